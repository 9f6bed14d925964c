/*
 * Gives typed access to the post-create-category tutorial overlay layout. It keeps final
 * references to four of its views and the OverlayTutorialActivity variable, and offers static
 * inflate and bind entry points. Each plain entry point forwards to its deprecated overload with
 * DataBindingUtil's default component. That overload hands this layout's resource id to
 * ViewDataBinding, whose result is cast to this type. The activity is stored only through the
 * abstract setter, which the subclass implements.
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

public abstract class ActivityOverlayTutorialPostCreateCategoryBinding extends ViewDataBinding {
  public final ImageView imgArrow;

  public final TextView txtPrimary;

  public final View viewHole;

  public final View viewTop;

  /**
   * Starts null and is set only by setOverlayTutorialActivity. The getter returns it as is.
   */
  public OverlayTutorialActivity mOverlayTutorialActivity;

  public ActivityOverlayTutorialPostCreateCategoryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imgArrow, TextView txtPrimary, View viewHole,
      View viewTop) {
    // The view references are final and are assigned once from views the subclass located in the
    // inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtPrimary = txtPrimary;
    this.viewHole = viewHole;
    this.viewTop = viewTop;
  }

  public abstract void setOverlayTutorialActivity(OverlayTutorialActivity overlayTutorialActivity);

  public OverlayTutorialActivity getOverlayTutorialActivity() {
    return mOverlayTutorialActivity;
  }

  public static ActivityOverlayTutorialPostCreateCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants accept a component directly. The plain variants pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivityOverlayTutorialPostCreateCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return (ActivityOverlayTutorialPostCreateCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_create_category, root, attachToRoot, component);
  }

  public static ActivityOverlayTutorialPostCreateCategoryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostCreateCategoryBinding inflate(
      LayoutInflater inflater, Object component) {
    // A null parent and false inflate the hierarchy detached, so the caller must attach the root
    // view.
    return (ActivityOverlayTutorialPostCreateCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_create_category, null, false, component);
  }

  public static ActivityOverlayTutorialPostCreateCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostCreateCategoryBinding bind(View view,
      Object component) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return (ActivityOverlayTutorialPostCreateCategoryBinding)bind(component, view, R.layout.activity_overlay_tutorial_post_create_category);
  }
}
