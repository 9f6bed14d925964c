/*
 * Models a chat message that Gson fills from the server; it is also built locally as id-0
 * placeholders for the text, photo, sticker, gift and selfie-request messages the current user
 * sends. The type is stored as an int in message_type and compared with MessageType ids by the
 * is*Type helpers. translate() first reports the original text. It then hands back the text
 * unchanged, a translation cached in translationMap, or one fetched from the API; a fetched
 * translation is added to translations and delivered by calling translate again.
 */
package com.soltalio.data;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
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

public class Message extends Data {
    public static final long serialVersionUID = 1L;

    public interface OnTranslateListener {
        void failure(Throwable error);

        void before(String message);

        void success(String unpaidMessage);
    }

    /**
     * Each id is the value stored in and compared against message_type.
     */
    public enum MessageType {
        TEXT(1),
        PHOTO(2),
        STICKER(3),
        SELFIE_REQUEST(4),
        SELFIE_COMPLETE(5),
        GIFT(6),
        MESSAGE_CHOICE(7);

        public final int id;

        MessageType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public int id;

    public int user_id;

    public int message_group_id;

    public int message_type;

    public String text;

    public String language_id;

    public List<PhotoData> photos;

    public Date created_at;

    public Date updated_at;

    public User user;

    public Sticker sticker;

    @SerializedName("multi_selfie")
    public MultiSelfie multiSelfie;

    @SerializedName("message_choice")
    public MessageChoice messageChoice;

    @SerializedName("answer_message_id")
    public Integer answerMessageId;

    /**
     * Filled by createTmpData from the question id string it is given.
     */
    public Integer questionMessageId = null;

    public boolean giftAutomaticAnimation = true;

    @SerializedName("gift_count")
    public Integer giftCount;

    public Gift gift;

    public boolean isLatest;

    /**
     * Cache keyed by language id, built lazily from translations; null means it has not been built
     * yet.
     */
    public Map<String, String> translationMap;

    public List<MessageTranslation> translations;

    /**
     * Rebuilds the map from scratch, so a null or empty list leaves an empty, non-null map; when
     * two translations share a language id the later one wins.
     */
    private void generateTranslations() {
        translationMap = new HashMap<>();
        if ((translations == null) || (translations.isEmpty())) {
            return;
        }
        for(int i = 0; i < translations.size(); i++) {
            translationMap.put(translations.get(i).languageId, translations.get(i).text);
        }
    }

    public MultiSelfie getMultiSelfie() {
        return multiSelfie;
    }

    public boolean isPhotoType() {
        return this.message_type == MessageType.PHOTO.getId();
    }

    /**
     * Builds the cache on first use; returns null when no translation exists for languageId.
     */
    public String getTranslation(String languageId) {
        if (translationMap == null) {
            generateTranslations();
        }
        return translationMap.get(languageId);
    }

    /**
     * Never returns null, so callers can add to the result directly, as loadTranslate does.
     */
    public List<MessageTranslation> getTranslations() {
        if (translations == null) {
            translations = new ArrayList<>();
        }
        return translations;
    }

    /**
     * Starts as TEXT and becomes PHOTO only when imageUrl is non-empty, using that URL for all
     * three Image arguments; for text, photos stays null. Given ids must be numeric strings,
     * because Integer.valueOf throws otherwise; the answer id goes into a new MessageChoice, not
     * into the answerMessageId field.
     */
    public static Message createTmpData(int messageGroupId, String imageUrl, String message, String answerMessageId, String questionMessageId) {
        Message data = new Message();

        data.message_type = MessageType.TEXT.getId();
        List<PhotoData> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl)) {
            Image image = new Image(imageUrl, imageUrl, imageUrl);
            PhotoData photoData = new PhotoData();
            photoData.image = image;
            photos.add(photoData);
            data.photos = photos;
            data.message_type = MessageType.PHOTO.getId();
        }

        // Id 0 marks a local placeholder the server has not assigned an id to yet.
        data.id = 0;
        data.message_group_id = messageGroupId;
        data.text = message;
        data.user = AppUtility.getUser();
        data.language_id = LanguageUtility.getUserLanguageId();
        data.created_at = new Date();
        data.updated_at = new Date();
        data.sticker = null;
        if (answerMessageId != null) {
            data.messageChoice = new MessageChoice(Integer.valueOf(answerMessageId));
        }
        if (questionMessageId != null) {
            data.questionMessageId = Integer.valueOf(questionMessageId);
        }

        return data;
    }

    /**
     * Sticker placeholder: empty text and a Sticker whose image uses stickerUrl for all three
     * sizes.
     */
    public static Message createTmpData(int messageGroupId, int stickerId, String stickerUrl) {
        Message message = new Message();
        message.id = 0;
        message.message_group_id = messageGroupId;
        message.text = "";
        message.user = AppUtility.getUser();
        message.language_id = LanguageUtility.getUserLanguageId();
        message.created_at = new Date();
        message.updated_at = new Date();
        Sticker sticker = new Sticker();
        sticker.id = stickerId;
        Image image = new Image(stickerUrl,stickerUrl,stickerUrl);
        sticker.image = image;
        message.sticker = sticker;
        message.message_type = MessageType.STICKER.getId();
        return message;
    }

    /**
     * Copies the gift's count into giftCount so getGift can restore it; selectedGift must not be
     * null.
     */
    public static Message createTmpData(int messageGroupId, Gift selectedGift) {
        Message message = new Message();
        message.id = 0;
        message.message_group_id = messageGroupId;
        message.text = "";
        message.user = AppUtility.getUser();
        message.language_id = LanguageUtility.getUserLanguageId();
        message.created_at = new Date();
        message.updated_at = new Date();
        message.gift = selectedGift;
        message.giftCount = Integer.valueOf(selectedGift.getCount());
        message.message_type = MessageType.GIFT.getId();
        return message;
    }

    /**
     * Local placeholder with id 0 for a selfie request the current user is sending.
     */
    public static Message createTmpSelfieRequestMessage(MultiSelfie multiSelfie) {
        Message message = new Message();
        message.id = 0;
        message.text = multiSelfie.getText();
        message.user = AppUtility.getUser();
        message.language_id = LanguageUtility.getUserLanguageId();
        message.created_at = new Date();
        message.updated_at = new Date();
        message.multiSelfie = multiSelfie;
        message.message_type = MessageType.SELFIE_REQUEST.getId();
        return message;
    }

    public boolean isStickerType() {
        return this.message_type == MessageType.STICKER.getId();
    }

    public boolean isSelfieType() {
        return (this.message_type == MessageType.SELFIE_REQUEST.getId()) ||
                (this.message_type == MessageType.SELFIE_COMPLETE.getId());
    }

    public boolean isGiftType() {
        return this.message_type == MessageType.GIFT.getId();
    }

    public boolean isMessageChoiceType() {
        return this.message_type == MessageType.MESSAGE_CHOICE.getId();
    }

    /**
     * True only when a user is logged in and equals the message's author.
     */
    public boolean isRightMessage() {
        User login = AppUtility.getUser();
        return (login != null) && login.equals(user);
    }

    private boolean isMessageChoiceEnabled() {
        return isMessageChoiceType() && messageChoice != null && messageChoice.isEnabled();
    }

    /**
     * Shows the answer view only for an enabled choice message from another user that has no
     * answer yet.
     */
    public boolean shouldDisplayAnswerView() {
        return answerMessageId == null && isMessageChoiceEnabled() && !isRightMessage();
    }

    public void setGiftAutomaticAnimation(boolean animate) {
        this.giftAutomaticAnimation = animate;
    }

    public boolean isGiftAutomaticAnimation() {
        return this.giftAutomaticAnimation;
    }

    /**
     * Writes giftCount back onto the Gift object before returning it, so the gift's count matches
     * this message.
     */
    public Gift getGift() {
        if (gift != null && giftCount != null) {
            gift.setCount(giftCount);
        }
        return gift;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread; the
     * subscription joins compositeSubscription, so disposing that cancels the fetch. On success
     * the result is cached and translate runs again to deliver it; on error the listener gets
     * failure.
     */
    private void loadTranslate(final OnTranslateListener listener, CompositeDisposable compositeSubscription) {
        compositeSubscription.add(MainApplication.API.messageTranslate(id, LanguageUtility.getUserLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageTranslation -> {
                    getTranslations().add(messageTranslation);
                    generateTranslations();
                    translate(listener, compositeSubscription);
                }, throwable -> {
                    listener.failure(throwable);
                    Log.e(TAG, "Error in messageTranslate", throwable);
                }));
    }

    public void translate(final OnTranslateListener listener, CompositeDisposable compositeSubscription) {

        listener.before(text);
        // Untranslatable languages, selfie messages, empty text and the login user's own messages
        // are handed back unchanged.
        if (!LanguageUtility.isTranslatableLanguageId(language_id) || isSelfieType() ||
                TextUtility.isTextEmpty(text) || AppUtility.isLoginUser(user)) {
            listener.success(text);
            return;
        }

        // A cached translation is returned without a network call; otherwise one is fetched.
        if (getTranslation(LanguageUtility.getUserLanguageId()) != null) {
            listener.success(getTranslation(LanguageUtility.getUserLanguageId()));
        } else {
            loadTranslate(listener, compositeSubscription);
        }
    }
}
