package com.soltalio.util;

import android.view.View;

/**
 * Fades views in and out.
 */
public class ViewUtility {
  public static final int FADE_DURATION = 200;

  /**
   * Makes the view visible and fades it from transparent to opaque.
   */
  public static void fadeIn(View view) {
    view.animate().cancel();
    view.setAlpha(0f);
    view.setVisibility(View.VISIBLE);
    view.animate().alpha(1f).setDuration(FADE_DURATION).setListener(null);
  }

  /**
   * Fades the view to transparent, then hides it (GONE).
   */
  public static void fadeOut(View view) {
    view.animate().cancel();
    view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> view.setVisibility(View.GONE));
  }
}
