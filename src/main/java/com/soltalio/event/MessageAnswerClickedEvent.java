package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.Message;

public class MessageAnswerClickedEvent {
    public final Message message;

    /**
     * Keeps the caller's Message reference, so later changes to it show through getMessage.
     */
    public MessageAnswerClickedEvent(Message message) {
        this.message = message;
    }

    public static void trigger(Message message) {
        d82.c().l(new MessageAnswerClickedEvent(message));
    }

    public Message getMessage() {
        return message;
    }
}
