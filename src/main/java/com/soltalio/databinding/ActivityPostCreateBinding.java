/*
 * Gives typed access to the identified views of the post-creation screen, along with a bindable
 * PostCreateActivity. The views include the app bar and toolbar, the scroll and layout containers,
 * the category picker and comment input, counter texts, an image preview card and the create
 * button. Static factories inflate or bind R.layout.activity_post_create. A subclass implements
 * setActivityPostCreate and the binding logic, while this class only stores references. Callers
 * either inflate the layout through an inflate overload or wrap an existing view with bind; the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.soltalio.R;
import com.soltalio.activity.PostCreateActivity;
import com.soltalio.ui.PhotoView;

public abstract class ActivityPostCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnCreatePost;

  @NonNull
  public final ConstraintLayout counterSectionLayout;

  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * PhotoView is the app's own class from com.soltalio.ui, not a platform widget, so its behaviour
   * is defined in that class.
   */
  @NonNull
  public final PhotoView imgPreview;

  @NonNull
  public final ImageView imgVideoPlayer;

  @NonNull
  public final ConstraintLayout pickerSection;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout rootLayoutContainer;

  @NonNull
  public final ScrollView rootScrollContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout txtCategoryPicker;

  @NonNull
  public final EditText txtComments;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtCounterLimit;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPictureTitle;

  /**
   * Backs getActivityPostCreate, and the subclass's setActivityPostCreate is what fills it.
   */
  @Bindable
  public PostCreateActivity mActivityPostCreate;

  /**
   * The subclass must pass views in exactly this parameter order. Several share a type (four
   * ConstraintLayouts and four TextViews), so a swap would still compile but wire the wrong views.
   */
  public ActivityPostCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnCreatePost, ConstraintLayout counterSectionLayout,
      AutoCompleteTextView filledExposedDropdown, MaterialCardView imageCard, PhotoView imgPreview,
      ImageView imgVideoPlayer, ConstraintLayout pickerSection, ConstraintLayout rootContainer,
      ConstraintLayout rootLayoutContainer, ScrollView rootScrollContainer, Toolbar toolbar,
      TextInputLayout txtCategoryPicker, EditText txtComments, TextView txtCounter,
      TextView txtCounterLimit, TextView txtDescription, TextView txtPictureTitle) {
    // The views are stored after super so the base class is set up with the root before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCreatePost = btnCreatePost;
    this.counterSectionLayout = counterSectionLayout;
    this.filledExposedDropdown = filledExposedDropdown;
    this.imageCard = imageCard;
    this.imgPreview = imgPreview;
    this.imgVideoPlayer = imgVideoPlayer;
    this.pickerSection = pickerSection;
    this.rootContainer = rootContainer;
    this.rootLayoutContainer = rootLayoutContainer;
    this.rootScrollContainer = rootScrollContainer;
    this.toolbar = toolbar;
    this.txtCategoryPicker = txtCategoryPicker;
    this.txtComments = txtComments;
    this.txtCounter = txtCounter;
    this.txtCounterLimit = txtCounterLimit;
    this.txtDescription = txtDescription;
    this.txtPictureTitle = txtPictureTitle;
  }

  /**
   * The concrete binding decides how the activity is stored and what rebinding it causes.
   */
  public abstract void setActivityPostCreate(@Nullable PostCreateActivity postCreateActivity);

  @Nullable
  public PostCreateActivity getActivityPostCreate() {
    // Returns null until setActivityPostCreate has run.
    return mActivityPostCreate;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without a component use the one returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot is ignored and the view comes back detached.
    return ViewDataBinding.<ActivityPostCreateBinding>inflateInternal(inflater, R.layout.activity_post_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityPostCreateBinding>inflateInternal(inflater, R.layout.activity_post_create, null, false, component);
  }

  public static ActivityPostCreateBinding bind(@NonNull View view) {
    // For a layout inflated some other way, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_post_create, so that the library returns
    // this binding class.
    return (ActivityPostCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_post_create);
  }
}
