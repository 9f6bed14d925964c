/*
 * Drives the floating button's animations. Every grow and shrink of a FloatingActionButton goes
 * through scale(), which reports start and end to an optional AnimateCallback. Rotation turns the
 * button to ROTATION_SELECTED and back. The cover fades in or out, and its visibility is switched
 * so it takes layout space only while shown. Callers pick DURATION or DURATION_FAST, or pass their
 * own duration.
 */
package com.soltalio.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Scale, rotate and fade animations of the floating post button, its sub buttons and the cover
 * behind them.
 */
public class FabAnimationUtility {
    public static final int DURATION = 300;
    public static final int DURATION_FAST = 150;
    /**
     * The selected feed button turns its plus sign into a cross.
     */
    public static final float ROTATION_SELECTED = 45f;

    /**
     * Both methods are optional to act on; scale() skips the calls when no callback is given.
     */
    public interface AnimateCallback {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public static void animateIn(FloatingActionButton fab) {
        scale(fab, 1f, DURATION, null);
    }

    public static void animateInFast(FloatingActionButton fab, AnimateCallback callback) {
        scale(fab, 1f, DURATION_FAST, callback);
    }

    public static void animateOut(FloatingActionButton fab, AnimateCallback callback) {
        animateOut(fab, DURATION, callback);
    }

    public static void animateOutFast(FloatingActionButton fab, AnimateCallback callback) {
        animateOut(fab, DURATION_FAST, callback);
    }

    /**
     * Shrinks the button to nothing; a duration of 0 hides it at once.
     */
    public static void animateOut(FloatingActionButton fab, int duration, AnimateCallback callback) {
        // Scale 0 on both axes only draws the button at zero size; its visibility is left
        // unchanged.
        scale(fab, 0f, duration, callback);
    }

    public static void rotateToSelect(FloatingActionButton fab) {
        // setListener(null) clears a listener left on this view's animator by an earlier scale()
        // call, so that callback does not fire again when the rotation ends.
        fab.animate().rotation(ROTATION_SELECTED).setDuration(DURATION_FAST).setListener(null).start();
    }

    public static void rotateToUnSelect(FloatingActionButton fab) {
        fab.animate().rotation(0f).setDuration(DURATION_FAST).setListener(null).start();
    }

    public static void showCover(final View cover, int duration) {
        cover.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 so the fade always starts from transparent, even if an earlier hide
        // was partway through.
        cover.setAlpha(0f);
        // Replacing the listener with null removes hideCover's listener, so a later animation end
        // does not set the cover back to GONE.
        cover.animate().alpha(1f).setDuration(duration).setListener(null).start();
    }

    public static void hideCover(final View cover, int duration) {
        cover.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view becomes GONE only after the fade finishes, so the fade is seen before
                // the cover stops taking layout space.
                cover.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * Grows the view from nothing to its full size.
     */
    public static Animator createScaleShowAnimation(View view, int duration) {
        // Unlike scale(), this returns an Animator that has not started, so the caller can start
        // it or combine it. It always starts from 0, whatever the current scale is.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)).setDuration(duration);
    }

    private static void scale(View view, float scale, int duration, final AnimateCallback callback) {
        // Animates from the view's current scale, so a call made mid-animation carries on from
        // there. Each call replaces the listener, so only the latest callback hears start and end.
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callback != null) {
                            callback.onAnimationStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callback != null) {
                            callback.onAnimationEnd();
                        }
                    }
                }).start();
    }
}
