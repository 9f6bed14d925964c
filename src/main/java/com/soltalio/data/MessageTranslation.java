package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

/**
 * One translated text of a message. Message keys these by languageId.
 */
public class MessageTranslation extends Data {
    @SerializedName("language_id")
    public String languageId;

    @SerializedName("text")
    public String text;
}
