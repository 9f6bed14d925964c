/*
 * Posts the type of the extra item whose equip state changed on the default EventBus; it carries
 * only the type, not the item or its new state.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.ExtraItem;

/**
 * Trigger when user changes item equip state
 *
 */
public class ExtraItemEquipStateChangedEvent {

    public ExtraItem.ExtraItemType extraItemType;

    public ExtraItemEquipStateChangedEvent(ExtraItem.ExtraItemType extraItemType) {
        this.extraItemType = extraItemType;
    }

    public ExtraItem.ExtraItemType getExtraItemType() {
        return extraItemType;
    }

    /**
     * Trigger event
     */
    public static void trigger(ExtraItem.ExtraItemType extraItemType) {
        // A new event is built on each call, and the type is not checked for null.
        EventBus.getDefault().post(new ExtraItemEquipStateChangedEvent(extraItemType));
    }

}
