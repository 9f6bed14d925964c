package com.soltalio.event;

import com.soltalio.data.MultiSelfie;

import org.greenrobot.eventbus.EventBus;

public class MessageSelfieCreateOwnEvent {
    private final MultiSelfie multiSelfie;

    public MessageSelfieCreateOwnEvent(MultiSelfie multiSelfie) {
        this.multiSelfie = multiSelfie;
    }

    /**
     * Wraps the given MultiSelfie without copying it and hands it to EventBus.getDefault().post.
     */
    public static void trigger(MultiSelfie multiSelfie) {
        EventBus.getDefault().post(new MessageSelfieCreateOwnEvent(multiSelfie));
    }

    public MultiSelfie getMultiSelfie() {
        return multiSelfie;
    }
}
