/*
 * Declares the typed binding for the private sale banner layout, holding the root CardView and the
 * PhotoView banner image. It declares no bindable variable. Its static factories inflate or bind
 * R.layout.ui_private_sale_banner_view through ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public abstract class UiPrivateSaleBannerViewBinding extends ViewDataBinding {

  /**
   * Both views arrive already cast from the subclass's bindings array; _localFieldCount is passed
   * through to ViewDataBinding.
   */
  public UiPrivateSaleBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imgPrivateSaleBanner, CardView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrivateSaleBanner = imgPrivateSaleBanner;
    this.rootView = rootView;
  }

  @NonNull
  public final PhotoView imgPrivateSaleBanner;

  @NonNull
  public final CardView rootView;

  @NonNull
  public static UiPrivateSaleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  @Deprecated
  public static UiPrivateSaleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiPrivateSaleBannerViewBinding>inflateInternal(inflater, R.layout.ui_private_sale_banner_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static UiPrivateSaleBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrivateSaleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiPrivateSaleBannerViewBinding>inflateInternal(inflater, R.layout.ui_private_sale_banner_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static UiPrivateSaleBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrivateSaleBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiPrivateSaleBannerViewBinding)bind(component, view, R.layout.ui_private_sale_banner_view);
  }
}
