package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

/**
 * Keeps one row's child views and is stored as the row's tag, so a recycled row is rebound without
 * new lookups.
 */
class GtCommentPointSendersAdapter$ViewHolder {
    UserIconView userIcon;

    CountryTextView txtUserName;

    UserLanguagesView userLanguages;

    FriendAddButton addToFriendsButton;

    TextView txtPoints;

    View containerRoot;

    GtCommentPointSendersAdapter$ViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
