/*
 * Broadcasts the loading state of news comments on the default EventBus as one of four Status
 * values. Each static method (start, loading, end and endAll) posts a fresh event with its
 * matching value, so subscribers switch on getStatus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class NewsCommentLoadingStatusEvent {

    public enum Status {
        START, END, LOADING, END_ALL
    }

    private Status status;

    public NewsCommentLoadingStatusEvent(Status status) {
        this.status = status;
    }

    public static void start() {
        EventBus.getDefault().post(new NewsCommentLoadingStatusEvent(Status.START));
    }

    public static void end() {
        EventBus.getDefault().post(new NewsCommentLoadingStatusEvent(Status.END));
    }

    public static void loading() {
        EventBus.getDefault().post(new NewsCommentLoadingStatusEvent(Status.LOADING));
    }

    public static void endAll() {
        EventBus.getDefault().post(new NewsCommentLoadingStatusEvent(Status.END_ALL));
    }

    public Status getStatus() {
        return status;
    }
}
