/*
 * Assigns UserIconView's three ImageView fields from views found by id in a source view, and
 * unbind sets them back to null. The one-argument constructor uses the view itself as the source.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserIconView_ViewBinding implements Unbinder {
  public UserIconView target;

  public UserIconView_ViewBinding(UserIconView target) {
    this(target, target);
  }

  public UserIconView_ViewBinding(UserIconView target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from source or the view is not an
    // ImageView.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImageView'", ImageView.class);
    target.frameImageView = Utils.findRequiredViewAsType(source, R.id.img_frame, "field 'frameImageView'", ImageView.class);
    target.premiumBadgeImageView = Utils.findRequiredViewAsType(source, R.id.img_premium_badge, "field 'premiumBadgeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserIconView target = this.target;
    // unbind works once; target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.frameImageView = null;
    target.premiumBadgeImageView = null;
  }
}
