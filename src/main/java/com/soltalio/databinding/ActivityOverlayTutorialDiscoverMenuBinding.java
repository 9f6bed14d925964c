/*
 * Gives typed access to the discover-menu tutorial overlay layout. It holds final references to
 * five of its views and the OverlayTutorialActivity variable, and offers static inflate and bind
 * entry points. Each plain entry point forwards to its deprecated overload with DataBindingUtil's
 * default component. That overload passes this layout's resource id to ViewDataBinding, which
 * builds the concrete subclass, and the result is cast back to this type. The activity reaches
 * mOverlayTutorialActivity only through the abstract setter, so the subclass decides how a new
 * value schedules a rebind.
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

public abstract class ActivityOverlayTutorialDiscoverMenuBinding extends ViewDataBinding {
  public final ImageView imgArrow;

  public final TextView txtSecondary;

  public final View viewBottomCenter;

  public final View viewBottomLeft;

  public final View viewBottomRight;

  /**
   * Holds the activity that the layout's click handlers call into. It stays null until
   * setOverlayTutorialActivity runs, and the getter returns it unchanged.
   */
  public OverlayTutorialActivity mOverlayTutorialActivity;

  public ActivityOverlayTutorialDiscoverMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, TextView txtSecondary, View viewBottomCenter,
      View viewBottomLeft, View viewBottomRight) {
    // The view fields are final, so they are set once here from views the subclass has already
    // found in the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtSecondary = txtSecondary;
    this.viewBottomCenter = viewBottomCenter;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
  }

  public abstract void setOverlayTutorialActivity(OverlayTutorialActivity overlayTutorialActivity);

  public OverlayTutorialActivity getOverlayTutorialActivity() {
    return mOverlayTutorialActivity;
  }

  public static ActivityOverlayTutorialDiscoverMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads marked deprecated take an explicit component. The plain overloads pass DataBindingUtil.getDefaultComponent() in its
   * place.
   */
  @Deprecated
  public static ActivityOverlayTutorialDiscoverMenuBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot true the inflated views are
    // added to root; with false, root only supplies layout parameters.
    return (ActivityOverlayTutorialDiscoverMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_menu, root, attachToRoot, component);
  }

  public static ActivityOverlayTutorialDiscoverMenuBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialDiscoverMenuBinding inflate(
      LayoutInflater inflater, Object component) {
    // Passing a null parent and false inflates the hierarchy detached, so the caller must add the
    // root view to a parent itself.
    return (ActivityOverlayTutorialDiscoverMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_menu, null, false, component);
  }

  public static ActivityOverlayTutorialDiscoverMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayTutorialDiscoverMenuBinding bind(View view,
      Object component) {
    // Wraps views that already exist under the given view instead of inflating new ones.
    return (ActivityOverlayTutorialDiscoverMenuBinding)bind(component, view, R.layout.activity_overlay_tutorial_discover_menu);
  }
}
