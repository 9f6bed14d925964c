/*
 * Maps the stored setting_val string to one of three Setting values, each tied to its wire text.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class TimelineCommentSecuritySetting extends Data {

    public enum Setting {
        ALLOW_ONLY_FOLLOWINGS("allow_only_followings"),
        ALLOW_ALL_FROM_FOLLOWINGS_AND_EXCLUDING_IMAGE_FROM_OTHERS("allow_all_from_followings_and_excluding_image_from_others"),
        ALLOW_ALL("allow_all");

        public String text;

        Setting(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Matches by exact text. A null or unknown value falls back to
         * ALLOW_ALL_FROM_FOLLOWINGS_AND_EXCLUDING_IMAGE_FROM_OTHERS rather than failing.
         */
        public static Setting getSetting(String settingValue) {
            for (Setting setting : Setting.values()) {
                if (setting.getText().equals(settingValue)) {
                    return setting;
                }
            }
            return ALLOW_ALL_FROM_FOLLOWINGS_AND_EXCLUDING_IMAGE_FROM_OTHERS;
        }
    }

    @SerializedName("setting_val")
    public String settingValue;

    public Setting getSetting() {
        return Setting.getSetting(settingValue);
    }
}
