/*
 * Finds the required floating button in an AnimationPostButton's layout and stores it in mImgPost,
 * then clears it on unbind; a second unbind throws because target is already null.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltalio.R;

public class AnimationPostButton_ViewBinding implements Unbinder {
  public AnimationPostButton target;

  public AnimationPostButton_ViewBinding(AnimationPostButton target) {
    this(target, target);
  }

  public AnimationPostButton_ViewBinding(AnimationPostButton target, View source) {
    this.target = target;

    // Throws if img_post is missing or is not a FloatingActionButton.
    target.mImgPost = Utils.findRequiredViewAsType(source, R.id.img_post, "field 'mImgPost'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AnimationPostButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPost = null;
  }
}
