/*
 * Shows a thread's like and country counts as one sentence and animates that line open or shut as
 * likes appear or disappear. bindLikes is the entry point. It compares the incoming thread with
 * the stored thread and the last like count. On a first bind, or when a different thread arrives,
 * it simply sets visibility. When the same thread's counts change, it updates the text and, when
 * the count crosses zero, runs expand or collapse. Those two are static and drive any TextView's
 * layout height frame by frame.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.TimelineThread;
import com.soltalio.util.TextUtility;

public class TimelineLikesTextView extends TextView {
    /**
     * Marker value in totalLikes meaning nothing has been bound yet, so the first bindLikes call
     * takes the non-animated path.
     */
    public static final int FIRST_LOAD = -1;
    public int totalLikes = FIRST_LOAD;
    public TimelineThread thread;

    public static final int ANIMATION_DURATION = 200;
    public static final int FADE_DURATION = 100;

    public TimelineLikesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Chooses one of three plural strings: one like in one country, several likes in one country,
     * or anything else. Example: 1 country and 5 likes selects likes_text_much_one. Each string
     * gets the formatted country count first, then the like count.
     */
    private void setLikesText(int totalCountries, int totalLikes) {
        if (totalLikes == 1 && totalCountries == 1) {
            setText(getResources().getString(R.string.likes_text_one_one,
                    TextUtility.getFormattedNumber(totalCountries),
                    TextUtility.getFormattedNumber(totalLikes)));
        } else if (totalCountries == 1) {
            setText(getResources().getString(R.string.likes_text_much_one,
                    TextUtility.getFormattedNumber(totalCountries),
                    TextUtility.getFormattedNumber(totalLikes)));
        } else {
            setText(getResources().getString(R.string.likes_text_much_much,
                    TextUtility.getFormattedNumber(totalCountries),
                    TextUtility.getFormattedNumber(totalLikes)));
        }
    }

    public static void expand(final TextView v) {
        // Measures at the parent's exact width with unbounded height to get the full height the
        // text needs, then starts from height 0.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a target of 60px at interpolated time 0.5 gives 30px. The last frame
                // switches to WRAP_CONTENT so later text changes can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? FrameLayout.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(ANIMATION_DURATION);
        a.setInterpolator(new DecelerateInterpolator());
        v.startAnimation(a);
    }

    /**
     * Runs in two stages: a 100ms fade of the text, then, from the fade's end listener, a 200ms
     * shrink from the currently measured height to zero. The final frame sets GONE and restores
     * WRAP_CONTENT, so a later expand does not start from a height fixed at zero.
     */
    public static void collapse(final TextView v) {
        final int initialHeight = v.getMeasuredHeight();

        final Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(FADE_DURATION);

        final Animation collapse = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    v.setVisibility(View.GONE);
                }else{
                    // Example: an initial height of 60px at interpolated time 0.25 gives 60 - 15 =
                    // 45px.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * (interpolatedTime));
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        collapse.setDuration(ANIMATION_DURATION);
        collapse.setInterpolator(new DecelerateInterpolator());

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text is emptied once it has faded, so the shrinking view has nothing left to
                // draw.
                v.setText("");

                v.startAnimation(collapse);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        v.startAnimation(fadeOut);
    }

    public void bindLikes(final TimelineThread thread) {
        int totalCountries = thread.getTotalCountries();
        int totalLikes = thread.getTotalLikes();
        // This branch runs only when something was bound earlier and the thread id matches,
        // meaning an update to the thread already on screen.
        if (this.totalLikes != FIRST_LOAD && this.thread != null && thread.id == this.thread.id) {
            if (totalLikes > 0) {
                // Update to total likes and total countries.
                setLikesText(totalCountries, totalLikes);
            }
            // Only a change across zero animates. For example, 3 to 5 just updates the text, 3 to
            // 0 collapses, and 0 to 2 expands. At 0 the text is left unchanged because collapse
            // clears it.
            if (this.totalLikes > 0 && totalLikes == 0) {
                // Hide likes bar.
                collapse(this);
            }else if (this.totalLikes == 0 && totalLikes > 0) {
                // Show likes bar.
                expand(this);
            }
        }else {
            // First bind or a different thread: visibility is set immediately with no animation,
            // because there is no previous state to animate from.
            this.thread = thread;

            if (totalLikes == 0) {
                // Hide like information if there is no likes yet.
                setVisibility(View.GONE);
            }else{
                setVisibility(View.VISIBLE);
                setLikesText(totalCountries, totalLikes);
            }
        }
        // Stored on both paths so the next call can compare against it.
        this.totalLikes = totalLikes;
    }
}
