/*
 * Connects UserSearchResultEyeCatchImageView to its symbol image and its eleven icon views found
 * under a source view. The constructor looks up each id with a required type, and any missing or
 * mismatched view throws. unbind clears the binder's own reference and every bound field, and it
 * throws on a second call.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserSearchResultEyeCatchImageView_ViewBinding implements Unbinder {
  public UserSearchResultEyeCatchImageView target;

  /**
   * The target itself is used as the root for the id lookups.
   */
  public UserSearchResultEyeCatchImageView_ViewBinding(
      UserSearchResultEyeCatchImageView target) {
    this(target, target);
  }

  public UserSearchResultEyeCatchImageView_ViewBinding(
      UserSearchResultEyeCatchImageView target, View source) {
    this.target = target;

    // The symbol image is looked up as an ImageView so that bindData can call setImageResource on
    // it.
    target.imgSymbol = Utils.findRequiredViewAsType(source, R.id.img_symbol, "field 'imgSymbol'", ImageView.class);
    target.userIcon1 = Utils.findRequiredViewAsType(source, R.id.user_icon_1, "field 'userIcon1'", UserIconView.class);
    target.userIcon2 = Utils.findRequiredViewAsType(source, R.id.user_icon_2, "field 'userIcon2'", UserIconView.class);
    target.userIcon3 = Utils.findRequiredViewAsType(source, R.id.user_icon_3, "field 'userIcon3'", UserIconView.class);
    target.userIcon4 = Utils.findRequiredViewAsType(source, R.id.user_icon_4, "field 'userIcon4'", UserIconView.class);
    target.userIcon5 = Utils.findRequiredViewAsType(source, R.id.user_icon_5, "field 'userIcon5'", UserIconView.class);
    target.userIcon6 = Utils.findRequiredViewAsType(source, R.id.user_icon_6, "field 'userIcon6'", UserIconView.class);
    target.userIcon7 = Utils.findRequiredViewAsType(source, R.id.user_icon_7, "field 'userIcon7'", UserIconView.class);
    target.userIcon8 = Utils.findRequiredViewAsType(source, R.id.user_icon_8, "field 'userIcon8'", UserIconView.class);
    target.userIcon9 = Utils.findRequiredViewAsType(source, R.id.user_icon_9, "field 'userIcon9'", UserIconView.class);
    target.userIcon10 = Utils.findRequiredViewAsType(source, R.id.user_icon_10, "field 'userIcon10'", UserIconView.class);
    target.userIcon11 = Utils.findRequiredViewAsType(source, R.id.user_icon_11, "field 'userIcon11'", UserIconView.class);
  }

  @Override
  public void unbind() {
    UserSearchResultEyeCatchImageView target = this.target;
    // This guard stops a repeated unbind from silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after unbind, so calling bindData on the target at that point would
    // fail.
    target.imgSymbol = null;
    target.userIcon1 = null;
    target.userIcon2 = null;
    target.userIcon3 = null;
    target.userIcon4 = null;
    target.userIcon5 = null;
    target.userIcon6 = null;
    target.userIcon7 = null;
    target.userIcon8 = null;
    target.userIcon9 = null;
    target.userIcon10 = null;
    target.userIcon11 = null;
  }
}
