/*
 * Holds one notification as Gson parses it from JSON through the SerializedName keys, and also
 * serves as a placeholder row in a notification list. createCfLeadingItem builds a row that
 * carries only a CfProject. createFacebookNativeAdInstance builds a row marked by the sentinel id
 * FACEBOOK_AD_ID plus an ad index. The two display helpers turn resourceType, and for User
 * notifications also actionName, into an icon resource and a category label. read sends the server
 * call that marks an item read, separately from the local isRead flag.
 */
package com.soltalio.data;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.util.AppUtility;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class  Notification extends Data implements NotificationItem {

    /**
     * Values that resource_type is matched against in the display switches; a String switch
     * compares with equals, so matching is exact and case-sensitive.
     */
    public static final String TYPE_GT_COMMENT_POINT = "GtComment";
    public static final String TYPE_BAZAAR_ITEM = "BazaarItem";
    public static final String TYPE_VISIT_NOTIFICATION = "VisitNotification";
    public static final String TYPE_GT_ITEM = "GtItem";
    public static final String TYPE_NEWS_OPINION = "NewsOpinion";
    public static final String TYPE_TIMELINE_FEATURE = "TimelineFeature";
    public static final String TYPE_FRIEND_REQUEST = "UserFriendNotification";
    public static final String TYPE_NEWS_ITEM = "NewsItem";
    public static final String TYPE_USER_RANKING = "UserRanking";
    public static final String TYPE_USER_GIFT_BANK_WALLET = "UserGiftBankWallet";
    public static final String TYPE_USER_DREAM = "UserDream";
    public static final String ACTION_USER_GIFT_BANK_WALLET_POINT_REDEEM_NOTIFICATION = "user_gift_bank_wallet_point_redeem_notification_creator";
    public static final String TYPE_MULTI_SELFIE = "MultiSelfie";
    public static final String TYPE_TIMELINE_THREAD = "TimelineThread";
    public static final String TYPE_BIRTHDAY_NOTIFICATION = "BirthdayNotification";
    public static final String TYPE_SUBSCRIPTION = "Subscription";
    public static final String TYPE_MOBILE_RECHARGE_ORDER = "MobileRechargeOrder";
    public static final String TYPE_USER = "User";

    public static final String ACTION_COUNTRY_RANKING_RANK_IN = "country";
    public static final String ACTION_WORLD_RANKING_RANK_IN = "world";

    public static final String KEY_RANK_IN_CATEGORY = "category_key";
    public static final String KEY_TIMELINE_COMMENT_ID = "timeline_comment_id";

    public static final String IMG_TYPE_SOLTALIO_LOGO = "soltalio_logo";

    /**
     * actionName values that refine User notifications in both display switches; any other
     * non-null actionName falls back to the plain profile icon and label.
     */
    public static final String ACTION_USER_FRIEND = "user_friend";
    public static final String ACTION_RECOMMENDED_USERS = "recommended_users";
    public static final String ACTION_PROFILE_SETTINGS = "profile_settings";
    public static final String ACTION_SUBSCRIPTION_EXPIRE = "expire";

    /**
     * Equals the 0 that getTypeIconResource returns for profile-settings User notifications, as
     * against -1 for types with no mapping.
     */
    public static final int NO_ID_RESOURCE = 0;
    /**
     * Sentinel id for ad rows; isFacebookAd tests only this id, so any item carrying it is treated
     * as an ad.
     */
    public static final int FACEBOOK_AD_ID = -9995;


    /**
     * Only isLeadingCfProject and project are set; id stays 0 and every JSON-mapped object field
     * stays null, so such a row carries data only through the CfProject accessors.
     */
    public static Notification createCfLeadingItem(CfProject cfProject) {
        Notification ni = new Notification();
        ni.isLeadingCfProject = true;
        ni.project = cfProject;
        return ni;
    }

    @Override
    public boolean isLeadingCfProject() {
        return isLeadingCfProject;
    }


    @SerializedName(value="id")
    public int id;

    @SerializedName(value="text")
    public String text;

    @SerializedName(value="action_name")
    public String actionName;


    @SerializedName(value="is_read")
    public boolean isRead;

    @SerializedName(value="images")
    public List<String> images;

    @SerializedName(value="updated_at")
    public Date updatedAt;

    @SerializedName(value="resource_type")
    public String resourceType;

    @SerializedName(value = "resource_id")
    public int resourceId;

    /**
     * Null when the JSON has no options key, since Gson leaves absent fields at their default.
     */
    @SerializedName(value = "options")
    public Map<String, String> options;

    /**
     * Not mapped from JSON; createCfLeadingItem is the only method here that sets it.
     */
    public boolean isLeadingCfProject;

    public CfProject project;

    /**
     * Holds the adIndex passed to createFacebookNativeAdInstance; it stays 0 on items parsed from
     * JSON.
     */
    public int facebookAdIndex;

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public boolean isFacebookAd() {
        return id == FACEBOOK_AD_ID;
    }

    @Override
    public CfProject getCfProject() {
        return project;
    }

    public int getFacebookAdIndex() {
        return facebookAdIndex;
    }

    public static Notification createFacebookNativeAdInstance(int adIndex) {
        Notification n = new Notification();
        n.id = FACEBOOK_AD_ID;
        n.facebookAdIndex = adIndex;
        return n;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Changes only the local flag; read is the method that makes the server call.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public List<String> getImages() {
        return images;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getResourceType() {
        return resourceType;
    }

    @Override
    public int getResourceId() {
        return resourceId;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    /**
     * For User notifications, actionName picks the icon: null or an unknown name gives the person
     * icon, user_friend gives the people icon, recommended_users gives the add-person icon, and
     * profile_settings gives 0. Types without a case return -1, including GtItem, NewsItem and the
     * other types that getTypeText labels as removed.
     */
    public int getTypeIconResource() {
        // resourceType must be non-null, because a switch on a null String throws
        // NullPointerException; the rows built by the two factory methods leave it null.
        switch(this.resourceType) {
            case Notification.TYPE_SUBSCRIPTION:
                return R.drawable.ic_premium_tag_grey600_12dp;
            case Notification.TYPE_USER_DREAM:
            case Notification.TYPE_USER_GIFT_BANK_WALLET:
                return R.drawable.ic_gem_grey600_12dp;
            case Notification.TYPE_VISIT_NOTIFICATION:
                return R.drawable.ic_visitors_grey600_12dp;
            case Notification.TYPE_BIRTHDAY_NOTIFICATION:
                return R.drawable.ic_birthday_grey600_12dp;
            case Notification.TYPE_TIMELINE_THREAD:
            case Notification.TYPE_TIMELINE_FEATURE:
                return R.drawable.ic_feed_grey600_24dp;
            case Notification.TYPE_USER:
                if (getActionName() == null) {
                    return R.drawable.ic_person_grey600_12dp;
                } else {
                    // Each inner case returns directly, so an unmatched action reaches the return
                    // after this switch instead of falling into the outer cases.
                    switch (getActionName()) {
                        case ACTION_USER_FRIEND:
                            return R.drawable.ic_people_grey600_24dp;
                        case ACTION_RECOMMENDED_USERS:
                            return R.drawable.ic_person_add_grey600_12dp;
                        case ACTION_PROFILE_SETTINGS:
                            // 0 here gives profile settings no icon, which is distinct from the -1
                            // used for unmapped types.
                            return 0;
                    }
                    return R.drawable.ic_person_grey600_12dp;
                }
            case Notification.TYPE_FRIEND_REQUEST:
                return R.drawable.ic_people_grey600_24dp;
            case Notification.TYPE_MOBILE_RECHARGE_ORDER:
                return R.drawable.ic_smartphone_grey600_12dp;
            case Notification.TYPE_USER_RANKING:
                return R.drawable.ic_rank_grey600_12dp;
            default:
                return -1;
        }
    }

    /**
     * Resolves a localized label through context. Unlike the icon lookup, it names GtItem,
     * NewsOpinion, NewsItem, BazaarItem and GtComment as removed types and every other unknown
     * type as unsupported, so any non-null resourceType gets some string.
     */
    public String getTypeText(Context context) {
        switch (this.resourceType) {
            case Notification.TYPE_SUBSCRIPTION:
                return context.getString(R.string.subscription_title);
            case Notification.TYPE_USER_RANKING:
                return context.getString(R.string.ranking_title);
            case Notification.TYPE_USER_GIFT_BANK_WALLET:
            case Notification.TYPE_USER_DREAM:
                return context.getString(R.string.profile_dream_title);
            case Notification.TYPE_VISIT_NOTIFICATION:
                return context.getString(R.string.visitor_title);
            case Notification.TYPE_BIRTHDAY_NOTIFICATION:
                return context.getString(R.string.user_birthday);
            case Notification.TYPE_FRIEND_REQUEST:
                return context.getString(R.string.drawer_friend);
            case Notification.TYPE_USER:
                if (getActionName() == null) {
                    return context.getString(R.string.profile_tab_profile);
                } else {
                    switch (getActionName()) {
                        case ACTION_USER_FRIEND:
                            return context.getString(R.string.drawer_friend);
                        case ACTION_RECOMMENDED_USERS:
                            return context.getString(R.string.recommended_users);
                        case ACTION_PROFILE_SETTINGS:
                            // getText returns a CharSequence that may carry styling; toString
                            // keeps only the plain characters.
                            return context.getText(R.string.notification_update_version_category).toString();
                    }
                    return context.getString(R.string.profile_tab_profile);
                }
            case Notification.TYPE_TIMELINE_THREAD:
                return context.getString(R.string.drawer_home);
            case Notification.TYPE_TIMELINE_FEATURE:
                return context.getString(R.string.feed_featured);
            case Notification.TYPE_MOBILE_RECHARGE_ORDER:
                return context.getString(R.string.mobile_recharge_charge);
            case Notification.TYPE_GT_ITEM:
            case Notification.TYPE_NEWS_OPINION:
            case Notification.TYPE_NEWS_ITEM:
            case Notification.TYPE_BAZAAR_ITEM:
            case Notification.TYPE_GT_COMMENT_POINT:
                return context.getString(R.string.removed_notification_type);
            default:
                return context.getString(R.string.unsupported_notification_type);
        }
    }

    /**
     * Sends notificationsRead for itemId, not for this object's id, and leaves isRead unchanged.
     * observeOn only moves the callbacks to the Android main thread. The success result is
     * ignored, and errors go to AppUtility.logException.
     */
    public void read(int itemId) {
        // Mark the notification with the given id as read.
        MainApplication.API
            .notificationsRead(itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                }, AppUtility::logException);
    }
}
