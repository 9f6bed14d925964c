/*
 * Binds the suggested-user row: each required view in the inflated source is cast and stored in a
 * field of the target, and a debounced listener on clicker_user calls the target's onClickUser.
 * The constructor must run after the row layout is inflated, since any missing id throws there.
 * unbind passes the target to reset, which nulls the same five fields.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the row's five views and sends taps on clicker_user to onClickUser.
 */
public class HomeUserSuggestItemView_ViewBinding implements Unbinder {
  /**
   * Final, so unbind can never detach the binding from its target, and calling unbind twice simply
   * nulls the fields again without an error.
   */
  private final HomeUserSuggestItemView target;
  public HomeUserSuggestItemView_ViewBinding(final HomeUserSuggestItemView target, View source) {
    this.target = target;
    target.userIcon = (UserIconView) Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    // The cast fails with ClassCastException if the layout puts a view of another type at
    // txt_user_name; the same holds for each cast here.
    target.userName = (CountryTextView) Utils.findRequiredView(source, R.id.txt_user_name, "field 'userName'");
    target.txtUserDreamCountry = (TextView) Utils.findRequiredView(source, R.id.txt_user_dream_country, "field 'txtUserDreamCountry'");
    target.txtPopularUser = (TextView) Utils.findRequiredView(source, R.id.txt_popular_user, "field 'txtPopularUser'");
    target.friendAddButton = (FriendAddButton) Utils.findRequiredView(source, R.id.add_to_friends_button, "field 'friendAddButton'");
    View view;
    // clicker_user is only a click target; no field holds it.
    view = Utils.findRequiredView(source, R.id.clicker_user, "method 'onClickUser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // The tapped view is dropped because onClickUser takes no argument.
          target.onClickUser();
        }
      });
  }

  @Override public void unbind() { reset(target); }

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
