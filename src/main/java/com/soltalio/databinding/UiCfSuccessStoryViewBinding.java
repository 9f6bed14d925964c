/*
 * Gives typed, non-null references to the CardView, ImageView and TextView of the
 * ui_cf_success_story_view layout and to one bindable CfSuccessStoryView variable. Static inflate
 * overloads build a new hierarchy through ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads wrap an existing view through ViewDataBinding.bind. A concrete subclass casts the
 * views into the constructor and implements the setter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSuccessStoryView;

public abstract class UiCfSuccessStoryViewBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgProject;

  @NonNull
  public final TextView txtProjectTitle;

  /**
   * Written by the subclass setter and returned unchanged by getCfSuccessStoryView; null until a
   * value is set.
   */
  @Bindable
  public CfSuccessStoryView mCfSuccessStoryView;

  /**
   * Takes the three views in this fixed order and stores each once; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public UiCfSuccessStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgProject, TextView txtProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgProject = imgProject;
    this.txtProjectTitle = txtProjectTitle;
  }

  public abstract void setCfSuccessStoryView(@Nullable CfSuccessStoryView cfSuccessStoryView);

  @Nullable
  public CfSuccessStoryView getCfSuccessStoryView() {
    return mCfSuccessStoryView;
  }

  @NonNull
  public static UiCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached.
    return (UiCfSuccessStoryViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_success_story_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return (UiCfSuccessStoryViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_success_story_view, null, false, component);
  }

  public static UiCfSuccessStoryViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfSuccessStoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiCfSuccessStoryViewBinding)bind(component, view, R.layout.ui_cf_success_story_view);
  }
}
