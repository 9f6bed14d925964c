/*
 * Looks up the eight views of a payment row by id, casts each one to its declared type and stores
 * it on the holder, then nulls them all on unbind. Unlike the body bindings it stands alone: it
 * implements Unbinder directly and has no parent binding to chain to.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CFPaymentView;

public class CfProjectDetailAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  public CfProjectDetailAdapter.PaymentViewHolder target;

  public CfProjectDetailAdapter$PaymentViewHolder_ViewBinding(CfProjectDetailAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the inflated payment layout or the view has another class. The payment layout must therefore
    // provide all eight ids.
    target.containerPayment = Utils.findRequiredViewAsType(source, R.id.container_payment, "field 'containerPayment'", FrameLayout.class);
    target.summaryContainer = Utils.findRequiredViewAsType(source, R.id.container_summary, "field 'summaryContainer'", LinearLayout.class);
    target.supporterCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_supporter_count, "field 'supporterCountTextView'", TextView.class);
    target.userSupportContainer = Utils.findRequiredViewAsType(source, R.id.container_user_support, "field 'userSupportContainer'", LinearLayout.class);
    target.userSupportAmountDollarsTextView = Utils.findRequiredViewAsType(source, R.id.txt_user_support_amount_dollars, "field 'userSupportAmountDollarsTextView'", TextView.class);
    target.userSupportAmountLocalCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.txt_user_support_amount_local_currency, "field 'userSupportAmountLocalCurrencyTextView'", TextView.class);
    // paymentView is the CFPaymentView that the adapter later feeds with payment data and the two
    // click callbacks.
    target.paymentView = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'paymentView'", CFPaymentView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.PaymentViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerPayment = null;
    target.summaryContainer = null;
    target.supporterCountTextView = null;
    target.userSupportContainer = null;
    target.userSupportAmountDollarsTextView = null;
    target.userSupportAmountLocalCurrencyTextView = null;
    target.paymentView = null;
    target.containerEmpty = null;
  }
}
