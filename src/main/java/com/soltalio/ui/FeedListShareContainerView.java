/*
 * A card that holds share buttons and can slide itself out of view and back. Each share click
 * sends a share event for the country id, or for the user id when no country id is set and the
 * user id is positive. show and hide both go through toggle, which animates the vertical
 * translation. When the card has no height yet, toggle waits for the next pre-draw pass before
 * animating.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.event.FeedListShareButtonClickedEvent;

public class FeedListShareContainerView extends CardView {
    /**
     * One interpolator is shared by every show and hide animation; it speeds up and then slows
     * down.
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private static final long DEFAULT_ANIMATION_DURATION = 200;
    private long animationDuration;
    /**
     * This is the last requested visibility and starts as true. toggle compares against it, so a
     * repeated show or hide starts no new animation.
     */
    private boolean mVisible;

    /**
     * In every click handler countryId wins over userId. When countryId is null and userId is zero
     * or negative, a click sends no event.
     */
    private String countryId;
    private int userId;

    public FeedListShareContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_feed_list_share_container, this, true);
        ButterKnife.bind(this);
        animationDuration = DEFAULT_ANIMATION_DURATION;
        mVisible = true;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * For example, a null country id with user id 7 triggers the user-id variant of the dialog
     * event with 7.
     */
    void onClickImgShare() {
        if (countryId != null) {
            FeedListShareButtonClickedEvent.triggerDialog(countryId);
        } else if (userId > 0) {
            FeedListShareButtonClickedEvent.triggerDialog(userId);
        }
    }

    void onClickImgShareFacebook() {
        if (countryId != null) {
            FeedListShareButtonClickedEvent.triggerFacebook(countryId);
        } else if (userId > 0) {
            FeedListShareButtonClickedEvent.triggerFacebook(userId);
        }
    }

    void onClickImgShareTwitter() {
        if (countryId != null) {
            FeedListShareButtonClickedEvent.triggerTwitter(countryId);
        } else if (userId > 0) {
            FeedListShareButtonClickedEvent.triggerTwitter(userId);
        }
    }

    /**
     * Show the view. If the view is already visible,
     * then the request is ignored. This call will be ignored before the first layout.
     */
    public void show() {
        toggle(true);
    }

    /**
     * Hide the view. If the view is already hidden,
     * then the request is ignored. This call will be ignored before the first layout.
     */
    public void hide() {
        toggle(false);
    }

    final void toggle(final boolean visible) {
        if (mVisible != visible) {
            // The flag flips before the animation or the deferral. A second call with the same
            // value while a deferral is pending is therefore ignored.
            mVisible = visible;
            int height = getHeight();
            if (height == 0) {
                final ViewTreeObserver observer = getViewTreeObserver();
                if (observer.isAlive()) {
                    // Not laid out yet; call toggle again once the view tree is about to draw.
                    observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The observer is fetched again here because the one captured earlier
                            // may no longer be alive when the draw happens.
                            ViewTreeObserver currentObserver = getViewTreeObserver();
                            if (currentObserver.isAlive()) {
                                currentObserver.removeOnPreDrawListener(this);
                            }
                            // mVisible already holds the requested value; reset it so the
                            // repeated call is not ignored.
                            mVisible = !visible;
                            toggle(visible);
                            // Returning true lets the current draw go ahead.
                            return true;
                        }
                    });
                    return;
                }
            }
            // A hidden card sits its own height plus its bottom margin below its laid-out spot.
            // For example, a height of 120 px and a margin of 16 px gives 136. If the observer was
            // not alive, height is 0 here and a hide moves the card by the margin only.
            int translationY = visible ? 0 : height + getMarginBottom();
            animate().setInterpolator(mInterpolator)
                    .setDuration(animationDuration)
                    .translationY(translationY);
        }
    }

    /**
     * Returns 0 when the layout params carry no margins, for example in a parent whose params are
     * not MarginLayoutParams.
     */
    private int getMarginBottom() {
        int marginBottom = 0;
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        return marginBottom;
    }
}
