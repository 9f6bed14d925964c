/*
 * Gives typed, non-null references to four views of the ui_cf_project_supporter_view layout, two
 * of them CfSupporterUserItem instances, and to one bindable CfProjectSupporterView variable.
 * Static inflate overloads create a new hierarchy through ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap an existing one through ViewDataBinding.bind. A concrete
 * subclass casts the views, passes them to the constructor and implements the setter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfProjectSupporterView;
import com.soltalio.ui.CfSupporterUserItem;

public abstract class UiCfProjectSupporterViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSeeAll;

  /**
   * Typed as CfSupporterUserItem rather than a platform widget, so the subclass casts its slot to
   * that class before passing it here.
   */
  @NonNull
  public final CfSupporterUserItem cfSupporterFirstUser;

  @NonNull
  public final CfSupporterUserItem cfSupporterSecondUser;

  @NonNull
  public final TextView txtOngoingProject;

  /**
   * Written by the subclass setter and returned unchanged by getCfProjectSupporterView; null until
   * a value is set.
   */
  @Bindable
  public CfProjectSupporterView mCfProjectSupporterView;

  public UiCfProjectSupporterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSeeAll, CfSupporterUserItem cfSupporterFirstUser,
      CfSupporterUserItem cfSupporterSecondUser, TextView txtOngoingProject) {
    // _localFieldCount goes straight to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAll = btnSeeAll;
    this.cfSupporterFirstUser = cfSupporterFirstUser;
    this.cfSupporterSecondUser = cfSupporterSecondUser;
    this.txtOngoingProject = txtOngoingProject;
  }

  public abstract void setCfProjectSupporterView(
      @Nullable CfProjectSupporterView cfProjectSupporterView);

  @Nullable
  public CfProjectSupporterView getCfProjectSupporterView() {
    return mCfProjectSupporterView;
  }

  @NonNull
  public static UiCfProjectSupporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiCfProjectSupporterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, again with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfProjectSupporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached
    // even when root is given.
    return (UiCfProjectSupporterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_project_supporter_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiCfProjectSupporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiCfProjectSupporterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_project_supporter_view, null, false, component);
  }

  public static UiCfProjectSupporterViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfProjectSupporterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiCfProjectSupporterViewBinding)bind(component, view, R.layout.ui_cf_project_supporter_view);
  }
}
