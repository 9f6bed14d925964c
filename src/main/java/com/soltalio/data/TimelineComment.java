/*
 * Represents a comment on a timeline thread that carries text, a sticker or a gift with a count,
 * plus optional photos and translations. The getTmpTimelineComment factories build unsaved
 * placeholder comments with id 0 and current dates. translate decides whether a translation is
 * needed and answers from the cached translationMap when it can. Otherwise it fetches a
 * translation from the API, adds it to translations, rebuilds the map and runs again.
 * translationMap is derived from translations and rebuilt only by generateTranslations, so changes
 * to the list stay invisible to getTranslation until that runs.
 */
package com.soltalio.data;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimelineComment extends Data {

    public static final long serialVersionUID = 1L;

    /**
     * Starts true for each new instance; setGiftAutomaticAnimation changes it.
     */
    public boolean giftAutomaticAnimation = true;

    /**
     * Callbacks for translate: before receives the original text first, and then either success or
     * failure follows.
     */
    public interface OnTranslateListener {
        void before(String orginText);
        void success(String translatedComment);
        void failure(Throwable e);
    }

    public int id;
    public int timeline_thread_id;
    public int user_id;
    public String language_id;
    public String text;
    public Gift gift;

    @SerializedName("gift_count")
    public Integer giftCount;

    public Sticker sticker;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
    public TimelineComment parent_comment;
    public int parent_comment_id;

    public User user;
    public List<TimelineCommentTranslation> translations;
    public List<TimelineCommentPhoto> photos;

    /**
     * Maps language id to translated text. It is built lazily from translations and stays null
     * until first built.
     */
    public Map<String, String> translationMap;

    public TimelineComment() {
        // Use GSON
    }

    /**
     * Constructor for a text comment; gift and sticker stay null.
     */
    public TimelineComment(int id, int threadId, int user_id, String userLanguageId, String text,
                           int parent_comment_id, Date created_at, Date updated_at,
                           Date deleted_at, User user, TimelineComment parent_comment,
                           List<TimelineCommentPhoto> photos) {
        this.id = id;
        this.timeline_thread_id = threadId;
        this.user_id = user_id;
        this.language_id = userLanguageId;
        this.text = text;
        this.parent_comment_id = parent_comment_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user = user;
        this.parent_comment = parent_comment;
        this.photos = photos;
    }

    /**
     * Constructor for a sticker comment: text is set to an empty string instead of being taken as
     * an argument.
     */
    public TimelineComment(int id, int threadId, int user_id, String userLanguageId,
                           Sticker sticker, int parent_comment_id, Date created_at, Date updated_at,
                           Date deleted_at, User user, TimelineComment parent_comment,
                           List<TimelineCommentPhoto> photos) {
        this.id = id;
        this.timeline_thread_id = threadId;
        this.user_id = user_id;
        this.language_id = userLanguageId;
        this.text = "";
        this.sticker = sticker;
        this.parent_comment_id = parent_comment_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user = user;
        this.parent_comment = parent_comment;
        this.photos = photos;
    }

    /**
     * Constructor for a gift comment: gift must not be null, since its current count is copied
     * into giftCount here.
     */
    public TimelineComment(int id, int threadId, int user_id, String userLanguageId,
                           Date created_at, Date updated_at, Date deleted_at, User user,
                           Gift gift, int parent_comment_id, TimelineComment parent_comment,
                           List<TimelineCommentPhoto> photos) {
        this.id = id;
        this.timeline_thread_id = threadId;
        this.user_id = user_id;
        this.language_id = userLanguageId;
        this.text = "";
        this.gift = gift;
        this.giftCount = gift.getCount();
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user = user;
        this.parent_comment_id = parent_comment_id;
        this.parent_comment = parent_comment;
        this.photos = photos;
    }

    public Image getImage() {
        if (photos != null && !photos.isEmpty()) {
            return photos.get(0).image;
        } else {
            return null;
        }
    }

    /**
     * Writes giftCount back into the gift object before returning it, so the gift reports this
     * comment's count, e.g. 3 even if that gift object last held 1.
     */
    public Gift getGift() {
        if (gift != null && giftCount != null) {
            gift.setCount(giftCount);
        }
        return gift;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    /**
     * Always starts a new map, so calling it again drops entries added through addTranslation.
     * When a language id appears twice, the later list entry wins.
     */
    private void generateTranslations() {
        translationMap = new HashMap<>();
        if (translations == null || translations.isEmpty()) {
            return;
        }
        for (int i = 0; i < translations.size(); i++) {
            TimelineCommentTranslation translation = translations.get(i);
            translationMap.put(translation.getLanguageId(), translation.getText());
        }
    }

    public static TimelineComment getTmpTimelineComment(TimelineThread timelineThread, User user,
                                                        String tmpImagePath, String text, int parentCommentId) {
        List<TimelineCommentPhoto> photos = new ArrayList<>();
        // A null path means no photo, which leaves an empty list rather than null.
        if (tmpImagePath != null) {
            String path = "file://" + tmpImagePath;
            Image image = new Image(path, path, path);
            TimelineCommentPhoto photo = new TimelineCommentPhoto(0, 0, image, new Date(), new Date());
            photos.add(photo);
        }
        // Placeholder with id 0 and no parent comment; its created, updated and deleted dates are
        // all set to now.
        return new TimelineComment(0, timelineThread.id, user.id, user.language_id, text,
                parentCommentId, new Date(), new Date(), new Date(), user, null, photos);
    }

    public static TimelineComment getTmpTimelineComment(TimelineThread timelineThread, User user,
                                                        int stickerId, String imageUrl, int parentCommentId) {
        List<TimelineCommentPhoto> photos = new ArrayList<>();
        // Builds a bare sticker with only an id and an image; its package id stays 0.
        Sticker sticker = new Sticker();
        sticker.id = stickerId;
        sticker.image = new Image(imageUrl, imageUrl, imageUrl);
        return new TimelineComment(0, timelineThread.id, user.id, user.language_id, sticker,
                parentCommentId, new Date(), new Date(), new Date(), user, null, photos);
    }

    public static TimelineComment getTmpTimelineComment(TimelineThread timelineThread, User user, Gift gift, int parentCommentId) {
        List<TimelineCommentPhoto> photos = new ArrayList<>();
        return new TimelineComment(0, timelineThread.id, user.id, user.language_id, new Date(), new Date(),
                new Date(), user, gift, parentCommentId, null, photos);
    }

    public void translate(OnTranslateListener listener, CompositeDisposable subscriptions) {
        // before runs on every entry, so a fetched translation triggers it twice: once now and
        // once on the re-run from loadTranslate.
        listener.before(text);
        // Skips translation when the language can't be translated, the text is empty, or the
        // author is the logged-in user; the listener then receives the original text.
        if (!LanguageUtility.isTranslatableLanguageId(language_id)
                || TextUtility.isTextEmpty(text)
                || AppUtility.isLoginUser(user)) {
            // If text does not need translate or empty, return soon.
            listener.success(text);
            return;
        }

        // getTranslation builds translationMap on first use, so a translation already present in
        // translations is served without a request.
        if (getTranslation(LanguageUtility.getUserLanguageId()) != null) {
            listener.success(getTranslation(LanguageUtility.getUserLanguageId()));
            return;
        }

        loadTranslate(listener, subscriptions);
    }

    public String getTranslatedText() {
        // language_id must be non-null. For another language, this returns the cached translation,
        // or null when none is cached, without fetching.
        if (language_id.equals(LanguageUtility.getUserLanguageId())) {
            return text;
        }
        return getTranslation(LanguageUtility.getUserLanguageId());
    }

    private void loadTranslate(final OnTranslateListener listener, CompositeDisposable subscriptions) {
        subscriptions.add(MainApplication.API.timelineCommentTranslate(id, LanguageUtility.getUserLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translation -> {
                    // Appends the result, rebuilds the map and re-enters translate, which now
                    // finds the cached translation and calls success.
                    getTranslations().add(translation);
                    generateTranslations();
                    translate(listener, subscriptions);
                }, e -> {
                    // Failures reach the listener and are logged. Nothing is cached, so the next
                    // translate call requests again.
                    listener.failure(e);
                    Log.e(TAG, "Error in timelineCommentTranslate", e);
                }));
    }

    /**
     * translationMap must already exist, e.g. after getTranslation or translate has run; otherwise
     * there is no map to add to.
     */
    public void addTranslation(String languageId, String translatedText) {
        translationMap.put(languageId, translatedText);
    }

    public String getTranslation(String languageId) {
        if (translationMap == null) {
            generateTranslations();
        }
        return translationMap.get(languageId);
    }

    /**
     * Creates the list lazily so that loadTranslate can always append to it.
     */
    public List<TimelineCommentTranslation> getTranslations() {
        if (translations == null) {
            translations = new ArrayList<>();
        }
        return translations;
    }

    public boolean isGift() {
        return this.gift != null;
    }

    public boolean isSticker() {
        return this.sticker != null;
    }

    /**
     * True only for the one user id and gift id compared here, and user and gift must both be
     * non-null first.
     */
    public boolean hasFirstGift() {
        return (user != null && user.id == 5203251 && gift != null && gift.getId() == 100);
    }

    public boolean isGiftAutomaticAnimation() {
        return giftAutomaticAnimation;
    }

    public void setGiftAutomaticAnimation(boolean giftAutomaticAnimation) {
        this.giftAutomaticAnimation = giftAutomaticAnimation;
    }
}
