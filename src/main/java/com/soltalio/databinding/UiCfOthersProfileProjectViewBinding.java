/*
 * Gives typed access to the views of the ui_cf_others_profile_project_view layout, plus static
 * inflate and bind factories that create or attach a binding through ViewDataBinding. The subclass
 * finds each view, passes it to the constructor and implements the abstract model setter. The
 * getter returns the same public field that setter writes. Callers inflate or bind first, then
 * assign a CfOthersProfileProjectView so clicks on the card have a receiver.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfOthersProfileProjectView;
import com.soltalio.ui.PhotoView;

/**
 * Abstract: dirty flags, listeners and executeBindings live in the subclass, while the inflate and
 * bind factories hand back this type.
 */
@SuppressWarnings("unchecked")
public abstract class UiCfOthersProfileProjectViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view the subclass located in the
   * inflated tree, and being final it never changes afterwards.
   */
  @NonNull
  public final PhotoView imgProject;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountTitle;

  @NonNull
  public final TextView txtProjectTitle;

  @NonNull
  public final TextView txtTopTitle;

  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final View viewTopBackground;

  /**
   * Null until the setter runs; the subclass's click handling reads this field at click time and
   * skips the call when it is null.
   */
  public CfOthersProfileProjectView mCfOthersProfileProjectView;

  public UiCfOthersProfileProjectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imgProject, ImageView imgTitle, TextView txtAmount,
      TextView txtAmountTitle, TextView txtProjectTitle, TextView txtTopTitle,
      ConstraintLayout viewBackground, View viewTopBackground) {
    // The subclass passes 0 as _localFieldCount, so ViewDataBinding tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProject = imgProject;
    this.imgTitle = imgTitle;
    this.txtAmount = txtAmount;
    this.txtAmountTitle = txtAmountTitle;
    this.txtProjectTitle = txtProjectTitle;
    this.txtTopTitle = txtTopTitle;
    this.viewBackground = viewBackground;
    this.viewTopBackground = viewTopBackground;
  }

  /**
   * The implementation also flags the change, notifies observers and requests a rebind, which a
   * direct write to the field does not do.
   */
  public abstract void setCfOthersProfileProjectView(@Nullable CfOthersProfileProjectView cfOthersProfileProjectView);

  @Nullable
  public CfOthersProfileProjectView getCfOthersProfileProjectView() {
    return mCfOthersProfileProjectView;
  }

  @NonNull
  public static UiCfOthersProfileProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfOthersProfileProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed here; the cast relies on the binding created for that layout being a
    // subclass of this type.
    return (UiCfOthersProfileProjectViewBinding)inflateInternal(inflater, R.layout.ui_cf_others_profile_project_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiCfOthersProfileProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it reaches inflates with a null parent and false, so the tree comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCfOthersProfileProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (UiCfOthersProfileProjectViewBinding)inflateInternal(inflater, R.layout.ui_cf_others_profile_project_view, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a second copy.
   */
  public static UiCfOthersProfileProjectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCfOthersProfileProjectViewBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (UiCfOthersProfileProjectViewBinding)bind(bindingComponent, view, R.layout.ui_cf_others_profile_project_view);
  }
}
