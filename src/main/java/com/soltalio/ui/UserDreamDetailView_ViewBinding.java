/*
 * Binds the three annotated fields of UserDreamDetailView to views found by id under a source
 * view, and clears them on unbind. A lookup fails at once if the layout lacks the id or the view
 * has another type.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDreamDetailView_ViewBinding implements Unbinder {
  public UserDreamDetailView target;

  public UserDreamDetailView_ViewBinding(UserDreamDetailView target) {
    this(target, target);
  }

  public UserDreamDetailView_ViewBinding(UserDreamDetailView target, View source) {
    this.target = target;

    target.userDreamView = Utils.findRequiredViewAsType(source, R.id.user_dream_view, "field 'userDreamView'", UserDreamView.class);
    target.containerRemainDays = Utils.findRequiredViewAsType(source, R.id.container_remain_days, "field 'containerRemainDays'", RelativeLayout.class);
    target.txtRemainDays = Utils.findRequiredViewAsType(source, R.id.txt_remain_days, "field 'txtRemainDays'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDreamDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a repeated unbind throws above.
    this.target = null;

    target.userDreamView = null;
    target.containerRemainDays = null;
    target.txtRemainDays = null;
  }
}
