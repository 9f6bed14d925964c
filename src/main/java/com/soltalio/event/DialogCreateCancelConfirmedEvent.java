package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when user confirms cancelling a creation
 *
 */
public class DialogCreateCancelConfirmedEvent {

    public DialogCreateCancelConfirmedEvent () {

    }

    /**
     * Each call builds a fresh, field-less instance.
     */
    public static void trigger() {
        d82.c().l(new DialogCreateCancelConfirmedEvent());
    }
}
