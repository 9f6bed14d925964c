/*
 * Declares the views of the funding project item layout and one bound variable of type
 * CfFundingProjectViewItem. The views are a title, a category flag image, a see-more text, a
 * see-all-categories text, three cards and three CfFundingProjectView fields. The variable is held
 * in mCfFundingProjectViewItem and set through the abstract setCfFundingProjectViewItem. The
 * static inflate and bind methods all resolve to item_cf_funding_project_view, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.soltalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfFundingProjectView;
import com.soltalio.ui.CfFundingProjectViewItem;

public abstract class ItemCfFundingProjectViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSeeAllCategories;

  /**
   * The three CardView fields share one type, as do the three CfFundingProjectView fields. Only
   * the constructor argument order keeps, for example, cardViewTop from receiving the bottom card.
   */
  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final CardView cardViewCenter;

  @NonNull
  public final CardView cardViewTop;

  /**
   * A view field holding a ConstraintLayout. It is separate from the bound variable
   * mCfFundingProjectViewItem despite the similar name.
   */
  @NonNull
  public final ConstraintLayout cfFundingProjectItem;

  @NonNull
  public final CfFundingProjectView cfProjectItemBottom;

  @NonNull
  public final CfFundingProjectView cfProjectItemCenter;

  @NonNull
  public final CfFundingProjectView cfProjectItemTop;

  @NonNull
  public final LinearLayout containerProjects;

  @NonNull
  public final ImageView imgCategoryFlag;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setCfFundingProjectViewItem is called. getCfFundingProjectViewItem returns it as
   * stored.
   */
  public CfFundingProjectViewItem mCfFundingProjectViewItem;

  /**
   * Takes twelve view arguments in this fixed order and stores each as given. _localFieldCount is
   * passed through to ViewDataBinding.
   */
  public ItemCfFundingProjectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSeeAllCategories, CardView cardViewBottom,
      CardView cardViewCenter, CardView cardViewTop, ConstraintLayout cfFundingProjectItem,
      CfFundingProjectView cfProjectItemBottom, CfFundingProjectView cfProjectItemCenter,
      CfFundingProjectView cfProjectItemTop, LinearLayout containerProjects,
      ImageView imgCategoryFlag, TextView txtSeeMore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllCategories = btnSeeAllCategories;
    this.cardViewBottom = cardViewBottom;
    this.cardViewCenter = cardViewCenter;
    this.cardViewTop = cardViewTop;
    this.cfFundingProjectItem = cfFundingProjectItem;
    this.cfProjectItemBottom = cfProjectItemBottom;
    this.cfProjectItemCenter = cfProjectItemCenter;
    this.cfProjectItemTop = cfProjectItemTop;
    this.containerProjects = containerProjects;
    this.imgCategoryFlag = imgCategoryFlag;
    this.txtSeeMore = txtSeeMore;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementing subclass must store the item in mCfFundingProjectViewItem for the getter
   * below to return it.
   */
  public abstract void setCfFundingProjectViewItem(@Nullable CfFundingProjectViewItem cfFundingProjectViewItem);

  @Nullable
  public CfFundingProjectViewItem getCfFundingProjectViewItem() {
    return mCfFundingProjectViewItem;
  }

  @NonNull
  public static ItemCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCfFundingProjectViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call with the item_cf_funding_project_view layout id.
    return ViewDataBinding.<ItemCfFundingProjectViewBinding>inflateInternal(inflater, R.layout.item_cf_funding_project_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCfFundingProjectViewBinding>inflateInternal(inflater, R.layout.item_cf_funding_project_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCfFundingProjectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_cf_funding_project_view.
    return (ItemCfFundingProjectViewBinding)bind(component, view, R.layout.item_cf_funding_project_view);
  }
}
