/*
 * A comment on a GtItem that adds points, a parent comment and photos to AbstractCommentData.
 * getImage falls back to the first photo. translate answers from the original text, a stored
 * translation, or a MainApplication.API call. That call's result is stored with addTranslation
 * before translate runs again. createTemp builds local placeholders with id 0, the current time
 * and AppUtility.getUser() as author.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;

public class GtComment extends AbstractCommentData {
    @SerializedName("gt_item_id")
    int gtItemId;
    @SerializedName("point_sender")
    private PointSender pointSender;
    @SerializedName("gt_comment_points_count")
    private int gtCommentPointsCount;
    @SerializedName("point")
    private int point;
    @SerializedName("parent_comment")
    GtComment parentComment;
    @SerializedName("photos")
    List<GtCommentPhoto> photos;
    boolean isPendingTranslation;

    public GtComment(int id, int parentId, String text, Image image, Date createdAt, User user, int parentCommentId, BalloonData parentComment, Sticker sticker, Map<String, String> translations) {
        super(id, parentId, text, image, createdAt, user, parentCommentId, parentComment, sticker, translations);
    }

    /**
     * commentId goes into the parentId slot, which setParentId writes onto the parent comment only
     * when one exists. This variant carries a sticker and no text or image.
     */
    public static GtComment createTemp(int commentId, int stickerId, String stickerURL, int parentCommentId) {
        return new GtComment(0, commentId, null, null, new Date(), AppUtility.getUser(), parentCommentId, null, new Sticker(stickerId, 0, stickerURL), null);
    }

    /**
     * Text-and-image variant; a null imgURL leaves the image null.
     */
    public static GtComment createTemp(int commentId, String text, String imgURL, int parentCommentId) {
        return new GtComment(0, commentId, text, getTempImage(imgURL), new Date(), AppUtility.getUser(), parentCommentId, null, null, null);
    }

    public int getPoint() {
        return point;
    }

    public PointSender getPointSender() {
        return pointSender;
    }

    public int getGtCommentPointsCount() {
        return gtCommentPointsCount;
    }

    @Override
    public BalloonData getParentData() {
        return parentComment;
    }

    @Override
    protected void setParentId(int parentId) {
        if (parentComment != null) {
            parentComment.id = parentId;
        }
    }

    @Override
    protected void setParentComment(BalloonData parentComment) {
        // The cast needs a GtComment or null; any other BalloonData throws ClassCastException.
        this.parentComment = (GtComment) parentComment;
    }

    @Override
    public Image getImage() {
        // On the first call the first photo's image is copied into image, so later calls skip the
        // photo list.
        if (image == null) {
            convertImage();
        }
        return image;
    }

    private void convertImage() {
        if (photos != null && !photos.isEmpty()) {
            this.image = photos.get(0).getImage();
        }
    }

    @Override
    public void translate(BalloonData.OnTranslateListener listener) {
        final String userLanguageId = LanguageUtility.getUserLanguageId();
        listener.before(text);

        // The original text goes straight to success when the language is not translatable, the
        // text is empty, or AppUtility.isLoginUser(user) is true. Otherwise a stored translation
        // for the user's language is used, and only without one does a request go out.
        if (!LanguageUtility.isTranslatableLanguageId(languageId) || TextUtility.isTextEmpty(text) || AppUtility.isLoginUser(user)) {
            listener.success(text);
        } else {
            if (translations != null && translations.containsKey(userLanguageId)) {
                listener.success(translations.get(userLanguageId));
            } else {
                loadTranslate(listener);
            }
        }
    }

    private void loadTranslate(final BalloonData.OnTranslateListener listener) {
        // While a request is in flight, further calls do nothing. A second listener therefore gets
        // before but no success or failure from this path.
        if (!isPendingTranslation) {
            isPendingTranslation = true;
            MainApplication.API.gtItemCommentTranslate(id, LanguageUtility.getUserLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                gtCommentTranslation -> {
                    // Storing the translation and calling translate again lets the cached branch
                    // deliver it to the listener.
                    addTranslation(gtCommentTranslation);
                    translate(listener);
                    isPendingTranslation = false;
                },

                throwable -> {
                    // The Rx error is wrapped in a RetrofitError so it fits the listener's failure
                    // signature.
                    RetrofitError error = RetrofitError.unexpectedError(null, throwable);
                    Log.e(TAG, "translate failed: " + error.getMessage());
                    listener.failure(error);
                    isPendingTranslation = false;
                }
            );
        }
    }

/**
 * Gson-mapped point amount and user; owner is set only through the constructor.
 */
public static class PointSender extends Data {
    @SerializedName("point")
    int point;
    @SerializedName("user")
    User user;
    final GtComment owner;

    public PointSender(GtComment owner) {
        this.owner = owner;
    }

    public int getPoint() {
        return this.point;
    }

    public User getUser() {
        return this.user;
    }
}
}
