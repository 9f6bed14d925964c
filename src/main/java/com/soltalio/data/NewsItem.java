/*
 * Models a news article row: its feed, title, description, up to four images, opinions, an opinion
 * count and a language-keyed translation cache. translate, getTranslatedTitle and
 * getTranslatedDescription share one rule: use the item's own text when its language matches the
 * user's, and use a cached entry for the user's language when there is one. In the remaining case
 * only translate fetches, calling loadTranslate, which gets a NewsItemTranslation and stores it
 * through addTranslation. The isPendingTranslation flag allows one fetch per item at a time.
 * Negative ids mark locally made rows: the two dummy factories and the native ad check in
 * isNativeAd.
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

public class NewsItem extends Data implements NativeAdModel {

    /**
     * Sentinel ids set by createDummyFocusItem and createDummyOwnCountryItem; because equals
     * compares ids, two dummies of the same kind are equal.
     */
    public static final int DUMMY_FOCUS_ITEM_ID = -1;
    public static final int DUMMY_OWN_COUNTRY_ITEM_ID = -2;

    /**
     * isNativeAd is true exactly when id holds this value.
     */
    public static final int NATIVE_AD_NEWS_ITEM_ID = -9999;

    @SerializedName("id")
    int id;

    @SerializedName("news_feed_id")
    int newsFeedId;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("link_url")
    String linkUrl;

    @SerializedName("public_url")
    String publicUrl;

    @SerializedName("image")
    Image image;

    @SerializedName("image2")
    Image image2;

    @SerializedName("image3")
    Image image3;

    @SerializedName("image4")
    Image image4;

    @SerializedName("country_id")
    String countryId;

    @SerializedName("language_id")
    String languageId;

    @SerializedName("news_opinions_count")
    int newsOpinionsCount;

    @SerializedName("opinions")
    List<NewsOpinion> opinions;

    @SerializedName("created_at")
    Date createdAt;

    @SerializedName("last_commented_friend")
    User lastCommentedFriend;

    @SerializedName("published_at")
    Date publishedAt;

    @SerializedName("news_feed")
    Map<String, String> newsFeed;

    /**
     * Maps a language id to an inner map with the keys "title" and "description", as built by
     * addTranslation.
     */
    @SerializedName("translations")
    Map<String, Map<String, String>> translations;

    List<User> users;

    private int nativeAdIdx;

    /**
     * True from the moment loadTranslate sends a request until that request succeeds or fails.
     */
    boolean isPendingTranslation;

    public NewsItem(int id) {
        this.id = id;
    }

    public static NewsItem createDummyFocusItem() {
        return new NewsItem(DUMMY_FOCUS_ITEM_ID);
    }

    public static NewsItem createDummyOwnCountryItem() {
        return new NewsItem(DUMMY_OWN_COUNTRY_ITEM_ID);
    }

    public int getId() {
        return id;
    }

    public int getNewsFeedId() {
        return newsFeedId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The source language is the item's languageId.
     */
    public String getTranslateLinkUrl() {
        return AppUtility.getTranslateUrl(linkUrl, languageId, LanguageUtility.getUserLanguageId());
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public Image getImage2() {
        return image2;
    }

    public Image getImage3() {
        return image3;
    }

    public Image getImage4() {
        return image4;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public int getNewsOpinionsCount() {
        return newsOpinionsCount;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    public List<NewsOpinion> getOpinions() {
        return opinions;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads the "name" entry of the news_feed object.
     */
    public String getFeedName() {
        return newsFeed.get("name");
    }

    public Map<String, Map<String, String>> getTranslations() {
        return translations;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public String getPublicUrl() {
        return publicUrl;
    }

    public String getTranslatedTitle() {
        return getTranslatedText(title, KEY_TITLE);
    }

    public String getTranslatedDescription() {
        return getTranslatedText(description, KEY_DESCRIPTION);
    }

    public int getNativeAdIdx() {
        return nativeAdIdx;
    }

    /**
     * Makes the same choice as translate but never fetches. Example: an item in language A, a user
     * in language B and a cached B entry returns the B map's value for key; with no B entry,
     * defaultText comes back.
     */
    private String getTranslatedText(String defaultText, String key) {
        if (languageId.equals(LanguageUtility.getUserLanguageId())) {
            return defaultText;

        } else if (translations != null && translations.containsKey(LanguageUtility.getUserLanguageId())) {
            Map<String, String> map = translations.get(LanguageUtility.getUserLanguageId());
            return map.get(key);

        } else {
            return defaultText;
        }
    }

    private static final String KEY_NAME = "name";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";

    /**
     * Always returns four slots in image order, with null where an image is absent; for example,
     * if only image and image3 are set, the result is [url, null, url, null].
     */
    public String[] getImageUrls() {
        String[] urls = new String[4];
        if (image != null) {
            urls[0] = image.getSquareUrl();
        }
        if (image2 != null) {
            urls[1] = image2.getSquareUrl();
        }
        if (image3 != null) {
            urls[2] = image3.getSquareUrl();
        }
        if (image4 != null) {
            urls[3] = image4.getSquareUrl();
        }
        return urls;
    }

    /**
     * The map is created on first use, and an earlier entry for the same language is replaced.
     */
    public void addTranslation(NewsItemTranslation translation) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_TITLE, translation.getTitle());
        map.put(KEY_DESCRIPTION, translation.getDescription());
        if (translations == null) {
            translations = new HashMap<String, Map<String, String>>();
        }
        translations.put(translation.getLanguageId(), map);
    }

    public void incrementNewsOptiionsCount() {
        newsOpinionsCount++;
    }

    /**
     * Floors at zero.
     */
    public void decrementNewsOptiionsCount() {
        if (newsOpinionsCount > 0) {
            newsOpinionsCount--;
        }
    }

    /**
     * Matches by id rather than by reference and removes only the first match. The break leaves
     * the loop right after the removal, so iteration does not continue over the changed list.
     */
    public void removeOpinion(NewsOpinion opinion) {
        for (NewsOpinion op : opinions) {
            if (op.getId() == opinion.getId()) {
                opinions.remove(op);
                break;
            }
        }
    }

    /**
     * While a request is pending, further calls return without a request or callback, so their
     * listeners only get before. On success translate runs again before the flag clears. It
     * normally finds the cached entry; if the stored language differs from the user's, the flag
     * drops the nested call instead of starting a new request.
     */
    private void loadTranslate(final OnTranslateListener listener) {
        if (!isPendingTranslation) {
            isPendingTranslation = true;
            MainApplication.API.newsItemTranslate(id, LanguageUtility.getUserLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                newsItemTranslation -> {
                    addTranslation(newsItemTranslation);
                    translate(listener);
                    isPendingTranslation = false;
                },

                throwable -> {
                    // A null URL wraps the throwable so failure can keep its RetrofitError type.
                    RetrofitError retrofitError = RetrofitError.unexpectedError(null, throwable);
                    listener.failure(retrofitError);
                    isPendingTranslation = false;
                    Log.e(TAG, "Failure to translate:" + retrofitError.getMessage());
                }
            );
        }
    }

    /**
     * before always gets the original title and description first. success then receives either
     * the translated or the original text, depending on the branch taken.
     */
    public void translate(OnTranslateListener listener) {
        listener.before(title, description);

        // same language, do not translate
        if (languageId.equals(LanguageUtility.getUserLanguageId())) {
            listener.success(title, description);

        } else if (translations != null && translations.containsKey(LanguageUtility.getUserLanguageId())) {
            Map<String, String> map = translations.get(LanguageUtility.getUserLanguageId());
            listener.success(map.get(KEY_TITLE), map.get(KEY_DESCRIPTION));

        } else {
            loadTranslate(listener);
        }
    }

    public User getLastCommentedFriend() {
        return lastCommentedFriend;
    }

    /**
     * Equality and hashCode depend only on id, so items with the same id match in sets and lists
     * even when their other fields differ.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof NewsItem)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        NewsItem that = (NewsItem) obj;
        return that.getId() == this.getId();
    }

    public int hashCode() {
        return id;
    }

    /**
     * An item counts as image type whenever a second image exists.
     */
    public boolean isImageType() {
        return image2 != null;
    }

    public boolean isNativeAd() {
        return id == NATIVE_AD_NEWS_ITEM_ID;
    }

    public interface OnTranslateListener {
        public void before(String title, String description);
        public void success(String title, String descrition);
        public void failure(RetrofitError error);
    }
}
