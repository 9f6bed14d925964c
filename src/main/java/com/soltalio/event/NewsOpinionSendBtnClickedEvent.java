/*
 * Carries the text, url and photo of an opinion to send, plus two flags for sharing to Facebook
 * and Twitter. The three content fields are public and can be changed, while the flags are final
 * and read through getters.
 */
package com.soltalio.event;

import java.io.File;

public class NewsOpinionSendBtnClickedEvent {

    public String text;
    public String url;
    public File photo;
    private final boolean shouldShareToFacebook;
    private final boolean shouldShareToTwitter;

    public NewsOpinionSendBtnClickedEvent(String text, String url, File photo, boolean shouldShareToFacebook, boolean shouldShareToTwitter) {
        this.text = text;
        this.shouldShareToFacebook = shouldShareToFacebook;
        this.shouldShareToTwitter = shouldShareToTwitter;
        this.url = url;
        this.photo = photo;
    }

    public boolean isShouldShareToFacebook() {
        return shouldShareToFacebook;
    }

    public boolean isShouldShareToTwitter() {
        return shouldShareToTwitter;
    }
}
