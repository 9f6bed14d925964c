/*
 * Binds a GiftTourGuideDialogFragment. Four required views are cast into fields, and the action
 * TextView is both stored and wired to onClickTxtAction through a debounced listener. reset nulls
 * the five fields, and unbind calls it.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public class GiftTourGuideDialogFragment_ViewBinding implements Unbinder {
  private final GiftTourGuideDialogFragment target;
  public GiftTourGuideDialogFragment_ViewBinding(final com.soltalio.fragments.GiftTourGuideDialogFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws on a missing id, and the casts throw if the layout places a
    // different view type under an id.
    target.image = (PhotoView) Utils.findRequiredView(source, R.id.image, "field 'image'");
    target.txtMainTitle = (TextView) Utils.findRequiredView(source, R.id.txt_main_title, "field 'txtMainTitle'");
    target.txtSubTitle = (TextView) Utils.findRequiredView(source, R.id.txt_sub_title, "field 'txtSubTitle'");
    target.txtDescription = (TextView) Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'");
    // The same view object becomes txtAction and carries the click listener, so the handler fires
    // for taps on that field's view.
    view = Utils.findRequiredView(source, R.id.txt_action, "field 'txtAction' and method 'onClickTxtAction'");
    target.txtAction = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickTxtAction();
        }
      });
  }

  public static void reset(com.soltalio.fragments.GiftTourGuideDialogFragment target) {
    target.image = null;
    target.txtMainTitle = null;
    target.txtSubTitle = null;
    target.txtDescription = null;
    target.txtAction = null;
  }
  /**
   * Repeat calls only assign null again.
   */
  @Override public void unbind() { reset(target); }
}
