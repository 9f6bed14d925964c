/*
 * Pairs a message id with a MultiSelfie and posts both on the default EventBus through trigger.
 * Both fields are final and set once, so subscribers read exactly what the sender passed.
 */
package com.soltalio.event;

import com.soltalio.data.MultiSelfie;

import org.greenrobot.eventbus.EventBus;

public class MessageSelfieReplyCameraEvent {
    private final int messageId;
    private final MultiSelfie multiSelfie;

    public MessageSelfieReplyCameraEvent(int messageId, MultiSelfie multiSelfie) {
        this.messageId = messageId;
        this.multiSelfie = multiSelfie;
    }

    public static void trigger(int messageId, MultiSelfie multiSelfie) {
        EventBus.getDefault().post(new MessageSelfieReplyCameraEvent(messageId, multiSelfie));
    }

    public int getMessageId() {
        return messageId;
    }

    public MultiSelfie getMultiSelfie() {
        return multiSelfie;
    }
}
