/*
 * Handles push messages that GCMReceiver enqueues as JobIntentService work. All values arrive as
 * string extras in the intent's bundle, so small helpers read and parse them. When the
 * "is_notification" extra is "true", the fields are extracted and a notification is shown if the
 * message is valid, not blocked, and allowed by per-id rules. Any other message is treated as
 * data. A "private_sale_started" message stores the sale id through PrivateSaleTarget.
 * shouldShowNotification later compares that stored id against ID_OPEN_PRIVATE_SALE notifications.
 */
package com.soltalio.gms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.soltalio.data.PrivateSaleTarget;
import com.soltalio.data.UnreadNotificationCounts;
import com.soltalio.util.NotificationParam;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

public class GCMNotificationService extends JobIntentService {

    /**
     * Bundle keys of the incoming message. Flags and numbers are sent as strings as well, which is
     * why the parsing helpers below exist.
     */
    private static final String PARAM_GCM_TYPE = "gcm_type";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_IS_NOTIFICATION = "is_notification";
    private static final String PARAM_ID = "id";
    private static final String PARAM_USER_ID = "user_id";
    private static final String PARAM_ICON_URL = "icon_url";
    private static final String PARAM_MODEL_ID = "model_id";
    private static final String PARAM_BIG_PICTURE_URL = "big_picture_url";
    private static final String PARAM_TIMELINE_COMMENT_ID = "timeline_comment_id";
    private static final String PARAM_PRIVATE_SALE_ID = "private_sale_id";

    /**
     * Passed to every enqueueWork call for this class. JobIntentService needs the same job id each
     * time for the same service.
     */
    static final int SERVICE_JOB_ID = 50;
    static final String TAG = GCMNotificationService.class.getSimpleName();

    public GCMNotificationService() {
        super();
    }

    /**
     * Returns null when the key is absent, so callers must handle null for every optional field.
     */
    private static String stringFromBundle(Bundle bundle, String key){
        String param = null;
        if(bundle.containsKey(key)){
            param = bundle.getString(key);
        }
        return param;
    }

    /**
     * Only the exact string "true" gives true. "TRUE", "1" or an absent key all give false.
     */
    private static boolean booleanFromBundle(Bundle bundle, String key){
        boolean param = false;
        if(bundle.containsKey(key)){
            param = bundle.getString(key).equals("true");
        }
        return param;
    }

    /**
     * "7" gives 7, while "abc" gives defaultValue. A missing key yields null from
     * stringFromBundle, and Integer.valueOf(null) throws NumberFormatException, so that case also
     * returns defaultValue.
     */
    private static int intValueFromBundle(@NonNull Bundle bundle, @NonNull String key, int defaultValue){
        try {
            return Integer.valueOf(stringFromBundle(bundle, key));
        } catch (NumberFormatException e) {
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        enqueueWork(context, GCMNotificationService.class, SERVICE_JOB_ID, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if(intent == null) return; // 失敗時に処理を続けない
        Bundle bundle = intent.getExtras();
        // Chooses between the visible-notification path and the data-message path.
        boolean is_notification = booleanFromBundle(bundle, PARAM_IS_NOTIFICATION);
        if(is_notification){
            handleNotification(bundle);
        }else{
            handleGCM(bundle);
        }
        GCMReceiver.completeWakefulIntent(intent);
    }

    private void handleNotification(Bundle bundle){
        // A missing or non-numeric id becomes 0 and is then subject to the isValidGCMID check in
        // showNotification.
        int notificationId = intValueFromBundle(bundle, PARAM_ID, 0);
        int userId = intValueFromBundle(bundle,PARAM_USER_ID,0);
        String icon_url = stringFromBundle(bundle, PARAM_ICON_URL);
        String message = stringFromBundle(bundle, PARAM_MESSAGE);
        String model_id = stringFromBundle(bundle, PARAM_MODEL_ID);
        String big_picture_url = stringFromBundle(bundle, PARAM_BIG_PICTURE_URL);
        String timelineCommentId = stringFromBundle(bundle, PARAM_TIMELINE_COMMENT_ID);
        showNotification(notificationId, icon_url, message, model_id, big_picture_url, userId, timelineCommentId);
    }

    private void handleGCM(Bundle bundle){
        String gcm_type = stringFromBundle(bundle, PARAM_GCM_TYPE);
        if (gcm_type != null) {

            switch (gcm_type){
                case "private_sale_started":
                    // A missing or unparseable sale id is stored as -1.
                    PrivateSaleTarget.putPrivateSaleTarget(intValueFromBundle(bundle, PARAM_PRIVATE_SALE_ID, -1));
                    break;
                default:
                    break;
            }
        }
    }

    private void showNotification(int notificationId, String icon_url, String message, String model_id, String big_picture_url, int userId, String timelineCommentId){
        // Counts for this id and model are cleared before any filtering, so even a message that is
        // not shown resets them.
        UnreadNotificationCounts.getInstance().clear(notificationId,model_id);

        // A notification needs a message text, a valid id and an unblocked id before the per-id
        // rules in shouldShowNotification are consulted.
        if (message != null && NotificationUtility.isValidGCMID(notificationId) && !NotificationUtility.isBlocked(notificationId)) {
            if (shouldShowNotification(notificationId,model_id)) {
                NotificationParam param = new NotificationParam(notificationId, icon_url, message, this)
                        .setModelId(model_id)
                        .setBigPictureUrl(big_picture_url)
                        .setTimelineCommentId(timelineCommentId);
                NotificationUtility.showNotification(param);
                NotificationUtility.sendAnalyticsEvent(notificationId,"02_GCMReceived",this);
                // Records the unread count for this id, model and user before the badge, home
                // button and launcher icon refreshes run.
                UnreadNotificationCounts.getInstance().putCount(notificationId,model_id,userId);
                NotificationUtility.refreshCfSupportedActivityBadge(notificationId);
                NotificationUtility.refreshHomeNotificationBtn(this);
                NotificationUtility.refreshLauncherIconBadge(this);
            }
        }
    }

    /**
     * Per-id filter. ID_MESSAGE_OTHERS is shown only when the preference is true.
     * ID_OPEN_PRIVATE_SALE is shown only when model_id parses to the stored target's id: with a
     * target of 42, "42" shows and "41" or "abc" does not. A null target also suppresses it. Every
     * other id is shown.
     */
    private boolean shouldShowNotification(int notificationId, String model_id) {
        switch (notificationId) {
            case NotificationUtility.ID_MESSAGE_OTHERS:
                // Defaults to false, so these notifications stay suppressed until the preference
                // has been set to true.
                boolean blockMessageFromOthers = PrefUtility.getBoolean("pref_key_message_block_others_initial_set",false);
                if (blockMessageFromOthers) {
                    return true;
                }
                break;
            case NotificationUtility.ID_OPEN_PRIVATE_SALE:
                PrivateSaleTarget privateSaleTarget = PrivateSaleTarget.getPrivateSaleTarget();
                if (privateSaleTarget != null) {
                    try {
                        if (Integer.valueOf(model_id) == privateSaleTarget.getPrivateSaleId()) {
                            return true;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
                break;
            default:
                return true;
        }
        return false;
    }
}
