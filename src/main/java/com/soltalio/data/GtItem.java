/*
 * Models a give/take item as deserialized by Gson: a caption, an image, an author, a comment count
 * and a per-language cache of caption translations. translate decides whether the caption needs
 * translating. It answers a BalloonData.OnTranslateListener at once or from the translations map.
 * Otherwise it waits for loadTranslate, which fetches a GtItemTranslation through
 * MainApplication.API on an IO thread and stores it. The map is keyed by language id and stays
 * null until addTranslation fills it or deserialization supplies it. The nested Counts holds give
 * and take totals keyed by the GIVE and TAKE strings.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;

public class GtItem extends Data implements BalloonParentData {

    public static final int CAPTION_MAX_LENGTH = 120;
    public static final int CAPTION_MIN_LENGTH = 10;
    public static final int PAGINATE_PER = 10;
    /**
     * These values are matched against type by isGiveItem and isTakeItem, and they are the keys
     * read from Counts.counts.
     */
    public static final String GIVE = "GtGiveItem";
    public static final String TAKE = "GtTakeItem";

    @SerializedName("id")
    private int id;

    @SerializedName("caption")
    private String caption;

    @SerializedName("image")
    private Image image;

    @SerializedName("type")
    private String type;

    @SerializedName("gt_category_id")
    private int gtCategoryId;

    @SerializedName("language_id")
    private String languageId;

    @SerializedName("target_type")
    private String targetType;

    @SerializedName("gt_comments_count")
    private int commentsCount;

    @SerializedName("countries")
    private List<String> countries;

    @SerializedName("user")
    private User user;

    /**
     * Maps a language id to its translation; addTranslation writes here under the user's language
     * id after a fetch.
     */
    @SerializedName("translations")
    Map<String, GtItemTranslation> translations;

    @SerializedName("created_at")
    public Date created_at;

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int count) {
        this.commentsCount = count;
    }

    public void incrementCommentsCount() {
        this.commentsCount += 1;
    }

    /**
     * Floors at zero, so a decrement when the count is already 0 leaves it at 0.
     */
    public void decrementCommentsCount() {
        if (commentsCount > 0) {
            this.commentsCount -= 1;
        }
    }

    /**
     * Only caption, image and language are set; id, type, user and the other fields keep their
     * defaults until a deserialized copy supplies them.
     */
    public GtItem(String caption, Image image, String languageId) {
        super();
        this.caption = caption;
        this.image = image;
        this.languageId = languageId;
    }

    public Image getImage() {
        return image;
    }

    public String getCaption() {
        return caption;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getGtCategoryId() {
        return gtCategoryId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getTargetType() {
        return targetType;
    }

    public List<String> getCountries() {
        return countries;
    }

    public GtItemTranslation getTranslation(String languageId) {
        return translations.get(languageId);
    }

    public void addTranslation(String languageId, GtItemTranslation translation) {
        if (translations == null) {
            translations = new HashMap<String, GtItemTranslation>();
        }
        translations.put(languageId, translation);
    }

    public String getType() {
        return type;
    }

    public boolean isTakeItem() {
        return type.equals(TAKE);
    }

    public boolean isGiveItem() {
        return type.equals(GIVE);
    }

    /**
     * before always receives the untranslated caption first. Translation is attempted only when
     * the item's language is translatable and AppUtility.isLoginUser is false for its user;
     * otherwise success gets the caption unchanged.
     */
    public void translate(final BalloonData.OnTranslateListener listener) {
        listener.before(caption);
        if (LanguageUtility.isTranslatableLanguageId(this.languageId)
                && !AppUtility.isLoginUser(user)) {
            // A cached entry for the user's current language is reused without a network call.
            if (translations != null && translations.containsKey(LanguageUtility.getUserLanguageId())) {
                GtItemTranslation translation = translations.get(LanguageUtility.getUserLanguageId());
                listener.success(translation.getText());
            } else {
                loadTranslate(listener);
            }
        } else {
            listener.success(caption);
        }
    }

    /**
     * Results are observed on the Android main thread. On success the translation is cached under
     * the user's language id and translate runs again, finding it in the map, so the listener sees
     * before a second time and then success.
     */
    private void loadTranslate(final BalloonData.OnTranslateListener listener) {
        MainApplication.API.gtItemTranslate(id, LanguageUtility.getUserLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            translation -> {
                addTranslation(LanguageUtility.getUserLanguageId(), translation);
                translate(listener);
            },

            throwable -> {
                // The throwable is wrapped with a null URL so failure can keep its RetrofitError
                // parameter.
                RetrofitError retrofitError = RetrofitError.unexpectedError(null, throwable);
                listener.failure(retrofitError);
                Log.e(TAG, "Failure to translate:" + retrofitError.getMessage());
            }
        );
    }

    /**
     * Give and take totals, read through the GIVE and TAKE keys.
     */
    public class Counts {
        @SerializedName("counts")
        Map<String, Integer> counts;

        public int getGiveCount() {
            return counts.get(GIVE);
        }

        public int getTakeCount() {
            return counts.get(TAKE);
        }
    }

    /**
     * Target scopes whose toString gives the lowercase wire name, "all" or "country".
     */
    public enum GtItemTarget {
        ALL("all"),
        COUNTRY("country");

        private final String name;

        private GtItemTarget(String s) {
            name = s;
        }

        /**
         * A null argument yields false instead of reaching equals.
         */
        public boolean equalsName(String otherName) {
            return (otherName == null) ? false : name.equals(otherName);
        }

        public String toString() {
            return name;
        }
    }
}
