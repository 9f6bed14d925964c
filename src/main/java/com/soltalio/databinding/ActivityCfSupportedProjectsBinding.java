/*
 * Typed view handle for activity_cf_supported_projects. The screen holds a toolbar, a refreshable
 * list, a loading overlay with a progress bar, a network-error retry view, and an empty-state
 * ConstraintLayout with an image, texts and a find-projects button. The supported-projects
 * activity is kept as a binding variable. Every inflate and bind overload passes this layout id to
 * ViewDataBinding, which creates the concrete subclass that assigns the twelve view fields.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.activity.CfSupportedProjectsActivity;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class ActivityCfSupportedProjectsBinding extends ViewDataBinding {
  /**
   * Null until setCfSupportedProjectsAcitivity is called on the subclass; the getter returns it as
   * stored.
   */
  public CfSupportedProjectsActivity mCfSupportedProjectsAcitivity;

  @NonNull
  public final FrameLayout btnFindProjects;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final NetworkErrorRetryView containerNetworkError;

  @NonNull
  public final ConstraintLayout containerSupportedProjectEmpty;

  @NonNull
  public final ImageView imgCfSupport;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textEmptyInfo;

  @NonNull
  public final TextView textSupportedProjectEmpty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFindProjects;

  /**
   * The parameters arrive in alphabetical field order. The subclass casts each one from its slot,
   * and the assignments here make them reachable through the final fields.
   */
  public ActivityCfSupportedProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnFindProjects, FrameLayout containerLoading,
      NetworkErrorRetryView containerNetworkError,
      ConstraintLayout containerSupportedProjectEmpty, ImageView imgCfSupport, ListView listview,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout, TextView textEmptyInfo,
      TextView textSupportedProjectEmpty, Toolbar toolbar, TextView txtFindProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindProjects = btnFindProjects;
    this.containerLoading = containerLoading;
    this.containerNetworkError = containerNetworkError;
    this.containerSupportedProjectEmpty = containerSupportedProjectEmpty;
    this.imgCfSupport = imgCfSupport;
    this.listview = listview;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.textEmptyInfo = textEmptyInfo;
    this.textSupportedProjectEmpty = textSupportedProjectEmpty;
    this.toolbar = toolbar;
    this.txtFindProjects = txtFindProjects;
  }

  /**
   * Abstract: the subclass decides whether setting the activity marks any binding dirty.
   */
  public abstract void setCfSupportedProjectsAcitivity(
      @Nullable CfSupportedProjectsActivity cfSupportedProjectsAcitivity);

  @Nullable
  public CfSupportedProjectsActivity getCfSupportedProjectsAcitivity() {
    return mCfSupportedProjectsAcitivity;
  }

  /**
   * With attachToRoot true the inflated tree is appended to root; with false, root is used only to
   * build layout params.
   */
  @NonNull
  public static ActivityCfSupportedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads fill this parameter with DataBindingUtil's registered default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityCfSupportedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfSupportedProjectsBinding>inflateInternal(inflater, R.layout.activity_cf_supported_projects, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params stay unresolved.
   */
  @NonNull
  public static ActivityCfSupportedProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfSupportedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfSupportedProjectsBinding>inflateInternal(inflater, R.layout.activity_cf_supported_projects, null, false, bindingComponent);
  }

  /**
   * Expects the root view of this layout; the library checks the view's tag against the layout id
   * before binding.
   */
  public static ActivityCfSupportedProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with an explicit component instead of the registered default.
   */
  @Deprecated
  public static ActivityCfSupportedProjectsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCfSupportedProjectsBinding)bind(bindingComponent, view, R.layout.activity_cf_supported_projects);
  }
}
