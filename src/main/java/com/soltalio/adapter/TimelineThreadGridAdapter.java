/*
 * Lays TimelineThread items out as a two-column grid built from list rows. Each adapter item is a
 * Pair holding a left and a right thread, and each row view holds two item views. addAll(List)
 * packs a flat thread list into pairs and appends them. getView binds a pair to a recycled or
 * newly inflated row, and getLastItem reads back the last thread that was appended.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.Pair;
import com.soltalio.data.TimelineThread;
import com.soltalio.ui.TimelineThreadGridItemView;

import java.util.ArrayList;
import java.util.List;

public class TimelineThreadGridAdapter extends ArrayAdapter<Pair<TimelineThread>> {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPES_COUNT = 1;
    /**
     * Threads per row. addAll fills the right slot on every NUM_COLUMNS-th thread.
     */
    public static final int NUM_COLUMNS = 2;

    public TimelineThreadGridAdapter(Context context) {
        super(context, R.layout.item_timeline_thread_row_view);
    }

    public static class ViewHolder {
        @BindView(R.id.item_left)
        public TimelineThreadGridItemView leftItem;
        @BindView(R.id.item_right)
        public TimelineThreadGridItemView rightItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null thread hides its slot, which is how the last row of an odd-length list shows a single
     * item.
     */
    private void bindTimelineThread(TimelineThread thread, TimelineThreadGridItemView view) {
        if (thread != null) {
            view.setVisibility(View.VISIBLE);
            view.bindData(thread);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void bindData(Pair<TimelineThread> timelineThreadPair, ViewHolder viewHolder) {
        bindTimelineThread(timelineThreadPair.left,viewHolder.leftItem);
        bindTimelineThread(timelineThreadPair.right,viewHolder.rightItem);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    /**
     * Each pair is added to the list when its left slot is filled, then completed in place. For
     * threads a, b, c: index 1 adds pair one with left a, index 2 sets its right to b and starts a
     * new pair, and index 3 adds pair two with left c. The result is (a,b), (c,null). An empty
     * list adds nothing.
     */
    public void addAll(List<TimelineThread> items) {
        if (items.size() <= 0) return;
        List<Pair<TimelineThread>> pairList = new ArrayList<>();
        Pair<TimelineThread> pair = new Pair<>();

        int index = 0;
        for (TimelineThread thread : items) {
            index++;

            if (index % NUM_COLUMNS != 0) {
                pairList.add(pair);
                pair.setLeft(thread);
            } else {
                pair.setRight(thread);
                pair = new Pair<>();
            }
        }
        // This call resolves to the inherited ArrayAdapter addAll(Collection), because pairList
        // does not match this overload's List<TimelineThread> parameter. New rows are appended
        // after any existing ones and are not merged into a half-filled last pair.
        addAll(pairList);
    }

    public TimelineThread getLastItem() {
        // Returns the right thread of the last row if it is set, otherwise its left, which is the
        // thread appended last. Returns null when there are no rows.
        if (getCount() <= 0) return null;
        Pair<TimelineThread> lastItem = getItem(getCount() - 1);
        if (lastItem == null) return null;
        if (lastItem.right != null) return lastItem.right;
        return lastItem.left;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Pair<TimelineThread> threadPair = getItem(position);
        View rowView;
        ViewHolder holder;

        // A convertView without a tag is not reused; a fresh row is inflated instead.
        if (view != null && view.getTag() != null) {
            rowView = view;
            holder = (ViewHolder) view.getTag();
        } else {
            rowView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_timeline_thread_row_view, parent, false);
            holder = new ViewHolder(rowView);
        }

        bindData(threadPair, holder);
        // Tagging on every call keeps the holder reachable the next time this row is recycled.
        rowView.setTag(holder);

        return rowView;
    }
}
