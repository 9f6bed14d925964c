/*
 * Holds typed references to the fragment_cfcategory_projects layout: a SwipeRefreshLayout with a
 * ListView, a loading FrameLayout with a ProgressBar, and a NetworkErrorRetryView. It also holds
 * the CfCategoryProjectsFragment variable declared for the layout. The inflate and bind overloads
 * give that layout id to ViewDataBinding, with DataBindingUtil's default component when none is
 * passed. The subclass implements setFragmentCfCategoryView, and the getter reads the field it
 * writes.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.fragments.CfCategoryProjectsFragment;
import com.soltalio.ui.NetworkErrorRetryView;

/**
 * Every view field is final and set once, so callers can keep these references for as long as the
 * binding exists.
 */
public abstract class FragmentCfcategoryProjectsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final NetworkErrorRetryView containerNetworkError;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Null until setFragmentCfCategoryView stores a fragment. getFragmentCfCategoryView returns it
   * unchanged.
   */
  public CfCategoryProjectsFragment mFragmentCfCategoryView;

  /**
   * Parameters arrive in the order the subclass passes them from its bindings array, not in the
   * order of the view ids.
   */
  public FragmentCfcategoryProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLoading,
      NetworkErrorRetryView containerNetworkError, ListView listView, ProgressBar progressBar,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLoading = containerLoading;
    this.containerNetworkError = containerNetworkError;
    this.listView = listView;
    this.progressBar = progressBar;
    this.refresh = refresh;
  }

  /**
   * Implementations store the fragment. Whether a rebind follows is up to the subclass.
   */
  public abstract void setFragmentCfCategoryView(
      @Nullable CfCategoryProjectsFragment fragmentCfCategoryView);

  @Nullable
  public CfCategoryProjectsFragment getFragmentCfCategoryView() {
    return mFragmentCfCategoryView;
  }

  /**
   * Uses the default component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentCfcategoryProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. Otherwise it is the same as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCfcategoryProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentCfcategoryProjectsBinding>inflateInternal(inflater, R.layout.fragment_cfcategory_projects, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentCfcategoryProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCfcategoryProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCfcategoryProjectsBinding>inflateInternal(inflater, R.layout.fragment_cfcategory_projects, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentCfcategoryProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static FragmentCfcategoryProjectsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library building the binding that belongs to
    // fragment_cfcategory_projects.
    return (FragmentCfcategoryProjectsBinding)bind(bindingComponent, view, R.layout.fragment_cfcategory_projects);
  }
}
