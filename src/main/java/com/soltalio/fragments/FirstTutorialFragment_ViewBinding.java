/*
 * ButterKnife binding for FirstTutorialFragment: the constructor looks up the three views by id in
 * the inflated layout and stores them in the fragment's fields, and unbind clears them again.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FirstTutorialFragment_ViewBinding implements Unbinder {
  public FirstTutorialFragment target;

  public FirstTutorialFragment_ViewBinding(FirstTutorialFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is of another type.
    target.imgTutorial = Utils.findRequiredViewAsType(source, R.id.img_tutorial, "field 'imgTutorial'", ImageView.class);
    target.txtTutorialTitle = Utils.findRequiredViewAsType(source, R.id.txt_tutorial_title, "field 'txtTutorialTitle'", TextView.class);
    target.txtTutorialDesc = Utils.findRequiredViewAsType(source, R.id.txt_tutorial_desc, "field 'txtTutorialDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstTutorialFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTutorial = null;
    target.txtTutorialTitle = null;
    target.txtTutorialDesc = null;
  }
}
