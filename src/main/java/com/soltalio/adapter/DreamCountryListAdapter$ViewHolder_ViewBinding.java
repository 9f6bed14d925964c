/*
 * Looks up every view a dream-country row holder needs by id and stores it in that holder's
 * fields. The Utils lookups fail if an id is missing from the source view. unbind later clears
 * those fields and the target reference.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class DreamCountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DreamCountryListAdapter.ViewHolder target;

  @UiThread
  public DreamCountryListAdapter$ViewHolder_ViewBinding(DreamCountryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txt_point, "field 'txtPoint'", TextView.class);
    // gemContainer is only shown or hidden, so it is kept as a plain View with no type cast.
    target.gemContainer = Utils.findRequiredView(source, R.id.gem_container, "field 'gemContainer'");
    target.txtDisabled = Utils.findRequiredViewAsType(source, R.id.txt_disabled, "field 'txtDisabled'", TextView.class);
  }

  @Override
  public void unbind() {
    DreamCountryListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.txtPoint = null;
    target.gemContainer = null;
    target.txtDisabled = null;
  }
}
