/*
 * Holds a hashtag name in one language. It can be filled from JSON or built by Hashtag from its
 * cached translations.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class HashtagTranslation extends Data {
    @SerializedName("language_id")
    public String languageId;

    @SerializedName("name")
    public String name;

    public HashtagTranslation(String languageId, String name) {
        this.languageId = languageId;
        this.name = name;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }
}
