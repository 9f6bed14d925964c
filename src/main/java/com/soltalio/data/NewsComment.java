/*
 * Models a comment on a news opinion, either deserialized by Gson or built locally through
 * createTemp, carrying text, an image or a sticker, and an optional parent comment. translate
 * answers an OnTranslateListener from the translations map when it can. Otherwise loadTranslate
 * fetches a NewsCommentTranslation through MainApplication.API, stores it with addTranslation and
 * runs translate again. The map goes from language id to translated text, and getTranslations
 * creates it on first access.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;

public class NewsComment extends Data {

    @SerializedName("id")
    int id;

    @SerializedName("news_opinion_id")
    int newsOpinionId;

    @SerializedName("user_id")
    int userId;

    @SerializedName("language_id")
    String languageId;

    @SerializedName("text")
    String text;

    @SerializedName("image")
    Image image;

    @SerializedName("sticker_id")
    int stickerId;

    @SerializedName("parent_comment_id")
    int parentCommentId;

    @SerializedName("created_at")
    Date createdAt;

    @SerializedName("user")
    User user;

    @SerializedName("parent_comment")
    NewsComment parentComment;

    @SerializedName("sticker")
    Sticker sticker;

    @SerializedName("translations")
    Map<String, String> translations;

    /**
     * Builds a text or image comment for the logged-in user from AppUtility.getUser, with id 0,
     * the current time, and no parent object, sticker or translations. A non-null imageUrl is
     * reused for all three Image URLs; a null one leaves image null.
     */
    public static final NewsComment createTemp(int opinionId, String text, String imageUrl, int parentCommentId) {
        User user = AppUtility.getUser();
        Image image = null;
        if (imageUrl != null) {
            image = new Image(imageUrl, imageUrl, imageUrl);
        }
        return new NewsComment(
                0, opinionId, user.id, user.language_id,
                text, image, 0, parentCommentId,
                new Date(), user, null, null, null);
    }

    /**
     * Sticker form of createTemp: text and image stay null, and a Sticker is built from the id and
     * URL with 0 as its second argument.
     */
    public static NewsComment createTemp(int opinionId, int stickerId, String stickerUrl, int parentCommentId) {
        User user = AppUtility.getUser();
        Sticker sticker = new Sticker(stickerId, 0, stickerUrl);
        return new NewsComment(
                0, opinionId, user.id, user.language_id,
                null, null, stickerId, parentCommentId,
                new Date(), user, null, sticker, null);
    }

    public NewsComment(int id, int newsOpinionId, int userId, String languageId,
                       String text, Image image, int stickerId, int parentCommentId,
                       Date createdAt, User user, NewsComment parentComment,
                       Sticker sticker, Map<String, String> translations) {
        this.id = id;
        this.newsOpinionId = newsOpinionId;
        this.userId = userId;
        this.languageId = languageId;
        this.text = text;
        this.image = image;
        this.stickerId = stickerId;
        this.parentCommentId = parentCommentId;
        this.createdAt = createdAt;
        this.user = user;
        this.parentComment = parentComment;
        this.sticker = sticker;
        this.translations = translations;
    }

    public int getId() {
        return id;
    }

    public int getNewsOpinionId() {
        return newsOpinionId;
    }

    public int getUserId() {
        return userId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getText() {
        return text;
    }

    public Image getImage() {
        return image;
    }

    public int getStickerId() {
        return stickerId;
    }

    public int getParentCommentId() {
        return parentCommentId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public User getUser() {
        return user;
    }

    public NewsComment getParentComment() {
        return parentComment;
    }

    public Sticker getSticker() {
        return sticker;
    }

    /**
     * Creates an empty map on the first call, so neither callers nor translate get null back.
     */
    public Map<String, String> getTranslations() {
        if (translations == null) {
            translations = new HashMap<String, String>();
        }
        return translations;
    }

    /**
     * before always gets the original text first. A lookup or fetch happens only when the language
     * is translatable, the text is non-empty, and AppUtility.isLoginUser is false for the
     * comment's user. In every other case success gets the text unchanged.
     */
    public void translate(final OnTranslateListener listener) {
        listener.before(text);
        if (LanguageUtility.isTranslatableLanguageId(languageId)
                && !TextUtility.isTextEmpty(this.text)
                && !AppUtility.isLoginUser(this.user)) {
            if (getTranslations().get(LanguageUtility.getUserLanguageId()) != null) {
                listener.success(getTranslations().get(LanguageUtility.getUserLanguageId()));
            } else {
                loadTranslate(listener);
            }
        } else {
            listener.success(text);
        }
    }

    /**
     * The response is observed on the main thread. translate then runs again and finds the stored
     * text, so the listener sees before twice before success.
     */
    private void loadTranslate(final OnTranslateListener listener) {
        MainApplication.API.newsCommentTranslate(id, LanguageUtility.getUserLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            newsCommentTranslation -> {
                addTranslation(newsCommentTranslation);
                translate(listener);
            },

            throwable -> {
                // Wrapped with a null URL so failure keeps its RetrofitError parameter.
                RetrofitError retrofitError = RetrofitError.unexpectedError(null, throwable);
                listener.failure(retrofitError);
                Log.e(TAG, String.valueOf(retrofitError.getMessage()));
            }
        );
    }

    /**
     * Writes straight to the field; on the path from translate the map already exists because
     * getTranslations ran first. A second translation for the same language replaces the first.
     */
    public void addTranslation(NewsCommentTranslation translation) {
        translations.put(translation.getLanguageId(), translation.getText());
    }

    /**
     * Callback used by translate: before with the source text, then either success or failure.
     */
    public interface OnTranslateListener {
        public void before(String text);
        public void success(String text);
        public void failure(RetrofitError error);
    }
}
