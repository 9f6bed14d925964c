/*
 * Looks up each view reference of an ExtraItemAdapter.ViewHolder by id inside a source view and
 * assigns it to the holder, then clears those references again on unbind. The constructor fills
 * every field once, and unbind nulls them and detaches the holder. A second unbind throws.
 * Required lookups throw if the id is absent or the view has a different type. The two preview
 * lookups are optional and leave the field null when the inflated layout has no such id.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class ExtraItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * already cleared.
   */
  public ExtraItemAdapter.ViewHolder target;

  public ExtraItemAdapter$ViewHolder_ViewBinding(ExtraItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", ConstraintLayout.class);
    // The optional lookups let one holder class serve both row layouts. The adapter touches
    // previewUserIconView only for PROFILE_PICTURE_FRAME rows and previewImageView only for BANNER
    // rows, so the other field may stay null.
    target.previewUserIconView = Utils.findOptionalViewAsType(source, R.id.ui_preview, "field 'previewUserIconView'", UserIconView.class);
    target.previewImageView = Utils.findOptionalViewAsType(source, R.id.img_preview, "field 'previewImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.validityTextView = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'validityTextView'", TextView.class);
    target.remainingPeriodTextView = Utils.findRequiredViewAsType(source, R.id.txt_remaining_period, "field 'remainingPeriodTextView'", TextView.class);
    target.awardTextView = Utils.findRequiredViewAsType(source, R.id.txt_award, "field 'awardTextView'", TextView.class);
    target.purchaseContainer = Utils.findRequiredViewAsType(source, R.id.container_purchase, "field 'purchaseContainer'", ConstraintLayout.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTextView'", TextView.class);
    target.purchaseButton = Utils.findRequiredViewAsType(source, R.id.btn_purchase, "field 'purchaseButton'", TextView.class);
    target.purchasedTextView = Utils.findRequiredViewAsType(source, R.id.txt_purchased, "field 'purchasedTextView'", TextView.class);
    target.purchaseGroup = Utils.findRequiredViewAsType(source, R.id.group_purchase, "field 'purchaseGroup'", Group.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.container_action, "field 'actionContainer'", ConstraintLayout.class);
    target.equipButton = Utils.findRequiredViewAsType(source, R.id.btn_equip, "field 'equipButton'", TextView.class);
    target.equippedTextView = Utils.findRequiredViewAsType(source, R.id.txt_equipped, "field 'equippedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraItemAdapter.ViewHolder target = this.target;
    // Makes unbind single-use: the first call clears target, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is detached before the fields are cleared, so the binding no longer holds the holder
    // even while its fields are being reset.
    this.target = null;

    target.rootContainer = null;
    target.previewUserIconView = null;
    target.previewImageView = null;
    target.titleTextView = null;
    target.validityTextView = null;
    target.remainingPeriodTextView = null;
    target.awardTextView = null;
    target.purchaseContainer = null;
    target.priceTextView = null;
    target.purchaseButton = null;
    target.purchasedTextView = null;
    target.purchaseGroup = null;
    target.actionContainer = null;
    target.equipButton = null;
    target.equippedTextView = null;
  }
}
