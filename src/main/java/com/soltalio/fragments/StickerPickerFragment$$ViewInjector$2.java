package com.soltalio.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to onClickStampPlus; ButterKnife's debouncing base drops rapid repeat taps.
 */
final class StickerPickerFragment$$ViewInjector$2 extends DebouncingOnClickListener {
  final StickerPickerFragment target;

  StickerPickerFragment$$ViewInjector$2(StickerPickerFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickStampPlus();
  }
}
