/*
 * Declares the typed binding for the network error retry layout. It holds final references to two
 * retry buttons, the root ConstraintLayout and a message text view, plus one bindable
 * NetworkErrorRetryView variable. The setter for that variable is abstract, so the concrete
 * subclass can record a dirty bit and request a rebind, while the getter simply reads the shared
 * field. Static factories create the binding from R.layout.ui_network_error_retry.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class UiNetworkErrorRetryBinding extends ViewDataBinding {

  public UiNetworkErrorRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCfRetry, TextView btnRetry, ConstraintLayout containerRoot, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCfRetry = btnCfRetry;
    this.btnRetry = btnRetry;
    this.containerRoot = containerRoot;
    this.text = text;
  }

  @NonNull
  public final TextView btnCfRetry;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView text;

  /**
   * The subclass's click handlers read this field at click time, so replacing it redirects later
   * clicks without re-attaching listeners.
   */
  @Bindable
  public NetworkErrorRetryView mNetworkErrorRetryView;

  @NonNull
  public static UiNetworkErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static UiNetworkErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiNetworkErrorRetryBinding>inflateInternal(inflater, R.layout.ui_network_error_retry, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static UiNetworkErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiNetworkErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiNetworkErrorRetryBinding>inflateInternal(inflater, R.layout.ui_network_error_retry, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static UiNetworkErrorRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiNetworkErrorRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiNetworkErrorRetryBinding)bind(component, view, R.layout.ui_network_error_retry);
  }

  /**
   * getNetworkErrorRetryView returns mNetworkErrorRetryView, so the implementation stores the
   * value there for the getter and the click handlers to see.
   */
  public abstract void setNetworkErrorRetryView(@Nullable NetworkErrorRetryView networkErrorRetryView);

  @Nullable
  public NetworkErrorRetryView getNetworkErrorRetryView() {
    return mNetworkErrorRetryView;
  }
}
