/*
 * Base FrameLayout for chat message rows that fills views handed in by subclasses, which supply
 * the text part through setTextMessage. bindMessage sets link detection, shows or hides a rounded
 * thumbnail of the first photo, and wires a tap that opens the full photo in PhotoPreviewActivity.
 * bindGiftMessage loads an animated PNG gift with a count badge, and bindStickerMessage and
 * setTxtDate fill a sticker and a date. Glide results are applied to views by posting to the main
 * looper. The view holds no per-message state; everything comes from the Message and the views
 * passed on each call.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.data.Message;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GlideApp;
import com.soltalio.util.TimeUtility;

import java.io.File;

public abstract class AbstractMessageItemView extends FrameLayout {

    public static final int PHOTO_WIDTH = 270;
    public static final int PHOTO_HEIGHT = 180;

    public AbstractMessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called at the end of bindMessage for every message, with or without a photo, so subclasses
     * fill their text views there.
     */
    public abstract void setTextMessage(Message message);

    public void bindMessage(Message message, TranslationToggleTextView txtComment, ImageView imgCommentPhoto, RoundedCornersTransformation.CornerType transformationBuilder, View commentPhotoClecker, View photoProgressBar) {
        // Links become clickable only for messages from this one user id. For every other message
        // the mask is set to 0, so a mask from an earlier bind of the same view does not carry
        // over.
        if (message.user.id == 5203251) {
            txtComment.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        } else {
            txtComment.setAutoLinkMask(0);
        }
        // The photo block shows only when the first photo has an image. Photos with a null first
        // image are treated like no photos, and all three photo views are hidden.
        if (message.photos == null || message.photos.isEmpty() || message.photos.get(0).image == null) {
            imgCommentPhoto.setVisibility(GONE);
            commentPhotoClecker.setVisibility(GONE);
            photoProgressBar.setVisibility(GONE);
        } else {
            imgCommentPhoto.setVisibility(VISIBLE);
            commentPhotoClecker.setVisibility(VISIBLE);
            photoProgressBar.setVisibility(VISIBLE);
            setCommentPhotoClickerListener(message, commentPhotoClecker, imgCommentPhoto);
            // Loads the thumbnail URL, not the full URL the click handler sends. It is resized to
            // PHOTO_WIDTH by PHOTO_HEIGHT pixels, center cropped, then rounded with radius 16 and
            // margin 0 on the corners given by transformationBuilder.
            GlideApp.with(getContext())
                    .load(message.photos.get(0).image.thumb.url)
                    .override(PHOTO_WIDTH, PHOTO_HEIGHT)
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(16, 0, transformationBuilder))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the whole photo block is hidden, and the view changes are
                            // posted so they run on the UI thread whichever thread Glide reports
                            // on.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (imgCommentPhoto != null) {
                                    imgCommentPhoto.setVisibility(GONE);
                                }
                                if (commentPhotoClecker != null) {
                                    commentPhotoClecker.setVisibility(GONE);
                                }
                                if (photoProgressBar != null) {
                                    photoProgressBar.setVisibility(GONE);
                                }
                            });
                            // Returning false leaves Glide to apply its usual failure handling to
                            // the target too.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // On success only the progress bar is hidden here. Glide itself puts
                            // the drawable into imgCommentPhoto because false is returned below.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (photoProgressBar != null) {
                                    photoProgressBar.setVisibility(GONE);
                                }
                            });
                            return false;
                        }
                    })
                    .into(imgCommentPhoto);
        }

        setTextMessage(message);
    }

    public void bindGiftMessage(Message message, ImageView imgGift, TextView txtFooter, TextView txtGiftCountBadge) {
        // The URL is stored as the tag before loading so the callback can check that the view
        // still shows this gift when the file arrives.
        imgGift.setTag(message.getGift().getImage().url);
        // Fetched as a raw file with submit() and no view target, so nothing appears unless
        // onResourceReady decodes and sets it.
        Glide.with(this)
                .asFile()
                .load(message.getGift().getImage().url)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        FrameAnimationDrawable gifImageView = APNGDrawable.fromFile(resource.getAbsolutePath());
                        // The animation runs at most five loops on its own; the click listener
                        // below replays it.
                        gifImageView.setLoopLimit(5);
                        // The view is changed on the main looper, and only while it still shows this gift.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (model.equals(imgGift.getTag())) {
                                imgGift.setImageDrawable(gifImageView);
                            }
                        });
                        // Returning true because imgGift is given the drawable here.
                        return true;
                    }
                })
                .submit();

        // The message's automatic-animation flag is cleared on every bind, after the load has been
        // started.
        message.setGiftAutomaticAnimation(false);

        txtFooter.setText(getContext().getString(R.string.point_menu_purchase_item, String.valueOf(message.getGift().getPoint())));

        // The badge shows only for counts above 1. Count 1 hides it, 42 shows the x_num text on
        // the accent background, and 100 or more, such as 150, uses the red balloon background.
        if (message.getGift().getCount() > 1) {
            txtGiftCountBadge.setVisibility(VISIBLE);
            txtGiftCountBadge.setText(getContext().getString(R.string.x_num, String.valueOf(message.getGift().getCount())));
            if (message.getGift().getCount() >= 100) {
                AppUtility.setBackgroundDrawable(getContext(), R.drawable.img_gift_red_balloon, txtGiftCountBadge);
            } else {
                AppUtility.setBackgroundDrawable(getContext(), R.drawable.bg_accent500_stroke_white_2dp_radius_14dp, txtGiftCountBadge);
            }
        } else {
            txtGiftCountBadge.setVisibility(GONE);
        }

        imgGift.setOnClickListener(v -> {
            // Only an APNG drawable set by the load callback is replayed; a tap before the load
            // finishes does nothing.
            if (imgGift.getDrawable() instanceof APNGDrawable) {
                FrameAnimationDrawable gifImageView = (APNGDrawable) imgGift.getDrawable();
                gifImageView.reset();
                gifImageView.start();
            }
        });
    }

    public void bindStickerMessage(Message message, ImageView imgSticker) {
        // Stickers load straight into the view with Glide defaults: no sizing, listener or
        // stale-result check.
        Glide.with(getContext())
                .load(message.sticker.image.url)
                .into(imgSticker);
    }

    public void setCommentPhotoClickerListener(Message message, View commentPhotoClicker, ImageView imgCommentPhoto) {
        commentPhotoClicker.setOnClickListener(v -> {
            // Taps on selfie-type messages never open the preview.
            if (message.isSelfieType()) {
                return;
            }

            if (message.photos != null && !message.photos.isEmpty()) {
                // Detect Photo Position and Scale
                float[] matrixValues = new float[9];
                // The thumbnail's top-left screen position and its 3x3 image matrix, as nine
                // floats, are read at tap time, so they reflect the current scroll and crop scale.
                int[] photoPositionInScreen = new int[2];
                imgCommentPhoto.getLocationOnScreen(photoPositionInScreen);
                imgCommentPhoto.getImageMatrix().getValues(matrixValues);
                // Open full screen photo viewer
                Intent intent = new Intent(getContext(), PhotoPreviewActivity.class);
                intent.putExtra("photo_url", message.photos.get(0).image.url);
                intent.putExtra("photo_position_in_screen", photoPositionInScreen);
                intent.putExtra("photo_matrix", matrixValues);
                // The cast after this line requires the view's context to be an Activity;
                // overridePendingTransition(0, 0) removes the default window transition.
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(0, 0);
            }
        });
    }

    public void setTxtDate(Message message, TextView txtDate) {
        txtDate.setText(TimeUtility.getDisplayDate(message.created_at, getContext()));
    }
}
