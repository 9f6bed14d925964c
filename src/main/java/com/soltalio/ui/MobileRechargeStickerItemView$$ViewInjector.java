package com.soltalio.ui;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MobileRechargeStickerItemView$$ViewInjector {
  /**
   * Wires two click targets only. The view has no bound fields, so reset() has nothing to clear.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.MobileRechargeStickerItemView target, Object source) {
    finder.a(source, 2131690614, "method 'onClickTxtMyStamp'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtMyStamp();
        }
      }
    );
    // Debounced like the tap above, so quick repeat taps do not start recharge twice.
    finder.a(source, 2131690613, "method 'onClickChargeButton'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickChargeButton();
        }
      }
    );
  }

  public static void reset(com.soltalio.ui.MobileRechargeStickerItemView target) {
  }
}
