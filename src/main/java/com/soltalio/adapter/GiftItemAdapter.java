/*
 * Lists gift items, building each row as a GiftItemView in code and recycling rows through a
 * ViewHolder tag. The isEnabledTxtForFree flag set at construction is passed to every bind.
 * unSelectAll resets the selection state kept on the items themselves.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.GiftItem;
import com.soltalio.ui.GiftItemView;

import java.util.ArrayList;

public class GiftItemAdapter extends ArrayAdapter<GiftItem> {
    public boolean isEnabledTxtForFree; // 「無料」テキスト表示の可否

    public GiftItemAdapter(Context context, boolean isEnabledTxtForFree) {
        super(context, R.layout.ui_gift_item, new ArrayList<GiftItem>());
        this.isEnabledTxtForFree = isEnabledTxtForFree;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GiftItem giftItem = getItem(position);
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            GiftItemView view = new GiftItemView(getContext());
            holder = new ViewHolder(view);
            convertView = view;
        }

        if (giftItem != null) {
            // The position is passed to the view along with the item; a null item leaves the
            // recycled view unchanged.
            holder.view.bindData(giftItem, position, isEnabledTxtForFree);
        }
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Clears selection and count on every non-null item in place; no notifyDataSetChanged is
     * called here, so visible rows show the reset only once the list is redrawn.
     */
    public void unSelectAll() {
        for (int i = 0; i < getCount(); i++) {
            GiftItem giftItem = getItem(i);
            if (giftItem != null) {
                giftItem.setSelected(false);
                giftItem.setCount(0);
            }
        }
    }

    public static class ViewHolder {
        public GiftItemView view;

        public ViewHolder(GiftItemView v) {
            this.view = v;
        }
    }
}
