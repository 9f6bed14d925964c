/*
 * Assigns the text view of FacebookButton, found by id in a source view, and releases it on
 * unbind, which can run only once before it throws IllegalStateException.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class FacebookButton_ViewBinding implements Unbinder {
  public FacebookButton target;

  /**
   * Lookups run against the button itself.
   */
  public FacebookButton_ViewBinding(FacebookButton target) {
    this(target, target);
  }

  public FacebookButton_ViewBinding(FacebookButton target, View source) {
    this.target = target;

    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
  }

  @Override
  public void unbind() {
    FacebookButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFacebook = null;
  }
}
