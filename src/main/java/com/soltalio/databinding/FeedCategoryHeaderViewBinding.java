/*
 * Holds typed references to the feed_category_header_view layout: four PartFeedCategoryView slots,
 * their enclosing ConstraintLayout and a title TextView. It also holds the FeedCategoryHeaderView
 * variable declared for the layout. The inflate and bind overloads pass that layout id to
 * ViewDataBinding, and the no-component forms supply DataBindingUtil's default component. The
 * subclass implements the setter, and getFeedCategoryHeaderView reads the field the setter writes.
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
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.FeedCategoryHeaderView;
import com.soltalio.ui.PartFeedCategoryView;

/**
 * View fields are final and assigned once in the constructor. The variable field is the only
 * mutable state here.
 */
public abstract class FeedCategoryHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final PartFeedCategoryView containerItem1;

  @NonNull
  public final PartFeedCategoryView containerItem2;

  @NonNull
  public final PartFeedCategoryView containerItem3;

  @NonNull
  public final PartFeedCategoryView containerItem4;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView txtFeedCategoryTitle;

  /**
   * Null until setFeedCategoryHeaderView is called. getFeedCategoryHeaderView returns it
   * unchanged.
   */
  public FeedCategoryHeaderView mFeedCategoryHeaderView;

  /**
   * The four PartFeedCategoryView parameters share a type, so their order decides which view
   * becomes containerItem1 through containerItem4.
   */
  public FeedCategoryHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartFeedCategoryView containerItem1,
      PartFeedCategoryView containerItem2, PartFeedCategoryView containerItem3,
      PartFeedCategoryView containerItem4, ConstraintLayout containerRoot,
      TextView txtFeedCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem1 = containerItem1;
    this.containerItem2 = containerItem2;
    this.containerItem3 = containerItem3;
    this.containerItem4 = containerItem4;
    this.containerRoot = containerRoot;
    this.txtFeedCategoryTitle = txtFeedCategoryTitle;
  }

  /**
   * Implementations decide whether setting this variable also schedules a rebind.
   */
  public abstract void setFeedCategoryHeaderView(
      @Nullable FeedCategoryHeaderView feedCategoryHeaderView);

  @Nullable
  public FeedCategoryHeaderView getFeedCategoryHeaderView() {
    return mFeedCategoryHeaderView;
  }

  /**
   * Uses the default component. Apart from that, it is the same as the four-argument overload
   * below.
   */
  @NonNull
  public static FeedCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. Otherwise it is the same as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FeedCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeedCategoryHeaderViewBinding>inflateInternal(inflater, R.layout.feed_category_header_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no container layout params.
   */
  @NonNull
  public static FeedCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FeedCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeedCategoryHeaderViewBinding>inflateInternal(inflater, R.layout.feed_category_header_view, null, false, bindingComponent);
  }

  /**
   * Binds to a view that has already been inflated, using the default component.
   */
  public static FeedCategoryHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static FeedCategoryHeaderViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library creating the binding that belongs to
    // feed_category_header_view.
    return (FeedCategoryHeaderViewBinding)bind(bindingComponent, view, R.layout.feed_category_header_view);
  }
}
