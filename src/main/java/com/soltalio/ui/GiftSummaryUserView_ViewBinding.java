/*
 * Fills the four child fields of a GiftSummaryUserView from its layout by id and type, and unbind
 * clears them once; a second unbind throws IllegalStateException. No click listener is attached
 * here, because the row sets its own in bindData.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftSummaryUserView_ViewBinding implements Unbinder {
  public GiftSummaryUserView target;

  public GiftSummaryUserView_ViewBinding(GiftSummaryUserView target) {
    this(target, target);
  }

  public GiftSummaryUserView_ViewBinding(GiftSummaryUserView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the child has the wrong type.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtUserCountry = Utils.findRequiredViewAsType(source, R.id.txt_user_country, "field 'txtUserCountry'", CountryTextView.class);
    target.txtUserGiftPoint = Utils.findRequiredViewAsType(source, R.id.txt_user_gift_point, "field 'txtUserGiftPoint'", TextView.class);
    // Bound as a plain View with no cast, since only setOnClickListener is used on it.
    target.clicker = Utils.findRequiredView(source, R.id.clicker, "field 'clicker'");
  }

  @Override
  public void unbind() {
    GiftSummaryUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.txtUserCountry = null;
    target.txtUserGiftPoint = null;
    target.clicker = null;
  }
}
