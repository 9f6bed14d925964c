package com.soltalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener forwarding to {@link InvitationActivity#onClickTxtSms()} */
final class InvitationActivity$$ViewInjector$4 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the SMS row keeps this listener.
   */
  InvitationActivity$$ViewInjector$4(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the SMS share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtSms();
  }
}
