package com.soltalio.event;

import android.support.v7.d82;

public class TimelineCommentLoadMoreBtnEvent {
    /**
     * Empty marker event, built anew on each call.
     */
    public static void trigger() {
        d82.c().l(new TimelineCommentLoadMoreBtnEvent());
    }
}
