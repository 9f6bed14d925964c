/*
 * Posts a message group id on the default EventBus, and subscribers read it back through
 * getMessageGroupId, just as the accept event does.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class MessageHideEvent {
    public int messageGroupId;

    public MessageHideEvent(int messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public static void trigger(int messageGroupId) {
        EventBus.getDefault().post(new MessageHideEvent(messageGroupId));
    }

    public int getMessageGroupId() {
        return messageGroupId;
    }
}
