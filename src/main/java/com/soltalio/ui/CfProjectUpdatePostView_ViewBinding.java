/*
 * Fills CfProjectUpdatePostView's icon field with a type-checked lookup and hooks up its clickers
 * once in the constructor; unbind may run only once.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Binds CfProjectUpdatePostView's user icon and routes its three clickers to onClick.
 */
public class CfProjectUpdatePostView_ViewBinding implements Unbinder {
  public CfProjectUpdatePostView target;

  public CfProjectUpdatePostView_ViewBinding(final CfProjectUpdatePostView target, View source) {
    this.target = target;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    // Each clicker gets a fresh listener, and onClick tells them apart by the view passed in.
    for (int id : new int[] {R.id.camera_clicker, R.id.gallery_clicker, R.id.video_clicker}) {
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.userIcon = null;
    target = null;
  }
}
