/*
 * Fills AdMobBannerAdView's rootContainer, adContainer and progressBar from the source view by id.
 * It also connects the remove-ad text, when present, to onClickTxtRemoveAd through a
 * DebouncingOnClickListener. unbind clears those fields and the click listener; it works once, and
 * a second call throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class AdMobBannerAdView_ViewBinding implements Unbinder {
  public AdMobBannerAdView target;

  public View view7f09071c;

  @UiThread
  public AdMobBannerAdView_ViewBinding(AdMobBannerAdView target) {
    this(target, target);
  }

  @UiThread
  public AdMobBannerAdView_ViewBinding(final AdMobBannerAdView target, View source) {
    this.target = target;

    // The first two views are required, so a layout without them fails here; progressBar is
    // optional and may be left null.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", ViewGroup.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = source.findViewById(R.id.txt_remove_ad);
    // When the layout has no remove-ad text, no listener is set and view7f09071c stays null, so
    // unbind skips it.
    if (view != null) {
      view7f09071c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTxtRemoveAd();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AdMobBannerAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.adContainer = null;
    target.progressBar = null;

    if (view7f09071c != null) {
      view7f09071c.setOnClickListener(null);
      view7f09071c = null;
    }
  }
}
