/*
 * Gives typed, non-null references to the PhotoView and four TextViews of the
 * ui_cf_simple_project_item layout and to one bindable CfSimpleProjectItem variable. Static
 * inflate overloads build a new hierarchy through ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads wrap an existing view through ViewDataBinding.bind. A concrete subclass
 * casts the views into the constructor and implements the setter.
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
import com.soltalio.ui.CfSimpleProjectItem;
import com.soltalio.ui.PhotoView;

public abstract class UiCfSimpleProjectItemBinding extends ViewDataBinding {

  /**
   * Typed as PhotoView, so the subclass casts its slot to that class before passing it in.
   */
  @NonNull
  public final PhotoView imgProject;

  @NonNull
  public final TextView txtCollectedAmountDoller;

  @NonNull
  public final TextView txtCollectedAmountLocalCurrency;

  @NonNull
  public final TextView txtCollectedAmountTitle;

  @NonNull
  public final TextView txtProjectTitle;

  /**
   * Written by the subclass setter and returned unchanged by getCfSimpleProjectItem; null until a
   * value is set.
   */
  @Bindable
  public CfSimpleProjectItem mCfSimpleProjectItem;

  /**
   * The view arguments must come in this order; the subclass passes them from mixed slots of its
   * bindings array.
   */
  public UiCfSimpleProjectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imgProject, TextView txtCollectedAmountDoller,
      TextView txtCollectedAmountLocalCurrency, TextView txtCollectedAmountTitle,
      TextView txtProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProject = imgProject;
    this.txtCollectedAmountDoller = txtCollectedAmountDoller;
    this.txtCollectedAmountLocalCurrency = txtCollectedAmountLocalCurrency;
    this.txtCollectedAmountTitle = txtCollectedAmountTitle;
    this.txtProjectTitle = txtProjectTitle;
  }

  public abstract void setCfSimpleProjectItem(@Nullable CfSimpleProjectItem cfSimpleProjectItem);

  @Nullable
  public CfSimpleProjectItem getCfSimpleProjectItem() {
    return mCfSimpleProjectItem;
  }

  @NonNull
  public static UiCfSimpleProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiCfSimpleProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfSimpleProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached.
    return (UiCfSimpleProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_simple_project_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiCfSimpleProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return (UiCfSimpleProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_simple_project_item, null, false, component);
  }

  public static UiCfSimpleProjectItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfSimpleProjectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiCfSimpleProjectItemBinding)bind(component, view, R.layout.ui_cf_simple_project_item);
  }
}
