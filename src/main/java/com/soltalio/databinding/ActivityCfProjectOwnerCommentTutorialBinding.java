/*
 * Typed view handle for the activity_cf_project_owner_comment_tutorial layout. It keeps the two
 * text views, the arrow image and the root RelativeLayout as final fields, and holds the tutorial
 * activity as a binding variable. Every inflate and bind overload goes through ViewDataBinding
 * with this layout id, which creates ActivityCfProjectOwnerCommentTutorialBindingImpl; that
 * subclass assigns the views and wires the click handler. Callers inflate or bind first, then pass
 * the activity to setProjectOwnerCommentTutorial so that taps can reach it.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.CfProjectOwnerCommentTutorialActivity;

public abstract class ActivityCfProjectOwnerCommentTutorialBinding extends ViewDataBinding {
  /**
   * The click callback reads this activity when the tap happens. It is null until
   * setProjectOwnerCommentTutorial runs, and while it is null a tap does nothing.
   */
  public CfProjectOwnerCommentTutorialActivity mProjectOwnerCommentTutorial;

  @NonNull
  public final TextView detailTextFirst;

  @NonNull
  public final TextView detailTextLast;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * The subclass has already located these views from the layout's binding slots. The local field
   * count passed up is 0 because this binding tracks no observable fields.
   */
  public ActivityCfProjectOwnerCommentTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailTextFirst, TextView detailTextLast,
      ImageView imgArrow, RelativeLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTextFirst = detailTextFirst;
    this.detailTextLast = detailTextLast;
    this.imgArrow = imgArrow;
    this.layoutRoot = layoutRoot;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies property id 43 and requests a
   * rebind.
   */
  public abstract void setProjectOwnerCommentTutorial(
      @Nullable CfProjectOwnerCommentTutorialActivity projectOwnerCommentTutorial);

  @Nullable
  public CfProjectOwnerCommentTutorialActivity getProjectOwnerCommentTutorial() {
    return mProjectOwnerCommentTutorial;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCfProjectOwnerCommentTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfProjectOwnerCommentTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfProjectOwnerCommentTutorialBinding>inflateInternal(inflater, R.layout.activity_cf_project_owner_comment_tutorial, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityCfProjectOwnerCommentTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCfProjectOwnerCommentTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCfProjectOwnerCommentTutorialBinding>inflateInternal(inflater, R.layout.activity_cf_project_owner_comment_tutorial, null, false, bindingComponent);
  }

  /**
   * Expects the root view of this layout; the library checks the view's tag against the layout id
   * before binding.
   */
  public static ActivityCfProjectOwnerCommentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCfProjectOwnerCommentTutorialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCfProjectOwnerCommentTutorialBinding)bind(bindingComponent, view, R.layout.activity_cf_project_owner_comment_tutorial);
  }
}
