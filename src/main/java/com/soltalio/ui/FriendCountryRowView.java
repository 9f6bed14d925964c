/*
 * Fills one row of country buttons for a friend list header. The constructor inflates the row
 * layout, then fills its child FrameLayouts in order with the given countries. Each filled slot
 * becomes visible, shows a country flag with its friend count, and opens the country friend list
 * when clicked. Slots left over keep their layout state, and countries beyond the slot count are
 * dropped.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.FriendListCountryActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserFriendCountriesStatus;

import java.util.List;

public class FriendCountryRowView extends LinearLayout {
    @BindView(R.id.container_row)
    public LinearLayout containerRow;

    public User user;
    public boolean shouldShowFollowers = false;

    public FriendCountryRowView(Activity activity, User user, boolean showFollowers, List<UserFriendCountriesStatus.FriendCountry> friendCountries) {
        super(activity);
        LayoutInflater.from(getContext()).inflate(R.layout.ui_friend_list_header_country_row, this, true);
        ButterKnife.bind(this);

        this.user = user;
        this.shouldShowFollowers = showFollowers;
        bindData(friendCountries);
    }

    private void bindCountryView(FrameLayout flView, UserFriendCountriesStatus.FriendCountry friendCountry) {
        if(friendCountry == null || flView == null) {
            return;
        }

        flView.setVisibility(View.VISIBLE);
        // Expects each slot's first child to be a CountryTextView; the cast throws otherwise.
        CountryTextView txtCountry = (CountryTextView) flView.getChildAt(0);
        txtCountry.setCountry(friendCountry.getCountryId(), false);
        txtCountry.setText(String.valueOf(friendCountry.getCount()));
        txtCountry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's user and followers flag, so the opened list matches the
                // header's mode.
                FriendListCountryActivity.start(getContext(), user, shouldShowFollowers, friendCountry);
            }
        });
    }

    private void bindData(List<UserFriendCountriesStatus.FriendCountry> friendCountries) {
        for (int i = 0; i < friendCountries.size(); i++) {
            UserFriendCountriesStatus.FriendCountry friendCountry = friendCountries.get(i);
            // Example: four slots and three countries fill slots zero to two and leave slot three
            // untouched.
            if (i < containerRow.getChildCount()) {
                bindCountryView((FrameLayout) containerRow.getChildAt(i), friendCountry);
            }
        }
    }
}
