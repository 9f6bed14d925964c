/*
 * Gson-mapped server reply holding one caption translation: multi selfie id, target language id
 * and text. MultiSelfie.addTranslation files it by language id.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class MultiSelfieTranslation {
    @SerializedName("multi_selfie_id")
    public int multiSelfieId;

    @SerializedName("language_id")
    public String languageId;

    @SerializedName("text")
    public String text;

    public String getLanguageId() {
        return languageId;
    }

    public String getText() {
        return text;
    }
}
