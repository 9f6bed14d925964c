package com.soltalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener forwarding to {@link InvitationActivity#onClickTxtTwitter()} */
final class InvitationActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the second share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$2(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtTwitter();
  }
}
