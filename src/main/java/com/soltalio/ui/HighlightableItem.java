/*
 * RelativeLayout that adds a custom highlighted drawable state, so a state-list drawable can style
 * it differently after setHighlight(true).
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.soltalio.R;

public class HighlightableItem extends RelativeLayout {
  public boolean isHighlighted = false;

  public static final int[] STATE_HIGHLIGHTED = { R.attr.state_highlighted };

  public HighlightableItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // Asks for one extra slot in the state array, which mergeDrawableStates needs to append
    // STATE_HIGHLIGHTED.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isHighlighted) {
      mergeDrawableStates(drawableState, STATE_HIGHLIGHTED);
    }
    return drawableState;
  }

  /**
   * refreshDrawableState makes the framework call onCreateDrawableState again, so drawables see
   * the new flag right away.
   */
  public void setHighlight(boolean stateHighlighted) {
    isHighlighted = stateHighlighted;
    refreshDrawableState();
  }
}
