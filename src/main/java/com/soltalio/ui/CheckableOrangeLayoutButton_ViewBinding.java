/*
 * Finds the title text and the inner button layout of a CheckableOrangeLayoutButton by id and
 * assigns them to its fields. unbind sets both fields to null once; a second call throws
 * IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CheckableOrangeLayoutButton_ViewBinding implements Unbinder {
  public CheckableOrangeLayoutButton target;

  public CheckableOrangeLayoutButton_ViewBinding(CheckableOrangeLayoutButton target) {
    // The button is its own search root, so both ids must be in its own inflated layout.
    this(target, target);
  }

  public CheckableOrangeLayoutButton_ViewBinding(CheckableOrangeLayoutButton target, View source) {
    this.target = target;

    target.txtButtonTitle = Utils.findRequiredViewAsType(source, R.id.txt_button_title, "field 'txtButtonTitle'", TextView.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckableOrangeLayoutButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtButtonTitle = null;
    target.layoutButton = null;
  }
}
