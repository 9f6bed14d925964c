/*
 * Connects MailChangeActivity's toolbar field to its view, and unbind clears it again, using the
 * ButterKnife Unbinder contract.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class MailChangeActivity_ViewBinding implements Unbinder {
  public MailChangeActivity target;

  public MailChangeActivity_ViewBinding(MailChangeActivity target) {
    // Searches the window's decor view, so the layout has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MailChangeActivity_ViewBinding(MailChangeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MailChangeActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
