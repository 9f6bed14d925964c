package com.soltalio.event;

import android.support.v7.d82;

import java.util.Map;

public class MessageTemplateSendEvent {
    public final Map<String, String> params;

    /**
     * The map is not copied, so the sender and every receiver share one instance.
     */
    public MessageTemplateSendEvent(Map<String, String> params) {
        this.params = params;
    }

    public static void trigger(Map<String, String> params) {
        d82.c().l(new MessageTemplateSendEvent(params));
    }

    public Map<String, String> getParams() {
        return params;
    }
}
