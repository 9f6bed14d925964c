/*
 * Gives typed fields for the loading overlay, list and swipe-to-refresh views of the
 * fragment_discover_country_page layout, plus static factories that create or attach a binding.
 * The inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.fragment_discover_country_page, and that layout id decides which concrete binding is
 * built. A subclass passes the views into the constructor once, so the fields stay fixed for the
 * binding's life.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;

public abstract class FragmentDiscoverCountryPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding; the views arrive
   * already located in the inflated tree.
   */
  public FragmentDiscoverCountryPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLoading, ListView listView,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLoading = containerLoading;
    this.listView = listView;
    this.refresh = refresh;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component, so callers of the undeprecated form never choose one.
   */
  @NonNull
  public static FragmentDiscoverCountryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverCountryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverCountryPageBinding>inflateInternal(inflater, R.layout.fragment_discover_country_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverCountryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverCountryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverCountryPageBinding>inflateInternal(inflater, R.layout.fragment_discover_country_page, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_discover_country_page; the general
   * binding found for it is cast to this type.
   */
  public static FragmentDiscoverCountryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverCountryPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiscoverCountryPageBinding)bind(component, view, R.layout.fragment_discover_country_page);
  }
}
