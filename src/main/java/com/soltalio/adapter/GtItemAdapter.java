/*
 * Lists item cards in a ListView, starting from an empty list that callers fill through
 * ArrayAdapter's add methods. Each row view is itself a GtItemCardView. A tap on the card or on
 * its comment button goes to the ListView's item click for that row. changeItemCommentCount and
 * deleteItem look up an item by id, change or remove it, and refresh the rows.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.soltalio.R;
import com.soltalio.data.GtItem;
import com.soltalio.ui.GtItemCardView;

import java.util.ArrayList;

public class GtItemAdapter extends ArrayAdapter<GtItem> {

    public GtItemAdapter(Context context) {
        super(context, R.layout.adapter_gt_item, new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GtItem gtItem = getItem(position);
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_gt_item, parent, false);
            // The holder casts the inflated root to GtItemCardView, so the layout's root must be
            // that view.
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(gtItem, holder);
        initListeners(holder, parent, position);
        // The tag is set on every call, which covers both new and reused rows.
        convertView.setTag(holder);
        return convertView;
    }

    private void bindData(GtItem gtItem, ViewHolder holder) {
        holder.gtItemCardView.setGtItem(gtItem);
    }

    private void initListeners(ViewHolder holder, final ViewGroup parent, final int position) {
        // One listener serves the card and its comment button; both pass the clicked view and this
        // position to performItemClick, so the ListView's item click listener handles both.
        View.OnClickListener onClickListener = v -> ((ListView) parent).performItemClick(v, position, 0);
        holder.gtItemCardView.setOnClickListener(onClickListener);
        holder.gtItemCardView.setCommentBtnClickListener(onClickListener);
    }

    /**
     * Stops at the first item with the id. An id that is not in the list leaves the data and rows
     * unchanged.
     */
    public void changeItemCommentCount(int itemId, int commentsCount) {
        for (int i = 0; i < getCount(); i++) {
            GtItem item = getItem(i);
            if (item.getId() == itemId) {
                item.setCommentsCount(commentsCount);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Removes only the first item with the id; if none matches, nothing changes.
     */
    public void deleteItem(int itemId) {
        for (int i = 0; i < getCount(); i++) {
            GtItem item = getItem(i);
            if (item.getId() == itemId) {
                remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    static class ViewHolder {

        GtItemCardView gtItemCardView;

        ViewHolder(View view) {
            gtItemCardView = (GtItemCardView) view;
        }
    }
}
