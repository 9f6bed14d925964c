/*
 * Gson model of a user's incoming-message filter. It holds five flags, each mapped from a reject_*
 * key, read through is* getters and changed through setters. A key missing from the JSON leaves
 * its flag at the Java default, false.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class MessageBlockSetting extends Data {
    public static final long serialVersionUID = 1L;

    @SerializedName("reject_photos")
    public boolean rejectPhotos;

    @SerializedName("reject_short_text")
    public boolean rejectShortText;

    @SerializedName("reject_sticker")
    public boolean rejectSticker;

    @SerializedName("reject_frequently_blocked_user")
    public boolean rejectFrequentlyBlockedUser;

    @SerializedName("reject_user_without_image")
    public boolean rejectUserWithoutImage;

    public boolean isRejectFrequentlyBlockedUser() {
        return rejectFrequentlyBlockedUser;
    }

    public boolean isRejectPhotos() {
        return rejectPhotos;
    }

    public boolean isRejectShortText() {
        return rejectShortText;
    }

    public boolean isRejectSticker() {
        return rejectSticker;
    }

    public boolean isRejectUserWithoutImage() {
        return rejectUserWithoutImage;
    }

    /**
     * Each setter only assigns its own flag, with no validation and no effect on the other flags.
     */
    public void setRejectFrequentlyBlockedUser(boolean rejectFrequentlyBlockedUser) {
        this.rejectFrequentlyBlockedUser = rejectFrequentlyBlockedUser;
    }

    public void setRejectPhotos(boolean rejectPhotos) {
        this.rejectPhotos = rejectPhotos;
    }

    public void setRejectShortText(boolean rejectShortText) {
        this.rejectShortText = rejectShortText;
    }

    public void setRejectSticker(boolean rejectSticker) {
        this.rejectSticker = rejectSticker;
    }

    public void setRejectUserWithoutImage(boolean rejectUserWithoutImage) {
        this.rejectUserWithoutImage = rejectUserWithoutImage;
    }
}
