package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.GemButtonView;

/**
 * Fills the four view fields of an AirTicketRedeemingCountryListAdapter.ViewHolder from a row
 * view, and unbind sets them back to null. Unlike the activity bindings there is no
 * single-argument constructor, so the row view must always be passed in as the source.
 */
public class AirTicketRedeemingCountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AirTicketRedeemingCountryListAdapter.ViewHolder target;

  public AirTicketRedeemingCountryListAdapter$ViewHolder_ViewBinding(
      AirTicketRedeemingCountryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id, so a layout missing any of the four
    // views fails as soon as the holder is built.
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.btnGem = Utils.findRequiredViewAsType(source, R.id.btn_gem, "field 'btnGem'", GemButtonView.class);
    target.txtDisabled = Utils.findRequiredViewAsType(source, R.id.txt_disabled, "field 'txtDisabled'", TextView.class);
  }

  @Override
  public void unbind() {
    AirTicketRedeemingCountryListAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.btnGem = null;
    target.txtDisabled = null;
  }
}
