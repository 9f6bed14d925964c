package com.soltalio.event;

import android.support.v7.d82;

public class MessageHideEvent {
    public int messageGroupId;

    /**
     * The id field is not final, so it can be reassigned after trigger hands the event on.
     */
    public MessageHideEvent(int messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public static void trigger(int messageGroupId) {
        d82.c().l(new MessageHideEvent(messageGroupId));
    }

    public int getMessageGroupId() {
        return messageGroupId;
    }
}
