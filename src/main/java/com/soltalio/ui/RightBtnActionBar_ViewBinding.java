/*
 * Looks up the action bar's text button, image button and disabled-state view by id inside a
 * source view, and stores them in the matching fields of a RightBtnActionBar. Each lookup throws
 * if its id is missing, so the layout must already be inflated. unbind later sets those fields
 * back to null.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class RightBtnActionBar_ViewBinding implements Unbinder {
  public RightBtnActionBar target;

  public RightBtnActionBar_ViewBinding(RightBtnActionBar target) {
    this(target, target);
  }

  public RightBtnActionBar_ViewBinding(RightBtnActionBar target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_actionbar, "field 'btn'", TextView.class);
    target.imgBtn = Utils.findRequiredViewAsType(source, R.id.imgbtn_actionbar, "field 'imgBtn'", ImageButton.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public void unbind() {
    RightBtnActionBar target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.imgBtn = null;
    target.disabledView = null;
  }
}
