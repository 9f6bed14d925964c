/*
 * Wraps a message group id in a new event and posts it on the default EventBus, where subscribers
 * read it back through getMessageGroupId.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class MessageAcceptEvent {
    public int messageGroupId;

    public MessageAcceptEvent(int messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public static void trigger(int messageGroupId) {
        EventBus.getDefault().post(new MessageAcceptEvent(messageGroupId));
    }

    public int getMessageGroupId() {
        return messageGroupId;
    }
}
