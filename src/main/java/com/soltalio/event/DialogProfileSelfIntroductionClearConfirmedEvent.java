package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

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
        EventBus.getDefault().post(new DialogProfileSelfIntroductionClearConfirmedEvent());
    }
}
