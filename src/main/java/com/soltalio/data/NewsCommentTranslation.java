/*
 * One translated text of a news comment, linked to it by newsCommentId. It is filled by Gson or
 * the constructor, and NewsComment.addTranslation keeps only its language id and text.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class NewsCommentTranslation extends Data implements BalloonTranslationData {
    @SerializedName("id")
    int id;

    @SerializedName("news_comment_id")
    int newsCommentId;

    @SerializedName("language_id")
    String languageId;

    @SerializedName("text")
    String text;

    public NewsCommentTranslation(int id, int newsCommentId, String languageId, String text) {
        this.id = id;
        this.newsCommentId = newsCommentId;
        this.languageId = languageId;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public int getNewsCommentId() {
        return newsCommentId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getText() {
        return text;
    }
}
