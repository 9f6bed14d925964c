/*
 * Declares the typed binding for the project owner share bottom sheet. It holds final references
 * to the sheet's root ConstraintLayout, a title, a border view and nine share buttons, plus one
 * bindable ProjectOwnerShareBottomSheet variable. The setter for that variable is abstract, so a
 * concrete subclass decides how it is stored and when views refresh, while the getter reads
 * mProjectOwnerShareBottomSheet directly. Static factories inflate or bind
 * R.layout.ui_project_owner_share_bottom_sheet through ViewDataBinding.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.ProjectOwnerShareBottomSheet;

public abstract class UiProjectOwnerShareBottomSheetBinding extends ViewDataBinding {

  /**
   * All twelve views arrive already cast, in this parameter order, so a subclass must pass them in
   * the same order; _localFieldCount goes to ViewDataBinding.
   */
  public UiProjectOwnerShareBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetLayout, TextView btnCopy,
      TextView btnFacebook, TextView btnFbMessenger, TextView btnLine, TextView btnMail,
      TextView btnOthers, TextView btnSms, TextView btnTwitter, TextView btnWhatsapp,
      TextView txtTitle, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCopy = btnCopy;
    this.btnFacebook = btnFacebook;
    this.btnFbMessenger = btnFbMessenger;
    this.btnLine = btnLine;
    this.btnMail = btnMail;
    this.btnOthers = btnOthers;
    this.btnSms = btnSms;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
    this.txtTitle = txtTitle;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnFbMessenger;

  @NonNull
  public final TextView btnLine;

  @NonNull
  public final TextView btnMail;

  @NonNull
  public final TextView btnOthers;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final TextView btnTwitter;

  @NonNull
  public final TextView btnWhatsapp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBorder;

  /**
   * Returned by getProjectOwnerShareBottomSheet; it stays null until something assigns it.
   */
  @Bindable
  public ProjectOwnerShareBottomSheet mProjectOwnerShareBottomSheet;

  @NonNull
  public static UiProjectOwnerShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated sheet is also
   * added to it.
   */
  @NonNull
  @Deprecated
  public static UiProjectOwnerShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiProjectOwnerShareBottomSheetBinding>inflateInternal(inflater, R.layout.ui_project_owner_share_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static UiProjectOwnerShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiProjectOwnerShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiProjectOwnerShareBottomSheetBinding>inflateInternal(inflater, R.layout.ui_project_owner_share_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static UiProjectOwnerShareBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiProjectOwnerShareBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiProjectOwnerShareBottomSheetBinding)bind(component, view, R.layout.ui_project_owner_share_bottom_sheet);
  }

  /**
   * The getter returns mProjectOwnerShareBottomSheet, so an implementation that does not store the
   * value there leaves the getter returning the previous one.
   */
  public abstract void setProjectOwnerShareBottomSheet(@Nullable ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet);

  @Nullable
  public ProjectOwnerShareBottomSheet getProjectOwnerShareBottomSheet() {
    return mProjectOwnerShareBottomSheet;
  }
}
