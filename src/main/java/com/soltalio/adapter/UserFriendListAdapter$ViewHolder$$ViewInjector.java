package com.soltalio.adapter;

import android.widget.CheckBox;

import butterknife.ButterKnife.Finder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

/**
 * Fills ViewHolder fields from the row's views by id. Field names must stay in step with
 * ViewHolder.
 */
public class UserFriendListAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, UserFriendListAdapter.ViewHolder target, Object source) {
        target.containerItem = finder.a(source, R.id.container_item, "field 'containerItem'");
        target.iconUser = (UserIconView) finder.a(source, R.id.icon_user, "field 'iconUser'");
        target.txtUserName = (CountryTextView) finder.a(source, R.id.txt_user_name, "field 'txtUserName'");
        target.checkSelect = (CheckBox) finder.a(source, R.id.check_select, "field 'checkSelect'");
    }

    /**
     * Drops all four view references held by the holder.
     */
    public static void reset(UserFriendListAdapter.ViewHolder target) {
        target.containerItem = null;
        target.iconUser = null;
        target.txtUserName = null;
        target.checkSelect = null;
    }
}
