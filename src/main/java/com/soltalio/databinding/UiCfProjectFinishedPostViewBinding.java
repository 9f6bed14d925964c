/*
 * Exposes the views of the ui_cf_project_finished_post_view layout as typed fields and offers
 * static inflate and bind factories that return this type. The subclass finds the views, passes
 * them to the constructor and implements setProjectFinishedPostView. The model is kept in
 * mProjectFinishedPostView, which the getter returns and the subclass's click routing reads.
 * Create the binding first, then set the model so the camera, gallery and video clicks have a
 * receiver.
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
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfProjectFinishedPostView;

@SuppressWarnings("unchecked")
public abstract class UiCfProjectFinishedPostViewBinding extends ViewDataBinding {
  /**
   * cameraClicker, galleryClicker and videoClicker receive click listeners from the subclass;
   * imgCamera, imgGallery and imgVideo get none from this binding.
   */
  @NonNull
  public final View cameraClicker;

  @NonNull
  public final View galleryClicker;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView txtPostUpdate;

  @NonNull
  public final View videoClicker;

  /**
   * Null until the setter runs; while it is null, taps on the clickers do nothing.
   */
  public CfProjectFinishedPostView mProjectFinishedPostView;

  public UiCfProjectFinishedPostViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cameraClicker, View galleryClicker, ImageView imgCamera,
      ImageView imgGallery, ImageView imgVideo, TextView txtPostUpdate, View videoClicker) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraClicker = cameraClicker;
    this.galleryClicker = galleryClicker;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgVideo = imgVideo;
    this.txtPostUpdate = txtPostUpdate;
    this.videoClicker = videoClicker;
  }

  /**
   * The subclass stores the model and also notifies observers and requests a rebind.
   */
  public abstract void setProjectFinishedPostView(@Nullable
      CfProjectFinishedPostView projectFinishedPostView);

  @Nullable
  public CfProjectFinishedPostView getProjectFinishedPostView() {
    return mProjectFinishedPostView;
  }

  @NonNull
  public static UiCfProjectFinishedPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfProjectFinishedPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed here, and the cast relies on that layout's binding extending this
    // type.
    return (UiCfProjectFinishedPostViewBinding)inflateInternal(inflater, R.layout.ui_cf_project_finished_post_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiCfProjectFinishedPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfProjectFinishedPostViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (UiCfProjectFinishedPostViewBinding)inflateInternal(inflater, R.layout.ui_cf_project_finished_post_view, null, false, bindingComponent);
  }

  /**
   * For a tree already inflated from this layout; no new view is created.
   */
  public static UiCfProjectFinishedPostViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfProjectFinishedPostViewBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (UiCfProjectFinishedPostViewBinding)bind(bindingComponent, view, R.layout.ui_cf_project_finished_post_view);
  }
}
