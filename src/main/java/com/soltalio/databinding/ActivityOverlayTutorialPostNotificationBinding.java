/*
 * Declares typed handles for the views of the notification overlay tutorial layout, including the
 * app's own BadgeButton, plus a bindable OverlayTutorialActivity. It also provides static
 * factories that build the binding from R.layout.activity_overlay_tutorial_post_notification. A
 * subclass supplies setOverlayTutorialActivity and the binding behaviour. Callers get an instance
 * from inflate when creating the layout, or from bind when the layout already exists. The forms
 * without a component delegate to DataBindingUtil.getDefaultComponent().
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
import com.soltalio.ui.BadgeButton;

public abstract class ActivityOverlayTutorialPostNotificationBinding extends ViewDataBinding {
  @NonNull
  public final BadgeButton btnNotification;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final View viewTopLeft;

  /**
   * getOverlayTutorialActivity returns this field as is; the subclass setter writes it and
   * announces the change by property id.
   */
  @Bindable
  public OverlayTutorialActivity mOverlayTutorialActivity;

  /**
   * The view fields are final, so each reference is fixed at construction and the binding cannot
   * be repointed at another view tree.
   */
  public ActivityOverlayTutorialPostNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeButton btnNotification, ImageView imgArrow, TextView txtPrimary,
      View viewTopLeft) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotification = btnNotification;
    this.imgArrow = imgArrow;
    this.txtPrimary = txtPrimary;
    this.viewTopLeft = viewTopLeft;
  }

  /**
   * Implementations must assign mOverlayTutorialActivity, since the getter reads that field.
   */
  public abstract void setOverlayTutorialActivity(@Nullable OverlayTutorialActivity overlayTutorialActivity);

  @Nullable
  public OverlayTutorialActivity getOverlayTutorialActivity() {
    return mOverlayTutorialActivity;
  }

  @NonNull
  public static ActivityOverlayTutorialPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The forms without a component use the one returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayTutorialPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the returned root is already inside root; with false, adding it is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityOverlayTutorialPostNotificationBinding>inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayTutorialPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached view whose layout parameters the caller must supply
    // when adding it.
    return ViewDataBinding.<ActivityOverlayTutorialPostNotificationBinding>inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_notification, null, false, component);
  }

  public static ActivityOverlayTutorialPostNotificationBinding bind(@NonNull View view) {
    // For a view already inflated, for example by setContentView; view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding class.
    return (ActivityOverlayTutorialPostNotificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_overlay_tutorial_post_notification);
  }
}
