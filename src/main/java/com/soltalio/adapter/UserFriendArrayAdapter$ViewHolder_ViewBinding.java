/*
 * Binds a friend row's name, user icon and last-posted-time views into the holder by id, and
 * unbind nulls them through the static reset, which can also be called on a holder directly.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

public class UserFriendArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private final UserFriendArrayAdapter.ViewHolder target;
    /**
     * Each view must match its field's declared type, or the cast throws ClassCastException.
     */
    public UserFriendArrayAdapter$ViewHolder_ViewBinding(final UserFriendArrayAdapter.ViewHolder target, View source) {
        this.target = target;
        View view;
        // Each lookup throws when the id is missing from the row, with the quoted field name in
        // the message, so a layout change fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'");
        target.txtName = (CountryTextView)view;
        view = Utils.findRequiredView(source, R.id.icon_user, "field 'iconUser'");
        target.iconUser = (UserIconView)view;
        view = Utils.findRequiredView(source, R.id.txt_last_posted_time, "field 'txtLastPostedTime'");
        target.txtLastPostedTime = (TextView)view;
    }

    /**
     * Nulls all three fields so the holder stops referencing views.
     */
    public static void reset(UserFriendArrayAdapter.ViewHolder target) {
        target.txtName = null;
        target.iconUser = null;
        target.txtLastPostedTime = null;
    }

    @Override public void unbind() { reset(target); }
}
