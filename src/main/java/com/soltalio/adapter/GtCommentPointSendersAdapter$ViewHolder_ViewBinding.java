/*
 * Fills the six view fields of a point-senders row holder from its row view and nulls them on
 * unbind; unlike the comment row binding it has no parent binding, so these fields are all it
 * sets.
 */
package com.soltalio.adapter;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

public class GtCommentPointSendersAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private final GtCommentPointSendersAdapter.ViewHolder target;
    public GtCommentPointSendersAdapter$ViewHolder_ViewBinding(GtCommentPointSendersAdapter.ViewHolder holder, View source)
    { this.target = holder;
        // Each lookup is cast to the field's custom view type, so an id that points at another
        // view class fails here with a ClassCastException.
        holder.userIcon = ((UserIconView)Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'"));
        holder.txtUserName = ((CountryTextView)Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'"));
        holder.userLanguages = ((UserLanguagesView)Utils.findRequiredView(source, R.id.user_languages, "field 'userLanguages'"));
        holder.addToFriendsButton = ((FriendAddButton)Utils.findRequiredView(source, R.id.add_to_friends_button, "field 'addToFriendsButton'"));
        holder.txtPoints = ((TextView)Utils.findRequiredView(source, R.id.txt_points, "field 'txtPoints'"));
        // containerRoot is kept as a plain View, so any view type works for this id.
        holder.containerRoot = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    }

    @Override public void unbind() { reset(target); }

    public static void reset(GtCommentPointSendersAdapter.ViewHolder holder)
    {
        holder.userIcon = null;
        holder.txtUserName = null;
        holder.userLanguages = null;
        holder.addToFriendsButton = null;
        holder.txtPoints = null;
        holder.containerRoot = null;
    }
}
