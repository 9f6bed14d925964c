/*
 * Hosts FriendsFragment for one user. The start variants all end in the private start, which puts
 * the user and a followers flag in the intent; getFragment reads both back for
 * FriendsFragment.create, and FragmentContainerActivity calls getFragment and getTag from
 * onCreate.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;
import com.soltalio.fragments.FriendsFragment;
import com.soltalio.util.AppUtility;

/**
 * Following / followers tabs of one user (the logged-in user when none is given).
 */
public class FriendListActivity extends FragmentContainerActivity {
    public static final String EXTRA_USER = "extra_user";
    public static final String EXTRA_SHOULD_SHOW_FOLLOWERS = "extra_should_show_followers";

    /**
     * Plain start opens the following list of the logged-in user.
     */
    public static void start(Context context) {
        startFollowing(context);
    }

    public static void startFollowing(Context context) {
        // The user comes from AppUtility.getUser at call time.
        startFollowing(context, AppUtility.getUser());
    }

    public static void startFollowers(Context context) {
        startFollowers(context, AppUtility.getUser());
    }

    public static void startFollowing(Context context, User user) {
        start(context, user, false);
    }

    public static void startFollowers(Context context, User user) {
        start(context, user, true);
    }

    private static void start(Context context, User user, boolean shouldShowFollowers) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_SHOULD_SHOW_FOLLOWERS, shouldShowFollowers);
        context.startActivity(intent);
    }

    @Override
    public BaseFragment getFragment() {
        // A missing flag defaults to false, so the following list is shown.
        return FriendsFragment.create((User) getIntent().getSerializableExtra(EXTRA_USER),
                getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_FOLLOWERS, false));
    }

    @Override
    public String getTag() {
        // FriendsFragment.TAG names the fragment in the container's replace transaction.
        return FriendsFragment.TAG;
    }

    @Override
    public void initActionBar() {
        // The title is the same for the following and followers lists.
        initBackActionBar(getString(R.string.drawer_friend));
    }
}
