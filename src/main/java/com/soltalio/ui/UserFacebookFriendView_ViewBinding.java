/*
 * Binds UserFacebookFriendView's six annotated fields to views found by id and nulls them again on
 * unbind. Every lookup is required and type-checked, so a layout lacking any id, or holding the
 * wrong view class, fails at bind time. There are no click listeners here; the view sets its own.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserFacebookFriendView_ViewBinding implements Unbinder {
  public UserFacebookFriendView target;

  public UserFacebookFriendView_ViewBinding(UserFacebookFriendView target) {
    this(target, target);
  }

  /**
   * The fields are filled in declaration order from source; if one lookup fails, the fields after
   * it are left unset.
   */
  public UserFacebookFriendView_ViewBinding(UserFacebookFriendView target, View source) {
    this.target = target;

    target.userDigestContainer = Utils.findRequiredViewAsType(source, R.id.user_digest_container, "field 'userDigestContainer'", RelativeLayout.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", UserIconView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", CountryTextView.class);
    target.mAddToFriendsButton = Utils.findRequiredViewAsType(source, R.id.btn_add_to_friends, "field 'mAddToFriendsButton'", FriendAddButton.class);
    target.txtUserFriendsNumber = Utils.findRequiredViewAsType(source, R.id.txt_user_friends_number, "field 'txtUserFriendsNumber'", TextView.class);
    target.txtUserDescription = Utils.findRequiredViewAsType(source, R.id.txt_user_description, "field 'txtUserDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFacebookFriendView target = this.target;
    // unbind is single-use: it throws once this.target has been cleared, which it does before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDigestContainer = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mAddToFriendsButton = null;
    target.txtUserFriendsNumber = null;
    target.txtUserDescription = null;
  }
}
