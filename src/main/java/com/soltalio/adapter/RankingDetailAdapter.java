/*
 * Renders UserRanking rows with RankingUserItemDetailView, reusing item views through a ViewHolder
 * kept in the view tag, and hands the same userPointHolder to the bindData of every row.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.UserRanking;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.RankingUserItemDetailView;

import java.util.ArrayList;

public class RankingDetailAdapter extends ArrayAdapter<UserRanking> {
    /**
     * Given once at construction and shared by every row, so all rows read points from the same
     * holder.
     */
    public FriendAddButton.UserPointHoldable userPointHolder;

    public RankingDetailAdapter(Context context, FriendAddButton.UserPointHoldable userPointHolder) {
        super(context, R.layout.ui_ranking_user_item_detail, new ArrayList<>());
        this.userPointHolder = userPointHolder;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserRanking userRanking = getItem(position);
        RankingDetailAdapter.ViewHolder holder = null;
        // A recycled view that carries no tag gets a fresh item view instead of a failed cast.
        if (convertView == null || convertView.getTag() == null) {
            RankingUserItemDetailView view = new RankingUserItemDetailView(getContext());
            convertView = view;
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.view.bindData(userRanking, userPointHolder);
        // The tag is set on every call, which covers views that were just created.
        convertView.setTag(holder);
        return convertView;
    }

    public static class ViewHolder {
        public RankingUserItemDetailView view;

        public ViewHolder(RankingUserItemDetailView view) {
            this.view = view;
        }
    }
}
