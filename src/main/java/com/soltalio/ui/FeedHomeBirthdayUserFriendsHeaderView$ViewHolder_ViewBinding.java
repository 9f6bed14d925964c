/*
 * Binds one birthday row's user icon, name label and container to a ViewHolder, and clears them on
 * unbind. The constructor runs every lookup against the row view it is given, and unbind hands off
 * to the static reset.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedHomeBirthdayUserFriendsHeaderView$ViewHolder_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView.ViewHolder target;
  /**
   * The source is one inflated birthday row, so the ids resolve inside that row only. Any missing
   * id or wrong view type fails here.
   */
  public FeedHomeBirthdayUserFriendsHeaderView$ViewHolder_ViewBinding(final com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_user_icon, "field 'userIcon'");
    target.userIcon = (com.soltalio.ui.UserIconView) view;
    view = Utils.findRequiredView(source, R.id.txt_user_name, "field 'userName'");
    target.userName = (com.soltalio.ui.CountryTextView) view;
    view = Utils.findRequiredView(source, R.id.container_user, "field 'containerUser'");
    // containerUser keeps the plain View type with no cast, so any view class under this id is
    // accepted.
    target.containerUser = view;
  }

  /**
   * Nulls the three fields the constructor set, so the holder needs a new binding before its views
   * are used again.
   */
  public static void reset(com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView.ViewHolder target) {
    target.userIcon = null;
    target.userName = null;
    target.containerUser = null;
  }
  @Override public void unbind() { reset(target); }
}
