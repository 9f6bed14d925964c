/*
 * Looks up the row container, user icon, name text and select checkbox of a friend-list row and
 * stores them in the holder; unbind nulls them via reset.
 */
package com.soltalio.adapter;

import android.widget.CheckBox;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

/**
 * Fills ViewHolder fields from the row's views by id. Field names must stay in step with
 * ViewHolder.
 */
public class UserFriendListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private final UserFriendListAdapter.ViewHolder target;
    public UserFriendListAdapter$ViewHolder_ViewBinding(UserFriendListAdapter.ViewHolder target, View source) {
        this.target = target;
        // containerItem is kept as a plain View, so it needs no cast; the other three are cast and
        // throw ClassCastException if the layout uses another widget type.
        target.containerItem = Utils.findRequiredView(source, R.id.container_item, "field 'containerItem'");
        target.iconUser = (UserIconView) Utils.findRequiredView(source, R.id.icon_user, "field 'iconUser'");
        target.txtUserName = (CountryTextView) Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'");
        target.checkSelect = (CheckBox) Utils.findRequiredView(source, R.id.check_select, "field 'checkSelect'");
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

    /**
     * No guard against a second call: unbinding again just sets the fields to null again.
     */
    @Override public void unbind() { reset(target); }
}
