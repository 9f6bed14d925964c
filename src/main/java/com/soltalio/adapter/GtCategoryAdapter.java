/*
 * Turns GtCategory items into grid cells that show a name, and gives the one cell whose item
 * equals the stored selection a check icon, a highlight color and a visible checked background.
 * The selection lives only in this adapter: setSelectedCategory stores it, and the change shows
 * when cells are next bound. A tap on a cell is handed back to the parent GridView's item-click
 * handling.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView; import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.GtCategory;

import java.util.List;

public class GtCategoryAdapter extends ArrayAdapter<GtCategory> {
    private GtCategory selectedCategory;

    public GtCategoryAdapter(Context context, List<GtCategory> values) {
        super(context, R.layout.row_gt_category, values);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final GtCategory item = getItem(position);
        ViewHolder holder;
        if(convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_gt_category, parent, false);
            holder = new ViewHolder(convertView);
        }

        // Every cell is first reset to the unchecked look, because a recycled view may still show
        // the checked state of the item it held before.
        holder.mTxtCategory.setText(item.getName(getContext()));
        holder.mTxtCategory.setCompoundDrawables(null, null, null, null);
        holder.mTxtCategory.setTextColor(getContext().getResources().getColor(R.color.unchecked_gt_color));
        holder.mCheckedBackground.setVisibility(View.INVISIBLE);
        initListeners(holder, parent, position);

        // The test uses GtCategory's own equals, so the selection need not be the same object as
        // the list item.
        if(item.equals(selectedCategory)) {
            bindSelectedLayout(holder);
        }

        convertView.setTag(holder);
        return convertView;
    }

    public GtCategory getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(GtCategory selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    private void initListeners(ViewHolder holder, final ViewGroup parent, final int position) {
        // Hands a tap on the cell to the parent's item-click handling, with the row position and
        // an id of 0. The parent must be a GridView, or the cast fails.
        holder.mRoot.setOnClickListener(v -> ((GridView) parent).performItemClick(v, position, 0));
    }

    private void bindSelectedLayout(ViewHolder holder) {
        holder.mCheckedBackground.setVisibility(View.VISIBLE);
        holder.mTxtCategory.setTextColor(getContext().getResources().getColor(R.color.gt_color));
        holder.mTxtCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gt_checkicon, 0, 0, 0);
    }

    static class ViewHolder {
        View mRoot;

        TextView mTxtCategory;

        View mCheckedBackground;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
