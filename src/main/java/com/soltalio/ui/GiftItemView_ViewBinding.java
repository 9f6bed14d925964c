/*
 * Binds the five child views of GiftItemView by id into its public fields and clears them again in
 * unbind; it sets no listeners. The required lookups fail when an id is missing from the layout or
 * has the wrong view type, so the layout must contain all five.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftItemView_ViewBinding implements Unbinder {
  public GiftItemView target;

  public GiftItemView_ViewBinding(GiftItemView target) {
    this(target, target);
  }

  public GiftItemView_ViewBinding(GiftItemView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.txtGiftPoint = Utils.findRequiredViewAsType(source, R.id.txt_gift_point, "field 'txtGiftPoint'", TextView.class);
    target.txtForFree = Utils.findRequiredViewAsType(source, R.id.txt_for_free, "field 'txtForFree'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftItemView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgGift = null;
    target.txtGiftPoint = null;
    target.txtForFree = null;
    target.txtCount = null;
  }
}
