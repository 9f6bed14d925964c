/*
 * Handles incoming Firebase messages when the notification_turned_on preference, true by default,
 * allows it. Data with is_notification set to "true" is parsed and shown as a notification unless
 * the id is invalid, blocked or filtered by shouldShowNotification; after that the unread count is
 * stored and the home button and launcher badge are refreshed. Other data-only messages are
 * dispatched by gcm_type, where private_sale_started stores the sale id that later gates
 * ID_OPEN_PRIVATE_SALE notifications. Bundle values arrive as strings and are read through the
 * static helpers.
 */
package com.soltalio.gms;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.soltalio.data.PrivateSaleTarget;
import com.soltalio.data.UnreadNotificationCounts;
import com.soltalio.util.NotificationParam;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

public class FCMNotificationService extends FirebaseMessagingService {
    public static final String TAG = FCMNotificationService.class.getSimpleName();

    public static final String PARAM_GCM_TYPE = "gcm_type";
    public static final String PARAM_IS_NOTIFICATION = "is_notification";
    public static final String PARAM_ID = "id";
    public static final String PARAM_ICON_URL = "icon_url";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_MESSAGE = "message";
    public static final String PARAM_BIG_PICTURE_URL = "big_picture_url";
    public static final String PARAM_PRIVATE_SALE_ID = "private_sale_id";
    public static final String PARAM_MODEL_ID = "model_id";
    public static final String PARAM_USER_ID = "user_id";
    public static final String PARAM_TIMELINE_COMMENT_ID = "timeline_comment_id";

    public static boolean booleanFromBundle(Bundle bundle, String key) {
        // Only the exact lowercase string "true" counts; "True", "1" or a missing key all give
        // false.
        return bundle.containsKey(key) && bundle.getString(key).equals("true");
    }

    public static String stringFromBundle(Bundle bundle, String key) {
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }

    /**
     * A missing or non-numeric value makes Integer.valueOf throw, which yields defValue; e.g. "12"
     * gives 12 and "abc" gives defValue.
     */
    public static int intValueFromBundle(Bundle bundle, String key, int defValue) {
        try {
            return Integer.valueOf(stringFromBundle(bundle, key));
        } catch (Exception e) {
            return defValue;
        }
    }

    private boolean isNotificationReceptionEnabled() {
        return PrefUtility.getBoolean("notification_turned_on", true);
    }

    /**
     * ID_MESSAGE_OTHERS shows only when that preference is set. ID_OPEN_PRIVATE_SALE only when modelId matches
     * the stored private sale target. Every other id is shown.
     */
    private boolean shouldShowNotification(int notificationId, String modelId) {
        switch (notificationId) {
            case NotificationUtility.ID_MESSAGE_OTHERS: {
                return PrefUtility.getBoolean("pref_key_message_block_others_initial_set", false);
            }

            case NotificationUtility.ID_OPEN_PRIVATE_SALE: {
                PrivateSaleTarget privateSaleTarget = PrivateSaleTarget.getPrivateSaleTarget();
                try {
                    // A null or non-numeric modelId throws NumberFormatException and suppresses
                    // the notification; e.g. with stored target 42, only modelId "42" is shown.
                    return privateSaleTarget != null && Integer.valueOf(modelId).intValue() == privateSaleTarget.getPrivateSaleId();
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            default:
                return true;
        }
    }

    private void handleFCM(Bundle bundle) {
        final String gcmType = stringFromBundle(bundle, PARAM_GCM_TYPE);

        if (gcmType == null) return;

        // Every gcm_type other than private_sale_started is ignored.
        switch (gcmType) {
            case "private_sale_started":
                // A missing or invalid private_sale_id stores -1.
                int privateSaleId = intValueFromBundle(bundle, PARAM_PRIVATE_SALE_ID, -1);
                PrivateSaleTarget.putPrivateSaleTarget(privateSaleId);
        }
    }

    private void handleNotification(Bundle bundle) {
        int id = intValueFromBundle(bundle, PARAM_ID, 0);
        int userId = intValueFromBundle(bundle, PARAM_USER_ID, 0);
        showNotification(
                id,
                stringFromBundle(bundle, PARAM_ICON_URL),
                stringFromBundle(bundle, PARAM_TITLE),
                stringFromBundle(bundle, PARAM_MESSAGE),
                stringFromBundle(bundle, PARAM_MODEL_ID),
                stringFromBundle(bundle, PARAM_BIG_PICTURE_URL),
                userId,
                stringFromBundle(bundle, PARAM_TIMELINE_COMMENT_ID));
    }

    private void showNotification(int id, String iconUrl, String title, String body, String modelId,
                                  String extraPhotoUrl, int userId, String timelineCommentId) {
        // clear runs before any check, so it happens even for messages that end up not being
        // shown.
        UnreadNotificationCounts.getInstance().clear(id, modelId);

        // A message without a body posts nothing and changes no count.
        if (body == null)
            return;

        if (!NotificationUtility.isValidFCMID(id) || NotificationUtility.isBlocked(id) || !shouldShowNotification(id, modelId))
            return;

        NotificationUtility.showNotification(
                new NotificationParam(id, iconUrl, title, body, this)
                        .setModelId(modelId)
                        .setBigPictureUrl(extraPhotoUrl)
                        .setTimelineCommentId(timelineCommentId));
        // Only notifications that were actually posted reach these calls that update the count,
        // home button and badge.
        UnreadNotificationCounts.getInstance().putCount(id, modelId, userId);
        NotificationUtility.refreshHomeNotificationBtn(this);
        NotificationUtility.refreshLauncherIconBadge(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!isNotificationReceptionEnabled()) return;

        Intent intent = remoteMessage.toIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // A message with a notification payload and no is_notification flag takes neither
            // branch and is not handled here.
            if (booleanFromBundle(bundle, PARAM_IS_NOTIFICATION)) {
                handleNotification(bundle);
            } else if (remoteMessage.getNotification() == null){
                handleFCM(bundle);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is only logged here; FcmUtility fetches and uploads the token on its own.
        Log.d(TAG, "Got new FCM token");
    }
}
