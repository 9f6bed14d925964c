/*
 * Posts the clicked Message on the default EventBus, and subscribers get the same reference that
 * was passed to trigger, read back through getMessage.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.Message;

public class MessageAnswerClickedEvent {
    public final Message message;

    public MessageAnswerClickedEvent(Message message) {
        this.message = message;
    }

    public static void trigger(Message message) {
        EventBus.getDefault().post(new MessageAnswerClickedEvent(message));
    }

    public Message getMessage() {
        return message;
    }
}
