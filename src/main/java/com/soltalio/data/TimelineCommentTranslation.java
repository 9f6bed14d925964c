/*
 * Holds one translated text of a timeline comment as Gson parses it. TimelineComment keys its
 * translationMap by languageId, so a later entry with the same languageId replaces an earlier one.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class TimelineCommentTranslation extends Data {

    public static final long serialVersionUID = 1L;

    @SerializedName("text")
    public String text;

    @SerializedName("language_id")
    public String languageId;

    @SerializedName("timeline_comment_id")
    public int timelineCommentId;

    public TimelineCommentTranslation() {
        // Use GSON
    }

    public String getText() {
        return text;
    }

    public String getLanguageId() {
        return languageId;
    }

    public int getTimelineCommentId() {
        return timelineCommentId;
    }
}
