/*
 * Lists received-gift user items, each row a GiftReceivedItemDetailView built in code and recycled
 * through a ViewHolder tag. The user and userPointHolder given at construction are passed with
 * every item to the row's bindData.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.GiftReceivedUserItem;
import com.soltalio.data.User;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.GiftReceivedItemDetailView;

import java.util.ArrayList;

public class GiftReceivedDetailsAdapter extends ArrayAdapter<GiftReceivedUserItem> {
    public User user;
    public FriendAddButton.UserPointHoldable userPointHolder;

    public GiftReceivedDetailsAdapter(Context context, User user,
                                      FriendAddButton.UserPointHoldable userPointHolder) {
        super(context, R.layout.ui_gift_received_item_detail, new ArrayList<GiftReceivedUserItem>());
        this.user = user;
        this.userPointHolder = userPointHolder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftReceivedUserItem giftReceivedUserItem = getItem(position);
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            GiftReceivedItemDetailView view = new GiftReceivedItemDetailView(getContext());
            holder = new ViewHolder(view);
            convertView = view;
        }

        // Binding happens with no null check, so whatever getItem returns, null included, reaches
        // bindData as is.
        holder.view.bindData(giftReceivedUserItem, user, userPointHolder);
        convertView.setTag(holder);
        return convertView;
    }

    public static class ViewHolder {
        public GiftReceivedItemDetailView view;

        public ViewHolder(GiftReceivedItemDetailView v) {
            this.view = v;
        }
    }
}
