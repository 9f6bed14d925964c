package com.soltalio.event;

import android.support.v7.d82;

public class MessageAcceptEvent {
    /**
     * Not final, so a receiver can change the id after the event is built.
     */
    public int messageGroupId;

    public MessageAcceptEvent(int messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public static void trigger(int messageGroupId) {
        d82.c().l(new MessageAcceptEvent(messageGroupId));
    }

    public int getMessageGroupId() {
        return messageGroupId;
    }
}
