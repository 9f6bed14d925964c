/*
 * Binds the toolbar of the recharge history detail screen into its activity on construction and
 * nulls it on unbind. findRequiredView throws if the layout has no toolbar id, naming field
 * 'toolbar' in the message.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class MobileRechargeHistoryDetailActivity_ViewBinding implements Unbinder {
  private final MobileRechargeHistoryDetailActivity target;
  public MobileRechargeHistoryDetailActivity_ViewBinding(final MobileRechargeHistoryDetailActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
  }

  public static void reset(MobileRechargeHistoryDetailActivity target) {
    target.toolbar = null;
  }
  @Override public void unbind() { reset(target); }
}
