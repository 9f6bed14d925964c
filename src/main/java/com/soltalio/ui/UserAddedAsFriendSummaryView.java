/*
 * Summary row for one user, with icon, name with a country marker, languages, an add-friend button
 * and a gift button. bindData fills every child from the User and decides whether the gift button
 * shows. Clicks on the user area open the profile and clicks on the gift button open the message
 * screen, both wired by the binding class and both using the user stored by bindData.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;

public class UserAddedAsFriendSummaryView extends FrameLayout {
    @BindView(R.id.user_icon)
    public UserIconView userIcon;

    @BindView(R.id.txt_user_name)
    public CountryTextView txtUserName;

    @BindView(R.id.txt_languages)
    public UserLanguagesView txtLanguages;

    @BindView(R.id.gift_button)
    public FrameLayout giftButton;

    @BindView(R.id.add_to_friends_button)
    public FriendAddButton addToFriendsButton;

    /**
     * Null until bindData runs, so the click handlers depend on bindData having been called first.
     */
    public User user;

    public UserAddedAsFriendSummaryView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_user_added_as_friend_summary_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Also makes the row VISIBLE, so a row hidden earlier reappears when it is bound again.
     */
    public void bindData(User user, FriendAddButton.UserPointHoldable userPointHolder) {
        this.user = user;
        setVisibility(VISIBLE);

        userIcon.setUser(user);
        txtUserName.setCountry(user.residence_country_id, false);
        txtUserName.setText(user.name);

        addToFriendsButton.setUser(user);
        addToFriendsButton.setUserPointHolder(userPointHolder);
        addToFriendsButton.hideText();

        txtLanguages.setUser(user);

        if (!shouldShowGiftBtn(user)) {
            giftButton.setVisibility(GONE);
        } else {
            giftButton.setVisibility(VISIBLE);
        }
    }

    /**
     * The gift button shows only when a signed-in user exists, differs from the shown user by
     * equals, and the shown user is not deleted. For example, binding the signed-in user's own
     * record hides it.
     */
    private boolean shouldShowGiftBtn(User currentUser) {
        User meUser = AppUtility.getUser();

        // currentUser is not null-checked here; bindData has already dereferenced it.
        return meUser != null && !meUser.equals(currentUser) && !currentUser.isDeleted();
    }

    @OnClick({R.id.clicker_user})
    public void onClickUser() {
        ProfileActivity.start(getContext(), user);
    }

    @OnClick({R.id.gift_button})
    public void onClickGiftButton() {
        // IS_FOLLOWED tells the message screen which gift suggestion to offer for this user.
        MessageDetailActivity.startIfPossible(getContext(), user, MessageDetailActivity.SuggestGiftType.IS_FOLLOWED);
    }
}
