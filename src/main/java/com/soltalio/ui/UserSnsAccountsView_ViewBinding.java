/*
 * Connects the four icon fields of UserSnsAccountsView to their views by id. Construction throws
 * an exception naming the field if an icon is missing or is not an ImageView. unbind nulls the
 * four fields and the target, and it throws on a second call.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class UserSnsAccountsView_ViewBinding implements Unbinder {
  public UserSnsAccountsView target;

  /**
   * The view inflates its layout into itself, so it serves as both the target and the root
   * searched for ids.
   */
  public UserSnsAccountsView_ViewBinding(UserSnsAccountsView target) {
    this(target, target);
  }

  public UserSnsAccountsView_ViewBinding(UserSnsAccountsView target, View source) {
    this.target = target;

    target.userSnsAccountIcon1 =
        Utils.findRequiredViewAsType(source, R.id.user_sns_account_icon_1, "field 'userSnsAccountIcon1'", ImageView.class);
    target.userSnsAccountIcon2 =
        Utils.findRequiredViewAsType(source, R.id.user_sns_account_icon_2, "field 'userSnsAccountIcon2'", ImageView.class);
    target.userSnsAccountIcon3 =
        Utils.findRequiredViewAsType(source, R.id.user_sns_account_icon_3, "field 'userSnsAccountIcon3'", ImageView.class);
    target.userSnsAccountIcon4 =
        Utils.findRequiredViewAsType(source, R.id.user_sns_account_icon_4, "field 'userSnsAccountIcon4'", ImageView.class);
  }

  /**
   * The null check on target makes unbind usable once per binding. A later call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    UserSnsAccountsView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.userSnsAccountIcon1 = null;
    target.userSnsAccountIcon2 = null;
    target.userSnsAccountIcon3 = null;
    target.userSnsAccountIcon4 = null;
  }
}
