/*
 * Stores and reads app settings in the default SharedPreferences of the application context, which
 * getPref opens on first use and every method then shares. The typed get methods pass the caller's
 * default through. The put, remove and list and map writers each open an editor and commit at
 * once, so each write is stored before the call returns. Maps and lists are kept as text: Java
 * serialization turns them into bytes, Base64 turns the bytes into a string, and the reverse path
 * decodes and deserializes, giving null on failure. Enum values are kept as the constant's name
 * under the enum class's full name, with an in-memory cache in front of the stored value.
 */
package com.soltalio.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.data.UserStickerPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * very simple wrapper of SharedPreferences
 *
 */
public class PrefUtility {

    public final static String TAG = PrefUtility.class.getSimpleName();
    /**
     * Key strings under which callers store values in the shared preferences; each must stay
     * unchanged, or values already saved on the device can no longer be read.
     */
    public final static String PREF_KEY_MIN_AGE = "min_age";
    public final static String PREF_KEY_MAX_AGE = "max_age";
    public final static String PREF_KEY_GENDER = "gender";
    public final static String PREF_KEY_COUNTRY = "country";
    public final static String PREF_KEY_ONE_TIME_PRODUCT_IDS = "pref_one_time_product_ids";
    public final static String PREF_KEY_SHOWN_TUTORIAL_SEARCH_CHANGING_CATEGORY = "pref_key_shown_tutorial_search_changing_category";
    public final static String PREF_KEY_SEARCH_PARTNER_COUNT = "pref_search_partner_click_count";
    public final static String PREF_KEY_MESSAGE_BLOCK_OTHERS_INITIAL_SET = "pref_key_message_block_others_initial_set";
    public final static String PREF_KEY_MESSAGE_GROUP_HIDE_INTRODUCTION_SHOWN = "pref_key_message_group_hide_introduction_shown";
    public final static String PREF_KEY_CAMPAIGN_BANNER_COLLECTION = "pref_key_campaign_banner_collection";
    public final static String PREF_KEY_LAST_CHECKED_VISIT = "pref_last_checked_visit";
    public final static String PREF_KEY_EMAIL_LINK_AUTH_ADDRESS = "email_link_auth_address";

    public final static String PREF_KEY_PJ_OWNER_SHARE_POST_TUTORIAL_SHOWN = "pref_key_pj_owner_share_post_tutorial_shown";

    public static final String PREF_KEY_PJ_OWNER_SUGGESTED_USER_SHOWN = "pref_key_pj_owner_suggested_user_shown";
    public static final String PREF_KEY_PJ_OWNER_WARNING_COMMENT_TUTORIAL_SHOWN = "pref_key_pj_owner_warning_comment_tutorial_shown";

    // Target for Private Sale
    public static final String PREF_KEY_TARGET_FOR_PRIVATE_SALE = "pref_key_target_for_private_sale";

    // Notification
    public final static String PREF_KEY_NOTIFICATION_SOUND = "pref_notification_sound";
    public final static String PREF_KEY_NOTIFICATION_VIBRATION = "pref_notification_vibration";
    public final static String PREF_KEY_NOTIFICATION_GROUP = "pref_key_notification_group";

    // Tutorial
    public final static String PREF_KEY_TUTORIAL_DISCOVER_ITEM_SCROLL_SHOWN = "tutorial_discover_item_scroll_shown";
    public final static String PREF_KEY_TUTORIAL_DISCOVER_CATEGORY_SHOWN = "tutorial_discover_category_shown";
    public final static String PREF_KEY_TUTORIAL_DISCOVER_CARD_ITEM_SHOWN = "tutorial_discover_card_item_shown";
    public final static String PREF_KEY_TUTORIAL_DISCOVER_LONG_PRESS_SHOWN = "tutorial_discover_long_press_shown";
    public final static String PREF_KEY_TUTORIAL_DISCOVER_MENU_SHOWN = "tutorial_discover_menu_shown";
    public final static String PREF_KEY_TUTORIAL_POST_GALLERY_SHOWN = "tutorial_post_gallery_shown";
    public final static String PREF_KEY_TUTORIAL_POST_CREATE_TEXT_SHOWN = "tutorial_post_create_text_shown";
    public final static String PREF_KEY_TUTORIAL_POST_CREATE_CATEGORY_SHOWN = "tutorial_post_create_category_shown";
    public final static String PREF_KEY_TUTORIAL_POST_NOTIFICATION_SHOWN = "tutorial_post_notification_shown";
    public final static String PREF_KEY_TUTORIAL_POST_MENU_SHOWN = "tutorial_post_menu_shown";

    // gift
    public final static String PREF_KEY_FIRST_GIFT_SEEN = "pref_key_first_gift_seen";

    // feed categories
    public final static String PREF_KEY_FEED_CATEGORY_LIST = "pref_key_feed_category_list";
    public final static String PREF_KEY_FEED_CATEGORY_LOADED = "pref_key_feed_category_loaded";
    public final static String PREF_KEY_SHOWN_POINT_HOW_TO_USE = "pref_shown_point_how_to_use";
    public final static String PREF_KEY_POINT_PURCHASE_HISTORY = "pref_point_purchase_history";


    public final static String PREF_KEY_NOTIFICATION_TURNED_ON = "notification_turned_on";
    public static final String PREF_KEY_POST_MADE = "tutorial_post_made";
    public static final String PREF_KEY_DUPLICATED_LINK_ERROR = "duplicated_link_error";
    public static final String PREF_KEY_RECOMMENDED_USERS_SHOW_TIME = "pref_recommended_users_show_time";
    public final static String PREF_KEY_FIRST_LOGIN_TIME = "pref_first_login_time";
    public final static String PREF_KEY_TUTORIAL_NOTIFICATION_TAP_COUNT = "tutorial_notification_tap_count";
    public static final String PREF_KEY_BLOCKED_NOTIFICATION_IDS = "pref_blocked_notification_ids";
    public static final String PREF_KEY_LOCKED_MESSAGES = "pref_unlocked_message";

    // Login Bonus
    public final static String PREF_KEY_LOGIN_BONUS_DIALOG_NO_SHOW = "pref_login_bonus_dialog_no_show";
    public static final String PREF_KEY_LOGIN_BONUS_SHOULD_CREATE = "pref_login_bonus_should_create";

    public static final String PREF_KEY_LAST_SENT_FREE_GIFT_FROM_FRIEND_DIALOG = "pref_key_last_sent_free_gift_from_friend_dialog";
    public final static String PREF_KEY_LAST_POINT_REFRESH = "pref_key_last_point_refresh";

    // ads
    public final static String PREF_KEY_REWARDED_VIDEO_AD_INTRODUCTION_SHOWN = "pref_key_rewarded_video_ad_introduction_shown";
    public final static String PREF_KEY_MESSAGE_TEMPLATE_INTRODUCTION_SHOWN = "pref_key_message_template_introduction_shown";
    public final static String PREF_KEY_LAST_SENT_GIFT = "pref_key_last_sent_gift";
    public final static String PREF_KEY_GIFT_PICKER_NEW_FEATURE_TUTORIAL_SHOWN = "pref_key_gift_picker_new_feature_tutorial_shown";

    public static final String PREF_KEY_LOGIN_BONUS_LAST_CHECK_TIME_UNIT = "pref_login_bonus_last_check_time_unit";

    public static final String PREF_KEY_CF_PROJECT_SUGGESTION_LOADED = "pref_key_cf_project_suggestion_loaded";

    public final static String PREF_KEY_CF_PROJECT_SUGGEST_DIALOG_SHOWN_HISTORY = "pref_key_cf_project_suggest_dialog_shown_history";

    public final static String PREF_KEY_CF_ABOUT_SHOWN = "pref_key_cf_about_shown";
    public final static String PREF_KEY_USER_TRACKING_DETAIL_RECORDED = "pref_key_user_tracking_detail_recorded";

    /**
     * Key under which saveUserStickerPackages writes the serialized sticker packages.
     */
    public final static String USER_STICKERS = "userStickers";

    /**
     * Set by the first getPref call and reused afterwards; every accessor in this class goes
     * through getPref rather than reading this field directly.
     */
    public static SharedPreferences pref = null;
    public static String deviceId;

    // cache of enum values, keyed by enum class name
    public static Map<String, Object> enums = new HashMap<>();

    public static SharedPreferences getPref() {
        if (pref == null)
            pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
        return pref;
    }

    public static String get(String key, String def) {
        return getPref().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return getPref().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return getPref().getInt(key, def);
    }

    /**
     * def is unboxed when passed to getLong, so callers must pass a non-null default such as 0L.
     */
    public static Long getLong(String key, Long def) {
        return getPref().getLong(key, def);
    }

    /**
     * value is unboxed for putLong, so it must be non-null; the same holds for the Boolean
     * overload.
     */
    public static void put(String key, Long value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putLong(key, value);
        // commit stores the change before returning; its boolean result is not checked here or in
        // the other writers.
        editor.commit();
    }

    public static void put(String key, int value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void put(String key, Boolean value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A null value removes the key, because SharedPreferences treats putString with null like
     * remove; clearEnum and a failed putMap both end up on this path.
     */
    public static void put(String key, String value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The user's sticker packages as cached under USER_STICKERS; empty when nothing is cached.
     */
    public static List<UserStickerPackage> getUserStickersPackages() {
        return UserStickerPackage.getUserStickerPackages();
    }

    public static void saveUserStickerPackages(List<UserStickerPackage> userStickerPackages) {
        // Writes the serialized list as the stored value for USER_STICKERS, replacing whatever was
        // there before.
        put(USER_STICKERS, UserStickerPackage.serialize(userStickerPackages));
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.remove(key);
        editor.commit();
    }

    public static boolean contains(String key) {
        return getPref().contains(key);
    }

    /**
     * Serializes the map with ObjectOutputStream and then Base64-encodes the bytes. Every key and
     * value must be Serializable; otherwise writeObject throws, and the method logs the message
     * and returns null. Example: putMap with a map that holds a non-serializable value stores
     * null, which removes the key, so a later getMap returns null.
     */
    public static String serializeToString(Map map) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try
        {
            ObjectOutputStream objOutputStream  =  new ObjectOutputStream(byteArrayOutputStream);
            objOutputStream.writeObject(map);

            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();

            ByteArrayOutputStream b64ByteArrayOutputStream = new ByteArrayOutputStream();
            // Base64.DEFAULT has to match the flag used by deserialize and deserializeList, so
            // that the text decodes back to the same bytes.
            Base64OutputStream base64OutputStream = new Base64OutputStream(b64ByteArrayOutputStream, Base64.DEFAULT);
            base64OutputStream.write(bytes);
            // Closing the Base64 stream writes its final partial group and padding into the byte
            // buffer, so toByteArray has to come after this close.
            base64OutputStream.close();
            b64ByteArrayOutputStream.close();

            // Base64 output is ASCII, so building the String with the platform charset keeps the
            // text intact.
            String b64Encoded = new String (b64ByteArrayOutputStream.toByteArray());

            return b64Encoded;
        }
        catch (Throwable e)
        {
            Log.d(TAG, "error:" + e.getMessage());
            return null;
        }
    }

    /**
     * Uses the same encoding steps as serializeToString, applied to a list; deserializeList reads
     * its output.
     */
    public static String serializeList(List list) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try
        {
            ObjectOutputStream objOutputStream  =  new ObjectOutputStream(byteArrayOutputStream);
            objOutputStream.writeObject(list);

            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();

            ByteArrayOutputStream b64ByteArrayOutputStream = new ByteArrayOutputStream();
            Base64OutputStream base64OutputStream = new Base64OutputStream(b64ByteArrayOutputStream, Base64.DEFAULT);
            base64OutputStream.write(bytes);
            base64OutputStream.close();
            b64ByteArrayOutputStream.close();

            String b64Encoded = new String (b64ByteArrayOutputStream.toByteArray());

            return b64Encoded;
        }
        catch (Throwable e)
        {
            Log.d(TAG, "error:" + e.getMessage());
            return null;
        }
    }

    /**
     * Reverses serializeToString by decoding the Base64 text, reading one object and casting it to
     * Map. A null input returns null without decoding. A stream that fails to read, or one that
     * holds something other than a Map, is logged and gives null.
     */
    public static Map deserialize(String encoded) {

        if (encoded == null) {
            return null;
        }

        Map deserialized = null;
        byte[] bytes = Base64.decode(encoded.getBytes(),Base64.DEFAULT);

        try
        {
            ObjectInputStream objInputStream  =  new ObjectInputStream(new ByteArrayInputStream(bytes));
            deserialized = (Map) objInputStream.readObject();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Unable to deserialize", e);
        }

        return deserialized;

    }

    /**
     * List counterpart of deserialize; getList calls it with the stored string.
     */
    public static List deserializeList(String encoded) {

        if (encoded == null) {
            return null;
        }

        List deserialized = null;
        byte[] bytes = Base64.decode(encoded.getBytes(),Base64.DEFAULT);

        try
        {
            ObjectInputStream objInputStream  =  new ObjectInputStream(new ByteArrayInputStream(bytes));
            deserialized = (List) objInputStream.readObject();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Unable to deserialize", e);
        }

        return deserialized;

    }

    /**
     * A missing key yields a null string, which deserialize turns into null, so callers must treat
     * null as nothing stored.
     */
    public static Map getMap(String key) {
        return deserialize(getPref().getString(key, null));
    }

    public static List getList(String key) {
        return deserializeList(getPref().getString(key, null));
    }

    public static void putMap(String key, Map map) {
        put(key, serializeToString(map));
    }

    /**
     * Writes through its own editor, but the effect is the same as put with the serialized string,
     * including removal of the key when serializeList returns null.
     */
    public static void putList(String key, List list) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putString(key, serializeList(list));
        editor.commit();
    }

    /**
     * Returns the cached value for the enum class when there is one; otherwise reads it with
     * getPrefEnum and caches the result. A null result is cached as null, so with a null default
     * the next call reads preferences again. While a non-null value is cached, the stored
     * preference is not read again.
     */
    public static <T extends Enum<T>> T getEnum(Class<T> enumClass, T defaultEnum) {
        String key = enumClass.getName();
        T t = (T)enums.get(key);
        if (t == null) {
            t = getPrefEnum(enumClass, defaultEnum);
            enums.put(key, t);
        }
        return t;
    }

    /**
     * The stored value is the constant's name under the class's full name. Example: if OLD is
     * stored but the enum no longer declares OLD, valueOf throws, clearEnum removes the entry, the
     * exception is logged and defaultEnum is returned. A missing key also returns defaultEnum.
     */
    public static <T extends Enum<T>> T getPrefEnum(Class<T> enumClass, T defaultEnum) {
        T ret = null;
        String val = get(enumClass.getName(), null);
        if (val != null) {
            try {
                ret = Enum.valueOf(enumClass, val);
            } catch (Exception e) {
                // maybe enum changed
                clearEnum(enumClass);
                AppUtility.logException(TAG, e);
            }
        }
        return (ret != null)? ret : defaultEnum;
    }

    /**
     * The cast to String selects the String overload of put, whose null value removes the key.
     */
    public static void clearEnum(Class<?> enumClass) {
        put(enumClass.getName(), (String)null);
    }

    /**
     * Writes the name to preferences and to the cache together, so a following getEnum returns it
     * without reading storage.
     */
    public static <T extends Enum<T>> void putEnum(Enum<T> enumObject) {
        String key = enumObject.getClass().getName();
        put(key, enumObject.name());
        enums.put(key, enumObject);
    }
}
