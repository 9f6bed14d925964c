package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when user confirms clearing the profile self introduction
 *
 */
public class DialogProfileSelfIntroductionClearConfirmedEvent {

    public DialogProfileSelfIntroductionClearConfirmedEvent() {

    }

    /**
     * Carries no data. The event type alone marks the confirmed clear.
     */
    public static void trigger() {
        d82.c().l(new DialogProfileSelfIntroductionClearConfirmedEvent());
    }
}
