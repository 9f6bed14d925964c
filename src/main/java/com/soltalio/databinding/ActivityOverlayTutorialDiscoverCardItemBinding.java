package com.soltalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.OverlayTutorialActivity;

/**
 * Holds the views of activity_overlay_tutorial_discover_card_item. Both fields are final and
 * non-null, resolved once at construction.
 */
public abstract class ActivityOverlayTutorialDiscoverCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView txtPrimary;

  /**
   * Stays null until setOverlayTutorialActivity assigns it, so getOverlayTutorialActivity may
   * return null.
   */
  public OverlayTutorialActivity mOverlayTutorialActivity;

  public ActivityOverlayTutorialDiscoverCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCard, TextView txtPrimary) {
    // _localFieldCount is the number of observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.txtPrimary = txtPrimary;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a rebind follows.
   */
  public abstract void setOverlayTutorialActivity(@Nullable
      OverlayTutorialActivity overlayTutorialActivity);

  @Nullable
  public OverlayTutorialActivity getOverlayTutorialActivity() {
    return mOverlayTutorialActivity;
  }

  @NonNull
  public static ActivityOverlayTutorialDiscoverCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayTutorialDiscoverCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the root keeps the LayoutParams from the layout file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayTutorialDiscoverCardItemBinding bind(@NonNull View view) {
    // The view must be the root of an activity_overlay_tutorial_discover_card_item hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or else simply an object that provides a set of LayoutParams values for root of the returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter? If false, root is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @param bindingComponent The DataBindingComponent or null.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialDiscoverCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates this layout id and returns the binding registered for it.
    return ViewDataBinding.<ActivityOverlayTutorialDiscoverCardItemBinding>inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_card_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent or null.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialDiscoverCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityOverlayTutorialDiscoverCardItemBinding>inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_card_item, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to be bound.
   * @param bindingComponent The DataBindingComponent or null.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialDiscoverCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to this binding type.
    return (ActivityOverlayTutorialDiscoverCardItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_overlay_tutorial_discover_card_item);
  }
}
