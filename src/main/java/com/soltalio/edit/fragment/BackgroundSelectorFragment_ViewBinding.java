/*
 * Connects the background selector's layout to its fragment. The constructor casts and stores
 * seven views: five ImageButtons, their LinearLayout container and a HorizontalScrollView. It then
 * attaches a debounced listener to the close view. unbind passes the stored target to reset, which
 * nulls those seven fields again.
 */
package com.soltalio.edit.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

/**
 * Binds the layout's views to the fragment's package-private fields by resource id and wires the
 * close button.
 */
public class BackgroundSelectorFragment_ViewBinding implements Unbinder
{
  /**
   * The target is final and set once, so unbind always clears the fragment this binding was built
   * for.
   */
  private final BackgroundSelectorFragment target;
  public BackgroundSelectorFragment_ViewBinding(final BackgroundSelectorFragment target, View source)
  {
    this.target = target;
    // Each cast assumes the layout declares that view type. A different type throws
    // ClassCastException, and a missing id makes findRequiredView throw, both while binding.
    target.btnBackgroundColor = ((ImageButton)Utils.findRequiredView(source, R.id.btn_background_color, "field 'btnBackgroundColor'"));
    target.btnBackgroundLovely = ((ImageButton)Utils.findRequiredView(source, R.id.btn_background_lovely, "field 'btnBackgroundLovely'"));
    target.btnBackgroundDot = ((ImageButton)Utils.findRequiredView(source, R.id.btn_background_dot, "field 'btnBackgroundDot'"));
    target.btnBackgroundStripe = ((ImageButton)Utils.findRequiredView(source, R.id.btn_background_stripe, "field 'btnBackgroundStripe'"));
    target.btnBackgroundGrid = ((ImageButton)Utils.findRequiredView(source, R.id.btn_background_grid, "field 'btnBackgroundGrid'"));
    target.containerBackgroundButtons = ((LinearLayout)Utils.findRequiredView(source, R.id.container_background_buttons, "field 'containerBackgroundButtons'"));
    target.scrollView = ((HorizontalScrollView)Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"));
    // The close view is looked up only to attach the listener and is kept in no field.
    View view = Utils.findRequiredView(source, R.id.background_selector_close, "method 'onClickCloseButton'");
    // DebouncingOnClickListener drops rapid repeat taps, so onClickCloseButton runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick has no @Override annotation but still implements DebouncingOnClickListener's
      // abstract method.
      public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

  @Override public void unbind() { reset(target); }
  /**
   * Clears only the fields set in inject. The close button keeps its listener.
   */
  public static void reset(BackgroundSelectorFragment target) {
    target.btnBackgroundColor = null;
    target.btnBackgroundLovely = null;
    target.btnBackgroundDot = null;
    target.btnBackgroundStripe = null;
    target.btnBackgroundGrid = null;
    target.containerBackgroundButtons = null;
    target.scrollView = null;
  }
}
