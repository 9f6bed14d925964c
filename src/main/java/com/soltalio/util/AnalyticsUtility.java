/*
 * Holds the category, screen, action and event name constants used across the app, and sends
 * Google Analytics screen views, events and timings through one cached tracker. All send paths get
 * their tracker from getTracker, which creates the tracker the first time it is asked and keeps it
 * in a static map. Timing is done in two steps: createTiming records a start time under a key, and
 * a later sendTiming with the same key sends the elapsed milliseconds and forgets the key.
 */
package com.soltalio.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.soltalio.R;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtility {

    public static final String TAG = AnalyticsUtility.class.getSimpleName();

    // Category
    public static final String CATEGORY_GCM_CLICKED = "01_GCMClicked";
    public static final String CATEGORY_GCM_RECEIVED = "02_GCMReceived";
    public static final String CATEGORY_FEED_DETAIL = "11_FeedDetail";
    public static final String CATEGORY_FEED_FEATURE = "12_FeedFeature";
    public static final String CATEGORY_FEED_CATEGORY = "16_FeedCategory";
    public static final String CATEGORY_FEED_LIST = "14_FeedList";
    public static final String CATEGORY_COMMUNITY_DETAIL = "13_CommunityDetail";
    public static final String CATEGORY_DRAWER = "21_Drawer";
    public static final String CATEGORY_TRANSLATION_CLICKED = "22_TranslationButton";
    public static final String CATEGORY_ROULETTE_BTN = "23_RouletteButton";
    public static final String CATEGORY_MESSAGE_NOTIFICATION_BTN = "24_MessageNoficationButton";
    public static final String CATEGORY_FACEBOOK_LINK_BTN = "25_FacebookLinkButton";
    public static final String CATEGORY_CAMPAIGN = "162_Campaign";

    public static final String CATEGORY_WCUP_COMMUNITY = "41_WcupCommunity";
    public static final String CATEGORY_WCUP_SUPPORT_DIALOG = "42_WcupTeamSupportDialog";
    public static final String CATEGORY_WCUP_SHARE = "43_WcupShare";
    public static final String CATEGORY_WCUP_SHARE_DIALOG = "44_WcupShareDialog";

    public static final String CATEGORY_POPUP = "32_NotificationPopupDialog";
    public static final String CATEGORY_SUGGEST_DIALOG = "31_NewUserSuggestDialog";
    public static final String CATEGORY_ADS = "130_Ads";

    public static final String CATEGORY_CROWDFUNDING = "200_Crowdfunding";
    public static final String CATEGORY_CROWDFUNDING_SHARE = "201_CrowdfundingShare";
    public static final String CATEGORY_CROWDFUNDING_SHARE_AFTER_PAYMENT = "202_CrowdfundingShareAfterPayment";
    public static final String CATEGORY_CROWDFUNDING_SHARE_OWNER = "203_CrowdfundingShareOwner";
    public static final String CATEGORY_CROWDFUNDING_HOME_SUGGEST = "204_CrowdfundingHomeSuggest";

    public static final String CATEGORY_GIFT_BTN = "111_GiftButton";
    public static final String CATEGORY_GIFT_SEND_BTN_PAID_GIFT = "113_GiftSendButtonPaidGift";
    public static final String CATEGORY_GIFT_SEND_BTN_FREE_GIFT = "114_GiftSendButtonFreeGift";
    public static final String CATEGORY_FREE_GIFT_AVAILABLE_SUGGEST_AFTER_COMMENT = "112_FreeGiftAvailableSuggestAfterComment";

    public static final String CATEGORY_PREMIUM_PLAN_REGIST_BTN = "121_PremiumPlanRegistButton";
    public static final String CATEGORY_PREMIUM_PLAN_LINK_BTN = "122_PremiumPlanLinkButton";
    public static final String CATEGORY_REWARD_GIFT_BTN = "115_RewardGiftButton";

    public static final String CATEGORY_FACEBOOK_FRIENDS = "70_FacebookFriends";

    public static final String CATEGORY_SHARE = "60_Share";
    public static final String CATEGORY_INVITATION = "51_Invitation";
    public static final String CATEGORY_PROFILE = "81_Profile";
    public static final String CATEGORY_PROFILE_MSG_BTN = "26_ProfileMessageButton";

    // Screen names
    public static final String SCREEN_NAME_HOME = "11_FeedHome";
    public static final String SCREEN_NAME_RANKING = "13_FeedRanking";
    public static final String SCREEN_NAME_COUNTRY = "12_FeedCountry";
    public static final String SCREEN_NAME_FEED_COMMENT = "15_FeedDetail";
    public static final String SCREEN_NAME_FRIEND_LIST_COUNTRY = "22_FriendListCountry";
    public static final String SCREEN_NAME_FRIEND_LIST_FOLLOWING = "23_FriendListFollowing";
    public static final String SCREEN_NAME_FRIEND_LIST_FOLLOWERS = "24_FriendListFollowers";
    public static final String SCREEN_NAME_MESSAGE_LIST = "41_MessageList";
    public static final String SCREEN_NAME_MESSAGE_LIST_OTHERS = "42_MessageListOthers";
    public static final String SCREEN_NAME_MESSAGE_DETAIL = "43_MessageDetail";
    public static final String SCREEN_NAME_MYPAGE = "31_MyPage";
    public static final String SCREEN_NAME_MYPAGE_GT = "33_MyPageWishesOffers";
    public static final String SCREEN_NAME_PLACE_SEARCH = "35_PlaceSearch";
    public static final String SCREEN_NAME_PROFILE = "32_ProfilePage";
    public static final String SCREEN_NAME_PROFILE_GT = "34_ProfileWishesOffers";
    public static final String SCREEN_NAME_NOTIFICATION = "51_Notification";
    public static final String SCREEN_NAME_SETTINGS_PERSONAL_INFO = "61_UserSetting";
    public static final String SCREEN_NAME_FRIEND_LIST = "21_FriendList";
    public static final String SCREEN_NAME_FEED_WORLD = "18_FeedWorld";
    public static final String SCREEN_NAME_FEED_TAG_DETAIL = "17_FeedFeature";
    public static final String SCREEN_NAME_SEARCH_HOME = "19_Search";
    public static final String SCREEN_NAME_RANKING_CATEGORY = "130_RankingCategory";

    public static final String SCREEN_NAME_POINT_GET = "113_PointGet";
    public static final String SCREEN_NAME_BAZAAR_TRADE_MESSAGE = "128_BazaarTradeMessage";
    public static final String SCREEN_NAME_BAZAAR_ITEM_CREATE = "129_BazaarItemCreate";
    public static final String SCREEN_NAME_BAZAAR_ITEM_CREATE_CONFIRM = "130_BazaarItemCreateConfirm";
    public static final String SCREEN_NAME_BAZAAR_ITEM_DETAIL = "126_BazaarItemDetail";
    public static final String SCREEN_NAME_STATIC_PAGE = "127_BazaarGuide";
    public static final String SCREEN_NAME_BAZAAR_NOTIFICATION = "131_BazaarNotification";
    public static final String SCREEN_NAME_CONTACT = "132_Contact";

    public static final String SCREEN_NAME_STICKER_SHOP = "111_StickerShop";
    public static final String SCREEN_NAME_STICKER_SHOP_DETAIL = "112_StickerShopDetail";

    public static final String SCREEN_NAME_PREMIUM_FEATURE = "221_PremiumFeature";

    public static final String SCREEN_NAME_SEARCH = "151_Search";

    public static final String SCREEN_NAME_GT_HOME = "141_HomeGt";

    public static final String SCREEN_NAME_CF_PROJECT_LIST = "501_ProjectList";
    public static final String SCREEN_NAME_CF_PROJECT_DETAIL = "502_ProjectDetail";

    public static final String SCREEN_NAME_TRAVEL = "142_FeedTravel";
    public static final String SCREEN_NAME_SEARCH_USER_NAME = "197_SearchUserName";
    public static final String SCREEN_NAME_SEARCH_FACEBOOK_FRIEND = "198_SearchFacebookFriend";
    public static final String SCREEN_NAME_SEARCH_COUNTY = "196_SearchCountry";
    public static final String SCREEN_NAME_SEARCH_PARTNER_CONDITION = "194_SearchPartnerMenu";
    public static final String SCREEN_NAME_SEARCH_PARTNER = "195_SearchPartnerResult";
    public static final String SCREEN_NAME_SEARCH_SAME_LANGUAGE = "193_SearchSameLanguageResult";
    public static final String SCREEN_NAME_SEARCH_LIKE_COUNTRY = "192_SearchLikeCountryResult";
    public static final String SCREEN_NAME_SEARCH_NEARBY = "191_SearchNearbyResult";
    public static final String SCREEN_NAME_STICKER_PICKER = "210_StickerPicker";

    public static final String SCREEN_NAME_VISITOR = "201_Visitor";
    public static final String SCREEN_NAME_VISITOR_POINT_DIALOG = "202_VisitorPointDialog";

    public static final String SCREEN_NAME_PRIVATE_SALE = "203_PrivateSale";

    public static final String SCREEN_NAME_GIFT_RECEIVED_LIST = "211_GiftReceivedList";
    public static final String SCREEN_NAME_GIFT_PICKER = "212_GiftPicker";
    public static final String SCREEN_NAME_GIFT_POINT_DIALOG = "213_GiftPointDialog";
    public static final String SCREEN_NAME_GIFT_POINT_TUTORIAL_DIALOG = "214_GiftPointTutorialDialog";
    public static final String SCREEN_NAME_REWARD_GIFT_NO_INVENTORY_DIALOG = "215_RewardGiftNoInventoryDialog";
    public static final String SCREEN_NAME_REWARD_GIFT_VIDEO_CANCEL_DIALOG = "216_RewardGiftVideoCancelDialog";
    public static final String SCREEN_NAME_REWARD_GIFT_TUTORIAL_DIALOG = "217_RewardGiftTutorialDialog";
    public static final String SCREEN_NAME_REWARD_UNLOCK_EXPLAIN_DIALOG = "204_RewardUnlockExplainDialog";
    public static final String SCREEN_NAME_REWARD_UNLOCK_VIDEO_CANCEL_DIALOG = "205_RewardUnlockVideoCancelDialog";
    public static final String SCREEN_NAME_COUNTRY_SUGGEST = "241_CountrySuggest";
    public static final String SCREEN_NAME_USER_BIRTHDAYS = "231_UserBirthdays";


    // Action
    public static final String ACTION_FACEBOOK_CLICKED = "FacebookClicked";
    public static final String ACTION_TWITTER_CLICKED = "TwitterClicked";
    public static final String ACTION_LINE_CLICKED = "LineClicked";
    public static final String ACTION_WHATSAPP_CLICKED = "WhatsAppClicked";
    public static final String ACTION_FACEBOOK_MESSENGER_CLICKED = "FacebookMessengerClicked";
    public static final String ACTION_MAIL_CLICKED = "MailClicked";
    public static final String ACTION_SMS_CLICKED = "SMSClicked";
    public static final String ACTION_OTHER_CLICKED = "OtherClicked";
    public static final String ACTION_COPY_LINK_CLICKED = "CopyLinkClicked";
    public static final String ACTION_FACEBOOK_COMPLETED = "FacebookCompleted";
    public static final String ACTION_FACEBOOK_MESSENGER_COMPLETED = "FacebookMessengerCompleted";

    // Event
    public static final String EVENT_SHARED_FACEBOOK = "SharedFacebook";
    public static final String EVENT_SHARED_LINE = "SharedLine";
    public static final String EVENT_SHARED_TWITTER = "SharedTwitter";
    public static final String EVENT_SHARED_WHATSAPP = "SharedWhatsApp";
    public static final String EVENT_SHARED_FACEBOOK_MESSAGE = "SharedFacebookMessage";
    public static final String EVENT_SHARED_SMS = "SharedSMS";
    public static final String EVENT_SHARED_OTHER = "SharedOther";
    public static final String EVENT_CLICKED_MESSAGE_UNREAD_BADGE = "Clicked";

    /*
        Tracker IDs used with analytics
     */
    public enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
    }

    /**
     * Cache of created trackers, filled only by getTracker, which guards reads and writes with the
     * class lock.
     */
    static HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Send a GA screen view for the given screen name
     */
    public static void sendScreenView(String screenName, Context context) {
        Tracker tracker = getTracker(TrackerName.APP_TRACKER, context);
        // The screen name is set on the shared tracker itself, so it also stays attached to later
        // hits from that tracker until another screen view changes it.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * Send a GA event with category and action
     */
    public static void sendEvent(String category, String action, Context context) {
        // The three short overloads all pass null for the parts they lack, and the five-argument
        // version leaves those fields unset.
        sendEvent(category, action, null, null, context);
    }

    /**
     * Send a GA event with category, action and label
     */
    public static void sendEvent(String category, String action, String label, Context context) {
        sendEvent(category, action, null, label, context);
    }

    /**
     * Send a GA event with category, action and value
     */
    public static void sendEvent(String category, String action, Long value, Context context) {
        sendEvent(category, action, value, null, context);
    }

    /**
     * Send a GA event; value and label are optional, nothing is sent without a context
     */
    public static void sendEvent(String category, String action, Long value, String label, Context context) {

        // A null context sends nothing at all, so this overload quietly drops events raised after
        // the context is gone.
        if (context != null) {
            Tracker tracker = getTracker(TrackerName.APP_TRACKER, context);
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action);

            // Value and label are only set when given, so an event with neither carries just its
            // category and action.
            if (value != null) {
                builder.setValue(value);
            }
            if (label != null) {
                builder.setLabel(label);
            }
            tracker.send(builder.build());
        }
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot each build a tracker and
     * overwrite one another in the map. The first call creates the tracker from the global_tracker
     * XML config and turns on advertising ID collection. Later calls return that same instance and
     * ignore the context passed in.
     */
    public static synchronized Tracker getTracker(TrackerName trackerId, Context context) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            Tracker tracker = analytics.newTracker(R.xml.global_tracker);
            tracker.enableAdvertisingIdCollection(true);
            mTrackers.put(trackerId, tracker);
        }
        return mTrackers.get(trackerId);
    }

    /**
     * Start times in milliseconds keyed by caller-chosen strings. Calling createTiming again with
     * the same key overwrites the earlier start.
     */
    private static Map<String, Long> speedMap = new HashMap<>();

    public static void createTiming(String key) {
        try{
            speedMap.put(key, System.currentTimeMillis());
        }catch (Exception e){
            // Any exception is only logged. The concatenation turns a null message into the text
            // "null" for the log.
            Log.e(TAG, "" + e.getMessage());
        }
    }

    public static void sendTiming(String key, String category, String variable, Context context) {
        try{
            // The tracker is fetched before the key is checked, so a call with an unknown key can
            // still create the tracker.
            Tracker t = AnalyticsUtility.getTracker(AnalyticsUtility.TrackerName.APP_TRACKER, context);
            // With no start recorded for the key, nothing is sent. Calling sendTiming twice
            // without a new createTiming therefore sends only once.
            if (speedMap.containsKey(key)) {
                long startTime = speedMap.get(key);
                long endTime = System.currentTimeMillis();
                t.send(new HitBuilders.TimingBuilder()
                        .setCategory(category)
                        .setValue(endTime - startTime)
                        .setVariable(variable)
                        .build());

                // Removing the key ends this measurement, so the next timing for that key needs a
                // fresh createTiming.
                speedMap.remove(key);
            }
        }catch (Exception e){
            Log.e(TAG, "" + e.getMessage());
        }
    }
}
