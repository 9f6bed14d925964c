package com.soltalio.edit.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the layout's views to the fragment's package-private fields by resource id and wires the
 * close button.
 */
public class BackgroundSelectorFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final BackgroundSelectorFragment target, Object source)
  {
    target.btnBackgroundColor = ((ImageButton)finder.a(source, 2131689988, "field 'btnBackgroundColor'"));
    target.btnBackgroundLovely = ((ImageButton)finder.a(source, 2131689989, "field 'btnBackgroundLovely'"));
    target.btnBackgroundDot = ((ImageButton)finder.a(source, 2131689990, "field 'btnBackgroundDot'"));
    target.btnBackgroundStripe = ((ImageButton)finder.a(source, 2131689991, "field 'btnBackgroundStripe'"));
    target.btnBackgroundGrid = ((ImageButton)finder.a(source, 2131689992, "field 'btnBackgroundGrid'"));
    target.containerBackgroundButtons = ((LinearLayout)finder.a(source, 2131689986, "field 'containerBackgroundButtons'"));
    target.scrollView = ((HorizontalScrollView)finder.a(source, 2131689757, "field 'scrollView'"));
    View localView1 = (View)finder.a(source, 2131689646, "method 'onClickCloseButton'");
    // DebouncingOnClickListener drops rapid repeat taps, so onClickCloseButton runs once per
    // burst.
    localView1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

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
