/*
 * Finds the container_user_icons view under source and assigns it to a SelectUserView's
 * containerUserIcons; reset sets that field back to null.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

/**
 * Binds only containerUserIcons. Per-user items are inflated in code.
 */
public class SelectUserView_ViewBinding implements Unbinder {
  private final SelectUserView target;
  public SelectUserView_ViewBinding(com.soltalio.ui.SelectUserView target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when source lacks this id, so the inflated layout must define it.
    view = Utils.findRequiredView(source, R.id.container_user_icons, "field 'containerUserIcons'");
    target.containerUserIcons = (LinearLayout) view;
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.SelectUserView target) {
    target.containerUserIcons = null;
  }
}
