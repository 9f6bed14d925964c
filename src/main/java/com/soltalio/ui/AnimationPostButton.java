/*
 * Wraps a floating action button that slides down out of view and back with an animated
 * translation. The constructor inflates the layout, binds mImgPost, and reads the duration and
 * image from attributes. show, hide and showWithoutAnimation all go through toggle, which records
 * the intended state in mVisible and, before the first layout, defers itself to a pre-draw
 * callback. While mVisible is false, key and touch events are refused.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltalio.R;

public class AnimationPostButton extends FrameLayout {
  public static final String TAG = AnimationPostButton.class.getSimpleName();
  /**
   * Milliseconds used by show and hide; read as a float and truncated, default 200.
   */
  public long animationDuration;
  public Drawable imgSrc;

  @BindView(R.id.img_post)
  public FloatingActionButton mImgPost;
  public final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
  /**
   * Intended state, starting true; only toggle changes it, and it is separate from the View
   * visibility that isVisible reports.
   */
  public boolean mVisible;
  /**
   * Called by both dispatch methods on release when it is non-null.
   */
  public View.OnClickListener listener;

  public AnimationPostButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = LayoutInflater.from(context).inflate(R.layout.ui_animation_post_button, this, true);
    view.setClickable(true);

    ButterKnife.bind(this);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimationPostButton);
    try {
      // attribute indices: animation duration, image source
      animationDuration = (long) a.getFloat(0, 200);
      imgSrc = a.getDrawable(1);
    } finally {
      a.recycle();
    }
    // A missing image is logged rather than thrown, so the view is still built.
    if (imgSrc != null) {
      mImgPost.setImageDrawable(imgSrc);
    } else {
      Log.e(TAG, "img_src property is required.");
    }

    mVisible = true;
  }

  /**
   * Bottom margin of the button when its layout params carry margins, otherwise 0; added to the
   * hide distance so the whole button leaves the view.
   */
  private int getMarginBottom() {
    int marginBottom = 0;
    final ViewGroup.LayoutParams layoutParams = mImgPost.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
    }
    return marginBottom;
  }

  /**
   * Does nothing if already in the requested state. While the height is still 0 before layout, it
   * registers a one-shot pre-draw listener, which restores the old mVisible so the retried call
   * does not see a match and return early, then runs again with the real height.
   */
  private void toggle(final boolean visible, final boolean animate) {
    if (mVisible != visible) {
      mVisible = visible;

      int height = getHeight();
      if (height == 0) {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
          viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              ViewTreeObserver currentViewTreeObserver = getViewTreeObserver();
              if (currentViewTreeObserver.isAlive()) {
                currentViewTreeObserver.removeOnPreDrawListener(this);
              }
              mVisible = !visible;
              toggle(visible, animate);
              return true;
            }
          });
          return;
        }
      }

      // Hiding moves the button down by the view height plus its bottom margin, for example height
      // 120 and margin 16 give 136 pixels; showing moves it back to 0.
      int translationY = visible ? 0 : height + getMarginBottom();
      // A duration of 0 places the button at the target at once.
      long mAnimationDuration = animate ? animationDuration : 0;
      mImgPost.animate()
          .setInterpolator(mInterpolator)
          .setDuration(mAnimationDuration)
          .translationY(translationY);
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Returning false while hidden makes the button ignore input.
    if (!mVisible) {
      return false;
    }

    if (event.getAction() == KeyEvent.ACTION_UP &&
            (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
                    || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

      if (this.listener != null) {
        this.listener.onClick(this);
      }
    }

    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (!mVisible) {
      return false;
    }
    if (ev.getAction() == MotionEvent.ACTION_UP) {
      if (this.listener != null) {
        this.listener.onClick(this);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  public void hide() {
    toggle(false, true);
  }

  public boolean isVisible() {
    return this.getVisibility() == View.VISIBLE;
  }

  public void setImageResource(int id) {
    mImgPost.setImageResource(id);
  }

  @Override
  public void setOnClickListener(View.OnClickListener l) {
    // Sets the listener on the inner button rather than on this container.
    this.mImgPost.setOnClickListener(l);
  }

  public void show() {
    toggle(true, true);
  }

  public void showWithoutAnimation() {
    toggle(true, false);
  }
}
