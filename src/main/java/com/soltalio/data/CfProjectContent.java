/*
 * Holds a project's title, cover image, body blocks and language id, plus an optional translation
 * from the server with the same title and body shape.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfProjectContent extends Data {
    @SerializedName("title") public String title;
    @SerializedName("image") public Image image;
    @SerializedName("body") public List<CfProjectContentBodyItem> body;
    @SerializedName("translation") public CfProjectContentTranslation translation;
    @SerializedName("language_id") public String languageId;


    public List<CfProjectContentBodyItem> getBody() {
        return body;
    }

    public Image getImage() {
        return image;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getTitle() {
        return title;
    }

    public CfProjectContentTranslation getTranslation() {
        return translation;
    }

    /**
     * Callback contract for translating project content: before receives the source text, and
     * unlike the comment and recommendation listeners, failure receives the Throwable.
     */
    public interface OnTranslateListener {
        void before(String text);
        void success(String translation);
        void failure(Throwable throwable);
    }
}
