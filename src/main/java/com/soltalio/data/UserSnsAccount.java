/*
 * Holds a linked social-network account from JSON; its platform is a string that getPlatform maps
 * onto Type.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class UserSnsAccount extends Data{

    @SerializedName("display_name") public String displayName;
    @SerializedName("platform") public String platform;
    @SerializedName("uid") public String uid;

    public static enum Type {
        WHATSAPP,
        LINE,
        FACEBOOK,
        TWITTER;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Uppercases platform to match a constant, so "line" becomes LINE. A name with no matching
     * constant makes valueOf throw IllegalArgumentException.
     */
    public Type getPlatform() {
        return Type.valueOf(platform.toUpperCase(Locale.ENGLISH));
    }

    public String getUid() {
        return uid;
    }
}
