/*
 * Carries the data for one notification: a numeric id, icon URL, title and message, a tag derived
 * from the id, and a model id. Optional extras go into a Bundle through chainable setters. The
 * context and the Bundle are transient, so they are left out when the object is serialized, for
 * instance into the list stored by NotificationGroupV16.
 */
package com.soltalio.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.soltalio.data.Data;
import com.soltalio.data.TimelineThread;

public class NotificationParam extends Data {
    public static final long serialVersionUID = 1L;

    public static final String KEY_TIMELINE_THREAD = "key_timeline_thread";
    public static final String KEY_TIMELINE_COMMENT_ID = "key_timeline_comment_id";
    public static final String KEY_BIG_PICTURE_URL = "key_big_picture_url";
    public static final String KEY_CONTENT_URI = "key_content_uri";

    public final int id;
    public final String iconUrl;
    public final String title;
    public final String message;
    public final transient Context context;
    public final String tag;
    /**
     * Holds the optional extras under the KEY_ constants above; each setter returns this so calls
     * can be chained.
     */
    public final transient Bundle options = new Bundle();
    public String modelId;

    public NotificationParam(int id, String iconUrl, String title, String message, Context context) {
        this.id = id;
        this.iconUrl = iconUrl;
        this.title = title;
        this.message = message;
        this.context = context;
        // The tag is computed once from the id, so params with equal ids share a tag.
        this.tag = NotificationUtility.getTag(id);
    }

    public NotificationParam setTimelineThread(TimelineThread timelineThread) {
        options.putSerializable(KEY_TIMELINE_THREAD, timelineThread);
        return this;
    }

    public NotificationParam setTimelineCommentId(String timelineCommentId) {
        options.putString(KEY_TIMELINE_COMMENT_ID, timelineCommentId);
        return this;
    }

    public NotificationParam setBigPictureUrl(String bigPictureUrl) {
        options.putString(KEY_BIG_PICTURE_URL, bigPictureUrl);
        return this;
    }

    public NotificationParam setContentUri(Uri contentUri) {
        options.putParcelable(KEY_CONTENT_URI, contentUri);
        return this;
    }

    public TimelineThread getTimelineThread() {
        return (TimelineThread) options.getSerializable(KEY_TIMELINE_THREAD);
    }

    public String getTimelineCommentId() {
        // Returns null when the extra was never set.
        return options.getString(KEY_TIMELINE_COMMENT_ID, null);
    }

    public String getBigPictureUrl() {
        return options.getString(KEY_BIG_PICTURE_URL, null);
    }

    public Uri getContentUri() {
        return options.getParcelable(KEY_CONTENT_URI);
    }

    public NotificationParam setModelId(String id) {
        this.modelId = id;
        return this;
    }

    public String getModelId() {
        return modelId;
    }

    /**
     * A null model id yields 0; otherwise the text must parse as an int, for example "42" gives
     * 42, or Integer.parseInt throws NumberFormatException. The value is used with the id to
     * detect duplicate entries and as the child notification id on API 24 and later.
     */
    public int getModelIntId() {
        if (modelId == null)
            return 0;
        return Integer.parseInt(modelId);
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessage() {
        return message;
    }

    public Context getContext() {
        return context;
    }

    public String getTag() {
        return tag;
    }
}
