package com.soltalio.ui;

import android.widget.AbsListView;

/**
 * Asks for the next (older) page when the list is scrolled up to its first row, for lists that
 * grow at the top. itemCountOffset is added to the list's row count to give the item count, e.g.
 * -1 for a list with one footer row.
 */
public abstract class ReverseScrollListener implements AbsListView.OnScrollListener {

    private final int itemCountOffset;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public ReverseScrollListener(int itemCountOffset) {
        this.itemCountOffset = itemCountOffset;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int itemCount = totalItemCount + itemCountOffset;
        // The list was emptied or shortened (a reload): start again from the first page.
        if (itemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = 0;
            loading = true;
        }
        // The page asked for has arrived.
        if (loading && itemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = itemCount;
            currentPage++;
        }
        if (!loading && itemCount > 0 && firstVisibleItem == 0) {
            loading = true;
            onLoadMore(currentPage + 1, itemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
