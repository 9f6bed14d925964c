/*
 * Describes fragment_funding as typed fields: a ListView under a SwipeRefreshLayout, a loading
 * overlay with a ProgressBar, empty-state text, a network error view and the root
 * ConstraintLayout. It also holds one bindable variable, a FundingFragment. The static factories
 * supply the default component when none is given and pass R.layout.fragment_funding to
 * ViewDataBinding, which builds the concrete binding. The variable is written through the abstract
 * setter that the concrete binding implements and read back through the getter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.fragments.FundingFragment;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class FragmentFundingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final NetworkErrorRetryView containerNetworkError;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Although this field is named root, inside the concrete constructor the bare name root still
   * means the View parameter; only this.root refers to this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtFeedEmpty;

  /**
   * Null until setFragmentFundingView or setVariable stores a fragment; the getter returns it as
   * is.
   */
  @Bindable
  public FundingFragment mFragmentFundingView;

  public FragmentFundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLoading, NetworkErrorRetryView containerNetworkError,
      ListView listView, ProgressBar progressBar, SwipeRefreshLayout refresh,
      ConstraintLayout root, TextView txtFeedEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLoading = containerLoading;
    this.containerNetworkError = containerNetworkError;
    this.listView = listView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.root = root;
    this.txtFeedEmpty = txtFeedEmpty;
  }

  /**
   * Implemented by the concrete binding; setVariable calls it for the fragmentFundingView id.
   */
  public abstract void setFragmentFundingView(@Nullable FundingFragment fragmentFundingView);

  @Nullable
  public FundingFragment getFragmentFundingView() {
    return mFragmentFundingView;
  }

  @NonNull
  public static FragmentFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundingBinding>inflateInternal(inflater, R.layout.fragment_funding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentFundingBinding>inflateInternal(inflater, R.layout.fragment_funding, null, false, component);
  }

  public static FragmentFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from fragment_funding; the result of the lookup
    // is cast to this type.
    return (FragmentFundingBinding)bind(component, view, R.layout.fragment_funding);
  }
}
