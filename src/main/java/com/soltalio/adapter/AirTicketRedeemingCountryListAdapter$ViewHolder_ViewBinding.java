package com.soltalio.adapter;

import android.support.v7.mi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.GemButtonView;

/**
 * Assigns the four row views on the holder. unbind nulls them.
 */
public class AirTicketRedeemingCountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AirTicketRedeemingCountryListAdapter.ViewHolder target;

  public AirTicketRedeemingCountryListAdapter$ViewHolder_ViewBinding(
      AirTicketRedeemingCountryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryFlag = mi.d(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = mi.d(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.btnGem = mi.d(source, R.id.btn_gem, "field 'btnGem'", GemButtonView.class);
    target.txtDisabled = mi.d(source, R.id.txt_disabled, "field 'txtDisabled'", TextView.class);
  }

  @Override
  public void unbind() {
    AirTicketRedeemingCountryListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.btnGem = null;
    target.txtDisabled = null;
  }
}
