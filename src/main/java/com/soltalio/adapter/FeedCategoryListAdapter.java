/*
 * Shows each FeedCategory in a list as one text row, reusing rows through a ViewHolder kept in the
 * view tag. The holder is created and tagged only when a new row is inflated, and it is read back
 * from the tag on reuse.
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

import java.util.List;

public class FeedCategoryListAdapter extends ArrayAdapter<FeedCategory> {

    public FeedCategory defaultCategory;

    public FeedCategoryListAdapter(Context context, final List<FeedCategory> categories, FeedCategory defaultCategory) {
        super(context, R.layout.item_feed_category, categories);
        this.defaultCategory = defaultCategory;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        ViewHolder holder;
        // Every row this adapter creates is tagged with a holder here, which lets the reuse branch
        // cast the tag without a check.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feed_category, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        FeedCategory category = getItem(position);
        // A null item leaves the row's text unchanged.
        if (category != null) {
            holder.txtCategory.setText(category.getName());
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.txt_category) public TextView txtCategory;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
