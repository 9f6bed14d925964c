/*
 * Gives typed access to the post-gallery tutorial overlay layout. It keeps final references to
 * four of its views and the OverlayTutorialActivity variable, and provides static inflate and bind
 * factories. Each plain factory supplies DataBindingUtil's default component to its deprecated
 * overload. That overload passes this layout's resource id to ViewDataBinding and casts the result
 * to this type. The activity is set only through the abstract setter, which the subclass
 * implements.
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

public abstract class ActivityOverlayTutorialPostGalleryBinding extends ViewDataBinding {
  public final ImageView imgArrow;

  public final TextView txtPrimary;

  public final View viewHole;

  public final View viewTop;

  /**
   * Stays null until setOverlayTutorialActivity assigns it. The getter hands back that value.
   */
  public OverlayTutorialActivity mOverlayTutorialActivity;

  public ActivityOverlayTutorialPostGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, TextView txtPrimary, View viewHole, View viewTop) {
    // The four view fields are final and are set once from views the subclass already found in the
    // hierarchy.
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

  public static ActivityOverlayTutorialPostGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads pass a component explicitly. The plain ones use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivityOverlayTutorialPostGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated views to root; false only borrows root's layout
    // parameters.
    return (ActivityOverlayTutorialPostGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_gallery, root, attachToRoot, component);
  }

  public static ActivityOverlayTutorialPostGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root view is detached until the caller attaches it.
    return (ActivityOverlayTutorialPostGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_post_gallery, null, false, component);
  }

  public static ActivityOverlayTutorialPostGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialPostGalleryBinding bind(View view,
      Object component) {
    // Creates the binding over an already inflated view tree instead of inflating anew.
    return (ActivityOverlayTutorialPostGalleryBinding)bind(component, view, R.layout.activity_overlay_tutorial_post_gallery);
  }
}
