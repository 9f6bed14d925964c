package com.soltalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener forwarding to {@link InvitationActivity#onClickTxtFacebook()} */
final class InvitationActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the first share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$1(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps open the share dialog only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtFacebook();
  }
}
