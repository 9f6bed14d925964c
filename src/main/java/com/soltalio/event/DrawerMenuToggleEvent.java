/*
 * Posts the drawer's open state as an immutable flag on the default EventBus through trigger.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when drawer menu opens or closes
 *
 */
public class DrawerMenuToggleEvent {

    public final boolean isMenuOpen;

    public DrawerMenuToggleEvent(boolean isMenuOpen) {
        this.isMenuOpen = isMenuOpen;
    }

    /**
     * True when trigger was called with an open menu, false when closed.
     */
    public boolean getIsMenuOpen() {
        return isMenuOpen;
    }

    public static void trigger(boolean isMenuOpen) {
        EventBus.getDefault().post(new DrawerMenuToggleEvent(isMenuOpen));
    }
}
