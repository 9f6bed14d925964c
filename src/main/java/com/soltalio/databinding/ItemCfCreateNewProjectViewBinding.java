/*
 * Declares the views of the create-new-project item layout and one bound variable, a
 * CfCreateNewProjectItemView held in mCfCreateNewProjectItem. Callers inflate or bind through the
 * static methods, which all resolve to item_cf_create_new_project_view, and then hand the item to
 * setCfCreateNewProjectItem. The subclass stores the item, schedules a rebind and uses it when the
 * create button is clicked. getCfCreateNewProjectItem just returns the stored value, which stays
 * null until it is set.
 */
package com.soltalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfCreateNewProjectItemView;

public abstract class ItemCfCreateNewProjectViewBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, and the subclass attaches its click listener to it.
   */
  @NonNull
  public final View btnCfCreateNewProject;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtCfNewProject;

  @NonNull
  public final TextView txtOngoingProjectEmpty;

  /**
   * Written by the subclass setter. The click callback reads it, and a click does nothing while it
   * is null.
   */
  public CfCreateNewProjectItemView mCfCreateNewProjectItem;

  public ItemCfCreateNewProjectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnCfCreateNewProject, ConstraintLayout container,
      TextView txtCfNewProject, TextView txtOngoingProjectEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCfCreateNewProject = btnCfCreateNewProject;
    this.container = container;
    this.txtCfNewProject = txtCfNewProject;
    this.txtOngoingProjectEmpty = txtOngoingProjectEmpty;
  }

  /**
   * The subclass implements this by storing the value, setting a dirty bit, notifying variable 7
   * and requesting a rebind.
   */
  public abstract void setCfCreateNewProjectItem(@Nullable CfCreateNewProjectItemView cfCreateNewProjectItem);

  @Nullable
  public CfCreateNewProjectItemView getCfCreateNewProjectItem() {
    return mCfCreateNewProjectItem;
  }

  @NonNull
  public static ItemCfCreateNewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCfCreateNewProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCfCreateNewProjectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCfCreateNewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call with this item's layout id. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemCfCreateNewProjectViewBinding>inflateInternal(inflater, R.layout.item_cf_create_new_project_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCfCreateNewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCfCreateNewProjectViewBinding>inflateInternal(inflater, R.layout.item_cf_create_new_project_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCfCreateNewProjectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return (ItemCfCreateNewProjectViewBinding)bind(component, view, R.layout.item_cf_create_new_project_view);
  }
}
