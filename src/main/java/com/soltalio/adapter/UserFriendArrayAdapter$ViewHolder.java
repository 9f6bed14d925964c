package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

/**
 * Its three fields are assigned by the matching $$ViewInjector.inject.
 */
class UserFriendArrayAdapter$ViewHolder {
    CountryTextView txtName;
    UserIconView iconUser;
    TextView txtLastPostedTime;

    UserFriendArrayAdapter$ViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
