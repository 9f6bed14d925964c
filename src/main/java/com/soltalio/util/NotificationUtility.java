/*
 * Builds, posts and routes the app's push notifications. A NotificationParam goes to
 * showNotification, which runs showNotificationFromAsyncTask on an AsyncTask. That method picks a
 * channel from the param's tag and loads the large icon and optional big picture with blocking
 * Glide calls. It chooses category, priority, sound and vibration from the numeric type id,
 * attaches a PendingIntent from createContentIntent, and passes the builder to
 * NotificationGroupingCompat. The PendingIntent opens HomeActivity with the type id, tag and model
 * extras, and switchView later reads those same extras back to clear the group and open the
 * matching screen, while blocking, sound and vibration choices live in PrefUtility under fixed
 * keys.
 */
package com.soltalio.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import me.leolin.shortcutbadger.ShortcutBadger;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import androidx.core.app.NotificationCompat;
import io.reactivex.disposables.CompositeDisposable;
import com.annimon.stream.Stream;
import android.text.TextUtils;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.BirthdayNotificationActivity;
import com.soltalio.activity.CampaignDetailActivity;
import com.soltalio.activity.CampaignListActivity;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.activity.CfSupportedProjectsActivity;
import com.soltalio.activity.CountryUserSearchResultActivity;
import com.soltalio.activity.ExtraItemStoreActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.FriendListActivity;
import com.soltalio.activity.FriendNotificationsActivity;
import com.soltalio.activity.GiftBankActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.MessageBlockSettingActivity;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.activity.MessageGroupActivity;
import com.soltalio.activity.NotificationActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.activity.PostCreateActivity;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.activity.PrivateSaleActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.RankingDetailActivity;
import com.soltalio.activity.SettingsActivity;
import com.soltalio.activity.TimelineCommentBlockSettingsActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.activity.TimelineTravelPlanActivity;
import com.soltalio.activity.UserSuggestActivity;
import com.soltalio.activity.VisitorActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.UnreadNotificationCounts;
import com.soltalio.data.User;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.event.HomeTabChangeEvent;
import com.soltalio.event.NewPictureNotificationClickedEvent;
import com.soltalio.fragments.CampaignDetailContainerFragment;
import com.soltalio.gms.FCMDeleteReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use the class without an instance. The ID_, TAG_ and EXTRA_
 * constants are the shared vocabulary between the building half (createContentIntent,
 * showNotificationFromAsyncTask) and the routing half (switchView).
 */
public class NotificationUtility {
    /**
     * Log tag used by the Log.e calls and by AppUtility.logException; it is the simple class name.
     */
    public static final String TAG = NotificationUtility.class.getSimpleName();

    /**
     * Zero is also the id switchView uses when an intent carries no type extra, and the value
     * getGroupParentNotificationId returns when no group parent applies.
     */
    public static final int ID_NONE = 0;
    /**
     * Notification type ids. Each value travels as EXTRA_NOTIFICATION_TYPE in the content intent,
     * selects a case in getTag, getCategory, isAppFCMID and switchView, and is what
     * changeBlockedSettings stores. Values must stay unique, because many of them sit together in
     * one switch and duplicate case labels do not compile.
     */
    public static final int ID_FEED_COMMENT_POSTED_USER = 101;
    public static final int ID_FEED_COMMENT_POSTED_OTHER = 102;
    public static final int ID_ADDED_AS_FRIEND = 105;
    public static final int ID_FOLLOWING_USER_POSTED = 106;
    /**
     * The three upload states share TAG_FEED_UPLOADING_PROCESS through getTag. Only
     * ID_FEED_UPLOADING gets an indeterminate progress bar and stays on screen after a tap,
     * because getAutoCancel returns false for it.
     */
    public static final int ID_FEED_UPLOADING = 411;
    public static final int ID_FEED_UPLOADED = 412;
    public static final int ID_FEED_FAILED_UPLOADING = 413;

    /**
     * Both subscription ids count as app pushes in isAppFCMID. The add-points id is
     * CATEGORY_SOCIAL and opens the point menu, while the expire id is CATEGORY_ERROR and opens
     * the premium screen.
     */
    public static final int ID_SUBSCRIPTION_ADD_POINTS = 1901;
    public static final int ID_SUBSCRIPTION_EXPIRE = 1902;

    public static final int ID_USER_BIRTHDAY = 2001;

    /**
     * In switchView this id opens a message conversation through
     * MessageDetailActivity.startIfPossible rather than the plain start used for message ids.
     */
    public static final int ID_MUTUAL_FRIEND = 2301;
    public static final int ID_USER_DREAM_COMPLETED = 2401;
    public static final int ID_RECOMMENDED_USERS = 2501;
    public static final int ID_USER_GIFT_BANK_WALLET_POINT_REDEEM_NOTIFICATION = 2601;
    public static final int ID_CAMPAIGN_RANKING_CHANGED = 2701;

    /**
     * Sits among the 740s tool ids. isToolFCMID counts it, so getCategory reports it as
     * CATEGORY_PROMO.
     */
    public static final int ID_OPEN_MESSAGE_BLOCK_SETTING = 748;
    public static final int ID_CF_PROJECT_FINISHED = 3020;

    public static final int ID_SURVEY_TO_WEBVIEW = 501;
    public static final int ID_COMMUNITIES_CHAT_COMMENT_POSTED = 201;

    /**
     * Grouping ids, returned by getGroupParentNotificationId as the parent notification id for a
     * tag. switchView also handles 1 to 4 as types, opening the list screen for the whole group
     * instead of one item.
     */
    public static final int ID_GROUPING_NOTIFICATION = 1;
    public static final int ID_GROUPING_MESSAGE = 2;
    public static final int ID_GROUPING_CROWDFUNDING = 3;
    public static final int ID_GROUPING_CF_SUPPORTED_ACTIVITY = 4;

    public static final int ID_FACEBOOK_FRIEND_PROFILE = 1201;

    /**
     * Unlike ID_OPEN_MESSAGE_BLOCK_SETTING, this id has no case in createContentIntent, so its
     * intent gets only the type and tag extras; switchView needs no model id to open its screen.
     */
    public static final int ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS = 749;

    /**
     * Tool ids that open a given screen. Every ID_OPEN_ constant appears in isToolFCMID and is
     * mapped to TAG_POLICY by getTag, and TAG_POLICY leads to the announcements channel.
     */
    public static final int ID_OPEN_COUNTRY_FEED = 701;
    public static final int ID_OPEN_MY_PAGE = 703;
    public static final int ID_OPEN_FEATURE = 705;
    public static final int ID_OPEN_STICKER_SHOP = 707;
    public static final int ID_OPEN_POINT_MENU = 713;
    public static final int ID_OPEN_FEATURE_PROMOTED = 715;
    public static final int ID_OPEN_STICKER_SHOP_POINTS_ADDED = 717;
    public static final int ID_OPEN_PROFILE_EDIT = 719;
    public static final int ID_OPEN_SEARCH = 720;
    public static final int ID_OPEN_TIMELINE_THREAD_DETAIL = 721;
    public static final int ID_OPEN_PROFILE = 722;
    public static final int ID_OPEN_WORLD_TAB = 723;
    public static final int ID_OPEN_COUNTRY_USERS = 724;
    public static final int ID_OPEN_RECOMMEND_USERS = 725;
    public static final int ID_OPEN_RANKING_TAB = 726;
    public static final int ID_OPEN_TRAVEL_TAB = 727;
    public static final int ID_OPEN_FRIEND_FOLLOWING = 728;
    public static final int ID_OPEN_FRIEND_FOLLOWERS = 729;
    public static final int ID_OPEN_PREMIUM_PLAN = 730;
    public static final int ID_OPEN_PRIVATE_SALE = 740;
    public static final int ID_OPEN_CAMPAIGN_DETAIL_RULES = 742;
    public static final int ID_OPEN_CAMPAIGN_DETAIL_TIMELINE_THREADS = 743;
    public static final int ID_OPEN_CAMPAIGN_DETAIL_RANKING = 744;
    public static final int ID_OPEN_CAMPAIGN_IN_SESSION_LIST = 745;
    public static final int ID_OPEN_CF_PROJECT_LIST = 746;
    public static final int ID_OPEN_CF_PROJECT_DETAIL = 747;
    public static final int ID_OPEN_GIFT_BANK = 750;
    public static final int ID_OPEN_POINT_EXCHANGE = 751;
    public static final int ID_OPEN_CF_SUPPORTED_PROJECT_ACTIVITY = 752;
    public static final int ID_OPEN_EXTRA_ITEM_STORE = 753;

    /**
     * Crowdfunding ids. getTag splits them between TAG_CROWDFUNDING and TAG_CF_SUPPORTED_ACTIVITY,
     * which getGroupParentNotificationId turns into separate groups 3 and 4, while both tags share
     * the funding channel.
     */
    public static final int ID_CF_PAYMENT_RECEIVE_REPLY = 3002;
    public static final int ID_CF_PAYMENT_RECEIVE = 3001;
    public static final int ID_CF_PAYMENT_LIKE_COMMENT = 3003;
    public static final int ID_CF_PAYMENT_LIKE_REPLY = 3004;
    public static final int ID_CF_PROJECT_SUPPORTED_PROJECT_RECEIVED_PAYMENT = 3005;
    public static final int ID_CF_PROJECT_FOLLOWING_USER_PROJECT_RECEIVED_PAYMENT = 3006;
    public static final int ID_CF_PROJECT_FOLLOWING_USER_MADE_PAYMENT = 3007;
    public static final int ID_CF_PROJECT_UPDATE_POSTED = 3008;
    public static final int ID_CF_PROJECT_FOLLOWING_USER_PROJECT_STARTED = 3009;
    public static final int ID_CF_PROJECT_SHARE_OWN_PROJECT = 3010;
    /**
     * Intent extra keys written by createContentIntent and read back by switchView. Both sides
     * must use the same strings; without EXTRA_NOTIFICATION_TYPE, switchView falls back to the
     * home tab unless the intent is a link or a shared stream.
     */
    public static final String EXTRA_CONTENT_URI = "content_uri";
    public static final String EXTRA_MODEL_ID = "model_id";
    public static final String EXTRA_NOTIFICATION_TYPE = "notification_type";
    public static final String EXTRA_TIMELINE_COMMENT_ID = "timeline_comment_id";
    public static final String EXTRA_CFPROJECT_ID = "cf_project_id";
    public static final String EXTRA_NOTIFICATION_TAG = "tag";


    /**
     * Both visit ids open VisitorActivity in switchView, are app pushes, and get CATEGORY_SOCIAL.
     */
    public static final int ID_VISIT = 1801;
    public static final int ID_VISIT_UNLOCKED = 1802;
    public static final int ID_RANKING_COUNTRY_RANK_IN = 2201;
    public static final int ID_RANKING_WORLD_RANK_IN = 2202;
    /**
     * Message ids map to TAG_MESSAGE in getTag. That tag gives the messages channel, group parent
     * 2 and the messages wording for the summary title.
     */
    public static final int ID_MESSAGE_INCOMING = 301;
    public static final int ID_MESSAGE_OTHERS = 302;
    /**
     * ID_FEED_SUGGEST_CAMERA carries a content Uri instead of a model id. ID_MAIL_VERIFICATION is
     * the one id for which getCategory returns null by an explicit case rather than through its
     * default.
     */
    public static final int ID_FEED_SUGGEST_CAMERA = 11;
    public static final int ID_MAIL_VERIFICATION = 13;

    /**
     * Notification tags. The param's tag picks the channel in
     * getAirtrippNotificationChannelFromTag, the group parent in getGroupParentNotificationId and
     * the summary title in getSummarizingTitleResId. It is also sent as EXTRA_NOTIFICATION_TAG so
     * switchView can clear the group.
     */
    public static final String TAG_FCM = "fcm";
    public static final String TAG_SURVEY = "survey";
    public static final String TAG_POLICY = "policy";
    public static final String TAG_FEED_UPLOADING_PROCESS = "feed_uploading_process";
    public static final String TAG_MESSAGE = "message";
    public static final String TAG_CROWDFUNDING = "crowdfunding";
    public static final String TAG_CF_SUPPORTED_ACTIVITY = "cf_supported_activity";
    public static final String TAG_MAIL_VERIFICATION = "mail_verification";
    public static final String TAG_CAMERA = "camera";

    /**
     * Country-like id: an app push with CATEGORY_SOCIAL that opens the post in FeedCommentActivity
     * with the "timeline_like" argument.
     */
    public static final int ID_FEED_COUNTRY_LIKE = 1401;

    /**
     * Maps a tag to a notification channel. Survey and policy go to announcements, message to
     * messages, both crowdfunding tags to funding, and upload progress to post upload. Camera,
     * fcm, mail verification and any unknown tag go to other. A null tag throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static AirtrippNotificationChannel getAirtrippNotificationChannelFromTag(final String tag) {
        switch (tag) {
            case TAG_SURVEY:
            case TAG_POLICY:
                return AirtrippNotificationChannel.CHANNEL_ANNOUNCEMENTS;
            case TAG_MESSAGE:
                return AirtrippNotificationChannel.CHANNEL_MESSAGES;
            case TAG_CROWDFUNDING:
            case TAG_CF_SUPPORTED_ACTIVITY:
                return AirtrippNotificationChannel.CHANNEL_FUNDING;
            case TAG_FEED_UPLOADING_PROCESS:
                return AirtrippNotificationChannel.CHANNEL_POST_UPLOAD;
            case TAG_CAMERA:
            case TAG_FCM:
            case TAG_MAIL_VERIFICATION:
                return AirtrippNotificationChannel.CHANNEL_OTHER;
            default:
                return AirtrippNotificationChannel.CHANNEL_OTHER;
        }
    }

    /**
     * Turns a tag into the id of its group parent notification in two steps. First the tag becomes
     * a grouping id, or -1 when the tag has no group; then each grouping id maps to itself and
     * anything else to 0. For example, TAG_MESSAGE gives 2 and then 2, while TAG_POLICY gives -1
     * and then 0, meaning no parent. A null tag throws, as in the other String switches.
     */
    public static int getGroupParentNotificationId(final String notificationTag) {
        final int idGrouping;

        switch (notificationTag) {
            case TAG_MESSAGE:
                idGrouping = ID_GROUPING_MESSAGE;
                break;
            case TAG_FCM:
                idGrouping = ID_GROUPING_NOTIFICATION;
                break;
            case TAG_CF_SUPPORTED_ACTIVITY:
                idGrouping = ID_GROUPING_CF_SUPPORTED_ACTIVITY;
                break;
            case TAG_CROWDFUNDING:
                idGrouping = ID_GROUPING_CROWDFUNDING;
                break;
            default:
                idGrouping = -1;
        }

        int idParent; // if 0, there is no parent needed

        switch (idGrouping) {
            case ID_GROUPING_MESSAGE:
                idParent = ID_GROUPING_MESSAGE;
                break;

            case ID_GROUPING_NOTIFICATION:
                idParent = ID_GROUPING_NOTIFICATION;
                break;

            case ID_GROUPING_CROWDFUNDING:
                idParent = ID_GROUPING_CROWDFUNDING;
                break;

            case ID_GROUPING_CF_SUPPORTED_ACTIVITY:
                idParent = ID_GROUPING_CF_SUPPORTED_ACTIVITY;
                break;

            default:
                idParent = 0;
        }

        return idParent;
    }


    /**
     * Runs showNotificationFromAsyncTask off the main thread, since that method blocks on Glide
     * image loads. The constructor is private, so tasks are created only from code inside
     * NotificationUtility, which here means showNotification.
     */
    public static class NotificationAsyncTask extends AsyncTask<NotificationParam, Void, Void> {

        private NotificationAsyncTask() {
        }

        @Override
        public Void doInBackground(NotificationParam... params) {
            // Params are shown one after another. An exception inside the try block of
            // showNotificationFromAsyncTask is logged there, and the loop moves on to the next
            // param.
            for (NotificationParam param : params) {
                showNotificationFromAsyncTask(param);
            }
            return null;
        }

    }

    /**
     * Adds or removes one id in the blocked list stored under pref_blocked_notification_ids. A
     * missing list starts empty. Checking an id already present, or unchecking one that is absent,
     * leaves the list as it was, and the whole list is written back on every call.
     */
    public static void changeBlockedSettings(int idNotification, boolean isChecked) {
        List<Integer> blockedNotificationIds = PrefUtility.getList("pref_blocked_notification_ids");
        if (blockedNotificationIds == null) {
            blockedNotificationIds = new ArrayList<>();
        }

        if (isChecked) {
            if (!blockedNotificationIds.contains(idNotification))
                blockedNotificationIds.add(idNotification);
        } else {
            if (blockedNotificationIds.contains(idNotification))
                blockedNotificationIds.remove((Integer) idNotification);
        }

        PrefUtility.putList("pref_blocked_notification_ids", blockedNotificationIds);
    }

    /**
     * Downloads the full-size image for the big picture style with Glide and blocks until the load
     * ends. It returns null for a null or empty URL or when loading fails, and the caller then
     * falls back to big text style.
     */
    public static Bitmap createBigPicture(Context context, String imageUrl) {
        Bitmap bigPictureBitmap = null;

        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                bigPictureBitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get();
            } catch (Exception e) {
                // Concatenating with an empty string turns a null exception message into the text
                // "null" for the log line; the exception itself is still passed for its stack
                // trace.
                Log.e(TAG, "" + e.getMessage(), e);
            }
        }

        return bigPictureBitmap;
    }

    /**
     * Builds the tap action: a PendingIntent that opens HomeActivity with the type id and the tag
     * as extras, plus model, comment, Uri or thread extras depending on the id. Every branch ends
     * with the same NEW_TASK and CLEAR_TOP flags and a one-shot PendingIntent.
     */
    public static PendingIntent createContentIntent(NotificationParam param) {
        int id = param.getId();
        Intent intent = new Intent(param.getContext(), HomeActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, id);
        intent.putExtra(EXTRA_NOTIFICATION_TAG, param.getTag());
        // Ids not listed take the default branch and carry only the type and tag extras. These
        // include the grouping ids 1 to 4, ID_FEED_UPLOADING, ID_MAIL_VERIFICATION,
        // ID_OPEN_GIFT_BANK, ID_OPEN_POINT_EXCHANGE, ID_OPEN_CF_SUPPORTED_PROJECT_ACTIVITY,
        // ID_OPEN_EXTRA_ITEM_STORE and ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS, and switchView
        // opens all of their screens without a model id.
        switch (id) {
            case ID_FEED_COMMENT_POSTED_USER:
            case ID_FEED_COMMENT_POSTED_OTHER:
            case ID_ADDED_AS_FRIEND:
            case ID_FOLLOWING_USER_POSTED:
            case ID_VISIT:
            case ID_VISIT_UNLOCKED:
            case ID_MESSAGE_INCOMING:
            case ID_MESSAGE_OTHERS:
            case ID_SUBSCRIPTION_ADD_POINTS:
            case ID_SUBSCRIPTION_EXPIRE:
            case ID_RANKING_COUNTRY_RANK_IN:
            case ID_RANKING_WORLD_RANK_IN:
            case ID_FACEBOOK_FRIEND_PROFILE:
            case ID_FEED_COUNTRY_LIKE:
            case ID_USER_BIRTHDAY:
            case ID_MUTUAL_FRIEND:
            case ID_USER_DREAM_COMPLETED:
            case ID_RECOMMENDED_USERS:
            case ID_USER_GIFT_BANK_WALLET_POINT_REDEEM_NOTIFICATION:
            case ID_CAMPAIGN_RANKING_CHANGED:
            case ID_CF_PROJECT_FINISHED:
            case ID_CF_PAYMENT_RECEIVE_REPLY:
            case ID_CF_PAYMENT_RECEIVE:
            case ID_CF_PAYMENT_LIKE_COMMENT:
            case ID_CF_PAYMENT_LIKE_REPLY:
            case ID_CF_PROJECT_SUPPORTED_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_MADE_PAYMENT:
            case ID_CF_PROJECT_UPDATE_POSTED:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_STARTED:
            case ID_CF_PROJECT_SHARE_OWN_PROJECT:
            case ID_SURVEY_TO_WEBVIEW:
            case ID_OPEN_FEATURE_PROMOTED:
            case ID_OPEN_FEATURE:
            case ID_OPEN_PREMIUM_PLAN:
            case ID_OPEN_RANKING_TAB:
            case ID_OPEN_COUNTRY_FEED:
            case ID_OPEN_WORLD_TAB:
            case ID_OPEN_TRAVEL_TAB:
            case ID_OPEN_TIMELINE_THREAD_DETAIL:
            case ID_OPEN_FRIEND_FOLLOWING:
            case ID_OPEN_FRIEND_FOLLOWERS:
            case ID_OPEN_SEARCH:
            case ID_OPEN_PROFILE_EDIT:
            case ID_OPEN_PROFILE:
            case ID_OPEN_MY_PAGE:
            case ID_OPEN_STICKER_SHOP:
            case ID_OPEN_STICKER_SHOP_POINTS_ADDED:
            case ID_OPEN_POINT_MENU:
            case ID_OPEN_COUNTRY_USERS:
            case ID_OPEN_RECOMMEND_USERS:
            case ID_OPEN_PRIVATE_SALE:
            case ID_OPEN_CAMPAIGN_DETAIL_RULES:
            case ID_OPEN_CAMPAIGN_DETAIL_TIMELINE_THREADS:
            case ID_OPEN_CAMPAIGN_DETAIL_RANKING:
            case ID_OPEN_CAMPAIGN_IN_SESSION_LIST:
            case ID_OPEN_CF_PROJECT_LIST:
            case ID_OPEN_CF_PROJECT_DETAIL:
            case ID_OPEN_MESSAGE_BLOCK_SETTING:
                // switchView reads this back with getStringExtra and parses it as an integer for
                // most of these types, so a missing or non-numeric value ends in switchView's
                // catch block.
                intent.putExtra(EXTRA_MODEL_ID, param.getModelId());
                // switchView treats a null comment id as a new comment on the post and a non-null
                // one as a reply to open at that comment.
                intent.putExtra(EXTRA_TIMELINE_COMMENT_ID, param.getTimelineCommentId());
                break;
            // Only the content Uri is needed here. The early return builds the same kind of
            // PendingIntent as the common code after the switch.
            case NotificationUtility.ID_FEED_SUGGEST_CAMERA:
                intent.putExtra(NotificationUtility.EXTRA_CONTENT_URI, param.getContentUri());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The request code is the current time in milliseconds cut down to an int, so
                // notifications built in different milliseconds get distinct PendingIntents
                // instead of sharing one with stale extras. FLAG_ONE_SHOT allows each one to be
                // sent only once.
                return PendingIntent.getActivity(param.getContext(), (int) System.currentTimeMillis(),
                        intent, PendingIntent.FLAG_ONE_SHOT);
            case ID_FEED_UPLOADED:
                // An uploaded post needs only its id. No comment id is sent, so switchView opens
                // the post through the new-comment path.
                intent.putExtra(EXTRA_MODEL_ID, param.getModelId());
                break;
            case ID_FEED_FAILED_UPLOADING:
                intent.putExtra(NotificationUtility.EXTRA_CONTENT_URI, param.getContentUri());
                // The thread goes under the literal key extra_timeline_thread, which switchView
                // reads by the same literal and passes to PostCreateActivity.startForFailedResult
                // together with the content Uri.
                intent.putExtra("extra_timeline_thread", param.getTimelineThread());
                break;
            default:
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return PendingIntent.getActivity(param.getContext(), (int) System.currentTimeMillis(),
                        intent, PendingIntent.FLAG_ONE_SHOT);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(param.getContext(), (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_ONE_SHOT);

    }

    /**
     * Loads the large icon at the platform's notification_large_icon size, so Glide scales the
     * image down before it reaches the notification. It blocks like createBigPicture. A null or
     * empty URL, or any load failure, yields the launcher icon instead.
     */
    public static Bitmap createLargeIcon(Context context, String imageUrl) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(imageUrl)) {
            // getDimension returns device pixels as a float, and the cast drops the fraction; for
            // example 64.75 becomes 64.
            int height = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_height);
            int width = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_width);
            try {
                bitmap = GlideApp.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .override(width, height)
                        .submit()
                        .get();
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage(), e);
            }
        }
        // Fallback for both an empty URL and a failed load. The result is null only if decoding
        // the launcher resource itself returns null.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        return bitmap;
    }

    /**
     * Registers one channel with the system, using the channel's id, its name and description
     * string resources, and its importance. Below Android 8.0 (API 26) channels do not exist and
     * the call does nothing. Creating a channel whose id already exists only updates its name and
     * description and keeps any importance the user changed.
     */
    public static void createNotificationChannel(Context context, AirtrippNotificationChannel airtrippNotificationChannel) {
        // Individual channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Name and description are resolved from resources at call time, so they follow the
            // locale in effect when the channel is registered.
            final String CHANNEL_NAME = context.getString(airtrippNotificationChannel.getNameResourceId());
            final String CHANNEL_DESCRIPTION = context.getString(airtrippNotificationChannel.getDescriptionResourceId());

            NotificationChannel channel = new NotificationChannel(airtrippNotificationChannel.getId(), CHANNEL_NAME, airtrippNotificationChannel.getImportance());
            channel.setDescription(CHANNEL_DESCRIPTION);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    /**
     * Registers every constant returned by values() through createNotificationChannel, using
     * Stream.of from the imported stream library as a for-each loop.
     */
    public static void createNotificationChannels(Context context) {

        Stream.of(AirtrippNotificationChannel.values()).forEach(airtrippNotificationChannel ->
                createNotificationChannel(context, airtrippNotificationChannel));

    }

    /**
     * Picks the NotificationCompat category for a type. Tool ids are checked first and always get
     * CATEGORY_PROMO, so ID_SURVEY_TO_WEBVIEW counts as a promotion although it is not an ID_OPEN_
     * id. Social events get CATEGORY_SOCIAL, messages CATEGORY_MESSAGE, and upload states get
     * progress or error. ID_MAIL_VERIFICATION, the grouping ids and unknown ids get null, which
     * the caller skips.
     */
    public static String getCategory(int id) {
        String category;
        if (isToolFCMID(id)) {
            category = NotificationCompat.CATEGORY_PROMO;
            return category;
        }
        switch (id) {
            case ID_FEED_SUGGEST_CAMERA:
                category = NotificationCompat.CATEGORY_RECOMMENDATION;
                break;
            case ID_MAIL_VERIFICATION:
                category = null;
                break;
            case ID_MESSAGE_INCOMING:
            case ID_MESSAGE_OTHERS:
                category = NotificationCompat.CATEGORY_MESSAGE;
                break;
            case ID_FEED_UPLOADED:
            case ID_FEED_UPLOADING:
                category = NotificationCompat.CATEGORY_PROGRESS;
                break;
            case ID_ADDED_AS_FRIEND:
            case ID_FACEBOOK_FRIEND_PROFILE:
            case ID_FOLLOWING_USER_POSTED:
            case ID_VISIT:
            case ID_VISIT_UNLOCKED:
            case ID_SUBSCRIPTION_ADD_POINTS:
            case ID_RANKING_COUNTRY_RANK_IN:
            case ID_RANKING_WORLD_RANK_IN:
            case ID_MUTUAL_FRIEND:
            case ID_FEED_COUNTRY_LIKE:
            case ID_FEED_COMMENT_POSTED_OTHER:
            case ID_FEED_COMMENT_POSTED_USER:
            case ID_CF_PAYMENT_RECEIVE_REPLY:
            case ID_CF_PAYMENT_RECEIVE:
            case ID_CF_PAYMENT_LIKE_COMMENT:
            case ID_CF_PAYMENT_LIKE_REPLY:
            case ID_CF_PROJECT_SUPPORTED_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_MADE_PAYMENT:
            case ID_CF_PROJECT_UPDATE_POSTED:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_STARTED:
            case ID_CF_PROJECT_SHARE_OWN_PROJECT:
                category = NotificationCompat.CATEGORY_SOCIAL;
                break;
            // An expired subscription and a failed upload are the two ids reported as
            // CATEGORY_ERROR.
            case ID_SUBSCRIPTION_EXPIRE:
                category = NotificationCompat.CATEGORY_ERROR;
                break;
            case ID_RECOMMENDED_USERS:
            case ID_USER_BIRTHDAY:
            case ID_USER_GIFT_BANK_WALLET_POINT_REDEEM_NOTIFICATION:
                category = NotificationCompat.CATEGORY_RECOMMENDATION;
                break;
            case ID_CAMPAIGN_RANKING_CHANGED:
            case ID_CF_PROJECT_FINISHED:
                category = NotificationCompat.CATEGORY_SOCIAL;
                break;
            case ID_USER_DREAM_COMPLETED:
                category = NotificationCompat.CATEGORY_SOCIAL;
                break;
            case ID_FEED_FAILED_UPLOADING:
                category = NotificationCompat.CATEGORY_ERROR;
                break;
            default:
                category = null;
        }
        return category;
    }

    /**
     * Returns the string resource for a group summary title: the messages wording for TAG_MESSAGE
     * and the general wording for any other tag. A null tag throws NullPointerException in the
     * String switch.
     */
    public static int getSummarizingTitleResId(final String notificationTag) {
        switch (notificationTag) {
            case TAG_MESSAGE:
                return R.string.notification_summarizing_messages_new;
            default:
                return R.string.notification_summarizing_new;
        }
    }

    /**
     * Checks the stored blocked list. No list, or an exception while reading it, gives false, so
     * an unreadable preference reports the id as not blocked instead of throwing.
     */
    public static boolean isBlocked(int id) {
        try {
            List<Integer> blockedNotificationIds = PrefUtility.getList("pref_blocked_notification_ids");
            return blockedNotificationIds != null && blockedNotificationIds.contains(id);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
            return false;
        }
    }

    /**
     * A null intent gives false. Otherwise the result is true only when EXTRA_NOTIFICATION_TYPE is
     * present, and createContentIntent adds that extra on every branch.
     */
    public static boolean isNotificationIntent(Intent intent) {
        return (intent != null) && intent.hasExtra(EXTRA_NOTIFICATION_TYPE);
    }

    /**
     * Defaults to true when the preference has never been written. updateSoundSetting writes the
     * same key.
     */
    public static boolean isSoundEnabled() {
        return PrefUtility.getBoolean("pref_notification_sound", true);
    }

    /**
     * True for ids in any of three sets: app pushes, the single id in
     * isAppFCMNotCreateNotification, and tool ids. Grouping ids, the upload ids,
     * ID_FEED_SUGGEST_CAMERA and ID_MAIL_VERIFICATION are not valid here.
     */
    public static boolean isValidFCMID(int id) {
        return isAppFCMID(id) || isAppFCMNotCreateNotification(id) || isToolFCMID(id);
    }

    public static boolean isVibrationEnabled() {
        return PrefUtility.getBoolean("pref_notification_vibration", true);
    }

    /**
     * Updates the unread notification and message counts on HomeActivity, and only when
     * MainApplication reports it as the current activity; otherwise it does nothing. The cast
     * requires the application context to be a MainApplication.
     */
    public static void refreshHomeNotificationBtn(Context context) {
        Context appContext = context.getApplicationContext();
        Activity currentActivity = ((MainApplication) appContext).getCurrentActivity();
        if (currentActivity != null && currentActivity instanceof HomeActivity) {
            UnreadNotificationCounts unreadNotificationCounts = UnreadNotificationCounts.getInstance();
            ((HomeActivity) currentActivity).refreshNotificationCount(unreadNotificationCounts.getAllCounts());
            ((HomeActivity) currentActivity).refreshMessageCount(unreadNotificationCounts.getMessageCount(), unreadNotificationCounts.getMessageLockedCount());
        }
    }

    /**
     * Sets the launcher badge through ShortcutBadger to a fixed count of 1, independent of
     * UnreadNotificationCounts.
     */
    public static void refreshLauncherIconBadge(final Context context) {
        ShortcutBadger.applyCount(context, 1);
    }

    /**
     * The same set as isValidFCMID without the tool ids. Below Android 8.0 it controls vibration,
     * while sound depends on isAppFCMID alone, so ID_FOLLOWING_USER_POSTED can vibrate without a
     * sound.
     */
    public static boolean shouldVibrateAndSound(int id) {
        return isAppFCMID(id) || isAppFCMNotCreateNotification(id);
    }

    /**
     * Entry point for posting. It starts a new NotificationAsyncTask for the param, so the caller
     * does not wait for image loads. An exception while starting the task is logged rather than
     * thrown. AsyncTask's default serial executor builds queued notifications one at a time.
     */
    public static void showNotification(NotificationParam param) {
        try {
            new NotificationAsyncTask().execute(param);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
    }

    /**
     * Builds one notification and hands it on. It blocks on two image loads, so it must run off
     * the main thread, as NotificationAsyncTask does. The content intent is built before the try
     * block, so an exception there reaches the caller instead of being logged here.
     */
    public static void showNotificationFromAsyncTask(NotificationParam param) {
        Context context = param.getContext();
        PendingIntent contentIntent = createContentIntent(param);
        int id = param.getId();
        String title = param.getTitle();
        String text = param.getMessage();
        String bigPictureUrl = param.getBigPictureUrl();
        String imageUrl = param.getIconUrl();

        try {

            // The channel comes from the param's tag, not from the id. On Android 8.0 and later,
            // that channel's settings alone decide sound, vibration and importance.
            String channelId = NotificationUtility.getAirtrippNotificationChannelFromTag(param.getTag()).getId();
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);

            mBuilder.setSmallIcon(R.drawable.ic_small);
            mBuilder.setLargeIcon(createLargeIcon(context, imageUrl));
            mBuilder.setContentText(text);
            mBuilder.setTicker(text);
            // Only ID_FEED_UPLOADING stays after a tap, so the progress notification is not
            // dismissed while the upload is running.
            mBuilder.setAutoCancel(getAutoCancel(id));
            mBuilder.setContentIntent(contentIntent);
            // FCMDeleteReceiver.build supplies the PendingIntent that the system fires when the
            // user clears the notification.
            mBuilder.setDeleteIntent(FCMDeleteReceiver.build(param));
            mBuilder.setColor(ContextCompat.getColor(context, R.color.accent500));

            // Below Android 7.0 (API 24) the title is always the app name and the param's title is
            // dropped. From 7.0 on, the param's title is used only when it is non-empty; an empty
            // one leaves no content title set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mBuilder.setContentTitle(context.getString(R.string.app_name));
            } else {
                if (!TextUtils.isEmpty(title)) {
                    mBuilder.setContentTitle(title);
                }
            }

            // From Channel, from Oreo and above
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                // Only below 8.0: app push ids are raised to high priority, and all other ids stay
                // at default.
                if (isAppFCMID(id)) {
                    mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                } else {
                    mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                }

                if (isAppFCMID(id) && isSoundEnabled()) {
                    // Uses the system default notification sound, and only for app push ids while
                    // the user has sound switched on.
                    Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mBuilder.setSound(ringUri);
                }

                if (shouldVibrateAndSound(id) && isVibrationEnabled()) {
                    // DEFAULT_VIBRATE applies the system vibration pattern. It is added only when
                    // the id qualifies and vibration is switched on.
                    mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                }
            }

            if (id == ID_FEED_UPLOADING) {
                // Maximum 0, progress 0 and indeterminate true give a moving bar with no
                // percentage, since the upload size is not tracked here.
                mBuilder.setProgress(0, 0, true);
            }

            String category = getCategory(id);
            // A null category, as for ID_MAIL_VERIFICATION or the grouping ids, leaves the
            // builder's category unset.
            if (category != null) {
                mBuilder.setCategory(category);
            }

            // A second blocking load. With a picture, the expanded view shows the image; otherwise
            // BigTextStyle lets a long message expand beyond the single collapsed line.
            Bitmap bigPictureBitmap = createBigPicture(context, bigPictureUrl);
            if (bigPictureBitmap != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(bigPictureBitmap);
                mBuilder.setStyle(bigPictureStyle);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(text);
                mBuilder.setStyle(bigTextStyle);
            }

            // Create Group Message
            NotificationGroupingCompat.notify(mBuilder, param);
        } catch (Exception e) {
            // Any failure while building is logged, and NotificationGroupingCompat.notify is not
            // reached for this param.
            AppUtility.logException(TAG, e);
        }
    }

    /**
     * Routes a launch of the home screen to the screen that a notification, a link or a shared
     * image points to. It switches to the home tab and returns false when the user is not logged
     * in, when the intent is missing, or when the intent has no notification type, no stream and
     * no usable link. Otherwise it opens the target screen, usually also triggering the home tab
     * underneath, and returns true. Any exception, such as a non-numeric model id, is logged and
     * also leads to the home tab and false.
     */
    public static boolean switchView(BaseActivity activity, CompositeDisposable screenSource) {
        try {
            if (!AppUtility.isLogin()) {
                HomeTabChangeEvent.triggerHome();
                return false;
            }

            Intent intent = activity.getIntent();
            if (intent == null) {
                HomeTabChangeEvent.triggerHome();
                return false;
            }

            // Intents with neither a type nor a shared stream continue only when their data text
            // does not contain /our-services-details. Such link intents, and stream-only intents,
            // keep id 0 below, match no case, and return true; a stream-only intent still fires
            // the picture event after the switch.
            if (!intent.hasExtra(EXTRA_NOTIFICATION_TYPE) && !intent.hasExtra(Intent.EXTRA_STREAM)) {
                if (intent.getData() != null && !intent.getData().toString().contains("/our-services-details")) {
                    // opened through a link
                } else {
                    HomeTabChangeEvent.triggerHome();
                    return false;
                }
            }


            // The tag written by createContentIntent is passed to
            // NotificationGroupingCompat.delete before any screen opens.
            if (intent.hasExtra(EXTRA_NOTIFICATION_TAG)) {
                NotificationGroupingCompat.delete(intent.getStringExtra(EXTRA_NOTIFICATION_TAG));
            }

            // Defaults for intents without a type: id 0 matches no case. When a type is present,
            // getStringExtra returns null for a missing model or comment extra, and
            // Integer.valueOf(null) then throws NumberFormatException, which the catch block turns
            // into the home tab and false.
            int id = 0;
            String modelId = "0";
            String timelineCommentId = "0";
            if (intent.hasExtra(EXTRA_NOTIFICATION_TYPE)) {
                id = intent.getIntExtra(EXTRA_NOTIFICATION_TYPE, 0);
                modelId = intent.getStringExtra(EXTRA_MODEL_ID);
                timelineCommentId = intent.getStringExtra(EXTRA_TIMELINE_COMMENT_ID);
            }


            switch (id) {
                case ID_FEED_SUGGEST_CAMERA:
                    // The Uri comes from EXTRA_CONTENT_URI, which createContentIntent sets for
                    // this id, and the picture event is fired with it after the home tab is
                    // selected.
                    Uri uri = intent.getParcelableExtra(EXTRA_CONTENT_URI);
                    HomeTabChangeEvent.triggerHome();
                    NewPictureNotificationClickedEvent.trigger(uri);
                    break;
                case ID_FEED_FAILED_UPLOADING:
                    // The content Uri and the thread come from the two extras createContentIntent
                    // writes for ID_FEED_FAILED_UPLOADING. The thread is read through
                    // getExtras().get and cast to TimelineThread.
                    PostCreateActivity.startForFailedResult(activity, intent.getParcelableExtra(EXTRA_CONTENT_URI),
                            (TimelineThread) intent.getExtras().get("extra_timeline_thread"));
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_MESSAGE_INCOMING:
                case ID_MESSAGE_OTHERS:
                    MessageDetailActivity.start(activity, Integer.valueOf(modelId), screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                // Grouping ids 1 to 4 are handled as types here, each opening the list screen for
                // its whole group rather than a single item.
                case ID_GROUPING_MESSAGE:
                    MessageGroupActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_MUTUAL_FRIEND:
                    MessageDetailActivity.startIfPossible(activity, Integer.valueOf(modelId), screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_GROUPING_NOTIFICATION:
                    NotificationActivity.startWithNormalTab(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_GROUPING_CROWDFUNDING:
                    NotificationActivity.startWithCrowdfundingTab(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_FEED_COMMENT_POSTED_USER:
                case ID_FEED_COMMENT_POSTED_OTHER:
                case ID_FOLLOWING_USER_POSTED:
                case ID_FEED_UPLOADED:
                    // For ID_FEED_UPLOADED no comment id is sent, so timelineCommentId is null and
                    // the new-comment branch runs. For comment ids, a non-null value is parsed
                    // with Integer.parseInt and passed as the comment to open.
                    int timelineId = Integer.valueOf(modelId);
                    // Case for new comment on an entry
                    if (timelineCommentId == null) {
                        FeedCommentActivity.start(timelineId, activity, null, true);
                        // Case for a reply
                    } else {
                        FeedCommentActivity.start(timelineId, activity, null,
                                Integer.parseInt(timelineCommentId), false, false);
                    }
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_CF_PAYMENT_RECEIVE_REPLY:
                case ID_CF_PAYMENT_RECEIVE:
                case ID_CF_PAYMENT_LIKE_COMMENT:
                case ID_CF_PAYMENT_LIKE_REPLY:
                    // Payment and like ids open the project web page with screenSource. The
                    // project ids in the next group use the overload without it.
                    AppUtility.openCfProjectWeb(activity, screenSource, Integer.parseInt(modelId));
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_CF_PROJECT_SUPPORTED_PROJECT_RECEIVED_PAYMENT:
                case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_RECEIVED_PAYMENT:
                case ID_CF_PROJECT_FOLLOWING_USER_MADE_PAYMENT:
                case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_STARTED:
                case ID_CF_PROJECT_SHARE_OWN_PROJECT:
                case ID_CF_PROJECT_FINISHED:
                    AppUtility.openCfProjectWeb(activity, Integer.parseInt(modelId));
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_CF_PROJECT_UPDATE_POSTED:
                    // A project update opens in FeedCommentActivity as a post, using modelId as
                    // the post id, rather than on the project web page.
                    FeedCommentActivity.start(Integer.valueOf(modelId), activity, null, false);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_GROUPING_CF_SUPPORTED_ACTIVITY:
                    CfSupportedProjectsActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_ADDED_AS_FRIEND:
                    FriendNotificationsActivity.start(Integer.valueOf(modelId), activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_SURVEY_TO_WEBVIEW:
                    // For this type, modelId holds an address as text, not a number, and is turned
                    // into a Uri for the web view.
                    AppUtility.showWebView(Uri.parse(modelId), activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_FACEBOOK_FRIEND_PROFILE:
                    ProfileActivity.start(activity, Integer.valueOf(modelId), screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_FEED_COUNTRY_LIKE:
                    FeedCommentActivity.start(Integer.valueOf(modelId), activity, "timeline_like",
                            false);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_USER_BIRTHDAY:
                    BirthdayNotificationActivity.start(activity, Integer.valueOf(modelId), screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_RECOMMENDED_USERS:
                    UserSuggestActivity.start(activity, UserSuggestActivity.Stage.HOME);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_USER_DREAM_COMPLETED:
                    // Opens the signed-in user's own profile. When AppUtility.getUser() returns
                    // null the screen is skipped, but the home tab is still triggered.
                    User user = AppUtility.getUser();
                    if (user != null) {
                        ProfileActivity.start(activity, user);
                    }
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_VISIT:
                case ID_VISIT_UNLOCKED:
                    VisitorActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_SUBSCRIPTION_ADD_POINTS:
                    PointMenuActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_SUBSCRIPTION_EXPIRE:
                    PremiumFeatureActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_RANKING_COUNTRY_RANK_IN:
                    // The country ranking uses the signed-in user's residence country. If
                    // AppUtility.getUser() returns null, the dereference throws and the catch
                    // block sends the user to the home tab.
                    RankingDetailActivity.start(activity, modelId, AppUtility.getUser().residence_country_id);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_RANKING_WORLD_RANK_IN:
                    // A null country selects the world ranking for the same modelId.
                    RankingDetailActivity.start(activity, modelId, null);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_USER_GIFT_BANK_WALLET_POINT_REDEEM_NOTIFICATION:
                    // The boolean is the only difference between this call and the one for
                    // ID_OPEN_POINT_EXCHANGE, which passes false.
                    UserGiftBankWallet.RedeemingGem.openRedeemingGemPage(true, activity, screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_GIFT_BANK:
                    GiftBankActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_STICKER_SHOP:
                case ID_OPEN_STICKER_SHOP_POINTS_ADDED:
                    PointMenuActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_POINT_EXCHANGE:
                    UserGiftBankWallet.RedeemingGem.openRedeemingGemPage(false, activity, screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CAMPAIGN_IN_SESSION_LIST:
                    CampaignListActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CAMPAIGN_DETAIL_RANKING:
                    CampaignDetailActivity.start(activity, Integer.valueOf(modelId),
                            CampaignDetailContainerFragment.PosKey.RANKING);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_CAMPAIGN_RANKING_CHANGED:
                    CampaignDetailActivity.start(activity, Integer.valueOf(modelId),
                            CampaignDetailContainerFragment.PosKey.RANKING);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CAMPAIGN_DETAIL_TIMELINE_THREADS:
                    CampaignDetailActivity.start(activity, Integer.valueOf(modelId),
                            CampaignDetailContainerFragment.PosKey.TIMELINE_THREADS);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CAMPAIGN_DETAIL_RULES:
                    CampaignDetailActivity.start(activity, Integer.valueOf(modelId),
                            CampaignDetailContainerFragment.PosKey.RULES);
                    HomeTabChangeEvent.triggerHome();
                    break;
                // These ids switch to the discover tab only and, unlike most cases, do not trigger
                // the home tab.
                case ID_OPEN_COUNTRY_FEED:
                case ID_OPEN_WORLD_TAB:
                    HomeTabChangeEvent.triggerDiscover();
                    break;
                case ID_OPEN_TRAVEL_TAB:
                    TimelineTravelPlanActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_MY_PAGE:
                    ProfileActivity.start(activity, AppUtility.getUser());
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_TIMELINE_THREAD_DETAIL:
                    FeedCommentActivity.start(Integer.valueOf(modelId), activity, null, false);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_FRIEND_FOLLOWING:
                    FriendListActivity.startFollowing(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_FRIEND_FOLLOWERS:
                    FriendListActivity.startFollowers(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_COUNTRY_USERS:
                    HomeTabChangeEvent.triggerDiscover();
                    break;
                case ID_OPEN_RECOMMEND_USERS:
                    UserSuggestActivity.start(activity, UserSuggestActivity.Stage.HOME);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_SEARCH:
                    CountryUserSearchResultActivity.start(activity, screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_PROFILE:
                    ProfileActivity.start(activity, Integer.valueOf(modelId), screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_PRIVATE_SALE:
                    PrivateSaleActivity.start(activity, Integer.valueOf(modelId));
                    HomeTabChangeEvent.triggerHome();
                    break;

                case ID_OPEN_PROFILE_EDIT:
                    ProfileEditActivity.start(activity, screenSource);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_FEATURE_PROMOTED:
                case ID_OPEN_FEATURE:
                    TimelineFeatureDetailActivity.start(activity, Integer.parseInt(modelId));
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_POINT_MENU:
                    PointMenuActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;

                case ID_OPEN_PREMIUM_PLAN:
                    PremiumFeatureActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_MESSAGE_BLOCK_SETTING:
                    MessageBlockSettingActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS:
                    TimelineCommentBlockSettingsActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CF_SUPPORTED_PROJECT_ACTIVITY:
                    CfSupportedProjectsActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CF_PROJECT_LIST:
                    // Starts the project list from the application context rather than from the
                    // activity, and passes null as the second argument.
                    CfCategoryProjectsActivity.start(MainApplication.getContext(), null);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_CF_PROJECT_DETAIL:
                    AppUtility.openCfProjectWeb(activity, Integer.parseInt(modelId));
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_OPEN_EXTRA_ITEM_STORE:
                    ExtraItemStoreActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
                case ID_MAIL_VERIFICATION:
                    SettingsActivity.start(activity);
                    HomeTabChangeEvent.triggerHome();
                    break;
            }

            // Runs after the switch on every path that reaches it, so an intent with both a type
            // and EXTRA_STREAM opens the type's screen and also fires the picture event. An extra
            // that is not a Uri fails the cast and ends in the catch block.
            if (intent.getExtras() != null) {
                Uri uri = (Uri) intent.getExtras().get(Intent.EXTRA_STREAM);
                if (uri != null) {
                    NewPictureNotificationClickedEvent.trigger(uri);
                }
            }

            return true;

        } catch (Exception e) {
            AppUtility.logException(TAG, e);
            HomeTabChangeEvent.triggerHome();
            return false;
        }
    }

    /**
     * Stores the sound switch under the key that isSoundEnabled reads. It takes effect only below
     * Android 8.0, where sound is set for each notification.
     */
    public static void updateSoundSetting(boolean isChecked) {
        PrefUtility.put("pref_notification_sound", isChecked);
    }

    /**
     * Stores the vibration switch under the key that isVibrationEnabled reads. Like sound, it is
     * applied per notification only below Android 8.0.
     */
    public static void updateVibrationSetting(boolean isChecked) {
        PrefUtility.put("pref_notification_vibration", isChecked);
    }

    /**
     * Returns true for every id except ID_FEED_UPLOADING.
     */
    public static boolean getAutoCancel(int id) {
        switch (id) {
            case ID_FEED_UPLOADING:
                return false;
            default:
                return true;
        }
    }

    /**
     * Maps a type id to its tag. For example, ID_CF_PAYMENT_RECEIVE_REPLY (3002) gives
     * TAG_CF_SUPPORTED_ACTIVITY, the funding channel and parent 4, while ID_CF_PAYMENT_RECEIVE
     * (3001) gives TAG_CROWDFUNDING, the same channel and parent 3. Unlisted ids such as ID_VISIT
     * fall back to TAG_FCM, which gives the other channel and parent 1.
     */
    public static String getTag(int id) {

        final String tag;

        switch (id) {

            case ID_SURVEY_TO_WEBVIEW:
                tag = TAG_SURVEY;
                break;
            case ID_MAIL_VERIFICATION:
                tag = TAG_MAIL_VERIFICATION;
                break;
            case ID_CF_PAYMENT_RECEIVE:
            case ID_CF_PAYMENT_LIKE_COMMENT:
            case ID_CF_PAYMENT_LIKE_REPLY:
            case ID_CF_PROJECT_FOLLOWING_USER_MADE_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_STARTED:
            case ID_CF_PROJECT_SHARE_OWN_PROJECT:
            case ID_CF_PROJECT_FINISHED:
                tag = TAG_CROWDFUNDING;
                break;
            case ID_CF_PAYMENT_RECEIVE_REPLY:
            case ID_CF_PROJECT_SUPPORTED_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_UPDATE_POSTED:
                tag = TAG_CF_SUPPORTED_ACTIVITY;
                break;
            case ID_FEED_UPLOADED:
            case ID_FEED_UPLOADING:
            case ID_FEED_FAILED_UPLOADING:
                tag = TAG_FEED_UPLOADING_PROCESS;
                break;
            case ID_FEED_SUGGEST_CAMERA:
                tag = TAG_CAMERA;
                break;
            case ID_MESSAGE_INCOMING:
            case ID_MESSAGE_OTHERS:
            // ID_GROUPING_MESSAGE (2) is listed so the message group id maps back to the message
            // tag, like the message ids themselves.
            case ID_GROUPING_MESSAGE:
                tag = TAG_MESSAGE;
                break;
            case ID_OPEN_COUNTRY_FEED:
            case ID_OPEN_WORLD_TAB:
            case ID_OPEN_TRAVEL_TAB:
            case ID_OPEN_PROFILE_EDIT:
            case ID_OPEN_MY_PAGE:
            case ID_OPEN_FRIEND_FOLLOWING:
            case ID_OPEN_FRIEND_FOLLOWERS:
            case ID_OPEN_PREMIUM_PLAN:
            case ID_OPEN_STICKER_SHOP_POINTS_ADDED:
            case ID_OPEN_STICKER_SHOP:
            case ID_OPEN_FEATURE:
            case ID_OPEN_FEATURE_PROMOTED:
            case ID_OPEN_TIMELINE_THREAD_DETAIL:
            case ID_OPEN_PROFILE:
            case ID_OPEN_COUNTRY_USERS:
            case ID_OPEN_PRIVATE_SALE:
            case ID_OPEN_SEARCH:
            case ID_OPEN_RECOMMEND_USERS:
            case ID_OPEN_RANKING_TAB:
            case ID_OPEN_MESSAGE_BLOCK_SETTING:
            case ID_OPEN_POINT_MENU:
            case ID_OPEN_CF_PROJECT_LIST:
            case ID_OPEN_EXTRA_ITEM_STORE:
            case ID_OPEN_CAMPAIGN_DETAIL_RANKING:
            case ID_OPEN_CAMPAIGN_DETAIL_RULES:
            case ID_OPEN_CAMPAIGN_DETAIL_TIMELINE_THREADS:
            case ID_OPEN_CAMPAIGN_IN_SESSION_LIST:
            case ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS:
            case ID_OPEN_GIFT_BANK:
            case ID_OPEN_POINT_EXCHANGE:
            case ID_OPEN_CF_PROJECT_DETAIL:
            case ID_OPEN_CF_SUPPORTED_PROJECT_ACTIVITY:
                tag = TAG_POLICY;
                break;
            default:
                tag = TAG_FCM;
                break;
        }
        return tag;
    }

    /**
     * App push ids: user and social events that get high priority and, when enabled, sound and
     * vibration below Android 8.0. ID_FOLLOWING_USER_POSTED is not in this set and is listed in
     * isAppFCMNotCreateNotification instead.
     */
    public static boolean isAppFCMID(int id) {
        switch (id) {
            case ID_ADDED_AS_FRIEND:
            case ID_FEED_COMMENT_POSTED_OTHER:
            case ID_FEED_COMMENT_POSTED_USER:
            case ID_VISIT:
            case ID_VISIT_UNLOCKED:
            case ID_MESSAGE_INCOMING:
            case ID_MESSAGE_OTHERS:
            case ID_RANKING_COUNTRY_RANK_IN:
            case ID_RANKING_WORLD_RANK_IN:
            case ID_USER_BIRTHDAY:
            case ID_MUTUAL_FRIEND:
            case ID_USER_DREAM_COMPLETED:
            case ID_RECOMMENDED_USERS:
            case ID_FACEBOOK_FRIEND_PROFILE:
            case ID_FEED_COUNTRY_LIKE:
            case ID_SUBSCRIPTION_ADD_POINTS:
            case ID_SUBSCRIPTION_EXPIRE:
            case ID_CAMPAIGN_RANKING_CHANGED:
            case ID_USER_GIFT_BANK_WALLET_POINT_REDEEM_NOTIFICATION:
            case ID_CF_PAYMENT_RECEIVE_REPLY:
            case ID_CF_PAYMENT_RECEIVE:
            case ID_CF_PAYMENT_LIKE_COMMENT:
            case ID_CF_PAYMENT_LIKE_REPLY:
            case ID_CF_PROJECT_SUPPORTED_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_RECEIVED_PAYMENT:
            case ID_CF_PROJECT_FOLLOWING_USER_MADE_PAYMENT:
            case ID_CF_PROJECT_UPDATE_POSTED:
            case ID_CF_PROJECT_FOLLOWING_USER_PROJECT_STARTED:
            case ID_CF_PROJECT_SHARE_OWN_PROJECT:
            case ID_CF_PROJECT_FINISHED:
                return true;
        }

        return false;
    }

    /**
     * Holds only ID_FOLLOWING_USER_POSTED. It still counts for isValidFCMID and for vibration in
     * shouldVibrateAndSound.
     */
    public static boolean isAppFCMNotCreateNotification(int id) {
        switch (id) {
            case ID_FOLLOWING_USER_POSTED:
                return true;
        }

        return false;
    }

    /**
     * Tool ids: every ID_OPEN_ constant plus ID_SURVEY_TO_WEBVIEW. Membership makes getCategory
     * return CATEGORY_PROMO before its own switch is consulted, and it keeps the id out of
     * shouldVibrateAndSound, so these ids never get per-notification sound or vibration.
     */
    public static boolean isToolFCMID(int id) {
        switch (id) {
            case ID_OPEN_COUNTRY_FEED:
            case ID_OPEN_WORLD_TAB:
            case ID_OPEN_PRIVATE_SALE:
            case ID_OPEN_TRAVEL_TAB:
            case ID_OPEN_MY_PAGE:
            case ID_OPEN_SEARCH:
            case ID_OPEN_FRIEND_FOLLOWERS:
            case ID_OPEN_FRIEND_FOLLOWING:
            case ID_SURVEY_TO_WEBVIEW:
            case ID_OPEN_COUNTRY_USERS:
            case ID_OPEN_RECOMMEND_USERS:
            case ID_OPEN_RANKING_TAB:
            case ID_OPEN_POINT_MENU:
            case ID_OPEN_STICKER_SHOP:
            case ID_OPEN_FEATURE:
            case ID_OPEN_STICKER_SHOP_POINTS_ADDED:
            case ID_OPEN_PREMIUM_PLAN:
            case ID_OPEN_FEATURE_PROMOTED:
            case ID_OPEN_PROFILE_EDIT:
            case ID_OPEN_TIMELINE_THREAD_DETAIL:
            case ID_OPEN_PROFILE:
            case ID_OPEN_CF_PROJECT_LIST:
            case ID_OPEN_MESSAGE_BLOCK_SETTING:
            case ID_OPEN_CAMPAIGN_DETAIL_RANKING:
            case ID_OPEN_CAMPAIGN_DETAIL_RULES:
            case ID_OPEN_CAMPAIGN_DETAIL_TIMELINE_THREADS:
            case ID_OPEN_CAMPAIGN_IN_SESSION_LIST:
            case ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS:
            case ID_OPEN_GIFT_BANK:
            case ID_OPEN_POINT_EXCHANGE:
            case ID_OPEN_CF_PROJECT_DETAIL:
            case ID_OPEN_CF_SUPPORTED_PROJECT_ACTIVITY:
            case ID_OPEN_EXTRA_ITEM_STORE:
                return true;
        }

        return false;
    }

}
