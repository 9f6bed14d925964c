package com.soltalio.event;

/**
 * Trigger when user clicks the cancel button of a dialog
 *
 */
public class DialogCancelClickedEvent {

    /**
     * Carries no data and has no trigger method of its own.
     */
    public DialogCancelClickedEvent () {

    }

}
