/*
 * Shows TimelineThread travel plans as FeedTravelView rows. The adapter starts with an empty list
 * that is filled through ArrayAdapter's own add methods. A new row is a FeedTravelView built with
 * the login user captured at construction. A reused row is found through the holder in its tag and
 * rebound with the new thread and listeners.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.ui.FeedTravelView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;

public class FeedTravelPlanAdapter extends ArrayAdapter<TimelineThread> {

    public User loginUser;
    /**
     * This is passed into every bindData call, so all rows share the same point holder.
     */
    public FriendAddButton.UserPointHoldable userPointHolder;

    public FeedTravelPlanAdapter(Context context, FriendAddButton.UserPointHoldable userPointHolder) {
        super(context, R.layout.item_feed_travel, new ArrayList<>());
        // The user is read once here, so rows built later still get the user from construction
        // time.
        loginUser = AppUtility.getUser();
        this.userPointHolder = userPointHolder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedTravelView feedTravelView;

        final TimelineThread thread = getItem(position);

        // A view is reused only when it carries a holder tag; any other view is replaced by a new
        // FeedTravelView.
        if (convertView != null && convertView.getTag() != null) {
            FeedTravelViewHolder holder = (FeedTravelViewHolder)convertView.getTag();
            feedTravelView = holder.feedTravelView;

            // Rebinding data and listeners on every call keeps a reused view from showing the
            // previous thread or reporting the old position.
            feedTravelView.bindData(thread, userPointHolder);
            feedTravelView.initListeners(parent, position, thread);
            convertView.setTag(holder);

        } else {
            // The custom view itself becomes the row, so the holder only needs to keep a reference
            // to it.
            feedTravelView = new FeedTravelView(getContext(), loginUser);
            convertView = feedTravelView;

            feedTravelView.bindData(thread, userPointHolder);
            feedTravelView.initListeners(parent, position, thread);

            FeedTravelViewHolder holder = new FeedTravelViewHolder(feedTravelView);
            convertView.setTag(holder);
        }
        return convertView;
    }

    /**
     * Holds the row's FeedTravelView in the view tag so reuse skips building a new view.
     */
    public static class FeedTravelViewHolder {
        public FeedTravelView feedTravelView;

        public FeedTravelViewHolder (FeedTravelView feedTravelView) {
            this.feedTravelView = feedTravelView;
        }
    }
}
