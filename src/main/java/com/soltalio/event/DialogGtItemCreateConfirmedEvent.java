/*
 * Reports which button of the gift item creation dialog was pressed, through the default EventBus;
 * the four named helpers each call trigger with one Status value.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Triggered when user clicks a cancel/confirm/clear button while creating a gift item
 *
 */
public class DialogGtItemCreateConfirmedEvent {

    public Status status;

    public DialogGtItemCreateConfirmedEvent (Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Posts CLEAR_CANCEL, a status separate from both CLEAR and CANCEL, which subscribers must
     * handle on its own.
     */
    public static void cancelClear() {
        trigger(Status.CLEAR_CANCEL);
    }

    public static void cancel() {
        trigger(Status.CANCEL);
    }

    public static void clear() {
        trigger(Status.CLEAR);
    }

    public static void confirm() {
        trigger(Status.CONFIRM);
    }

    /**
     * Public, so callers can also post any Status directly, a null included.
     */
    public static void trigger(Status status) {
        EventBus.getDefault().post(new DialogGtItemCreateConfirmedEvent(status));
    }

    public enum Status {
        CONFIRM,
        CANCEL,
        CLEAR,
        CLEAR_CANCEL
    }
}
