/*
 * Binds the card, photo, goal amount text and title of one new-project item to the item view's
 * fields and clears all four on unbind.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CfProjectNewItemView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.CfProjectNewItemView target;
  public CfProjectNewItemView_ViewBinding(final com.soltalio.ui.CfProjectNewItemView target, View source) { this.target = target;
    target.containerPhoto = (androidx.cardview.widget.CardView) Utils.findRequiredView(source, R.id.container_photo, "field 'containerPhoto'");
    // imgEyecatch and txtTitle use the app's own view classes, so the layout must declare those
    // classes at these ids or the cast throws.
    target.imgEyecatch = (com.soltalio.ui.PhotoView) Utils.findRequiredView(source, R.id.img_eyecatch, "field 'imgEyecatch'");
    target.txtGoalAmountDollars = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_goal_amount_dollars, "field 'txtGoalAmountDollars'");
    target.txtTitle = (com.soltalio.ui.TranslationToggleTextView) Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.CfProjectNewItemView target) {
    target.containerPhoto = null;
    target.imgEyecatch = null;
    target.txtGoalAmountDollars = null;
    target.txtTitle = null;
  }
}
