/*
 * Binds IconButtonView's textView from the given root, which is the view itself in the
 * one-argument form, and clears it on unbind. A second unbind throws because target is already
 * null.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class IconButtonView_ViewBinding implements Unbinder {
  public IconButtonView target;

  public IconButtonView_ViewBinding(IconButtonView target) {
    this(target, target);
  }

  public IconButtonView_ViewBinding(IconButtonView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    IconButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
