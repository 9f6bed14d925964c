package com.soltalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.soltalio.R;
import com.soltalio.activity.MediaPickerActivity;
import com.soltalio.ui.AdaptiveExoPlayerView;
import com.soltalio.ui.PhotoView;

/**
 * Holds the views of activity_media_picker. Every field is final and non-null, resolved once when
 * the binding is built.
 */
public abstract class ActivityMediaPickerBinding extends ViewDataBinding {
  @NonNull
  public final View borderTop;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView btnPhotoCamera;

  @NonNull
  public final TextView btnVideoCamera;

  @NonNull
  public final MaterialCardView cardPreview;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout dropdownMenu;

  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  @NonNull
  public final PhotoView imgMedia;

  @NonNull
  public final AdaptiveExoPlayerView playerView;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLibrary;

  /**
   * Set through setMediaPickerActivity. It stays null until then, and clicks read it at click
   * time.
   */
  public MediaPickerActivity mMediaPickerActivity;

  public ActivityMediaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderTop, ConstraintLayout bottomSheet, TextView btnPhotoCamera, TextView btnVideoCamera,
      MaterialCardView cardPreview, FrameLayout containerLoading, CoordinatorLayout coordinatorLayout,
      TextInputLayout dropdownMenu, AutoCompleteTextView filledExposedDropdown, PhotoView imgMedia,
      AdaptiveExoPlayerView playerView, ConstraintLayout previewLayout, ProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar, TextView txtLibrary) {
    // _localFieldCount sizes the observable slots the base class tracks. This layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderTop = borderTop;
    this.bottomSheet = bottomSheet;
    this.btnPhotoCamera = btnPhotoCamera;
    this.btnVideoCamera = btnVideoCamera;
    this.cardPreview = cardPreview;
    this.containerLoading = containerLoading;
    this.coordinatorLayout = coordinatorLayout;
    this.dropdownMenu = dropdownMenu;
    this.filledExposedDropdown = filledExposedDropdown;
    this.imgMedia = imgMedia;
    this.playerView = playerView;
    this.previewLayout = previewLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtLibrary = txtLibrary;
  }

  /**
   * In the concrete subclass this also sets a dirty flag and requests a rebind.
   */
  public abstract void setMediaPickerActivity(@Nullable MediaPickerActivity mediaPickerActivity);

  @Nullable
  public MediaPickerActivity getMediaPickerActivity() {
    return mMediaPickerActivity;
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps the LayoutParams from the layout file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPickerBinding bind(@NonNull View view) {
    // The view must be the root of an activity_media_picker hierarchy.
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
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_media_picker and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<ActivityMediaPickerBinding>inflateInternal(inflater, R.layout.activity_media_picker, root, attachToRoot, bindingComponent);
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
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMediaPickerBinding>inflateInternal(inflater, R.layout.activity_media_picker, null, false, bindingComponent);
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
  public static ActivityMediaPickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on activity_media_picker mapping to this binding type.
    return (ActivityMediaPickerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_media_picker);
  }
}
