/*
 * Binds UserHeaderPostView's ten annotated fields to views found by id in a source view and nulls
 * them again on unbind. Every lookup is required. The typed lookups also check the view class,
 * while txtSeparator and clickerUser are accepted as any View. No click listeners are set here;
 * the header installs them itself in bindData.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserHeaderPostView_ViewBinding implements Unbinder {
  public UserHeaderPostView target;

  public UserHeaderPostView_ViewBinding(UserHeaderPostView target) {
    this(target, target);
  }

  /**
   * Each lookup throws for a missing id or a wrong view type, so after construction every field is
   * non-null.
   */
  public UserHeaderPostView_ViewBinding(UserHeaderPostView target, View source) {
    this.target = target;

    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", UserIconView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", CountryTextView.class);
    // Taken as a plain View because the header only toggles its visibility.
    target.txtSeparator = Utils.findRequiredView(source, R.id.txt_separator, "field 'txtSeparator'");
    target.mTxtFeedTimestamp = Utils.findRequiredViewAsType(source, R.id.txt_feed_timestamp, "field 'mTxtFeedTimestamp'", TextView.class);
    target.userLanguages = Utils.findRequiredViewAsType(source, R.id.user_languages, "field 'userLanguages'", UserLanguagesView.class);
    target.mAddToFriendsButton = Utils.findRequiredViewAsType(source, R.id.btn_add_to_friends, "field 'mAddToFriendsButton'", FriendAddButton.class);
    target.txtBirthdayDate = Utils.findRequiredViewAsType(source, R.id.txt_birthday_date, "field 'txtBirthdayDate'", TextView.class);
    // Also a plain View: the header only attaches click listeners to it.
    target.clickerUser = Utils.findRequiredView(source, R.id.clicker_user, "field 'clickerUser'");
    target.txtUserImagePost = Utils.findRequiredViewAsType(source, R.id.txt_user_image_post, "field 'txtUserImagePost'", TextView.class);
    target.txtDreamCountry = Utils.findRequiredViewAsType(source, R.id.txt_dream_country, "field 'txtDreamCountry'", CountryTextView.class);
  }

  @Override
  public void unbind() {
    UserHeaderPostView target = this.target;
    // Rejects a second unbind; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.txtSeparator = null;
    target.mTxtFeedTimestamp = null;
    target.userLanguages = null;
    target.mAddToFriendsButton = null;
    target.txtBirthdayDate = null;
    target.clickerUser = null;
    target.txtUserImagePost = null;
    target.txtDreamCountry = null;
  }
}
