/*
 * Supplies list rows that are UserFacebookFriendView instances built in code rather than inflated.
 * A new row gets a ViewHolder wrapping the view, stored in its tag; a reused row gets its holder
 * back from the tag. Either way, the row is rebound to the current item and to the shared point
 * holder.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.UserFacebookFriend;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserFacebookFriendView;

import java.util.ArrayList;

public class UserFacebookFriendAdapter extends ArrayAdapter<UserFacebookFriend> {
    public FriendAddButton.UserPointHoldable userPointHolder;

    public UserFacebookFriendAdapter(Context context, FriendAddButton.UserPointHoldable userPointHolder) {
        super(context, R.layout.ui_user_facebook_friend_view, new ArrayList<>());
        this.userPointHolder = userPointHolder;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder = null;
        // Any non-null row passed back is assumed to come from this adapter, with a ViewHolder in
        // its tag.
        if (v == null) {
            UserFacebookFriendView itemView = new UserFacebookFriendView(getContext());
            v = itemView;

            holder = new ViewHolder(itemView);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        UserFacebookFriend item = getItem(position);
        // bindData is called on every getView because a reused row must now show the friend at
        // this position.
        holder.view.bindData(item, userPointHolder);

        return v;
    }

    public static class ViewHolder {
        public UserFacebookFriendView view;

        public ViewHolder(UserFacebookFriendView view) {
            this.view = view;
        }
    }
}
