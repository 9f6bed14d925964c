package com.soltalio.listener;

import android.view.View;
import android.widget.AbsListView;

/**
 * Tells whether a ListView or GridView is scrolled down (towards later items) or up, and passes
 * every scroll call on to the paging listener, if one is given.
 */
public abstract class AbsListViewScrollDetector implements AbsListView.OnScrollListener {

    private final AbsListView listView;
    private final EndlessScrollListener endlessScrollListener;
    private int lastFirstVisibleItem;
    private int lastTop;

    public AbsListViewScrollDetector(AbsListView listView) {
        this(listView, null);
    }

    public AbsListViewScrollDetector(AbsListView listView, EndlessScrollListener endlessScrollListener) {
        this.listView = listView;
        this.endlessScrollListener = endlessScrollListener;
    }

    public abstract void onScrollUp();

    public abstract void onScrollDown();

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (endlessScrollListener != null) {
            endlessScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (totalItemCount == 0) {
            return;
        }
        View first = listView.getChildAt(0);
        int top = first != null ? first.getTop() : 0;
        // Same first row: its top moving up means the list is scrolled down.
        if (firstVisibleItem == lastFirstVisibleItem) {
            if (top < lastTop) {
                onScrollDown();
            } else if (top > lastTop) {
                onScrollUp();
            }
        } else if (firstVisibleItem > lastFirstVisibleItem) {
            onScrollDown();
        } else {
            onScrollUp();
        }
        lastFirstVisibleItem = firstVisibleItem;
        lastTop = top;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (endlessScrollListener != null) {
            endlessScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
