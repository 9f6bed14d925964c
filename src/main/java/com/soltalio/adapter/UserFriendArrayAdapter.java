/*
 * Shows UserFriend entries as rows holding the friend's icon, their name set through
 * CountryTextView with the residence country id, and the time of their last post. Views are
 * recycled through a tagged ViewHolder, and bindData sets every field for each row so nothing from
 * a previous friend remains. The list starts empty and is filled through the ArrayAdapter methods.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.data.UserFriend;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.TimeUtility;

import java.util.ArrayList;

public class UserFriendArrayAdapter extends ArrayAdapter<UserFriend> {
    public UserFriendArrayAdapter(Context context) {
        super(context, R.layout.user_item, new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.user_item, parent, false);
            holder = new ViewHolder(convertView);
        }

        // Setting the tag on every call stores the holder on new rows and leaves recycled rows
        // unchanged.
        convertView.setTag(holder);
        bindData(holder, getItem(position));

        return convertView;
    }

    private void bindData(ViewHolder holder, UserFriend item) {
        // friendUser may be null, so both branches below set visibility and text, since a recycled
        // holder may carry the previous row's state.
        User friend_user = item.friendUser;
        // With no friend_user, the row's icon and name are hidden and its time is cleared.
        if(friend_user != null) {
            // Made visible again because an earlier null-friend row may have hidden this recycled
            // view.
            holder.iconUser.setVisibility(View.VISIBLE);
            holder.txtName.setVisibility(View.VISIBLE);
            holder.iconUser.setUser(friend_user);
            holder.txtName.setCountry(friend_user.residence_country_id, false);
            holder.txtName.setText(friend_user.name);

            if (friend_user.posted_at != null) {
                // The LAST_POSTED string is formatted with the display date of posted_at as its
                // argument.
                holder.txtLastPostedTime.setText(getContext().getResources()
                        .getString(R.string.LAST_POSTED, TimeUtility.getDisplayDate(friend_user.posted_at, getContext())));
            } else {
                // Cleared so a recycled row never shows another friend's time.
                holder.txtLastPostedTime.setText("");
            }
        } else {
            // INVISIBLE rather than GONE keeps the space of the icon and name, so the row keeps
            // its layout.
            holder.iconUser.setVisibility(View.INVISIBLE);
            holder.txtName.setVisibility(View.INVISIBLE);
            holder.txtName.setText("");
            holder.txtLastPostedTime.setText("");
        }
    }

    static class ViewHolder {
        CountryTextView txtName;
        UserIconView iconUser;
        TextView txtLastPostedTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
