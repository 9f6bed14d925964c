package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

public class UserFriendArrayAdapter$ViewHolder$$ViewInjector {
    /**
     * Each view must match its field's declared type, or the cast throws ClassCastException.
     */
    public static void inject(Finder finder, final UserFriendArrayAdapter$ViewHolder target, Object source) {
        View view;
        view = finder.a(source, 2131690231, "field 'txtName'");
        target.txtName = (CountryTextView)view;
        view = finder.a(source, 2131689758, "field 'iconUser'");
        target.iconUser = (UserIconView)view;
        view = finder.a(source, 2131690324, "field 'txtLastPostedTime'");
        target.txtLastPostedTime = (TextView)view;
    }

    /**
     * Nulls all three fields so the holder stops referencing views.
     */
    public static void reset(UserFriendArrayAdapter$ViewHolder target) {
        target.txtName = null;
        target.iconUser = null;
        target.txtLastPostedTime = null;
    }
}
