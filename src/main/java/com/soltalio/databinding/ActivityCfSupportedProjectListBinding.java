/*
 * Typed view handle for activity_cf_supported_project_list. It keeps the toolbar and a FrameLayout
 * named listView as final fields, and holds the supported-list activity as a binding variable. All
 * inflate and bind overloads delegate to ViewDataBinding with this layout id, which builds
 * ActivityCfSupportedProjectListBindingImpl to assign the fields.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.CfSupportedProjectListActivity;

public abstract class ActivityCfSupportedProjectListBinding extends ViewDataBinding {
  /**
   * This activity is only stored and returned; no view reads it.
   */
  public CfSupportedProjectListActivity mCfSupportedProjectList;

  /**
   * The field is typed as a FrameLayout container, not a ListView.
   */
  @NonNull
  public final FrameLayout listView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A local field count of 0 means this binding watches no observable objects.
   */
  public ActivityCfSupportedProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout listView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass only stores the value; it sets no dirty bit and schedules no rebind.
   */
  public abstract void setCfSupportedProjectList(
      @Nullable CfSupportedProjectListActivity cfSupportedProjectList);

  @Nullable
  public CfSupportedProjectListActivity getCfSupportedProjectList() {
    return mCfSupportedProjectList;
  }

  /**
   * With attachToRoot false, root lends only layout params; with true, the inflated tree is added
   * to it.
   */
  @NonNull
  public static ActivityCfSupportedProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfSupportedProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfSupportedProjectListBinding>inflateInternal(inflater, R.layout.activity_cf_supported_project_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCfSupportedProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfSupportedProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfSupportedProjectListBinding>inflateInternal(inflater, R.layout.activity_cf_supported_project_list, null, false, bindingComponent);
  }

  /**
   * Binds an existing root of this layout; the library first matches the view's tag to the layout
   * id.
   */
  public static ActivityCfSupportedProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCfSupportedProjectListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCfSupportedProjectListBinding)bind(bindingComponent, view, R.layout.activity_cf_supported_project_list);
  }
}
