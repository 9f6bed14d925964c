/*
 * Binds LikeCountryButton's icon and label from the given root, which is the view itself in the
 * one-argument form, and nulls both on unbind. There is no click binding, since the button
 * installs its own listener. A second unbind throws because target is already null.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class LikeCountryButton_ViewBinding implements Unbinder {
  public LikeCountryButton target;

  public LikeCountryButton_ViewBinding(LikeCountryButton target) {
    this(target, target);
  }

  public LikeCountryButton_ViewBinding(LikeCountryButton target, View source) {
    this.target = target;

    target.imgLikeButton = Utils.findRequiredViewAsType(source, R.id.img_like_button, "field 'imgLikeButton'", ImageView.class);
    target.textLikeButton = Utils.findRequiredViewAsType(source, R.id.txt_like_button, "field 'textLikeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeCountryButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLikeButton = null;
    target.textLikeButton = null;
  }
}
