package com.soltalio.adapter;

import android.widget.TextView;

import butterknife.ButterKnife$Finder;

import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

/**
 * Fills and clears the holder's view fields for one row.
 */
public class GtCommentPointSendersAdapter$ViewHolder$$ViewInjector
{
    /**
     * Each cast fixes the widget type expected at that id; a layout with another view type there
     * fails here.
     */
    public static void inject(ButterKnife$Finder finder, GtCommentPointSendersAdapter$ViewHolder holder, Object source)
    {
        holder.userIcon = ((UserIconView)finder.a(source, 2131689930, "field 'userIcon'"));
        holder.txtUserName = ((CountryTextView)finder.a(source, 2131689915, "field 'txtUserName'"));
        holder.userLanguages = ((UserLanguagesView)finder.a(source, 2131690208, "field 'userLanguages'"));
        holder.addToFriendsButton = ((FriendAddButton)finder.a(source, 2131690206, "field 'addToFriendsButton'"));
        holder.txtPoints = ((TextView)finder.a(source, 2131689925, "field 'txtPoints'"));
        holder.containerRoot = finder.a(source, 2131689664, "field 'containerRoot'");
    }

    /**
     * Drops every view reference; the holder can't be used again until inject runs.
     */
    public static void reset(GtCommentPointSendersAdapter$ViewHolder holder)
    {
        holder.userIcon = null;
        holder.txtUserName = null;
        holder.userLanguages = null;
        holder.addToFriendsButton = null;
        holder.txtPoints = null;
        holder.containerRoot = null;
    }
}
