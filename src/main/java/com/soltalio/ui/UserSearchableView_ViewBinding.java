/*
 * Connects the fields of UserSearchableView to views in its inflated layout by id. Construction
 * fails with an exception naming the field if any required view is missing or has the wrong type.
 * unbind nulls all six fields and drops the target, and it throws if called a second time.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class UserSearchableView_ViewBinding implements Unbinder {
  public UserSearchableView target;

  public UserSearchableView_ViewBinding(UserSearchableView target) {
    this(target, target);
  }

  public UserSearchableView_ViewBinding(UserSearchableView target, View source) {
    this.target = target;

    // findRequiredView has no type check here, because the field is declared as a plain View.
    target.clickerUser = Utils.findRequiredView(source, R.id.clicker_user, "field 'clickerUser'");
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", UserIconView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserName'", CountryTextView.class);
    target.mTxtLanguages = Utils.findRequiredViewAsType(source, R.id.txt_languages, "field 'mTxtLanguages'", UserLanguagesView.class);
    target.mImgHistoryIcon = Utils.findRequiredViewAsType(source, R.id.img_history_icon, "field 'mImgHistoryIcon'", ImageView.class);
    target.mImgRemoveFromHistoryIcon =
        Utils.findRequiredViewAsType(source, R.id.img_remove_from_history_icon, "field 'mImgRemoveFromHistoryIcon'",
            ImageView.class);
  }

  /**
   * this.target is cleared before the fields are nulled, so any later call throws through the null
   * check.
   */
  @Override
  public void unbind() {
    UserSearchableView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clickerUser = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mTxtLanguages = null;
    target.mImgHistoryIcon = null;
    target.mImgRemoveFromHistoryIcon = null;
  }
}
