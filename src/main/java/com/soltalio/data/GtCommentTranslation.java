/*
 * Gson-mapped translation of a GtComment into one language. addTranslation stores its text under
 * its language id, replacing any earlier entry.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class GtCommentTranslation extends Data implements BalloonTranslationData {
    @SerializedName("id")
    int id;
    @SerializedName("gt_comment_id")
    int gtCommentId;
    @SerializedName("language_id")
    String languageId;
    @SerializedName("text")
    String text;

    public GtCommentTranslation() {}

    @Override
    public String getLanguageId() {
        return languageId;
    }

    @Override
    public String getText() {
        return text;
    }
}
