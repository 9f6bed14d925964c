/*
 * Builds the home feed header that lists friends with birthdays. getLayout and initTitle supply
 * the layout and title to the FeedHomeHeaderView base class. The constructor passes the friend
 * list to bindData, which inflates one row per friend and hands it to addChildView. When there is
 * exactly one friend, the whole header clicker also opens that friend's profile.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.annimon.stream.Stream;
import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserFriend;

import java.util.Date;
import java.util.List;

public class FeedHomeBirthdayUserFriendsHeaderView extends FeedHomeHeaderView {

    @BindView(R.id.clicker_container) View clickerContainer;

    public FeedHomeBirthdayUserFriendsHeaderView(Context context, List<UserFriend> userFriends, Date date) {
        super(context);
        bindData(userFriends, date);
    }

    @Override
    public int getLayout() {
        return R.layout.header_feed_home_birthday;
    }

    @Override
    public void initTitle() {
        mTxtTitle.setText(R.string.feed_birthday_users);
    }

    private void bindData(List<UserFriend> userFriends, Date date) {
        // For a null or empty list the root is hidden, no rows are added and no clicker listener
        // is set.
        if (userFriends != null && !userFriends.isEmpty())  {
            mContainerRoot.setVisibility(View.VISIBLE);
            Stream.of(userFriends)
                    .forEach(userFriend -> addUsers(userFriend, date));
            initListener(userFriends, date);
        } else {
            mContainerRoot.setVisibility(View.GONE);
        }
    }

    private void addUsers(final UserFriend userFriend, final Date date) {
        // The row is inflated with no parent, and addChildView in the base class then places it.
        final View row = LayoutInflater.from(getContext()).inflate(R.layout.part_birthday_user, null);
        final ViewHolder viewHolder = new ViewHolder(row);

        // user must be non-null, because reading residence_country_id throws otherwise.
        final User user = userFriend.friendUser;

        viewHolder.userIcon.setUser(user);
        viewHolder.userName.setCountry(user.residence_country_id, false);
        viewHolder.userName.setText(user.name);
        // Each row opens its own friend's profile, whatever the header clicker does.
        viewHolder.containerUser.setOnClickListener(v -> ProfileActivity.start(getContext(), user));

        addChildView(row);
    }

    private void initListener(final List<UserFriend> userFriends, final Date date) {
        // With one friend, a tap anywhere on the header opens that profile. With two or more, the
        // clicker is hidden, so only the per-row taps remain.
        if (userFriends.size() == 1) {
            clickerContainer.setOnClickListener(v ->
                    ProfileActivity.start(getContext(), userFriends.get(0).friendUser));
        } else {
            clickerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the icon, name and container views of one inflated birthday row.
     */
    static class ViewHolder {

        @BindView(R.id.img_user_icon) UserIconView userIcon;
        @BindView(R.id.txt_user_name) CountryTextView userName;
        @BindView(R.id.container_user) View containerUser;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
