/*
 * Holds a wiki entry from JSON whose status and origin are lowercase strings matched against the
 * Status and Origin enums, along with a translated copy of itself. getTranslateSubscription fills
 * translatedWiki. It asks the API for a translation only when the language is translatable and
 * none is cached; otherwise it reuses this object. OnTranslateListener gets before when the chain
 * is subscribed, then either success or failure on the main thread.
 */
package com.soltalio.data;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.LanguageUtility;

import java.util.Locale;

public class Wiki extends Data {

    @SerializedName("id") public int id;
    @SerializedName("origin") public String origin;
    @SerializedName("status") public String status;
    @SerializedName("title") public String title;
    @SerializedName("description") public String description;
    @SerializedName("language_id") public String languageId;
    @SerializedName("translated_wiki") public Wiki translatedWiki;

    public static enum Origin {
        TRANSLATOR, WIKIPEDIA;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    public static enum Status {
        PENDING, COMPLETED, NOT_FOUND;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Wiki getTranslatedWiki() {
        return translatedWiki;
    }

    public boolean isCompleted() {
        return Status.COMPLETED.toString().equals(status);
    }

    /**
     * True only when origin is "wikipedia"; "translator" and null both give false.
     */
    public boolean isOriginFromWiki() {
        return Origin.WIKIPEDIA.toString().equals(origin);
    }

    /**
     * In both the cached and the non-translatable case this object itself is emitted, so its own
     * translatedWiki is read back. A non-translatable entry with no translation therefore reports
     * failure.
     */
    public Disposable getTranslateSubscription(final OnTranslateListener onTranslateListener) {
        // Only request a translation when the language is translatable and none is cached yet
        Observable<Wiki> retrieveObservable = LanguageUtility.isTranslatableLanguageId(languageId) ?
                (translatedWiki != null ? Observable.just(this) : MainApplication.API.translateWiki(id))
                : Observable.just(this);

        return retrieveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> onTranslateListener.before(this))
                .subscribe(result -> {
                    Wiki wiki = result.getTranslatedWiki();
                    // A fresh API result stores its nested translation here, even a null one. When
                    // the result is this object, the assignment leaves the field unchanged.
                    this.translatedWiki = wiki;
                    if (wiki == null) {
                        onTranslateListener.failure();
                    } else {
                        onTranslateListener.success(this);
                    }
                }, e -> {
                    Log.e(TAG, "failed to translate", e);
                    if (onTranslateListener != null) {
                        onTranslateListener.failure();
                    }
                });
    }

    public interface OnTranslateListener {
        void before(Wiki wiki);
        void success(Wiki wiki);
        void failure();
    }
}
