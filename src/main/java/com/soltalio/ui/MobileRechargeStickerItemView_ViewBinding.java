/*
 * Attaches two click listeners under a MobileRechargeStickerItemView's layout, on the my-stamp
 * text and the charge button, and each calls a no-argument handler on the target. No view is
 * stored in a field, so reset has nothing to clear and unbind leaves the target unchanged.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class MobileRechargeStickerItemView_ViewBinding implements Unbinder {
  private final MobileRechargeStickerItemView target;
  @Override public void unbind() { reset(target); }
  public MobileRechargeStickerItemView_ViewBinding(final com.soltalio.ui.MobileRechargeStickerItemView target, View source) {
    this.target = target;
    // The looked-up view is used only to set its listener and is not kept.
    Utils.findRequiredView(source, R.id.txt_my_stamp, "method 'onClickTxtMyStamp'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtMyStamp();
        }
      }
    );
    Utils.findRequiredView(source, R.id.charge_button, "method 'onClickChargeButton'").setOnClickListener(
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
