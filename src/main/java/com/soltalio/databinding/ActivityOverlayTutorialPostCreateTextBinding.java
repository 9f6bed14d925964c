/*
 * Gives typed access to the post-create-text tutorial overlay layout. It holds final references to
 * seven of its views, three of them TextViews, and to the OverlayTutorialActivity variable. Static
 * inflate and bind methods create the binding. The plain ones pass DataBindingUtil's default
 * component to the deprecated ones, which give this layout's resource id to ViewDataBinding and
 * cast its result to this type. The activity field changes only through the abstract setter, so
 * rebinding is left to the subclass.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.OverlayTutorialActivity;

public abstract class ActivityOverlayTutorialPostCreateTextBinding extends ViewDataBinding {
  public final ImageView imgArrow;

  public final TextView txtNotice;

  public final TextView txtPrimary;

  public final TextView txtPrimarySub;

  public final View viewHole;

  public final View viewTop;

  public final View viewTopSecond;

  /**
   * Null until setOverlayTutorialActivity is called. The getter simply returns the current value.
   */
  public OverlayTutorialActivity mOverlayTutorialActivity;

  public ActivityOverlayTutorialPostCreateTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, TextView txtNotice, TextView txtPrimary,
      TextView txtPrimarySub, View viewHole, View viewTop, View viewTopSecond) {
    // Each view field is final and is assigned once, in this order, from the views the subclass
    // passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtNotice = txtNotice;
    this.txtPrimary = txtPrimary;
    this.txtPrimarySub = txtPrimarySub;
    this.viewHole = viewHole;
    this.viewTop = viewTop;
    this.viewTopSecond = viewTopSecond;
  }

  public abstract void setOverlayTutorialActivity(OverlayTutorialActivity overlayTutorialActivity);

  public OverlayTutorialActivity getOverlayTutorialActivity() {
    return mOverlayTutorialActivity;
  }

  public static ActivityOverlayTutorialPostCreateTextBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take the component explicitly. The others supply DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivityOverlayTutorialPostCreateTextBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the views join root; with false, root only shapes their layout
    // parameters.
    return (ActivityOverlayTutorialPostCreateTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_create_text, root, attachToRoot, component);
  }

  public static ActivityOverlayTutorialPostCreateTextBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostCreateTextBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return (ActivityOverlayTutorialPostCreateTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_create_text, null, false, component);
  }

  public static ActivityOverlayTutorialPostCreateTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostCreateTextBinding bind(View view,
      Object component) {
    // Builds the binding over an existing view tree rather than inflating one.
    return (ActivityOverlayTutorialPostCreateTextBinding)bind(component, view, R.layout.activity_overlay_tutorial_post_create_text);
  }
}
