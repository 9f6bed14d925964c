/*
 * Assigns SuggestGiftItemView's gift image, item name text and send button from views found by id
 * under a source view, failing with an error that names the field if an id is missing. unbind
 * nulls those three fields and can run only once, because target is cleared on the first call and
 * a second call throws.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class SuggestGiftItemView_ViewBinding implements Unbinder {
  public SuggestGiftItemView target;

  public SuggestGiftItemView_ViewBinding(SuggestGiftItemView target) {
    this(target, target);
  }

  public SuggestGiftItemView_ViewBinding(SuggestGiftItemView target, View source) {
    this.target = target;

    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtItemName'", TextView.class);
    target.btnSendGift = Utils.findRequiredViewAsType(source, R.id.btn_send_gift, "field 'btnSendGift'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestGiftItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGift = null;
    target.txtItemName = null;
    target.btnSendGift = null;
  }
}
