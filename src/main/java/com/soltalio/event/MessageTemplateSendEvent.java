/*
 * Posts a map of string parameters on the default EventBus for whichever subscriber sends the
 * template.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class MessageTemplateSendEvent {
    public final Map<String, String> params;

    public MessageTemplateSendEvent(Map<String, String> params) {
        // The map reference is stored as passed, so subscribers see any later changes the caller
        // makes to it.
        this.params = params;
    }

    public static void trigger(Map<String, String> params) {
        EventBus.getDefault().post(new MessageTemplateSendEvent(params));
    }

    public Map<String, String> getParams() {
        return params;
    }
}
