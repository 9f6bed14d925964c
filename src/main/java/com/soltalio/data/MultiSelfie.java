/*
 * Gson-mapped model of a multi selfie shared between the logged-in user and one friend, each with
 * one part placed at a layout position. The static helpers build a local placeholder request that
 * has id 0, or upload a new request to several friends at once. The part lookups compare each
 * part's user id with the logged-in user's id. Caption translation runs in a loop: translate
 * either answers from the translations map or calls loadTranslate. loadTranslate fetches the text
 * on an io thread, stores it through addTranslation on the main thread and runs translate again.
 * isPendingTranslation stops a second fetch from starting while one is in flight.
 */
package com.soltalio.data;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultiSelfie extends Data {
    /**
     * translate calls before with the untranslated text first, then success or failure once the
     * text is known. If a fetch is already in flight, that listener gets only before.
     */
    public interface OnTranslateListener {
        void before(final String original);

        void success(final String text);

        void failure(final Throwable throwable);
    }

    @SerializedName("id")
    public int id;

    @SerializedName("layout_id")
    public int layoutId;

    @SerializedName("text")
    public String text;

    @SerializedName("translations")
    public Map<String, String> translations;

    @SerializedName("deleted_at")
    public Date deletedAt;

    @SerializedName("parts")
    public List<MultiSelfiePart> multiSelfieParts;

    @SerializedName("language_id")
    public String languageId;

    @SerializedName("user")
    public User user;

    @SerializedName("draft_image")
    public Image draftImage;

    /**
     * True from the start of a translation request until its success or error callback has
     * finished, so repeated translate calls don't start parallel requests.
     */
    public boolean isPendingTranslation;

    /**
     * Returns without any listener call when a request is pending. Otherwise the request is added
     * to the caller's CompositeDisposable, so disposing it also cancels the translation.
     */
    private void loadTranslate(final OnTranslateListener listener, final CompositeDisposable compositeSubscription) {
        if (isPendingTranslation) {
            return;
        }

        isPendingTranslation = true;

        compositeSubscription.add(MainApplication.API.multiSelfieTranslate(
                id,
                LanguageUtility.getUserLanguageId()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                multiSelfieTranslation -> {
                    addTranslation(multiSelfieTranslation);
                    // Re-running translate reads the entry just stored, and listener.before fires
                    // a second time. The flag is cleared only after this call, so if the map still
                    // lacks the user's language, the nested loadTranslate returns at once instead
                    // of fetching again.
                    translate(listener, compositeSubscription);
                    isPendingTranslation = false;
                }, t -> {
                    listener.failure(t);
                    Log.e(Data.TAG, "Error in multiSelfieTranslate", t);
                    isPendingTranslation = false;
                }));
    }

    /**
     * Creates the map on first use. A second translation for the same language id replaces the
     * first.
     */
    public void addTranslation(MultiSelfieTranslation m) {
        if (this.translations == null) {
            this.translations = new HashMap<>();
        }
        this.translations.put(m.getLanguageId(), m.getText());
    }

    /**
     * A request not yet on the server (id 0) from the logged-in user to friend: self plus an empty
     * part for the friend in the other slot, with the draft JPEG as its image.
     */
    public static MultiSelfie createTempRequest(MultiSelfiePart self, User friend, File draftImage, int layoutId, String text) {
        MultiSelfie multiSelfie = new MultiSelfie();
        multiSelfie.layoutId = layoutId;
        multiSelfie.text = text;
        multiSelfie.languageId = LanguageUtility.getUserLanguageId();
        multiSelfie.user = AppUtility.getUser();
        multiSelfie.multiSelfieParts = new ArrayList<>();
        multiSelfie.multiSelfieParts.add(self);
        // The friend's empty part has id 0, zero offsets, scale 1 and no rotation, and takes the
        // opposite slot: self at position 0 gives the friend position 1, and any other self
        // position gives the friend 0.
        multiSelfie.multiSelfieParts.add(new MultiSelfiePart(0, friend, 0, 0, 1, 0, self.getPosition() == 0 ? 1 : 0, null, null));
        multiSelfie.setDraftImage(draftImage.getAbsolutePath());
        return multiSelfie;
    }

    /**
     * Sends the request to each of users (one multi selfie each) in the background: image is the
     * own photo, draftImage the layout with the friend's slot still empty. A failure shows a toast.
     */
    public static void save(Context context, MultiSelfiePart self, List<User> users, File image, File draftImage, String text, int layoutId, int position) {
        // The error toast uses the application context, so the callback holds no reference to the
        // passed context, such as an Activity, after the request ends.
        final Context appContext = context.getApplicationContext();
        List<Integer> userIds = new ArrayList<>();
        for (User u : users) {
            userIds.add(u.id);
        }
        // One request carries all friend ids. The own part's offsets, scale and rotation go with
        // two multipart files under the form names "image" and "draft_image". Only the size of the
        // returned list is logged.
        MainApplication.API.multiSelfieCreate(userIds, layoutId, position, text,
                MultipartBody.Part.createFormData("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image)),
                self.getImageXpX(), self.getImageYpX(), self.getImageScale(), self.getImageRotate(),
                MultipartBody.Part.createFormData("draft_image", draftImage.getName(), RequestBody.create(MediaType.parse("image/*"), draftImage))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                multiSelfies -> Log.d(Data.TAG, "multiSelfieCreate: " + multiSelfies.size()),
                t -> {
                    Log.e(Data.TAG, "Error in multiSelfieCreate", t);
                    AppUtility.showToast(R.string.selfie_send_failed, appContext);
                });
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public Image getDraftImage() {
        return draftImage;
    }

    /**
     * Returns the user of the first part, in list order, whose id differs from the logged-in
     * user's, or null when every part belongs to the logged-in user.
     */
    public User getFriend() {
        User ownUser = AppUtility.getUser();
        for (MultiSelfiePart m : this.multiSelfieParts) {
            if (ownUser.id != m.getUser().id) {
                return m.getUser();
            }
        }

        return null;
    }

    public MultiSelfiePart getFriendMultiSelfiePart() {
        return getMultiSelfiePartByOtherUserId(AppUtility.getUser().id);
    }

    public int getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Returns the first part whose owner is NOT userId. With the usual two parts, passing one
     * user's id yields the other user's part.
     */
    public MultiSelfiePart getMultiSelfiePartByOtherUserId(int userId) {
        for (MultiSelfiePart m : this.multiSelfieParts) {
            if (userId != m.getUser().id) {
                return m;
            }
        }

        return null;
    }

    public MultiSelfiePart getMultiSelfiePartByUserId(int userId) {
        for (MultiSelfiePart m : this.multiSelfieParts) {
            if (userId == m.getUser().id) {
                return m;
            }
        }

        return null;
    }

    public List<MultiSelfiePart> getMultiSelfieParts() {
        return multiSelfieParts;
    }

    public MultiSelfiePart getOwnMultiSelfiePart() {
        return getMultiSelfiePartByUserId(AppUtility.getUser().id);
    }

    /**
     * Skips null entries and returns null when no part has the position.
     */
    public MultiSelfiePart getPartByPosition(int position) {
        for (MultiSelfiePart m : multiSelfieParts) {
            if (m != null && m.getPosition() == position) {
                return m;
            }
        }

        return null;
    }

    public String getText() {
        return text;
    }

    /**
     * Never fetches: returns the original text when it is already in the user's language,
     * otherwise the cached translation or null. Use translate to load a missing one.
     */
    public String getTranslatedText() {
        if (this.languageId.equals(LanguageUtility.getUserLanguageId())) {
            return this.text;
        }

        return translations != null ? this.translations.get(LanguageUtility.getUserLanguageId()) : null;
    }

    public Map<String, String> getTranslations() {
        return translations;
    }

    public User getUser() {
        return user;
    }

    /**
     * The same path or URL is used for all three Image arguments.
     */
    public void setDraftImage(String url) {
        this.draftImage = new Image(url, url, url);
    }

    /**
     * Shows the own part as completed with a local image until the server's copy arrives.
     */
    public void setTmpCompleteImageUrl(String url) {
        getOwnMultiSelfiePart().setCompletedImage(new Image(url, url, url));
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setMultiSelfieParts(List<MultiSelfiePart> multiSelfieParts) {
        this.multiSelfieParts = multiSelfieParts;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The text passes through unchanged to success when its language is not translatable, when it
     * is empty, or when the author is the logged-in user. Otherwise the cached translation for the
     * user's language is used, or one is fetched.
     */
    public void translate(OnTranslateListener listener, CompositeDisposable compositeSubscription) {
        listener.before(this.text);
        if (LanguageUtility.isTranslatableLanguageId(languageId) &&
                !TextUtility.isTextEmpty(text) &&
                !AppUtility.isLoginUser(user)) {
            if (translations != null && translations.containsKey(LanguageUtility.getUserLanguageId())) {
                listener.success(translations.get(LanguageUtility.getUserLanguageId()));
            } else {
                loadTranslate(listener, compositeSubscription);
            }
        } else {
            listener.success(text);
        }
    }
}
