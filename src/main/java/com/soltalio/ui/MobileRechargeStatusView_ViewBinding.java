/*
 * Stores the date and message text views of a recharge status row in the target's fields; reset
 * nulls both when the binding is unbound.
 */
package com.soltalio.ui;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class MobileRechargeStatusView_ViewBinding implements Unbinder {
  private final MobileRechargeStatusView target;
  @Override public void unbind() { reset(target); }
  /**
   * Fields must be bound before bindData, which the constructor does through this(context).
   */
  public MobileRechargeStatusView_ViewBinding(final com.soltalio.ui.MobileRechargeStatusView target, View source) {
    // Both lookups throw at once if the layout lacks either id, before any data is shown.
    this.target = target;
    target.txtDate = (TextView) Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtMessage = (TextView) Utils.findRequiredView(source, R.id.txt_message, "field 'txtMessage'");
  }

  /**
   * Writes only nulls, so it can run again without an error.
   */
  public static void reset(com.soltalio.ui.MobileRechargeStatusView target) {
    target.txtDate = null;
    target.txtMessage = null;
  }
}
