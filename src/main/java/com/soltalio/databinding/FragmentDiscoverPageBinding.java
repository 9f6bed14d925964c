/*
 * Holds typed references to the loading overlay, network error view, recycler view,
 * swipe-to-refresh container and empty-state text of fragment_discover_page, plus static factories
 * that produce them. Overloads without a component supply the default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.fragment_discover_page to ViewDataBinding so
 * it builds the matching concrete binding. The five fields are final and set once in the
 * constructor.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.NestingFriendlyRecyclerView;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class FragmentDiscoverPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final NetworkErrorRetryView networkErrorView;

  @NonNull
  public final NestingFriendlyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Field order follows this parameter list, not the order of the views in the layout, so a
   * subclass must pass each view in the slot whose type matches.
   */
  public FragmentDiscoverPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLoading, NetworkErrorRetryView networkErrorView,
      NestingFriendlyRecyclerView recyclerView, SwipeRefreshLayout refresh, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLoading = containerLoading;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentDiscoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component so callers need only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverPageBinding>inflateInternal(inflater, R.layout.fragment_discover_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent (null root, attachToRoot false), so the caller attaches the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverPageBinding>inflateInternal(inflater, R.layout.fragment_discover_page, null, false, component);
  }

  public static FragmentDiscoverPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverPageBinding)bind(component, view, R.layout.fragment_discover_page);
  }
}
