/*
 * Exposes the views of fragment_feed_page_home as final typed fields: the root ConstraintLayout, a
 * feed ListView with its swipe-to-refresh parent, a loading overlay, empty-state text, a network
 * error view and a FeedSendGiftView. The static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand
 * R.layout.fragment_feed_page_home to ViewDataBinding, which picks the concrete binding for that
 * layout id.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.FeedSendGiftView;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class FragmentFeedPageHomeBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorRetryView containerNetworkError;

  /**
   * The concrete binding fills this field from slot 0, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ListView listviewFeed;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView txtFeedEmpty;

  @NonNull
  public final FeedSendGiftView viewFeedSendGift;

  /**
   * Takes the views already found in the inflated tree; the base constructor receives the
   * component, the root and the count of observable fields before the fields are set.
   */
  public FragmentFeedPageHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkErrorRetryView containerNetworkError,
      ConstraintLayout containerRoot, ListView listviewFeed, FrameLayout loadingView,
      SwipeRefreshLayout refresh, TextView txtFeedEmpty, FeedSendGiftView viewFeedSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNetworkError = containerNetworkError;
    this.containerRoot = containerRoot;
    this.listviewFeed = listviewFeed;
    this.loadingView = loadingView;
    this.refresh = refresh;
    this.txtFeedEmpty = txtFeedEmpty;
    this.viewFeedSendGift = viewFeedSendGift;
  }

  @NonNull
  public static FragmentFeedPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. root and attachToRoot go through to inflateInternal as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedPageHomeBinding>inflateInternal(inflater, R.layout.fragment_feed_page_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against any container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedPageHomeBinding>inflateInternal(inflater, R.layout.fragment_feed_page_home, null, false, component);
  }

  public static FragmentFeedPageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedPageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for view and this layout id; view should be
    // the root of a fragment_feed_page_home tree.
    return (FragmentFeedPageHomeBinding)bind(component, view, R.layout.fragment_feed_page_home);
  }
}
