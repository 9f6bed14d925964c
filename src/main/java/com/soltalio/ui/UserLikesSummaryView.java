/*
 * One row in a list of users who gave a like: avatar, name with country, languages, an add-friend
 * button and an optional gift button. bindData must run before any click, because both click
 * handlers read the user field it sets. The gift button shows only when the constructor flag
 * allows it and shouldShowGiftBtn passes for the bound user.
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

public class UserLikesSummaryView extends FrameLayout {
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

    public User user;
    /**
     * Set once in the constructor; false keeps the gift button hidden for every user.
     */
    public boolean displayGiftBtn;

    public UserLikesSummaryView(Context context, boolean displayGiftBtn) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.ui_user_likes_summary_view, this, true);
        ButterKnife.bind(this);

        this.displayGiftBtn = displayGiftBtn;

    }

    @OnClick(R.id.clicker_user)
    public void onClickUser() {
        ProfileActivity.start(getContext(), user);
    }

    public void bindData(User user, FriendAddButton.UserPointHoldable userPointHolder) {
        this.user = user;

        // A row hidden earlier becomes visible again when it is rebound.
        setVisibility(VISIBLE);
        userIcon.setUser(user);
        txtUserName.setCountry(user.residence_country_id, false);
        txtUserName.setText(user.name);
        addToFriendsButton.setUser(user);
        addToFriendsButton.hideText();
        addToFriendsButton.setUserPointHolder(userPointHolder);
        txtLanguages.setUser(user);

        // Example: displayGiftBtn is true but the bound user equals the login user, so the button
        // is GONE.
        if (displayGiftBtn && shouldShowGiftBtn(user)) {
            giftButton.setVisibility(VISIBLE);
        } else {
            giftButton.setVisibility(GONE);
        }
    }

    @OnClick(R.id.gift_button)
    public void onClickGiftButton() {
        MessageDetailActivity.startIfPossible(getContext(), user, MessageDetailActivity.SuggestGiftType.IS_LIKED);
    }

    private boolean shouldShowGiftBtn(User user) {
        // ログイン中のユーザーでないこと
        // ユーザーの退会済みでないこと
        User loginUser = AppUtility.getUser();
        // No login user hides the button; equals decides whether the bound user is the login user.
        return loginUser != null && !loginUser.equals(user) && !user.isDeleted();
    }
}
