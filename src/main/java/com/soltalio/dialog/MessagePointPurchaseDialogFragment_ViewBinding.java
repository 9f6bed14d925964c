/*
 * Wires the purchase dialog's views and click handler. The constructor looks up each required view
 * in the inflated layout, assigns it to the fragment's fields and routes clicks on the purchase
 * button to onClickBtnPointPurchase through a debouncing listener. unbind reverses this and may
 * run only once.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserPointRowView;

public class MessagePointPurchaseDialogFragment_ViewBinding implements Unbinder {
  public MessagePointPurchaseDialogFragment target;

  public View btnPointPurchaseView;

  public MessagePointPurchaseDialogFragment_ViewBinding(
      final MessagePointPurchaseDialogFragment target, View source) {
    this.target = target;

    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMsg'", TextView.class);
    target.txtPointPurchase = Utils.findRequiredViewAsType(source, R.id.txt_point_purchase, "field 'txtPointPurchase'", TextView.class);
    target.userPointRowView = Utils.findRequiredViewAsType(source, R.id.user_point_row, "field 'userPointRowView'", UserPointRowView.class);
    View view;
    // The same view is both the btnPointPurchase field and the click source. It is also kept in
    // this binding so that unbind can detach the listener after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_point_purchase, "field 'btnPointPurchase' and method 'onClickBtnPointPurchase'");
    target.btnPointPurchase = Utils.castView(view, R.id.btn_point_purchase, "field 'btnPointPurchase'", FrameLayout.class);
    btnPointPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnPointPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    MessagePointPurchaseDialogFragment target = this.target;
    // A second call fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMsg = null;
    target.txtPointPurchase = null;
    target.userPointRowView = null;
    // The fragment's enable and disable helpers test this field for null, so a delayed re-enable
    // that fires after unbind does nothing.
    target.btnPointPurchase = null;

    btnPointPurchaseView.setOnClickListener(null);
    btnPointPurchaseView = null;
  }
}
