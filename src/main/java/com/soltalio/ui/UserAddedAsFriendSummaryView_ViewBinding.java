/*
 * Binds the five child views of the summary row by id and sets debounced click listeners on the
 * gift button and on the user click area. The gift button is both a field and a click target, so
 * it is looked up once as a plain View, cast to FrameLayout for the field, and kept in
 * giftButtonView for unbind. The user click area has a handler but no field. unbind nulls the
 * fields and removes both listeners, and may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserAddedAsFriendSummaryView_ViewBinding implements Unbinder {
  public UserAddedAsFriendSummaryView target;

  public View giftButtonView;

  public View clickerUserView;

  public UserAddedAsFriendSummaryView_ViewBinding(UserAddedAsFriendSummaryView target) {
    this(target, target);
  }

  public UserAddedAsFriendSummaryView_ViewBinding(final UserAddedAsFriendSummaryView target,
      View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CountryTextView.class);
    target.txtLanguages = Utils.findRequiredViewAsType(source, R.id.txt_languages, "field 'txtLanguages'", UserLanguagesView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.gift_button, "field 'giftButton' and method 'onClickGiftButton'");
    target.giftButton = Utils.castView(view, R.id.gift_button, "field 'giftButton'", FrameLayout.class);
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGiftButton();
      }
    });
    target.addToFriendsButton = Utils.findRequiredViewAsType(source, R.id.add_to_friends_button, "field 'addToFriendsButton'", FriendAddButton.class);
    // clicker_user has no field on the target, so it is stored only here for unbind.
    view = Utils.findRequiredView(source, R.id.clicker_user, "method 'onClickUser'");
    clickerUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser();
      }
    });
  }

  @Override
  public void unbind() {
    UserAddedAsFriendSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing is what makes a second unbind throw
    // IllegalStateException.
    this.target = null;

    target.userIcon = null;
    target.txtUserName = null;
    target.txtLanguages = null;
    target.giftButton = null;
    target.addToFriendsButton = null;

    // Removing the listeners drops their captured reference to target.
    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
    clickerUserView.setOnClickListener(null);
    clickerUserView = null;
  }
}
