/*
 * Typed view handle for activity_cf_simple_project_list. Its final fields hold the toolbar, the
 * swipe-refresh container with its list, the loading overlay with its progress bar and the
 * network-error retry view, and it holds the list activity as a binding variable. Every inflate
 * and bind overload goes through ViewDataBinding with this one layout id. The concrete
 * ActivityCfSimpleProjectListBindingImpl then fills the fields from the layout's numbered slots.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.activity.CfSimpleProjectListActivity;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class ActivityCfSimpleProjectListBinding extends ViewDataBinding {
  /**
   * Only the subclass's setter writes this field, and no binding step reads it. It serves as a
   * reference that callers can fetch back.
   */
  public CfSimpleProjectListActivity mCfSimpleProjectList;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final NetworkErrorRetryView containerNetworkError;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field order here follows the parameter order, not the slot numbers the subclass uses to
   * find each view.
   */
  public ActivityCfSimpleProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLoading,
      NetworkErrorRetryView containerNetworkError, ListView listview, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLoading = containerLoading;
    this.containerNetworkError = containerNetworkError;
    this.listview = listview;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass only stores the value; it sets no dirty bit and schedules no rebind.
   */
  public abstract void setCfSimpleProjectList(
      @Nullable CfSimpleProjectListActivity cfSimpleProjectList);

  @Nullable
  public CfSimpleProjectListActivity getCfSimpleProjectList() {
    return mCfSimpleProjectList;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends layout
   * params.
   */
  @NonNull
  public static ActivityCfSimpleProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfSimpleProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfSimpleProjectListBinding>inflateInternal(inflater, R.layout.activity_cf_simple_project_list, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityCfSimpleProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfSimpleProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfSimpleProjectListBinding>inflateInternal(inflater, R.layout.activity_cf_simple_project_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout; the library checks its tag against the layout id.
   */
  public static ActivityCfSimpleProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCfSimpleProjectListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCfSimpleProjectListBinding)bind(bindingComponent, view, R.layout.activity_cf_simple_project_list);
  }
}
