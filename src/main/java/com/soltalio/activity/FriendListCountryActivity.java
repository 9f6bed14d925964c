/*
 * Hosts FriendListFragment for one user, one followers-or-following choice and one country. start
 * puts all three in the intent, and getFragment hands them to createWithArgs. initActionBar
 * derives the title from the same followers flag.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;
import com.soltalio.data.UserFriendCountriesStatus;
import com.soltalio.fragments.FriendListFragment;

/**
 * One user's following or followers who live in one country.
 */
public class FriendListCountryActivity extends FragmentContainerActivity {
    public static final String EXTRA_USER = "extra_user";
    public static final String EXTRA_SHOULD_SHOW_FOLLOWERS = "extra_should_show_followers";
    public static final String EXTRA_COUNTRY_ID = "extra_country_id";

    public static void start(Context context, User user, boolean shouldShowFollowers,
                             UserFriendCountriesStatus.FriendCountry friendCountry) {
        Intent intent = new Intent(context, FriendListCountryActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_SHOULD_SHOW_FOLLOWERS, shouldShowFollowers);
        // Only the country id string is stored, not the FriendCountry object.
        intent.putExtra(EXTRA_COUNTRY_ID, friendCountry.getCountryId());
        context.startActivity(intent);
    }

    @Override
    public BaseFragment getFragment() {
        // The fragment gets the user, the flag defaulting to false, and the country id, which is
        // null if the extra is absent.
        return FriendListFragment.createWithArgs((User) getIntent().getSerializableExtra(EXTRA_USER),
                getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_FOLLOWERS, false),
                getIntent().getStringExtra(EXTRA_COUNTRY_ID));
    }

    @Override
    public String getTag() {
        return FriendListFragment.TAG;
    }

    @Override
    public void initActionBar() {
        // A true flag gives the followers title. A false or missing flag gives the following
        // title, which matches the fragment's default.
        initBackActionBar(getString(getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_FOLLOWERS, false)
                ? R.string.friends_followers : R.string.friends_following));
    }
}
