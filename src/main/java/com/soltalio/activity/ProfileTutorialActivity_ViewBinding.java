/*
 * Binds ProfileTutorialActivity's container field and routes clicks on container_root to
 * onClickContainerRoot through a DebouncingOnClickListener. The clicked view is kept in
 * view7f090223 so unbind can detach its listener along with clearing the field.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileTutorialActivity_ViewBinding implements Unbinder {
  public ProfileTutorialActivity target;

  public View view7f090223;

  public ProfileTutorialActivity_ViewBinding(ProfileTutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileTutorialActivity_ViewBinding(final ProfileTutorialActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    // The description names the handler method, not a field, because this view is looked up only
    // to receive a click listener.
    view = Utils.findRequiredView(source, R.id.container_root, "method 'onClickContainerRoot'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContainerRoot();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    // Removes the listener before dropping the reference, so the view no longer calls into the
    // activity.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
  }
}
