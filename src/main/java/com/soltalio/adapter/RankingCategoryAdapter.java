/*
 * Renders ranking categories as RankingCategoryItemView cells in a GridView, reusing a cell
 * through the ViewHolder kept in its tag, and forwards a tap on the cell to the grid as an item
 * click.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.soltalio.R;
import com.soltalio.data.RankingCategory;
import com.soltalio.ui.RankingCategoryItemView;

public class RankingCategoryAdapter extends ArrayAdapter<RankingCategory> {

    public RankingCategoryAdapter(Context context) {
        // No list is passed, so the ArrayAdapter starts empty with its own backing list.
        super(context, R.layout.ui_ranking_category_item);
    }

    private void initListeners(ViewHolder holder, ViewGroup parent, int position) {
        View.OnClickListener listener = v -> {
            ((GridView) parent).performItemClick(v, position, 0);
        };
        holder.view.setOnClickListener(listener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingCategory category = getItem(position);
        RankingCategoryAdapter.ViewHolder holder = null;
        // A recycled view without a tag is treated as new, and a fresh item view is built for it.
        if (convertView == null || convertView.getTag() == null) {
            RankingCategoryItemView view = new RankingCategoryItemView(getContext());
            convertView = view;
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is reset on every call so that it captures the current position; a reused
        // cell would otherwise report the position it was first built for.
        initListeners(holder, parent, position);
        holder.view.bindData(category);
        // The tag is set on both paths, so a newly built view can be reused on the next call.
        convertView.setTag(holder);
        return convertView;
    }

    public static class ViewHolder {
        public RankingCategoryItemView view;

        public ViewHolder(RankingCategoryItemView view) {
            this.view = view;
        }
    }
}
