/*
 * Lists the app's notification channels and supplies, for each one, the importance, a stable id
 * and the string resources for its name and description that Android notification channels need.
 * Each getter switches over the constant itself, so any new constant needs a case in every switch;
 * otherwise it falls through to the default sentinel value.
 */
package com.soltalio.util;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.os.Build;
import androidx.annotation.StringRes;

import com.soltalio.R;

import java.util.Locale;

public enum AirtrippNotificationChannel {
    CHANNEL_ANNOUNCEMENTS, CHANNEL_MESSAGES, CHANNEL_POST_UPLOAD, CHANNEL_FUNDING, CHANNEL_OTHER;

    @TargetApi(Build.VERSION_CODES.O)
    public int getImportance() {
        // Messages and other notifications are high importance, announcements and funding default,
        // and post upload low.
        switch (this) {
            case CHANNEL_ANNOUNCEMENTS: return NotificationManager.IMPORTANCE_DEFAULT;
            case CHANNEL_MESSAGES: return NotificationManager.IMPORTANCE_HIGH;
            case CHANNEL_POST_UPLOAD: return NotificationManager.IMPORTANCE_LOW;
            case CHANNEL_FUNDING: return NotificationManager.IMPORTANCE_DEFAULT;
            case CHANNEL_OTHER: return NotificationManager.IMPORTANCE_HIGH;
            // No current constant reaches this branch.
            default: return -1000;
        }
    }

    public String getId() {
        // Example: CHANNEL_MESSAGES gives "channel_messages". A fixed English locale keeps the id
        // the same on every device, since lowercasing with some device locales can change letters
        // such as "I".
        return this.toString().toLowerCase(Locale.ENGLISH);
    }

    @StringRes
    public int getNameResourceId() {
        switch (this) {
            case CHANNEL_ANNOUNCEMENTS: return R.string.notification_channel_name_announcements;
            case CHANNEL_MESSAGES: return R.string.notification_channel_name_messages;
            case CHANNEL_POST_UPLOAD: return R.string.notification_channel_name_post_upload;
            case CHANNEL_FUNDING: return R.string.notification_channel_name_funding;
            case CHANNEL_OTHER: return R.string.notification_channel_name_other;
            // No current constant reaches this branch, and the same is true of the description
            // switch below.
            default: return -1;
        }
    }

    @StringRes
    public int getDescriptionResourceId() {
        switch (this) {
            case CHANNEL_ANNOUNCEMENTS: return R.string.notification_channel_description_announcements;
            case CHANNEL_MESSAGES: return R.string.notification_channel_description_messages;
            case CHANNEL_POST_UPLOAD: return R.string.notification_channel_description_post_upload;
            case CHANNEL_FUNDING: return R.string.notification_channel_description_funding;
            case CHANNEL_OTHER: return R.string.notification_channel_description_other;
            default: return -1;
        }
    }
}
