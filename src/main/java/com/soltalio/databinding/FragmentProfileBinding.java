/*
 * Declares the typed view fields of the profile fragment layout and the static methods that create
 * or attach a binding for it. Every path ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_profile layout id. The short overloads only add DataBindingUtil's default component. A
 * concrete subclass fills the final fields through the constructor, and the layout declares no
 * bound variables.
 */
package com.soltalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.FeedSendGiftView;
import com.soltalio.ui.PhotoView;

public abstract class FragmentProfileBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout containerRoot;

  @NonNull
  public final PhotoView coverImage;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtDeletedUser;

  @NonNull
  public final FeedSendGiftView viewFeedSendGift;

  /**
   * Each view argument is stored exactly as given. The subclass passes views it has already cast
   * from its mapped bindings array, and it passes 0 as _localFieldCount.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerRoot, PhotoView coverImage, ListView listview,
      TextView txtDeletedUser, FeedSendGiftView viewFeedSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.coverImage = coverImage;
    this.listview = listview;
    this.txtDeletedUser = txtDeletedUser;
    this.viewFeedSendGift = viewFeedSendGift;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_profile instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for fragment_profile is of this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
