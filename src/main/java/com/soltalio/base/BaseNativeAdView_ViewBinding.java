package com.soltalio.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of BaseNativeAdView. The base binds no view of its own; subclass bindings extend this.
 */
public class BaseNativeAdView_ViewBinding implements Unbinder {
  private BaseNativeAdView target;

  public BaseNativeAdView_ViewBinding(BaseNativeAdView target) {
    this(target, target);
  }

  public BaseNativeAdView_ViewBinding(BaseNativeAdView target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
