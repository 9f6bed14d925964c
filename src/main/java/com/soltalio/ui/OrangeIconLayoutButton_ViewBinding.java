/*
 * Fills OrangeIconLayoutButton's three view fields by id from a source view, and sets them back to
 * null on unbind.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class OrangeIconLayoutButton_ViewBinding implements Unbinder {
  public OrangeIconLayoutButton target;

  public OrangeIconLayoutButton_ViewBinding(OrangeIconLayoutButton target) {
    // The button itself is the view to search, since its children were inflated into it.
    this(target, target);
  }

  public OrangeIconLayoutButton_ViewBinding(OrangeIconLayoutButton target, View source) {
    this.target = target;

    target.btnIcon = Utils.findRequiredViewAsType(source, R.id.btn_icon, "field 'btnIcon'", ImageView.class);
    target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'btnTitle'", TextView.class);
    target.orangeLayoutButton = Utils.findRequiredViewAsType(source, R.id.orange_layout_button, "field 'orangeLayoutButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrangeIconLayoutButton target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of touching
    // the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnIcon = null;
    target.btnTitle = null;
    target.orangeLayoutButton = null;
  }
}
