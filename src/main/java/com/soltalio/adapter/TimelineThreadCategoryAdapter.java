/*
 * Shows FeedCategory rows in a list, each with a name line and a description line whose use
 * depends on the selection Type given at construction. A row is inflated only when no convertView
 * is passed. Its ViewHolder is stored as the view tag, so later calls reuse the bound TextViews.
 * The adapter starts with an empty list, and items are added through the inherited ArrayAdapter
 * methods.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.FeedCategory;
import com.soltalio.fragments.TimelineThreadCategorySelectFragment;

import java.util.ArrayList;

public class TimelineThreadCategoryAdapter extends ArrayAdapter<FeedCategory> {
    /**
     * Fixed for the life of the adapter. It decides whether the description line is shown.
     */
    public TimelineThreadCategorySelectFragment.Type type;

    public TimelineThreadCategoryAdapter(Context context,
                                         TimelineThreadCategorySelectFragment.Type type) {
        super(context, R.layout.item_timeline_thread_category, new ArrayList<>());
        this.type = type;
    }

    public static class ViewHolder {
        @BindView(R.id.txt_category)
        public TextView txtCategory;

        @BindView(R.id.txt_description)
        public TextView txtDescription;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView;
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        if (view == null) {
            rowView = inflater.inflate(R.layout.item_timeline_thread_category, parent, false);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            rowView = view;
            holder = (ViewHolder) view.getTag();
        }

        FeedCategory category = getItem(position);
        if (category == null) return rowView;

        // Every branch sets the description visibility, because a recycled row may still be GONE
        // from an earlier bind. For CAMPAIGN, a category whose latest campaign title is "X" shows
        // its name plus "X". If that title is null, the description is hidden.
        if (TimelineThreadCategorySelectFragment.Type.CAMPAIGN == type) {
            holder.txtCategory.setText(category.getName());
            holder.txtDescription.setVisibility(View.VISIBLE);
            if (category.getLatestCampaignTitle() != null) {
                holder.txtDescription.setText(category.getLatestCampaignTitle());
            } else {
                holder.txtDescription.setVisibility(View.GONE);
            }
        } else {
            // Every type other than CAMPAIGN shows only the category name.
            holder.txtDescription.setVisibility(View.GONE);
            holder.txtCategory.setText(category.getName());
        }

        return rowView;
    }
}
