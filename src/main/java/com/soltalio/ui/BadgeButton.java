/*
 * Shows an image button with a circular badge holding a count, its colour chosen by a type read
 * from attributes. The constructor inflates the layout, binds the two views, reads count, ellipsis
 * flag, image and type, fails without an image, then renders. Badge updates are posted to a
 * Handler, and key or touch releases call the listener given to setOnClickListener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

public class BadgeButton extends RelativeLayout {

  public View.OnClickListener listener;
  @BindView(R.id.img_btn)
    public ImageView buttonImageView;
  @BindView(R.id.txt_badge_count)
  public TextView badgeCountTextView;
  /**
   * Created in the constructor on that thread's looper, which runs every badge update.
   */
  public Handler handler;
  public boolean badgeEllipsis;
  public Drawable imgSrc;
  public int badgeCount;
  public BadgeButtonType type;

  public BadgeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.ui_badge_button, this, true);

    ButterKnife.bind(this);

    handler = new Handler();

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeButton);
    try {
      // attribute indices: badge count, ellipsis, image source, type
      badgeCount = a.getInteger(0, 0);
      badgeEllipsis = a.getBoolean(1, true);
      imgSrc = a.getDrawable(2);
      // The enum index comes straight from the attribute; a value other than 0 or 1 throws
      // ArrayIndexOutOfBoundsException.
      type = BadgeButtonType.values()[a.getInt(3, 0)];
    } finally {
      a.recycle();
    }

    // Runs before render, so inflating a layout without an image fails in the constructor.
    validate();
    render();
  }

  private void render() {
    buttonImageView.setImageDrawable(imgSrc);
    renderBadge();
  }

  private void validate() {
    if (this.imgSrc == null) {
      throw new IllegalStateException("imgSrc property is required. Please check your layout.");
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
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
    if (ev.getAction() == MotionEvent.ACTION_UP) {
      if (this.listener != null) {
        this.listener.onClick(this);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Runs on the handler, so the badge changes after the current message finishes. A count of 0 or
   * less hides the badge; above 9 with ellipsis on it reads 9+, so 12 shows 9+, or 12 when
   * ellipsis is off.
   */
  public void renderBadge() {
    handler.post(() -> {
      Drawable drawable;
      if (this.type == BadgeButtonType.AIRFUNDING) {
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.btn_cf_accenta700_circle);
      } else {
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.btn_accent500_circle);
      }
      badgeCountTextView.setBackground(drawable);
      if (badgeCount > 0) {
        String badgeCountText;
        if (badgeCount > 9 & badgeEllipsis) {
          badgeCountText = "9+";
        } else {
          badgeCountText = "" + badgeCount;
        }
        badgeCountTextView.setText(badgeCountText);
        badgeCountTextView.setVisibility(VISIBLE);
      } else {
        badgeCountTextView.setVisibility(GONE);
      }
    });
  }

  /**
   * Each call re-renders, including the background choice.
   */
  public void setBadgeCount(int badgeCount) {
    this.badgeCount = badgeCount;
    this.renderBadge();
  }

  @Override
  public void setOnClickListener(View.OnClickListener l) {
    // Stored rather than passed to the inner views; the dispatch methods call it on release.
    this.listener = l;
  }

  public enum BadgeButtonType {
    AIRTRIPP,
    AIRFUNDING,
  }
}
