package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the row's five views and sends taps on clicker_user to onClickUser.
 */
public class HomeUserSuggestItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeUserSuggestItemView target, Object source) {
    target.userIcon = (UserIconView) finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userName = (CountryTextView) finder.findRequiredView(source, R.id.txt_user_name, "field 'userName'");
    target.txtUserDreamCountry = (TextView) finder.findRequiredView(source, R.id.txt_user_dream_country, "field 'txtUserDreamCountry'");
    target.txtPopularUser = (TextView) finder.findRequiredView(source, R.id.txt_popular_user, "field 'txtPopularUser'");
    target.friendAddButton = (FriendAddButton) finder.findRequiredView(source, R.id.add_to_friends_button, "field 'friendAddButton'");
    View view;
    // clicker_user is only a click target; no field holds it.
    view = finder.findRequiredView(source, R.id.clicker_user, "method 'onClickUser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickUser();
        }
      });
  }

  /**
   * Nulls the bound views. The clicker_user listener remains on its view.
   */
  public static void reset(HomeUserSuggestItemView target) {
    target.userIcon = null;
    target.userName = null;
    target.txtUserDreamCountry = null;
    target.txtPopularUser = null;
    target.friendAddButton = null;
  }
}
