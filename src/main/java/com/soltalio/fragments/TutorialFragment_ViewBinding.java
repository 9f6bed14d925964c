/*
 * Binds the tutorial page's image and text views to the fragment's fields and clears them on
 * unbind; a missing id throws, and the message names the field.
 */
package com.soltalio.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class TutorialFragment_ViewBinding implements Unbinder {
  private final TutorialFragment target;
  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;
    target.imgTutorial = (ImageView) Utils.findRequiredView(source, R.id.imgTutorial, "field 'imgTutorial'");
    target.txtTutorial = (TextView) Utils.findRequiredView(source, R.id.txtTutorial, "field 'txtTutorial'");
  }

  @Override public void unbind() { reset(target); }
  /**
   * Static and stateless, so it can clear a fragment's fields without the binding instance.
   */
  public static void reset(TutorialFragment target) {
    target.imgTutorial = null;
    target.txtTutorial = null;
  }
}
