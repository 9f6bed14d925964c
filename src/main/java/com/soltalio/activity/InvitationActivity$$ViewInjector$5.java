package com.soltalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener forwarding to {@link InvitationActivity#onClickTxtOther()} */
final class InvitationActivity$$ViewInjector$5 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the last share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$5(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the generic share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtOther();
  }
}
