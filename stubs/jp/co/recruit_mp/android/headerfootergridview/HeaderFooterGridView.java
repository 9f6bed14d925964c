// Stand-in for recruit-mp's HeaderFooterGridView (not on Maven Central): a GridView that shows
// header views above and footer views below the adapter's items, each across a whole row. Item
// clicks pass on the position they are given (the app's adapters fire them with their own
// positions); header and footer cells are not clickable.
package jp.co.recruit_mp.android.headerfootergridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderFooterGridView extends GridView {
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final Map<View, FullWidthLayout> containers = new HashMap<>();
    private final SparseArray<View> rowStarts = new SparseArray<>();
    private final Wrapper wrapper = new Wrapper();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            wrapper.notifyDataSetInvalidated();
        }
    };
    private ListAdapter adapter;
    private int columns = 1;

    public HeaderFooterGridView(Context context) {
        super(context);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        wrapper.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        wrapper.notifyDataSetChanged();
    }

    public boolean removeHeaderView(View view) {
        boolean removed = headers.remove(view);
        wrapper.notifyDataSetChanged();
        return removed;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        super.setAdapter(wrapper);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int n = Math.max(getNumColumns(), 1);
        if (n != columns) {
            columns = n;
            wrapper.notifyDataSetChanged();
        }
    }

    /** Holds one header or footer and spans the whole width of the grid. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(View child) {
            super(HeaderFooterGridView.this.getContext());
            addView(child);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = HeaderFooterGridView.this.getMeasuredWidth() - HeaderFooterGridView.this.getPaddingLeft()
                    - HeaderFooterGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int realLeft = HeaderFooterGridView.this.getPaddingLeft();
            if (realLeft != left) offsetLeftAndRight(realLeft - left);
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /** An empty cell as tall as the first cell of its row, so that the row keeps its height. */
    private class Filler extends View {
        private final int rowStart;

        Filler(int rowStart) {
            super(HeaderFooterGridView.this.getContext());
            this.rowStart = rowStart;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View first = rowStarts.get(rowStart);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), first == null ? 0 : first.getMeasuredHeight());
        }
    }

    private class Wrapper extends BaseAdapter {
        private int headerCells() {
            return headers.size() * columns;
        }

        private int itemCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private int itemCells() {
            int n = itemCount();
            return footers.isEmpty() ? n : (n + columns - 1) / columns * columns;
        }

        private boolean isItem(int position) {
            int item = position - headerCells();
            return item >= 0 && item < itemCount();
        }

        @Override
        public int getCount() {
            return headerCells() + itemCells() + footers.size() * columns;
        }

        @Override
        public Object getItem(int position) {
            return isItem(position) ? adapter.getItem(position - headerCells()) : null;
        }

        @Override
        public long getItemId(int position) {
            return isItem(position) ? adapter.getItemId(position - headerCells()) : -1;
        }

        @Override
        public boolean hasStableIds() {
            return adapter != null && adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return isItem(position) && adapter.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return adapter == null ? 1 : adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return isItem(position) ? adapter.getItemViewType(position - headerCells()) : ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int rowStart = position - position % columns;
            if (isItem(position)) {
                View view = adapter.getView(position - headerCells(), convertView, parent);
                if (position == rowStart) rowStarts.put(rowStart, view);
                return view;
            }
            if (position != rowStart) return new Filler(rowStart);
            int fixed = position < headerCells() ? position / columns
                    : (position - headerCells() - itemCells()) / columns;
            View child = position < headerCells() ? headers.get(fixed) : footers.get(fixed);
            FullWidthLayout container = containers.get(child);
            if (container == null) {
                container = new FullWidthLayout(child);
                containers.put(child, container);
            }
            rowStarts.put(rowStart, container);
            return container;
        }
    }
}
