/*
 * Shows `Visit` entries as `VisitorUserItemView` cells built in code. A holder is kept in each
 * view's tag for recycling. On every bind a click listener is attached that forwards taps as item
 * clicks on the parent `GridView`.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.soltalio.R;
import com.soltalio.data.Visit;
import com.soltalio.ui.VisitorUserItemView;

public class VisitorsAdapter extends ArrayAdapter<Visit> {

    public VisitorsAdapter(Context context) {
        // This constructor starts with an empty list, and the layout id is never inflated because
        // `getView` builds views itself.
        super(context, R.layout.ui_visitor_user_item);
    }


    /**
     * The listener is recreated per bind so it carries the current position. `viewGroup` is cast
     * to `GridView`, so the adapter must be used in one.
     */
    private void initListeners(ViewHolder holder, ViewGroup viewGroup, int position) {
        View.OnClickListener clicker = v -> ((GridView) viewGroup).performItemClick(v, position, 0);
        holder.view.clicker.setOnClickListener(clicker);
    }

    @Override
    public View getView(int position, View recycledView, ViewGroup viewGroup) {
        Visit item = getItem(position);
        ViewHolder holder;
        // A view without a holder tag gets a fresh item view instead of being reused.
        if (recycledView == null || recycledView.getTag() == null) {
            VisitorUserItemView view = new VisitorUserItemView(getContext());
            holder = new ViewHolder(view);
            recycledView = view;
        } else {
            holder = (ViewHolder) recycledView.getTag();
        }
        holder.view.bindData(item);
        initListeners(holder, viewGroup, position);
        // Tagging after binding keeps newly built views recyclable on later calls.
        recycledView.setTag(holder);
        return recycledView;
    }

    public static class ViewHolder {
        public VisitorUserItemView view;

        public ViewHolder(VisitorUserItemView view) {
            this.view = view;
        }
    }
}
