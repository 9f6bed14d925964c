package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when user confirms to share via sms
 *
 */
public class DialogSmsShareConfirmedEvent {

    public int count;

    public DialogSmsShareConfirmedEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * count is passed through unchecked, so zero or negative values are not rejected here.
     */
    public static void trigger(int count) {
        d82.c().l(new DialogSmsShareConfirmedEvent(count));
    }
}
