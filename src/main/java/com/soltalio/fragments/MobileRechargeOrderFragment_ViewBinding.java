/*
 * Binds a MobileRechargeOrderFragment to the recharge setting view, the pending-charges layout and
 * container, and the charge-options loading view, container and reload container. It then wires
 * the reload button to onClickBtnChargeOptionReload with a debounced listener. reset nulls the six
 * fields, and unbind calls it.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.MobileRechargeSettingView;

public class MobileRechargeOrderFragment_ViewBinding implements Unbinder {
  private final MobileRechargeOrderFragment target;
  public MobileRechargeOrderFragment_ViewBinding(final MobileRechargeOrderFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if its id is missing, and each cast throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.msv_mobile_recharge_setting, "field 'settingView'");
    target.settingView = (MobileRechargeSettingView) view;
    view = Utils.findRequiredView(source, R.id.mrs_layout_pending_charges, "field 'layoutPendingCharges'");
    target.layoutPendingCharges = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.mrs_container_pending_charges, "field 'containerPendingCharges'");
    target.containerPendingCharges = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.mrs_loading_charge_options, "field 'loadingChargeOptions'");
    // Kept as a plain View, so any view type works under this id; the same holds for
    // containerChargeOptionReload.
    target.loadingChargeOptions = view;
    view = Utils.findRequiredView(source, R.id.mrs_container_charge_options, "field 'containerChargeOptions'");
    target.containerChargeOptions = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.mrs_container_charge_option_reload, "field 'containerChargeOptionReload'");
    target.containerChargeOptionReload = view;
    // The reload button is looked up separately from containerChargeOptionReload and is not
    // stored; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.mrs_btn_charge_option_reload, "method 'onClickBtnChargeOptionReload'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnChargeOptionReload();
        }
      });
  }

  public static void reset(MobileRechargeOrderFragment target) {
    target.settingView = null;
    target.layoutPendingCharges = null;
    target.containerPendingCharges = null;
    target.loadingChargeOptions = null;
    target.containerChargeOptions = null;
    target.containerChargeOptionReload = null;
  }
  @Override public void unbind() { reset(target); }
}
