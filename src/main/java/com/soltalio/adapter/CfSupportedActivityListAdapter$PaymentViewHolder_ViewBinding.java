/*
 * Connects a PaymentViewHolder to the container, header and payment views of one payment row, and
 * later detaches them. ButterKnife.bind finds this class by the holder's binary name plus
 * _ViewBinding and calls this constructor to fill the holder's fields from the row view. The
 * returned Unbinder's unbind sets those fields back to null.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.CfSupportedActivityItemHeaderView;

public class CfSupportedActivityListAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  public CfSupportedActivityListAdapter.PaymentViewHolder target;

  public CfSupportedActivityListAdapter$PaymentViewHolder_ViewBinding(
      CfSupportedActivityListAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.item_header, "field 'itemHeader'", CfSupportedActivityItemHeaderView.class);
    target.paymentView = Utils.findRequiredViewAsType(source, R.id.payment_view, "field 'paymentView'", CFPaymentView.class);
  }

  @Override
  public void unbind() {
    CfSupportedActivityListAdapter.PaymentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.itemHeader = null;
    target.paymentView = null;
  }
}
