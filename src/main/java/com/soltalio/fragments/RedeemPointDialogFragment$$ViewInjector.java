package com.soltalio.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class RedeemPointDialogFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from the layout, naming the field or method. The
   * debouncing listener drops further clicks until the main thread has run once more.
   */
  public static void inject(ButterKnife.Finder finder, final RedeemPointDialogFragment target, Object source) {
    target.txtTitle = ((TextView) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"));
    target.txtDescription = ((TextView) finder.findRequiredView(source, R.id.txt_description, "field 'txtDescription'"));
    View view;
    view = finder.findRequiredView(source, R.id.btn_redeem_point, "field 'btnRedeemPoint' and method 'onClickBtnPayPoint'");
    target.btnRedeemPoint = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnPayPoint();
        }
      });
  }

  /**
   * Clears only the view fields; the click listener stays on the button.
   */
  public static void reset(RedeemPointDialogFragment target) {
    target.txtTitle = null;
    target.txtDescription = null;
    target.btnRedeemPoint = null;
  }
}
