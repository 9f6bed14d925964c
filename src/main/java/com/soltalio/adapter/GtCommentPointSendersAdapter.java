/*
 * Shows, in a ListView, one row per sender of points on a comment: the sender's name with country,
 * languages, icon, point total and a friend-add button. getView reuses rows through a tagged
 * ViewHolder whose views ButterKnife binds, fills them in bindData, and routes a tap on the row
 * root to the ListView's item click for that position. updateItem merges incoming points into the
 * list shared with the caller, keyed by user id, and then refreshes the rows.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView; import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.GtCommentPoint;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView; import com.soltalio.ui.FriendAddButton; import com.soltalio.ui.UserIconView; import com.soltalio.ui.UserLanguagesView;
import com.soltalio.util.AppUtility;

import java.util.List;

public class GtCommentPointSendersAdapter extends ArrayAdapter<GtCommentPoint> {
    /**
     * The same list object that backs the ArrayAdapter, so an entry appended in updateItem shows
     * up in getCount and getItem.
     */
    private final List<GtCommentPoint> gtCommentPoints;
    private final User loginUser;

    public GtCommentPointSendersAdapter(Context context, int resource, List<GtCommentPoint> objects) {
        super(context, resource, objects);
        this.gtCommentPoints = objects;
        // Read once at construction and used in bindData to hide the friend button on the login
        // user's own row.
        loginUser = AppUtility.getUser();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        GtCommentPoint gtCommentPoint = getItem(position);
        ViewHolder holder;
        // A recycled view without a tag has no holder, so it is inflated anew just like a null
        // one.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_gt_comment_point_senders_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(gtCommentPoint, holder);
        // The cast needs the parent to be a ListView; the listener is set again on every bind so
        // that a reused row reports its current position.
        initListeners(position, (ListView) parent, holder);
        return convertView;
    }

    private void initListeners(final int position, final ListView parent, ViewHolder holder) {
        holder.containerRoot.setOnClickListener(v -> {
            parent.performItemClick(v, position, 0);
        });
    }

    private void bindData(GtCommentPoint gtCommentPoint, ViewHolder holder) {
        holder.txtUserName.setCountry(gtCommentPoint.getUser().residence_country_id, false);
        holder.txtUserName.setText(gtCommentPoint.getUser().name);
        holder.userLanguages.setUser(gtCommentPoint.getUser());
        holder.userIcon.setUser(gtCommentPoint.getUser());
        holder.txtPoints.setText(String.valueOf(gtCommentPoint.getPoint()));
        if (loginUser.id == gtCommentPoint.getUser().id) {
            // INVISIBLE rather than GONE keeps the button's space, so this row lines up with the
            // others.
            holder.addToFriendsButton.setVisibility(View.INVISIBLE);
        } else {
            // A recycled row may have been hidden for the login user's own entry
            holder.addToFriendsButton.setVisibility(View.VISIBLE);
            holder.addToFriendsButton.setUser(gtCommentPoint.getUser());
        }
    }

    /**
     * Adds the incoming points to every entry whose user id matches, so an entry at 5 points
     * updated with 3 for the same user ends at 8. With no match, the object itself is appended.
     */
    public void updateItem(GtCommentPoint gtCommentPoint) {
        boolean found = false;

        for (GtCommentPoint pairs : gtCommentPoints) {
            if (pairs.getUser().id == gtCommentPoint.getUser().id) {
                pairs.setPoint(pairs.getPoint() + gtCommentPoint.getPoint());
                found = true;
            }
        }
        if (!found) {
            gtCommentPoints.add(gtCommentPoint);
        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills these fields from the row layout, and each row view keeps its holder as
     * its tag.
     */
    static class ViewHolder {
        UserIconView userIcon;

        CountryTextView txtUserName;

        UserLanguagesView userLanguages;

        FriendAddButton addToFriendsButton;

        TextView txtPoints;

        View containerRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
