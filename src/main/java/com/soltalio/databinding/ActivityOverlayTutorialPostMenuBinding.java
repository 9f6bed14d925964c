/*
 * Declares typed view handles and a bindable OverlayTutorialActivity for the post-menu overlay
 * tutorial layout, along with static factories that inflate or bind that layout. A subclass
 * implements setOverlayTutorialActivity and the binding behaviour. The factories reach it through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_overlay_tutorial_post_menu. The overloads without a component forward to the
 * component-taking forms with DataBindingUtil.getDefaultComponent(), so every inflate path ends in
 * inflateInternal.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.OverlayTutorialActivity;

public abstract class ActivityOverlayTutorialPostMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtSecondary;

  @NonNull
  public final View viewBottomCenter;

  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @Bindable
  public OverlayTutorialActivity mOverlayTutorialActivity;

  /**
   * The views arrive already located by the subclass; this constructor stores them without checks,
   * and the final fields fix each reference for the binding's lifetime.
   */
  public ActivityOverlayTutorialPostMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, TextView txtSecondary, View viewBottomCenter,
      View viewBottomLeft, View viewBottomRight) {
    // _localFieldCount is the number of observable fields the subclass watches; the post-menu
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtSecondary = txtSecondary;
    this.viewBottomCenter = viewBottomCenter;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
  }

  /**
   * Implementations store the value in mOverlayTutorialActivity, because
   * getOverlayTutorialActivity reads that field directly.
   */
  public abstract void setOverlayTutorialActivity(@Nullable OverlayTutorialActivity overlayTutorialActivity);

  @Nullable
  public OverlayTutorialActivity getOverlayTutorialActivity() {
    // Returns null until a setter has run.
    return mOverlayTutorialActivity;
  }

  @NonNull
  public static ActivityOverlayTutorialPostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without a component use the one returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayTutorialPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverlayTutorialPostMenuBinding>inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields an unattached view, so the caller must place
    // binding.getRoot() in a window or hierarchy itself.
    return ViewDataBinding.<ActivityOverlayTutorialPostMenuBinding>inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_menu, null, false, component);
  }

  public static ActivityOverlayTutorialPostMenuBinding bind(@NonNull View view) {
    // For a layout that was already inflated elsewhere, such as by setContentView; view must be
    // the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivityOverlayTutorialPostMenuBinding)ViewDataBinding.bind(component, view, R.layout.activity_overlay_tutorial_post_menu);
  }
}
