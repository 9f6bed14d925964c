package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the item's fields and routes clicks on both the clicker and root_container to onClickUser.
 */
public class UserDreamSupporterRankingItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserDreamSupporterRankingItemView target, Object source) {
    target.txtRank = (TextView) finder.findRequiredView(source, R.id.txt_rank, "field 'txtRank'");
    target.userIcon = (UserIconView) finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    View view;
    // The description names both the field and the method, so a missing view reports what depended
    // on it.
    view = finder.findRequiredView(source, R.id.clicker, "field 'clicker' and method 'onClickUser'");
    target.clicker = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // opens one profile.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickUser();
        }
      });
    target.txtUserCountry = (CountryTextView) finder.findRequiredView(source, R.id.txt_user_country, "field 'txtUserCountry'");
    target.txtSupportPoint = (TextView) finder.findRequiredView(source, R.id.txt_support_point, "field 'txtSupportPoint'");
    // The root container is both a bound field and a click target, so it is cast after the
    // listener's view lookup.
    view = finder.findRequiredView(source, R.id.root_container, "field 'rootContainer' and method 'onClickUser'");
    target.rootContainer = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickUser();
        }
      });
    target.userLanguages = (UserLanguagesView) finder.findRequiredView(source, R.id.user_languages, "field 'userLanguages'");
  }

  /**
   * Clears all seven fields. The click listeners stay on the views themselves.
   */
  public static void reset(UserDreamSupporterRankingItemView target) {
    target.txtRank = null;
    target.userIcon = null;
    target.clicker = null;
    target.txtUserCountry = null;
    target.txtSupportPoint = null;
    target.rootContainer = null;
    target.userLanguages = null;
  }
}
