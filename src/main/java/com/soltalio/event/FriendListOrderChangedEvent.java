package com.soltalio.event;

/**
 * Trigger when user change order of friend list
 *
 */
public class FriendListOrderChangedEvent {
    /**
     * True when the list is ordered by new. No trigger method exists here.
     */
    public boolean isOrderByNew;

    public FriendListOrderChangedEvent(boolean isOrderByNew) {
        this.isOrderByNew = isOrderByNew;
    }

    public boolean isOrderByNew() {
        return isOrderByNew;
    }

}
