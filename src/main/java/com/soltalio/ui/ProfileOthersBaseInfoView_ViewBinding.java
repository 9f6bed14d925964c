/*
 * Finds the six required child views of a ProfileOthersBaseInfoView by id under the source view,
 * casts each one to its declared type and assigns it to the target's field; unbind clears them
 * again. None of these views gets a click listener here, so unbind only nulls the fields.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileOthersBaseInfoView_ViewBinding implements Unbinder {
  public ProfileOthersBaseInfoView target;

  public ProfileOthersBaseInfoView_ViewBinding(ProfileOthersBaseInfoView target) {
    this(target, target);
  }

  /**
   * ButterKnife's typed lookup fails when an id is missing or has the wrong type, so the layout
   * must contain all six views.
   */
  public ProfileOthersBaseInfoView_ViewBinding(ProfileOthersBaseInfoView target, View source) {
    this.target = target;

    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", UserIconView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.txtLoveInterest = Utils.findRequiredViewAsType(source, R.id.txt_love_interest, "field 'txtLoveInterest'", TextView.class);
    target.txtBirthDate = Utils.findRequiredViewAsType(source, R.id.txt_birth_date, "field 'txtBirthDate'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", FriendAddButton.class);
  }

  @Override
  public void unbind() {
    ProfileOthersBaseInfoView target = this.target;
    // Because target is cleared first, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.txtName = null;
    target.txtGender = null;
    target.txtLoveInterest = null;
    target.txtBirthDate = null;
    target.btnAdd = null;
  }
}
