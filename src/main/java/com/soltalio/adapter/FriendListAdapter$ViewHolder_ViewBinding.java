/*
 * Binds the six view fields of a FriendListAdapter.ViewHolder to children of one inflated row by
 * resource id, and clears them again on unbind. The constructor does every lookup at once, so a
 * row layout lacking any of these ids fails when the binding is created rather than later when the
 * adapter touches the field. unbind nulls the same fields and can succeed only once per binding.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

public class FriendListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public FriendListAdapter.ViewHolder target;

    public FriendListAdapter$ViewHolder_ViewBinding(FriendListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.userIcon = Utils
                .findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", UserIconView.class);
        target.countryFlagNameText = Utils
                .findRequiredViewAsType(source, R.id.txt_country_flag_name, "field 'countryFlagNameText'", CountryTextView.class);
        target.userLanguages = Utils
                .findRequiredViewAsType(source, R.id.user_languages, "field 'userLanguages'", UserLanguagesView.class);
        target.loginText = Utils
                .findRequiredViewAsType(source, R.id.txt_login, "field 'loginText'", TextView.class);
        // userClicker is looked up as a plain View, so unlike the other five fields no type is
        // checked for it.
        target.userClicker = Utils.findRequiredView(source, R.id.clicker_user, "field 'userClicker'");
        target.friendButton = Utils
                .findRequiredViewAsType(source, R.id.btn_friend, "field 'friendButton'", FriendAddButton.class);
    }

    @Override
    public void unbind() {
        FriendListAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIcon = null;
        target.countryFlagNameText = null;
        target.userLanguages = null;
        target.loginText = null;
        target.userClicker = null;
        target.friendButton = null;
    }
}
