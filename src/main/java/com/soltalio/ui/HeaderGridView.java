/*
 * Puts full-width header rows above a grid's adapter items by wrapping the adapter given to
 * setAdapter in a HeaderAdapter. The wrapper reserves columns() cells for each header. The first
 * cell of a header row returns the header's FrameLayout, which sizes itself to the grid's inner
 * width, and the other cells return empty fillers of the same height. Later positions are shifted
 * and passed to the wrapped adapter, whose change events the wrapper forwards to the grid.
 */
package com.soltalio.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with header views above the items. Each header fills a whole row; its cells count as
 * positions (getItemAtPosition gives null for them), and the adapter's items follow.
 */
public class HeaderGridView extends GridView {
    /**
     * One wrapper row for each header, in the order added. HeaderAdapter reads this list on every
     * call, so headers added before setAdapter are counted too.
     */
    private final List<FrameLayout> headers = new ArrayList<>();
    private HeaderAdapter headerAdapter;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view is put in a FrameLayout that spans the grid's width, so its layout params are
     * FrameLayout params after this call.
     */
    public void addHeaderView(View view) {
        FrameLayout row = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Example: a measured width of 1080 with 16 of padding on each side gives an exact
                // width of 1048, whatever the column width the grid passed in.
                int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                int realLeft = HeaderGridView.this.getPaddingLeft();
                // Example: with a left padding of 16 and a cell placed at left 24, the row is
                // shifted by -8 so it starts at the padding edge.
                if (left != realLeft) offsetLeftAndRight(realLeft - left);
                super.onLayout(changed, left, top, right, bottom);
            }
        };
        row.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        headers.add(row);
        // Without an adapter there is nothing to refresh yet; the new header is counted once
        // setAdapter runs.
        if (headerAdapter != null) headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter clears the wrapper, so the grid gets null as well.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    private int columns() {
        // Keeps the division and the modulo below away from a column count under 1.
        return Math.max(1, getNumColumns());
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };
        private int observers;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver o) {
            super.registerDataSetObserver(o);
            // The inner adapter is observed only while the grid has at least one observer. The
            // first registration attaches the relay, and the last removal detaches it.
            if (observers++ == 0) adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver o) {
            super.unregisterDataSetObserver(o);
            if (--observers == 0) adapter.unregisterDataSetObserver(observer);
        }

        private int headerCells() {
            // Example: 2 headers in 3 columns give 6 header cells.
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Example: with 6 header cells, position 7 maps to adapter item 1.
            return position < headerCells() ? null : adapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            // Header cells report ITEM_VIEW_TYPE_IGNORE, so they need no extra view type and are
            // never recycled.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerCells() ? ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Any header makes this false, because header cells are disabled.
            return headers.isEmpty() && adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && adapter.isEnabled(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) return adapter.getView(position - headerCells(), convertView, parent);
            // Example: with 3 columns, position 4 is header 1, cell 1, so it gets a filler.
            final FrameLayout row = headers.get(position / columns());
            if (position % columns() == 0) return row;
            // The other cells of a header row are empty, as tall as the header, so the row keeps
            // the header's height.
            return new View(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The height is the row's last measured height, which reads 0 until the row
                    // has been measured.
                    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), row.getMeasuredHeight());
                }
            };
        }
    }
}
