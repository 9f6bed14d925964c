package com.soltalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener forwarding to {@link GtItemUserActivity#onClickBtnAnimationPost()} */
final class GtItemUserActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  private final com.soltalio.activity.GtItemUserActivity target;

  /**
   * Holds the activity strongly for as long as the post button keeps this listener.
   */
  GtItemUserActivity$$ViewInjector$1(
      com.soltalio.activity.GtItemUserActivity target) {
    this.target = target;
  }

  /**
   * Debounced: a burst of quick taps triggers the post screen only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickBtnAnimationPost();
  }
}
