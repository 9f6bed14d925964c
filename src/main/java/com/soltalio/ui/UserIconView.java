/*
 * Shows a user's avatar as a circle-cropped bitmap loaded with Glide, an optional frame image over
 * it, and a premium badge. The constructor inflates the layout, binds the three image views and
 * reads the badge attribute, so every setter must run after construction. setUser is the main
 * entry point: it passes the square image URL to setUrl, optionally loads the frame through
 * setFrame, and shows the badge only when both the user and displayPremiumBadge allow it. When
 * there is no URL or the hosting Activity is unusable, the fallback drawable is shown instead.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soltalio.R;
import com.soltalio.data.Image;
import com.soltalio.data.User;
import com.soltalio.util.GlideApp;

public class UserIconView extends FrameLayout {
    /**
     * Fallback drawable, used as the Glide placeholder, after a failed load, and whenever there is
     * no image to load.
     */
    public static final int noUserIconResId = R.drawable.ic_user_no_face_2;

    /**
     * Receives the decoded bitmap after a load started by setUrl succeeds; it is always invoked
     * from a post to the main looper.
     */
    public interface OnImageLoaded {
        void onCompleted(Bitmap loadedImage);
    }

    @BindView(R.id.img_icon)
    public ImageView iconImageView;
    @BindView(R.id.img_frame)
    public ImageView frameImageView;
    @BindView(R.id.img_premium_badge)
    public ImageView premiumBadgeImageView;

    /**
     * Defaults to true when the attribute is absent; false hides the badge even for a subscribing
     * user.
     */
    public boolean displayPremiumBadge;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // ButterKnife.bind can find them by id right after.
        LayoutInflater.from(context).inflate(R.layout.ui_user_icon, this, true);
        ButterKnife.bind(this);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserIconView);

        try {
            // Index 0 is the first attribute of the UserIconView styleable; a missing attribute
            // yields true.
            displayPremiumBadge = typedArray.getBoolean(0, true);
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            typedArray.recycle();
        }
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    /**
     * A null url hides the frame view completely; otherwise the view is shown and loaded with a
     * transparent placeholder, so no stale frame appears while loading.
     */
    public void setFrame(String url) {
        if (url != null) {
            frameImageView.setVisibility(VISIBLE);
            GlideApp.with(getContext())
                    .load(url)
                    .placeholder(android.R.color.transparent)
                    .into(frameImageView);
        } else {
            frameImageView.setVisibility(GONE);
        }
    }

    /**
     * A Context that is not an Activity, an Activity that is finishing, or a null url each skip
     * Glide entirely and show the fallback drawable.
     */
    public void setUrl(String url, OnImageLoaded onImageLoaded) {
        if (getContext() == null ||
                !(getContext() instanceof Activity) ||
                ((Activity) getContext()).isFinishing() ||
                url == null) {
            iconImageView.setImageResource(noUserIconResId);
            return;
        }

        // asBitmap makes the listener receive a Bitmap, the type OnImageLoaded expects.
        GlideApp.with(getContext())
                .asBitmap()
                .load(url)
                .placeholder(noUserIconResId)
                .circleCrop()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The fallback is posted to the main looper so the ImageView is only
                        // touched on the UI thread; the null check covers bindings cleared before
                        // the post runs.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (iconImageView == null) {
                                return;
                            }
                            iconImageView.setImageResource(noUserIconResId);
                        });
                        // Returning false leaves Glide's own failure handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {

                            // The callback fires only when a listener was given and the icon view
                            // is still bound.
                            if (onImageLoaded != null && iconImageView != null) {
                                onImageLoaded.onCompleted(resource);
                            }
                        });
                        // Returning false lets Glide still put the bitmap into iconImageView; the
                        // callback is an extra notification.
                        return false;
                    }
                })
                .into(iconImageView);
    }

    public void setUser(User user) {
        setUser(user, null);
    }

    public void setUser(User user, OnImageLoaded onImageLoaded) {
        setUser(user, onImageLoaded, true);
    }

    public void setUser(User user, boolean isDisplayFrame) {
        setUser(user, null, isDisplayFrame);
    }

    /**
     * user must be non-null. When isDisplayFrame is false the frame view keeps whatever it showed
     * before. Example: a subscribing user with displayPremiumBadge false ends with the badge GONE.
     */
    public void setUser(User user, OnImageLoaded onImageLoaded, boolean isDisplayFrame) {
        Image image = user.image;
        if (image != null) {
            setUrl(image.getSquareImageUrl(), onImageLoaded);
        } else {
            iconImageView.setImageResource(noUserIconResId);
        }

        if (isDisplayFrame) {
            setFrame(user.getProfilePictureFrameUrl());
        }

        if (user.isSubscribing() && displayPremiumBadge) {
            premiumBadgeImageView.setVisibility(VISIBLE);
        } else {
            premiumBadgeImageView.setVisibility(GONE);
        }
    }
}
