/*
 * Declares the views of the emergency header item layout, including top and bottom cards and two
 * CfEmergencyHeaderView fields. It also holds one bound variable of type
 * CfEmergencyHeaderViewItem. The static methods create or attach a binding for
 * item_cf_emergency_header_view, using DataBindingUtil's default component when none is given.
 * Callers then pass the item to setCfEmergencyHeaderItem, whose subclass version stores it in
 * mCfEmergencyHeaderItem and schedules a rebind. The card click listeners read the item at the
 * moment of the click.
 */
package com.soltalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfEmergencyHeaderView;
import com.soltalio.ui.CfEmergencyHeaderViewItem;

public abstract class ItemCfEmergencyHeaderViewBinding extends ViewDataBinding {

  /**
   * The subclass routes clicks on this card to the item's bottom handler.
   */
  @NonNull
  public final CardView cardViewBottom;

  /**
   * The subclass routes clicks on this card to the item's top handler.
   */
  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CfEmergencyHeaderView emergencyProjectBottom;

  @NonNull
  public final CfEmergencyHeaderView emergencyProjectTop;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setCfEmergencyHeaderItem runs, and taps on either card are ignored while it is
   * null.
   */
  public CfEmergencyHeaderViewItem mCfEmergencyHeaderItem;

  /**
   * The view arguments must come in this order, because the subclass casts each slot of its
   * bindings array to match. The two cards and the two header views share types, so a changed
   * order would swap them without any error.
   */
  public ItemCfEmergencyHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewBottom, CardView cardViewTop,
      ConstraintLayout container, CfEmergencyHeaderView emergencyProjectBottom,
      CfEmergencyHeaderView emergencyProjectTop, TextView txtDetail, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBottom = cardViewBottom;
    this.cardViewTop = cardViewTop;
    this.container = container;
    this.emergencyProjectBottom = emergencyProjectBottom;
    this.emergencyProjectTop = emergencyProjectTop;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implements this by storing the item, setting a dirty bit, notifying variable 8
   * and requesting a rebind.
   */
  public abstract void setCfEmergencyHeaderItem(@Nullable CfEmergencyHeaderViewItem cfEmergencyHeaderItem);

  @Nullable
  public CfEmergencyHeaderViewItem getCfEmergencyHeaderItem() {
    return mCfEmergencyHeaderItem;
  }

  @NonNull
  public static ItemCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() where it needs
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCfEmergencyHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call with the emergency header layout id.
    return ViewDataBinding.<ItemCfEmergencyHeaderViewBinding>inflateInternal(inflater, R.layout.item_cf_emergency_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCfEmergencyHeaderViewBinding>inflateInternal(inflater, R.layout.item_cf_emergency_header_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCfEmergencyHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding an existing view of item_cf_emergency_header_view.
    return (ItemCfEmergencyHeaderViewBinding)bind(component, view, R.layout.item_cf_emergency_header_view);
  }
}
