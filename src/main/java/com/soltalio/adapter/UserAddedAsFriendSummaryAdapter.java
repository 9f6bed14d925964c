/*
 * Lists User entries, each drawn by a UserAddedAsFriendSummaryView built in code rather than
 * inflated from the layout passed to the superclass. When no convertView is passed, the new row
 * gets its ViewHolder as tag, and later calls reuse that holder's view. Every row is bound with
 * the same userPointHolder given at construction.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserAddedAsFriendSummaryView;

import java.util.ArrayList;

public class UserAddedAsFriendSummaryAdapter extends ArrayAdapter<User> {
    public FriendAddButton.UserPointHoldable userPointHolder;

    public static class ViewHolder {
        public UserAddedAsFriendSummaryView view;

        public ViewHolder(UserAddedAsFriendSummaryView v) {
            view = v;
        }
    }

    public UserAddedAsFriendSummaryAdapter(Context context,
                                           FriendAddButton.UserPointHoldable userPointHolder) {
        // The backing ArrayList lets items be added and removed through the inherited methods.
        super(context, R.layout.ui_user_likes_summary_view, new ArrayList<>());
        this.userPointHolder = userPointHolder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = new UserAddedAsFriendSummaryView(getContext());
            holder = new ViewHolder((UserAddedAsFriendSummaryView) view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        User userLike = getItem(position);
        // A recycled row is rebound here with the user at its new position, along with the shared
        // point holder.
        holder.view.bindData(userLike, userPointHolder);

        return view;
    }
}
