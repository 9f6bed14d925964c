/*
 * Shows a collapsible suggestion to send a gift and expands it with a height animation when its
 * conditions hold. Callers set the gift and the user's points first, then call showIfNeeded.
 * Comparing the gift's point cost with the user's points decides which of the two buttons appears.
 * A click forwards the gift to the listener and collapses the view. The view only appears once at
 * least SHOWING_DURATION_HOURS have passed since the timestamp stored under a preference key.
 */
package com.soltalio.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.Gift;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.PrefUtility;

import java.util.concurrent.TimeUnit;

public class GiftRecommendationView extends FrameLayout {
  /**
   * Minimum gap, in hours, between the stored last-sent time and a new showing; hasTimePassed
   * converts it to milliseconds, so 24 becomes 86,400,000 ms.
   */
  public static final int SHOWING_DURATION_HOURS = 24;
  public Gift gift;
  public UserPoint userPoint;
  public OnClickButtonListener listener;
  @BindView(R.id.img_gift) public ImageView imgGift;
  @BindView(R.id.root_view) public RelativeLayout rootView;
  @BindView(R.id.btn_send_gift) public TextView btnSendGift;
  @BindView(R.id.btn_send_rewarded_gift) public TextView btnSendRewardedGift;

  public GiftRecommendationView(Context context) {
    this(context, null);
  }

  public GiftRecommendationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftRecommendationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.ui_gift_recommendation, this, true);
    ButterKnife.bind(this);
  }

  /**
   * Keeps the gift for the point check and the click callbacks, and starts a Glide load of its
   * thumbnail into imgGift; the gift must not be null, since getThumb is called on it.
   */
  public void setGift(Gift gift) {
    this.gift = gift;
    Glide.with(getContext()).load(gift.getThumb().url).into(imgGift);
  }

  public void setUserPoint(UserPoint userPoint) {
    this.userPoint = userPoint;
  }

  public void setListener(OnClickButtonListener listener) {
    this.listener = listener;
  }

  /**
   * Returns early, leaving the view as it is, unless every check passes: a null user passes the
   * first check, while a non-null user must be a suggestions target; gift and userPoint must both
   * be set; the view must not already be visible; and enough time must have passed. Then, for
   * example, 120 points against a 100-point gift shows the plain send button. With 80 points, the
   * rewarded button is shown only if a rewarded video ad is loaded, and otherwise nothing appears.
   */
  public void showIfNeeded(User user) {
    if (user != null && !user.isSuggestionsTarget()) {
      return;
    }

    if (gift == null || userPoint == null) {
      return;
    }

    // Keeps an already visible view from being collapsed and re-animated.
    if (getVisibility() == View.VISIBLE) {
      return;
    }

    if (!hasTimePassed()) {
      return;
    }

    if (userPoint.getPoint() >= gift.getPoint()) {
      btnSendRewardedGift.setVisibility(View.GONE);
      btnSendGift.setVisibility(View.VISIBLE);
      showWithAnimation();
    } else {
      if (AdMobUtility.getInstance().isLoadedRewardedVideoAd()) {
        btnSendRewardedGift.setVisibility(View.VISIBLE);
        btnSendGift.setVisibility(View.GONE);
        showWithAnimation();
      }
    }
  }

  /**
   * With no listener set, a click does nothing and the view stays open.
   */
  @OnClick(R.id.btn_send_gift)
  public void onClickBtnSendGift() {
    if (listener != null) {
      listener.onClickSendGift(gift);
      hide();
    }
  }

  @OnClick(R.id.btn_send_rewarded_gift)
  public void onClickBtnSendRewardedGift() {
    if (listener != null) {
      listener.onClickSendRewardedGift(gift);
      hide();
    }
  }

  /**
   * A stored value of 0, the default when none is saved, makes the difference the full current
   * epoch time, so the check passes; a difference of 86,399,999 ms returns false and 86,400,000
   * returns true.
   */
  private boolean hasTimePassed() {
    long last = PrefUtility.getLong("pref_key_last_sent_gift", 0L);
    long now = System.currentTimeMillis();
    long diff = now - last;
    return diff >= TimeUnit.HOURS.toMillis(SHOWING_DURATION_HOURS);
  }

  /**
   * Measures the view at the parent's exact width with unbounded height to learn its natural
   * height. It sets the height to 0 before making the view visible, so the view does not flash at
   * full size, then grows the height from 0 to that target over 500 ms with deceleration. The view
   * needs a parent and layout params when this runs.
   */
  private void showWithAnimation() {
    this.measure(View.MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    final int targetHeight = this.getMeasuredHeight();
    getLayoutParams().height = 0;
    setVisibility(VISIBLE);

    Animation anim = new Animation() {
      @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the height returns to WRAP_CONTENT instead of the measured number, so
        // later content changes can resize the view; midway, at 0.5 with a 200 px target, the
        // height is 100.
        getLayoutParams().height = interpolatedTime == 1
            ? ViewGroup.LayoutParams.WRAP_CONTENT
            : (int) (targetHeight * interpolatedTime);
        requestLayout();
      }

      @Override public boolean willChangeBounds() {
        return true;
      }
    };

    anim.setDuration(500);
    anim.setInterpolator(new DecelerateInterpolator());
    this.startAnimation(anim);
  }

  /**
   * Collapses at once with no animation; because the view becomes GONE, showIfNeeded's visibility
   * check allows it to show again later.
   */
  public void hide() {
    this.setVisibility(GONE);
  }

  /**
   * Receives the gift from whichever button was shown; the view hides itself after either call.
   */
  public interface OnClickButtonListener {
    void onClickSendGift(Gift gift);
    void onClickSendRewardedGift(Gift gift);
  }
}
