/*
 * Holds typed references to the views of the dialog_cf_project_tutorial_share layout and to the
 * share-dialog fragment that the layout binds to. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they fill in DataBindingUtil's default component. setShareDialog is abstract, so the
 * subclass records the change and schedules a rebind. getShareDialog reads the mShareDialog field
 * that the subclass writes.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.dialog.CfProjectTutorialShareDialogFragment;
import com.soltalio.ui.PhotoView;

/**
 * The fields are final and are set once from the constructor, so the view references never change
 * for the life of a binding.
 */
public abstract class DialogCfProjectTutorialShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout containerFooter;

  @NonNull
  public final ConstraintLayout containerPhoto;

  @NonNull
  public final PhotoView imgCover;

  @NonNull
  public final PhotoView imgProject;

  @NonNull
  public final CheckBox tutorialShareCheckBox;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtProjectTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setShareDialog and read by getShareDialog and by the Start button's
   * click handler. It is null until a fragment is set.
   */
  public CfProjectTutorialShareDialogFragment mShareDialog;

  /**
   * The subclass passes views in this parameter order. Several parameters share a type (two
   * ConstraintLayouts, two PhotoViews, three TextViews), so swapping two of them would still
   * compile but bind the wrong view.
   */
  public DialogCfProjectTutorialShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, ConstraintLayout containerFooter,
      ConstraintLayout containerPhoto, PhotoView imgCover, PhotoView imgProject,
      CheckBox tutorialShareCheckBox, TextView txtDescription, TextView txtProjectTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.containerFooter = containerFooter;
    this.containerPhoto = containerPhoto;
    this.imgCover = imgCover;
    this.imgProject = imgProject;
    this.tutorialShareCheckBox = tutorialShareCheckBox;
    this.txtDescription = txtDescription;
    this.txtProjectTitle = txtProjectTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the fragment and asks for a rebind, so clicks on btnStart reach the
   * new fragment.
   */
  public abstract void setShareDialog(@Nullable CfProjectTutorialShareDialogFragment shareDialog);

  @Nullable
  public CfProjectTutorialShareDialogFragment getShareDialog() {
    return mShareDialog;
  }

  @NonNull
  public static DialogCfProjectTutorialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers without one go through the
    // same path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static DialogCfProjectTutorialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCfProjectTutorialShareBinding>inflateInternal(inflater, R.layout.dialog_cf_project_tutorial_share, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no container layout params are applied. This is the same as
   * passing null and false to the three-argument overload.
   */
  @NonNull
  public static DialogCfProjectTutorialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static DialogCfProjectTutorialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCfProjectTutorialShareBinding>inflateInternal(inflater, R.layout.dialog_cf_project_tutorial_share, null, false, bindingComponent);
  }

  /**
   * Binds to a view that was already inflated, using the default component in the same way as the
   * inflate overloads.
   */
  public static DialogCfProjectTutorialShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static DialogCfProjectTutorialShareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create. The cast relies on that id
    // belonging to this class's layout.
    return (DialogCfProjectTutorialShareBinding)bind(bindingComponent, view, R.layout.dialog_cf_project_tutorial_share);
  }
}
