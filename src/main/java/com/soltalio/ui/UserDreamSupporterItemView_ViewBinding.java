/*
 * Binds a supporter row's icon, rank image, name and support points into
 * UserDreamSupporterItemView fields. Taps on the separate clicker view are sent to
 * onClickUserIconClicker.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binder for UserDreamSupporterItemView. clicker has no field and only gets the profile click,
 * while missing ids throw.
 */
public class UserDreamSupporterItemView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.UserDreamSupporterItemView target;
  public UserDreamSupporterItemView_ViewBinding(final UserDreamSupporterItemView target, View source) {
    this.target = target;
    // The four field lookups come first, so a missing id in any of them throws before the clicker
    // gets its listener.
    target.userIcon = (UserIconView) Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.imgRank = (ImageView) Utils.findRequiredView(source, R.id.img_rank, "field 'imgRank'");
    // txt_user_name must be a CountryTextView in the layout, or this cast throws a
    // ClassCastException.
    target.txtUserName = (CountryTextView) Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'");
    target.txtSupportPoint = (TextView) Utils.findRequiredView(source, R.id.txt_support_point, "field 'txtSupportPoint'");
    View view;
    // clicker has no matching field, so reset has nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.clicker, "method 'onClickUserIconClicker'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickUserIconClicker();
        }
      });
  }

  /**
   * Clears fields only. The clicker listener remains and still calls target.
   */
  public static void reset(UserDreamSupporterItemView target) {
    target.userIcon = null;
    target.imgRank = null;
    target.txtUserName = null;
    target.txtSupportPoint = null;
  }
  /**
   * unbind simply forwards to reset with the stored target.
   */
  @Override public void unbind() { reset(target); }
}
