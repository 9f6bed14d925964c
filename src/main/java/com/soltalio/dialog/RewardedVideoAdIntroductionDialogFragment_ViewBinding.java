/*
 * Binds a RewardedVideoAdIntroductionDialogFragment to its view tree. Four required views are cast
 * and stored in its fields, and the OK view gets a debounced click listener that calls
 * onClickBtnOk. unbind delegates to reset, which nulls the four fields.
 */
package com.soltalio.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public class RewardedVideoAdIntroductionDialogFragment_ViewBinding implements Unbinder {
  private final RewardedVideoAdIntroductionDialogFragment target;
  public RewardedVideoAdIntroductionDialogFragment_ViewBinding(final RewardedVideoAdIntroductionDialogFragment target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing, and each cast throws if the view has another type,
    // so a layout mismatch fails during binding.
    target.imgHeader = (PhotoView) Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.txtTitle = (TextView) Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtMessage = (TextView) Utils.findRequiredView(source, R.id.txt_message, "field 'txtMessage'");
    target.txtNote = (TextView) Utils.findRequiredView(source, R.id.txt_note, "field 'txtNote'");
    View view;
    // txt_ok has no field, only a handler, so reset has nothing of it to clear.
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickBtnOk();
        }
      });
  }

  /**
   * Calling it more than once only assigns null again.
   */
  @Override public void unbind() { reset(target); }
  public static void reset(RewardedVideoAdIntroductionDialogFragment target) {
    target.imgHeader = null;
    target.txtTitle = null;
    target.txtMessage = null;
    target.txtNote = null;
  }
}
