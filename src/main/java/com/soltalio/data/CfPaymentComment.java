/*
 * Represents the comment left with a payment, with an optional nested reply, the viewer's like
 * state and a translation fetched when needed. translate always calls before with the original
 * text first. It then returns the original text, returns a cached translation, or requests one
 * from MainApplication.API on an io thread and reports the result on the main thread. A fetched
 * result is kept in translation, so later calls skip the network. The request joins the caller's
 * CompositeDisposable, so disposing that container cancels a pending load.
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

import java.util.Date;

public class CfPaymentComment extends Data {
    public static final String TAG = CfPaymentComment.class.getSimpleName();

    @SerializedName("id") public int id;
    @SerializedName("language_id") public String languageId;
    @SerializedName("text") public String text;
    @SerializedName("is_liked") public boolean isLiked;
    @SerializedName("like_count") public int likeCount;
    @SerializedName("is_anonymous") public boolean isAnonymous;
    @SerializedName("reply") public CfPaymentComment reply;
    @SerializedName("created_at") public Date createdAt;
    @SerializedName("translation") public CfPaymentCommentTranslation translation;

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public CfPaymentComment getReply() {
        return reply;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public boolean isLiked() {
        return isLiked;
    }

    private void loadTranslation(CompositeDisposable compositeDisposable, OnTranslateListener listener) {
        compositeDisposable.add(
                MainApplication.API.translateCfPaymentComment(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            this.translation = result;
                            listener.success(this.translation.getText());
                        }, throwable -> {
                            if (listener != null) listener.failure();
                            Log.e(TAG, "Error loading cf payment comment translation:", throwable);
                        })
        );
    }

    public void setReply(CfPaymentComment reply) {
        this.reply = reply;
    }

    public void translate(CompositeDisposable compositeDisposable, User baseUser, OnTranslateListener listener) {
        listener.before(this.text);
        // No translation is attempted for languages that LanguageUtility rejects, or when baseUser
        // equals the signed-in user from AppUtility; baseUser must be non-null because equals is
        // called on it.
        if (!LanguageUtility.isTranslatableLanguageId(languageId)
                || baseUser.equals(AppUtility.getUser())) {
            listener.success(this.text);
            return;
        }
        if (this.translation != null) {
            listener.success(this.translation.getText());
        } else {
            loadTranslation(compositeDisposable, listener);
        }
    }

    public void updateLikeStatus(boolean isLiked) {
        // Passing the current state again changes nothing, so repeated calls with the same value
        // cannot move the count twice. Unliking never takes the count below zero: a comment that
        // is liked with likeCount 0, then unliked, ends with isLiked false and likeCount 0.
        if (this.isLiked == isLiked) return;
        this.isLiked = isLiked;
        if (isLiked) {
            this.likeCount++;
        } else if (this.likeCount > 0){
            this.likeCount--;
        }
    }

    public interface OnTranslateListener {
        void success(String translation);
        void failure();
        void before(String text);
    }
}
