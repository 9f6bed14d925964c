package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binder for UserDreamSupporterItemView. clicker has no field and only gets the profile click,
 * while missing ids throw.
 */
public class UserDreamSupporterItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserDreamSupporterItemView target, Object source) {
    target.userIcon = (UserIconView) finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.imgRank = (ImageView) finder.findRequiredView(source, R.id.img_rank, "field 'imgRank'");
    target.txtUserName = (CountryTextView) finder.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'");
    target.txtSupportPoint = (TextView) finder.findRequiredView(source, R.id.txt_support_point, "field 'txtSupportPoint'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.clicker, "method 'onClickUserIconClicker'");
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
}
