/*
 * Looks up the gem text view by id in a source view for CurrentGemView and sets the field to null
 * on unbind; unbinding twice throws IllegalStateException.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CurrentGemView_ViewBinding implements Unbinder {
  public CurrentGemView target;

  /**
   * The view itself serves as the lookup root.
   */
  public CurrentGemView_ViewBinding(CurrentGemView target) {
    this(target, target);
  }

  public CurrentGemView_ViewBinding(CurrentGemView target, View source) {
    this.target = target;

    target.txtGem = Utils.findRequiredViewAsType(source, R.id.txt_gem, "field 'txtGem'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentGemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGem = null;
  }
}
