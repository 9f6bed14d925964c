/*
 * Shows one Facebook friend suggestion as a row: avatar, name with residence-country flag, a
 * friends-and-countries count line, an optional self-introduction and an add-friend button. Each
 * constructor inflates the row layout into itself and then binds the annotated fields, so the
 * fields are usable only after construction. bindData fills every part from a UserFacebookFriend
 * and makes the whole row open that user's profile when tapped. The caller's point-holder listener
 * is handed on to the add-friend button.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserFacebookFriend;
import com.soltalio.data.UserStatus;

public class UserFacebookFriendView extends RelativeLayout {

    @BindView(R.id.user_digest_container)
    public RelativeLayout userDigestContainer;
    @BindView(R.id.user_icon)
    public UserIconView mUserIcon;
    @BindView(R.id.user_name)
    public CountryTextView mUserName;
    @BindView(R.id.btn_add_to_friends)
    public FriendAddButton mAddToFriendsButton;
    @BindView(R.id.txt_user_friends_number)
    public TextView txtUserFriendsNumber;
    @BindView(R.id.txt_user_description)
    public TextView txtUserDescription;

    /**
     * Inflation must precede ButterKnife.bind, because binding looks the annotated ids up among
     * the children just attached to this layout.
     */
    public UserFacebookFriendView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_user_facebook_friend_view, this, true);
        ButterKnife.bind(this);
    }

    public UserFacebookFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_user_facebook_friend_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Makes the row visible, fills it, and replaces any earlier profile listener, so the same view
     * can be reused for another friend.
     */
    public void bindData(UserFacebookFriend userFacebookFriend, FriendAddButton.UserPointHoldable listener) {
        User user = userFacebookFriend.getUser();
        this.setVisibility(View.VISIBLE);
        mUserIcon.setUser(user);
        mUserName.setCountry(user.residence_country_id, false);
        mUserName.setText(user.name);
        // Chooses the count message by checking users first: a users count of 1 gives the one_one
        // string whatever the country count; otherwise more than one country gives much_much, else
        // much_one. For example 5 users in 3 countries gives much_much, and 5 users in 1 country
        // gives much_one. Each message receives the countries count first and the users count
        // second.
        if(userFacebookFriend.getFriendsCounts().getUsersCount()==1) {
            txtUserFriendsNumber.setText(
                    getContext().getString(
                            R.string.register_facebook_friend_friends_countries_number_one_one,
                            userFacebookFriend.getFriendsCounts().getCountriesCount(),
                            userFacebookFriend.getFriendsCounts().getUsersCount()
                    ));
        } else if(userFacebookFriend.getFriendsCounts().getCountriesCount()>1) {
            txtUserFriendsNumber.setText(
                    getContext().getString(
                            R.string.register_facebook_friend_friends_countries_number_much_much,
                            userFacebookFriend.getFriendsCounts().getCountriesCount(),
                            userFacebookFriend.getFriendsCounts().getUsersCount()
                    ));
        } else {
            txtUserFriendsNumber.setText(
                    getContext().getString(
                            R.string.register_facebook_friend_friends_countries_number_much_one,
                            userFacebookFriend.getFriendsCounts().getCountriesCount(),
                            userFacebookFriend.getFriendsCounts().getUsersCount()
                    ));
        }
        bindSelfIntroduction(userFacebookFriend.getUserStatus());
        mAddToFriendsButton.setUser(user);
        mAddToFriendsButton.setUserPointHolder(listener);
        initListenerUserProfile(user);
    }

    /**
     * A null status hides the description entirely; otherwise the translated text is preferred and
     * the original text is used only when no translation exists.
     */
    private void bindSelfIntroduction(UserStatus userStatus) {
        if(userStatus != null) {
            txtUserDescription.setVisibility(VISIBLE);
            if(userStatus.translated != null) {
                txtUserDescription.setText(userStatus.translated.text);
            }else {
                txtUserDescription.setText(userStatus.original.text);
            }
        } else {
            txtUserDescription.setVisibility(GONE);
        }
    }

    /**
     * The lambda captures this user, so a later bindData with another user must run this again to
     * keep the profile link correct; setting a new listener replaces the old one.
     */
    private void initListenerUserProfile(User user) {
        this.userDigestContainer.setClickable(true);
        View.OnClickListener listener = v -> {
            ProfileActivity.start(getContext(), user);
        };
        // Sets a clickable background on the container so taps on the row get visual feedback.
        this.userDigestContainer.setBackgroundResource(R.drawable.clickable_white);
        this.userDigestContainer.setOnClickListener(listener);
    }
}
