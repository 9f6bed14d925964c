/*
 * Carries the link URL to show, in a public field set once by the constructor.
 */
package com.soltalio.event;

public class DialogNewsItemLinkShowClickedEvent {
    public String url;

    public DialogNewsItemLinkShowClickedEvent(String url) {
        this.url = url;
    }
}
