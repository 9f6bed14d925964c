package com.soltalio.adapter;

/**
 * top and left are the on-screen pixel position of the first row's 10-point button.
 */
public interface GtCommentAdapter$OnFirstViewAttachedListener {
    void onAttachFirstView(int top, int left);
}
