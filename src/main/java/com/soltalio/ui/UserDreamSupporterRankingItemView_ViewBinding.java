/*
 * Binds a row of the supporter ranking: rank, icon, country name, support points and languages go
 * into fields, while clicker and rootContainer are both stored and wired to onClickUser. A tap on
 * either area therefore runs the same handler. The local view variable lets each clickable view be
 * looked up once, then stored and given its listener. unbind nulls all seven fields but leaves
 * both listeners in place.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class UserDreamSupporterRankingItemView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.UserDreamSupporterRankingItemView target;
  public UserDreamSupporterRankingItemView_ViewBinding(final UserDreamSupporterRankingItemView target, View source) {
    this.target = target;
    target.txtRank = (TextView) Utils.findRequiredView(source, R.id.txt_rank, "field 'txtRank'");
    target.userIcon = (UserIconView) Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    View view;
    // The description names both the field and the method, so an exception for a missing id
    // reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.clicker, "field 'clicker' and method 'onClickUser'");
    target.clicker = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickUser();
        }
      });
    target.txtUserCountry = (CountryTextView) Utils.findRequiredView(source, R.id.txt_user_country, "field 'txtUserCountry'");
    target.txtSupportPoint = (TextView) Utils.findRequiredView(source, R.id.txt_support_point, "field 'txtSupportPoint'");
    // The cast on the next line runs before the listener is set, so if the view has the wrong
    // type, binding throws and no listener is attached to rootContainer.
    view = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer' and method 'onClickUser'");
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
    target.userLanguages = (UserLanguagesView) Utils.findRequiredView(source, R.id.user_languages, "field 'userLanguages'");
  }

  public static void reset(UserDreamSupporterRankingItemView target) {
    target.txtRank = null;
    target.userIcon = null;
    target.clicker = null;
    target.txtUserCountry = null;
    target.txtSupportPoint = null;
    target.rootContainer = null;
    target.userLanguages = null;
  }
  @Override public void unbind() { reset(target); }
}
