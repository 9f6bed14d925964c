/*
 * Announces a newly created Message on the default EventBus, along with its message group id and a
 * pos value that the event passes along without checking it.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.Message;

/**
 * Event triggered after new Message is created.
 */
public class MessageCreatedEvent {
    public final Message message;
    public final int messageGroupId;
    public final int pos;

    /**
     * The constructor takes the group id first and the message second, which is not the order the
     * fields are declared in, so callers must match this parameter order.
     */
    public MessageCreatedEvent(int messageGroupId, Message message, int pos) {
        this.messageGroupId = messageGroupId;
        this.message = message;
        this.pos = pos;
    }

    public static void trigger(int messageGroupId, Message message, int pos) {
        EventBus.getDefault().post(new MessageCreatedEvent(messageGroupId, message, pos));
    }

    public Message getMessage() {
        return message;
    }

    public int getMessageGroupId() {
        return messageGroupId;
    }

    public int getPos() {
        return pos;
    }
}
