/*
 * Asks default EventBus subscribers to switch to a tab given by a tag and a position. Both trigger
 * and the constructor take the tag first, then the position.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class SwitchTabEvent {

    private int position;
    private String tag;

    public SwitchTabEvent(String tag, int position) {
        this.position = position;
        this.tag = tag;
    }

    public static void trigger(String tag, int position) {
        EventBus.getDefault().post(new SwitchTabEvent(tag, position));
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }
}
