package com.soltalio.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public class RewardedVideoAdIntroductionDialogFragment$$ViewInjector {
  /**
   * findRequiredView throws if a view is missing, naming the field or method in the message.
   */
  public static void inject(ButterKnife.Finder finder, final RewardedVideoAdIntroductionDialogFragment target, Object source) {
    target.imgHeader = (PhotoView) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.txtTitle = (TextView) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtMessage = (TextView) finder.findRequiredView(source, R.id.txt_message, "field 'txtMessage'");
    target.txtNote = (TextView) finder.findRequiredView(source, R.id.txt_note, "field 'txtNote'");
    View view;
    view = finder.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    // DebouncingOnClickListener drops quick repeat taps, so OK does not dismiss twice.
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
   * Clears only the view fields; the click listener stays set on the OK view.
   */
  public static void reset(RewardedVideoAdIntroductionDialogFragment target) {
    target.imgHeader = null;
    target.txtTitle = null;
    target.txtMessage = null;
    target.txtNote = null;
  }
}
