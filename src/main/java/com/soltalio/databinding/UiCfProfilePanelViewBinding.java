/*
 * Holds typed references to the views of the ui_cf_profile_panel_view layout and the static ways
 * to obtain them. inflate creates the view tree with its binding, bind attaches to a tree inflated
 * elsewhere, and each overload without a component supplies DataBindingUtil's default. The
 * constructor receives every view the subclass located. Callers then assign a CfProfilePanelView
 * through the abstract setter, whose implementation routes the panel's clicks to it, and the
 * getter reads back the same field.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfProfilePanelView;

@SuppressWarnings("unchecked")
public abstract class UiCfProfilePanelViewBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods such as setOnClickListener are available on the
   * three button fields without a cast.
   */
  @NonNull
  public final View btnCfProject;

  @NonNull
  public final View btnCfSearch;

  @NonNull
  public final View btnCfSupport;

  /**
   * The subclass attaches the help click listener to this container, not to imgHelpIcon or
   * txtHelpTitle.
   */
  @NonNull
  public final LinearLayout containerHelp;

  @NonNull
  public final ImageView imgAirfunding;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final ImageView imgHelpIcon;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView txtCollectedAmount;

  @NonNull
  public final TextView txtCollectedAmountTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtHelpTitle;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtSearch;

  /**
   * Null until the setter runs; while it is null, every panel click is ignored by the subclass's
   * click routing.
   */
  public CfProfilePanelView mCfProfilePanelView;

  public UiCfProfilePanelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCfProject, View btnCfSearch, View btnCfSupport, LinearLayout containerHelp,
      ImageView imgAirfunding, ImageView imgGroup, ImageView imgHelpIcon, ImageView imgSearch,
      TextView txtCollectedAmount, TextView txtCollectedAmountTitle, TextView txtDescription,
      TextView txtGroup, TextView txtHelpTitle, TextView txtProject, TextView txtSearch) {
    // The subclass passes 0, so ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCfProject = btnCfProject;
    this.btnCfSearch = btnCfSearch;
    this.btnCfSupport = btnCfSupport;
    this.containerHelp = containerHelp;
    this.imgAirfunding = imgAirfunding;
    this.imgGroup = imgGroup;
    this.imgHelpIcon = imgHelpIcon;
    this.imgSearch = imgSearch;
    this.txtCollectedAmount = txtCollectedAmount;
    this.txtCollectedAmountTitle = txtCollectedAmountTitle;
    this.txtDescription = txtDescription;
    this.txtGroup = txtGroup;
    this.txtHelpTitle = txtHelpTitle;
    this.txtProject = txtProject;
    this.txtSearch = txtSearch;
  }

  /**
   * The subclass stores the model and also notifies observers and requests a rebind; a direct
   * write to mCfProfilePanelView does neither.
   */
  public abstract void setCfProfilePanelView(@Nullable CfProfilePanelView cfProfilePanelView);

  @Nullable
  public CfProfilePanelView getCfProfilePanelView() {
    return mCfProfilePanelView;
  }

  @NonNull
  public static UiCfProfilePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root and its binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfProfilePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed here, so this factory produces bindings only for
    // ui_cf_profile_panel_view.
    return (UiCfProfilePanelViewBinding)inflateInternal(inflater, R.layout.ui_cf_profile_panel_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiCfProfilePanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfProfilePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false create the tree detached and without layout params from a parent.
    return (UiCfProfilePanelViewBinding)inflateInternal(inflater, R.layout.ui_cf_profile_panel_view, null, false, bindingComponent);
  }

  public static UiCfProfilePanelViewBinding bind(@NonNull View view) {
    // Use this form when the tree was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfProfilePanelViewBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (UiCfProfilePanelViewBinding)bind(bindingComponent, view, R.layout.ui_cf_profile_panel_view);
  }
}
