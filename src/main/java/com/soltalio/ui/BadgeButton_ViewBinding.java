/*
 * Finds the image and badge count views in a BadgeButton's layout, stores them in its fields, and
 * clears them on unbind. Both lookups are required and throw if an id is missing or has the wrong
 * type, and a second unbind throws because target is already null.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class BadgeButton_ViewBinding implements Unbinder {
  public BadgeButton target;

  public BadgeButton_ViewBinding(BadgeButton target) {
    this(target, target);
  }

  public BadgeButton_ViewBinding(BadgeButton target, View source) {
    this.target = target;

    target.buttonImageView = Utils.findRequiredViewAsType(source, R.id.img_btn, "field 'buttonImageView'", ImageView.class);
    target.badgeCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_badge_count, "field 'badgeCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonImageView = null;
    target.badgeCountTextView = null;
  }
}
