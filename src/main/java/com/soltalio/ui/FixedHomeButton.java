/*
 * A side button that slides left by its tab width to leave the screen and slides back to appear.
 * It starts hidden. Touch-up events and DPAD center or Enter key-up events all go to one stored
 * click listener, instead of the normal View click handling.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FixedHomeButton extends FrameLayout {

    private static final int DEFAULT_ANIMATION_DURATION = 300;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private long animationDuration;

    private boolean isVisible;
    private View.OnClickListener listener;

    public FixedHomeButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Because attachToRoot is true, inflate returns this view, so setClickable applies to the
        // button itself.
        LayoutInflater.from(context).inflate(R.layout.ui_fixed_home_button, this, true).setClickable(true);
        ButterKnife.bind(this);

        // isVisible must start true so that hide() sees a change. Otherwise toggle's guard would
        // skip it and the button would stay on screen.
        isVisible = true;
        animationDuration = DEFAULT_ANIMATION_DURATION;

        hide();
    }

    public void slideIn() {
        toggle(true, true);
    }

    public void slideOut() {
        toggle(false, true);
    }

    public void hide() {
        toggle(false, false);
    }

    private void toggle(boolean show, boolean animate) {
        // Repeated calls with the same target do nothing. The flag flips right away, before the
        // animation finishes.
        if (isVisible != show) {

            isVisible = show;
            // getDimension returns pixels and the cast truncates them. For a 150 px width, hiding
            // animates translationX to -150 and showing animates it back to 0.
            int width = (int) (getResources().getDimension(R.dimen.fixed_home_tab_width));
            int dist = show ? 0 : width * -1;
            // hide() passes animate false, so the duration is 0 and the button jumps off screen at
            // once.
            long duration = animate ? animationDuration : 0;
            animate().setInterpolator(mInterpolator).setDuration(duration).translationX(dist);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every ACTION_UP fires the listener, even when the finger lifted outside the button. The
        // event is still dispatched to the children afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onClick(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (listener != null) {
                    listener.onClick(this);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * This reads View visibility, not the slide flag, so it returns true even while the button is
     * slid out.
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
