/*
 * Footer button that appears and disappears through two animators loaded from resources and aimed
 * at the view itself. show and hide just start those animators. Their listeners make the view
 * visible when either animator starts. After showing it stays visible, and after hiding it becomes
 * GONE. isAnimating is true from start to end, so callers can avoid starting a new animation
 * partway through. The pivot is reset to the bottom edge on every measure, so any scaling in those
 * animators is anchored there.
 */
package com.soltalio.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class CommentFooterGiftButton extends FrameLayout{

    public Animator animationShow;
    public Animator animationHide;
    /**
     * onAnimationCancel does nothing. With Animator, a cancel is still followed by an end
     * callback, and that callback resets this flag.
     */
    public boolean isAnimating;

    public CommentFooterGiftButton(Context context) {
        this(context, null);
    }

    public CommentFooterGiftButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentFooterGiftButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_comment_footer_gift_button, this, true);
        ButterKnife.bind(this);

        prepareAnimation();
    }

    private void prepareAnimation() {
        animationShow = AnimatorInflater.loadAnimator(getContext(), R.animator.view_footer_gift_button_show);
        animationShow.setTarget(this);
        animationShow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is set on start so that a GONE view becomes visible before the show
                // animation draws anything.
                setVisibility(VISIBLE);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(VISIBLE);
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animationHide = AnimatorInflater.loadAnimator(getContext(), R.animator.view_footer_gift_button_hide);
        animationHide.setTarget(this);
        animationHide.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Hide also forces the view visible on start, so the hide animation can be seen
                // even if the view had been hidden.
                setVisibility(VISIBLE);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE rather than INVISIBLE, so the hidden button gives up its space in the
                // layout.
                setVisibility(GONE);
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void hide() {
        // Starts even while the show animation is still running; callers can check isAnimating
        // first.
        animationHide.start();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Pivot Y is set to the measured height, which is the bottom edge. For example, a view
        // 48px tall pivots at y = 48. Redoing this on each measure keeps the pivot correct if the
        // height changes.
        setPivotY(getMeasuredHeight());
    }

    public void show() {
        animationShow.start();
    }
}
