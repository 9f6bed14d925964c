/*
 * Binds a user summary's icon, name, languages and friend button into fields, and makes the
 * clicker_user container call onClickUser on a debounced click. The container is not stored in the
 * target, so reset has only the four fields to clear, and the listener stays on the view.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class UserSummaryView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.UserSummaryView target;
  public UserSummaryView_ViewBinding(final com.soltalio.ui.UserSummaryView target, View source) {
    this.target = target;
    target.mUserIcon = (com.soltalio.ui.UserIconView) Utils.findRequiredView(source, R.id.mUserIcon, "field 'mUserIcon'");
    target.mUserName = (com.soltalio.ui.CountryTextView) Utils.findRequiredView(source, R.id.mUserName, "field 'mUserName'");
    target.mTxtLanguages = (com.soltalio.ui.UserLanguagesView) Utils.findRequiredView(source, R.id.mTxtLanguages, "field 'mTxtLanguages'");
    target.mAddToFriendsButton = (com.soltalio.ui.FriendAddButton) Utils.findRequiredView(source, R.id.mAddToFriendsButton, "field 'mAddToFriendsButton'");
    View view;
    // clickable container of the user summary layout
    view = Utils.findRequiredView(source, R.id.clicker_user, "method 'onClickUser'");
    // The anonymous listener captures the final target parameter rather than the binding, so
    // clicks keep reaching onClickUser without the binding object being held.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickUser();
        }
      });
  }

  public static void reset(com.soltalio.ui.UserSummaryView target) {
    target.mUserIcon = null;
    target.mUserName = null;
    target.mTxtLanguages = null;
    target.mAddToFriendsButton = null;
  }
  @Override public void unbind() { reset(target); }
}
