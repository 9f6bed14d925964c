/*
 * Declares a scroll callback that carries a page position alongside AbsListView's scroll values,
 * plus animation and scroll adjustment hooks.
 */
package com.soltalio.listener;

import android.widget.AbsListView;

public interface AdjustScrollListener {
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);
    boolean shouldAnimate();
    void adjustScroll(int pagePosition);
}
