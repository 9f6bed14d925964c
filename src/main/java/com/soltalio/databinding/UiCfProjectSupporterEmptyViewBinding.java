/*
 * Gives typed, non-null references to the five child views of the
 * ui_cf_project_supporter_empty_view layout and to one bindable CfProjectSupporterEmptyView
 * variable, plus static ways to obtain a binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass casts the views, passes them to the
 * constructor and implements the setter that writes mCfProjectSupporterEmptyView.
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
import com.soltalio.ui.CfProjectSupporterEmptyView;

public abstract class UiCfProjectSupporterEmptyViewBinding extends ViewDataBinding {

  @NonNull
  public final View btnCfCreateNewPostUpdate;

  @NonNull
  public final TextView txtCfNewProject;

  @NonNull
  public final TextView txtPaymentEmptyExplanation;

  @NonNull
  public final TextView txtPaymentEmptyExplanationDetail;

  @NonNull
  public final TextView txtPaymentEmptyTitle;

  /**
   * Written by the subclass setter and returned unchanged by getCfProjectSupporterEmptyView; null
   * until a value is set.
   */
  @Bindable
  public CfProjectSupporterEmptyView mCfProjectSupporterEmptyView;

  /**
   * Stores each view exactly once, in the order the subclass passes them; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public UiCfProjectSupporterEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnCfCreateNewPostUpdate, TextView txtCfNewProject,
      TextView txtPaymentEmptyExplanation, TextView txtPaymentEmptyExplanationDetail,
      TextView txtPaymentEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCfCreateNewPostUpdate = btnCfCreateNewPostUpdate;
    this.txtCfNewProject = txtCfNewProject;
    this.txtPaymentEmptyExplanation = txtPaymentEmptyExplanation;
    this.txtPaymentEmptyExplanationDetail = txtPaymentEmptyExplanationDetail;
    this.txtPaymentEmptyTitle = txtPaymentEmptyTitle;
  }

  public abstract void setCfProjectSupporterEmptyView(
      @Nullable CfProjectSupporterEmptyView cfProjectSupporterEmptyView);

  @Nullable
  public CfProjectSupporterEmptyView getCfProjectSupporterEmptyView() {
    return mCfProjectSupporterEmptyView;
  }

  @NonNull
  public static UiCfProjectSupporterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, and the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiCfProjectSupporterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfProjectSupporterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the result stays detached.
    return (UiCfProjectSupporterEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_project_supporter_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiCfProjectSupporterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiCfProjectSupporterEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_project_supporter_empty_view, null, false, component);
  }

  public static UiCfProjectSupporterEmptyViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfProjectSupporterEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiCfProjectSupporterEmptyViewBinding)bind(component, view, R.layout.ui_cf_project_supporter_empty_view);
  }
}
