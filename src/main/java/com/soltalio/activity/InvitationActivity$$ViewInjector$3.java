package com.soltalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener forwarding to {@link InvitationActivity#onClickTxtWhatsapp()} */
final class InvitationActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the third share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$3(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtWhatsapp();
  }
}
