/*
 * Translated title and description of one news item for one language, linked to it by newsItemId.
 * NewsItem.addTranslation copies the title and description into a two-entry map filed under
 * getLanguageId; the id fields are not carried over.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class NewsItemTranslation extends Data {
    @SerializedName("id")
    int id;

    @SerializedName("news_item_id")
    int newsItemId;

    @SerializedName("language_id")
    String languageId;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    public NewsItemTranslation(int id, int newsItemId, String languageId, String title, String description) {
        this.id = id;
        this.newsItemId = newsItemId;
        this.languageId = languageId;
        this.title = title;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public int getNewsItemId() {
        return newsItemId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
