/*
 * Holds typed references to the fragment_discover layout: a TabLayout, a ViewPager2 and a plain
 * border View. The layout declares no variables, so there is no setter or getter. The inflate and
 * bind overloads give that layout id to ViewDataBinding, supplying DataBindingUtil's default
 * component when the caller passes none.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;

/**
 * View fields are final and set once by the constructor.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * border is typed as a plain View, so only View methods are available on it without a cast.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default component and otherwise matches the four-argument overload.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, equivalent to passing null and false.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library creating the binding that belongs to fragment_discover.
    return (FragmentDiscoverBinding)bind(bindingComponent, view, R.layout.fragment_discover);
  }
}
