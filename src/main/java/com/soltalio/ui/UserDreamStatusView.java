/*
 * Drives an overlay that announces a gift raising a user's dream points. show records the user,
 * dream and point figures, fills the labels and slides the overlay down from above. When that
 * slide ends, a "+points" label scales in, followed by either a completed label or a count-up of
 * the points text from the old total to the new one. hideWithAnimation slides the overlay back up
 * after a pause, and hide removes it at once. The slide animations share
 * isDreamStatusOverlayAnimating, so a second call does not start a competing slide.
 */
package com.soltalio.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.Gift;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.databinding.UiUserDreamStatusViewBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.TextUtility;

public class UserDreamStatusView extends FrameLayout {
    public UiUserDreamStatusViewBinding binding;
    public UserDream userDream;
    public User user;
    /**
     * True while a slide in or out is running. It is set in onAnimationStart and cleared in
     * onAnimationEnd or by hide.
     */
    public boolean isDreamStatusOverlayAnimating = false;
    /**
     * Holds the points this gift added after the dream's factor is applied. currentPoints is the
     * dream's total before the gift. show sets both and the count animation reads them.
     */
    public int giftPoints;
    public int currentPoints;

    public UserDreamStatusView(Context context) {
        this(context, null);
    }

    public UserDreamStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ui_user_dream_status_view, this, true);
    }

    /**
     * Runs after the slide-in ends. The label grows from its centre over 300 ms, and when it
     * finishes the dream's status picks the next step.
     */
    private void animatePointIncrement() {
        Animation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.txtPointAnimation.setVisibility(View.VISIBLE);
                if (userDream.isCompleted()) {
                    startCompletedAnimation();
                } else {
                    startCountAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.txtPointAnimation.startAnimation(scale);
    }

    private void startCompletedAnimation() {
        Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.txtCompleted.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.txtCompleted.startAnimation(animation);
    }

    /**
     * Counts the points text from currentPoints to currentPoints + giftPoints over one second, for
     * example 480 to 500 for a 20-point gift.
     */
    private void startCountAnimation() {
        if (user == null || user.getUserDream() == null) {
            return;
        }
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(currentPoints, currentPoints + giftPoints);
        animator.setDuration(1000);
        animator.addUpdateListener(updatedAnimator -> {
            int number = (int) updatedAnimator.getAnimatedValue();
            binding.txtCurrentPoints.setText(TextUtility.getPointString(getContext(), number));
        });
        animator.start();
    }

    public void hide() {
        binding.containerRoot.setVisibility(View.INVISIBLE);
        isDreamStatusOverlayAnimating = false;
    }

    /**
     * Does nothing if the overlay is already hidden or mid-slide. Otherwise it waits 2000 ms, then
     * moves up by its own height plus 8 dp over 500 ms, ending fully above its resting place.
     */
    public void hideWithAnimation() {
        if (binding.containerRoot.getVisibility() != View.VISIBLE ||
                isDreamStatusOverlayAnimating) {
            return;
        }

        int yDistance =
                binding.containerRoot.getHeight() + (int) AppUtility.dipToPixels(getContext(), 8);
        Animation anim = new TranslateAnimation(0, 0, 0, -yDistance);
        anim.setDuration(500);
        anim.setStartOffset(2000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isDreamStatusOverlayAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A translate animation only moves the drawing, so the view is made invisible here
                // to stop it reappearing in place.
                binding.containerRoot.setVisibility(View.INVISIBLE);
                isDreamStatusOverlayAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.containerRoot.startAnimation(anim);
    }

    /**
     * Nothing is shown without a user, a dream, or a gift worth at least one point.
     */
    public void show(User user, Gift gift) {
        if (user == null || user.getUserDream() == null) {
            return;
        }

        if (gift == null || gift.getPoint() <= 0) {
            return;
        }

        this.user = user;

        userDream = user.getUserDream();
        int factor = userDream.getFactor();
        // Example: a 10-point gift with factor 2 and a dream total of 500 gives giftPoints 20 and
        // currentPoints 480.
        giftPoints = gift.getPoint() * factor;
        currentPoints = userDream.getSumOfPoints() - giftPoints;
        binding.iconUser.setUser(user);
        binding.progressBar.setMax(100);
        binding.txtPointAnimation.setText(getContext().getString(R.string.plus_num, String.valueOf(giftPoints)));
        binding.txtCompleted.setText(getContext().getString(R.string.dream_status_achieved,
                String.valueOf(userDream.getTargetPoints())));

        binding.containerCurrentPoints.setVisibility(userDream.isCompleted() ? View.INVISIBLE : View.VISIBLE);
        binding.txtCompleted.setVisibility(View.INVISIBLE);
        binding.txtPointAnimation.setVisibility(View.INVISIBLE);
        binding.clickerUserDreamStatus.setOnClickListener(v -> ProfileActivity.start(getContext(), user));

        // If a slide-in is already running, only the fields and labels above are refreshed, and
        // its end calls animatePointIncrement with these new values. A running slide-out is left
        // to finish.
        if (!isDreamStatusOverlayAnimating) {
            int yDistance =
                    binding.containerRoot.getHeight() + (int) AppUtility.dipToPixels(getContext(), 8);
            // Starts one overlay height plus 8 dp above the resting place and slides down to it
            // over 500 ms.
            Animation anim = new TranslateAnimation(0, 0, -yDistance, 0);
            anim.setDuration(500);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isDreamStatusOverlayAnimating = true;
                    // The overlay becomes visible only when the slide begins, so it is not seen in
                    // its final position before it moves.
                    binding.containerRoot.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isDreamStatusOverlayAnimating = false;
                    animatePointIncrement();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The percentage is truncated, so 99.7 shows as 99 on the bar, whose maximum was set
            // to 100 above.
            int progress = (int) userDream.getPercentageAchievement();
            Drawable flagDrawable = ContextCompat.getDrawable(getContext(),
                    CountryUtility.getFlagResourceId(userDream.getCountryId(), getContext()));
            binding.imgCountryFlag.setImageDrawable(flagDrawable);
            binding.progressBar.setProgress(progress);
            binding.txtProgressPercent.setText(getContext().getString(R.string.percent_display, progress));
            binding.txtCurrentPoints.setText(TextUtility.getPointString(getContext(), currentPoints));
            binding.containerRoot.startAnimation(anim);
        }
    }
}
