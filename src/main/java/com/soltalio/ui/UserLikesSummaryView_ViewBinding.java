/*
 * Assigns UserLikesSummaryView's five view fields and wires its two click handlers to views found
 * in a source view. The two clickable views are kept in view7f0902fe and view7f09017c so unbind
 * can remove their listeners. Each listener is a DebouncingOnClickListener that forwards to the
 * matching method on the target. unbind clears everything and works only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserLikesSummaryView_ViewBinding implements Unbinder {
  public UserLikesSummaryView target;

  /**
   * Gift button view, kept so unbind can detach its click listener.
   */
  public View view7f0902fe;

  /**
   * clicker_user view; it has no field in the target and is kept here only so its listener can be
   * removed.
   */
  public View view7f09017c;

  public UserLikesSummaryView_ViewBinding(UserLikesSummaryView target) {
    this(target, target);
  }

  public UserLikesSummaryView_ViewBinding(UserLikesSummaryView target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CountryTextView.class);
    target.txtLanguages = Utils.findRequiredViewAsType(source, R.id.txt_languages, "field 'txtLanguages'", UserLanguagesView.class);
    View view;
    // One lookup serves both the giftButton field and the click handler; the found view is then
    // cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.gift_button, "field 'giftButton' and method 'onClickGiftButton'");
    target.giftButton = Utils.castView(view, R.id.gift_button, "field 'giftButton'", FrameLayout.class);
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGiftButton();
      }
    });
    target.addToFriendsButton = Utils.findRequiredViewAsType(source, R.id.add_to_friends_button, "field 'addToFriendsButton'", FriendAddButton.class);
    // This view is bound only for onClickUser, so a plain findRequiredView is enough.
    view = Utils.findRequiredView(source, R.id.clicker_user, "method 'onClickUser'");
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser();
      }
    });
  }

  @Override
  public void unbind() {
    UserLikesSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.userIcon = null;
    target.txtUserName = null;
    target.txtLanguages = null;
    target.giftButton = null;
    target.addToFriendsButton = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // target through the anonymous listeners.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
  }
}
