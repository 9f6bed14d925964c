/*
 * A recommendation written by a user on a project. It appears as a RECOMMENDATION row and can be
 * translated on demand. translate calls before with the original text, then answers with that text
 * when the language is not translatable or the author is the signed-in user. Otherwise it answers
 * with the cached translation if one exists, or else fetches one through MainApplication.API on an
 * io thread and delivers it on the main thread. A fetched result is kept in translation, and the
 * request joins the caller's CompositeDisposable.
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

public class CfProjectRecommendation extends Data implements CfProjectItem {
    @SerializedName("id")
    public int id;
    @SerializedName("language_id")
    public String languageId;
    @SerializedName("text")
    public String text;
    @SerializedName("user")
    public User user;
    @SerializedName("translation")
    public CfProjectRecommendationTranslation translation;
    public boolean isFirstItem = false;

    @Override
    public CfItemType getItemType() {
        return CfItemType.RECOMMENDATION;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getText() {
        return text;
    }

    public CfProjectRecommendationTranslation getTranslation() {
        return translation;
    }

    public User getUser() {
        return user;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    private void loadTranslation(CompositeDisposable compositeDisposable, OnTranslateListener listener) {
        compositeDisposable.add(
                MainApplication.API.translateCfProjectRecommendation(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Storing the result lets the next translate call answer at once,
                            // without another request.
                            this.translation = result;
                            listener.success(this.translation.getText());
                        }, throwable -> {
                            if (listener != null) listener.failure();
                            Log.e(TAG, "Error loading cf project recommendation translation:", throwable);
                        })
        );
    }

    public void setFirstItem() {
        this.isFirstItem = true;
    }

    public void translate(CompositeDisposable compositeDisposable, OnTranslateListener listener) {
        listener.before(this.text);
        if (!LanguageUtility.isTranslatableLanguageId(languageId)
                || this.user.equals(AppUtility.getUser())) {
            listener.success(this.text);
            return;
        }
        if (this.translation != null) {
            listener.success(this.translation.getText());
        } else {
            loadTranslation(compositeDisposable, listener);
        }
    }

    public interface OnTranslateListener {
        void success(String translation);

        void failure();

        void before(String text);
    }
}
