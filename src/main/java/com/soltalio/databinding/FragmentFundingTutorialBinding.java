/*
 * Gives typed access to the views of fragment_funding_tutorial: a centre background view, a
 * ConstraintLayout Group, a user icon, a tutorial image, and three text views for greeting, title
 * and description. The static factories without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.fragment_funding_tutorial to ViewDataBinding so it builds the concrete binding for that
 * layout. The fields are final and assigned once in the constructor.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public abstract class FragmentFundingTutorialBinding extends ViewDataBinding {
  @NonNull
  public final View bgCenter;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists in
   * it rather than to a single child.
   */
  @NonNull
  public final Group centerLayoutGroup;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView txtGreeting;

  @NonNull
  public final TextView txtTutorialDesc;

  @NonNull
  public final TextView txtTutorialTitle;

  /**
   * Takes the views already found in the inflated tree, each in the parameter slot of its type;
   * this binding declares no bindable variable.
   */
  public FragmentFundingTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgCenter, Group centerLayoutGroup, ImageView iconUser,
      ImageView imgTutorial, TextView txtGreeting, TextView txtTutorialDesc,
      TextView txtTutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCenter = bgCenter;
    this.centerLayoutGroup = centerLayoutGroup;
    this.iconUser = iconUser;
    this.imgTutorial = imgTutorial;
    this.txtGreeting = txtGreeting;
    this.txtTutorialDesc = txtTutorialDesc;
    this.txtTutorialTitle = txtTutorialTitle;
  }

  @NonNull
  public static FragmentFundingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component so callers supply only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundingTutorialBinding>inflateInternal(inflater, R.layout.fragment_funding_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundingTutorialBinding>inflateInternal(inflater, R.layout.fragment_funding_tutorial, null, false, component);
  }

  public static FragmentFundingTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundingTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id; view should be the root inflated from
    // fragment_funding_tutorial.
    return (FragmentFundingTutorialBinding)bind(component, view, R.layout.fragment_funding_tutorial);
  }
}
