/*
 * Looks up the gift container and the two loading overlays in source by id and assigns them to the
 * target's fields. unbind nulls all three fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDreamDetailSuggestGiftsView_ViewBinding implements Unbinder {
  public UserDreamDetailSuggestGiftsView target;

  public UserDreamDetailSuggestGiftsView_ViewBinding(UserDreamDetailSuggestGiftsView target) {
    this(target, target);
  }

  public UserDreamDetailSuggestGiftsView_ViewBinding(UserDreamDetailSuggestGiftsView target,
      View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from source or has the wrong view type.
    target.containerGiftItem = Utils.findRequiredViewAsType(source, R.id.container_gift_item, "field 'containerGiftItem'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
    target.loadingViewWhileSendingGift = Utils.findRequiredViewAsType(source, R.id.loading_view_while_sending_gift, "field 'loadingViewWhileSendingGift'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserDreamDetailSuggestGiftsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerGiftItem = null;
    target.loadingView = null;
    target.loadingViewWhileSendingGift = null;
  }
}
