/*
 * Looks up CountrySearchableView's four child views by id and assigns them to its fields; unbind
 * clears them and may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CountrySearchableView_ViewBinding implements Unbinder {
  public CountrySearchableView target;

  public CountrySearchableView_ViewBinding(CountrySearchableView target) {
    this(target, target);
  }

  public CountrySearchableView_ViewBinding(CountrySearchableView target, View source) {
    this.target = target;

    target.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'mCountryTextView'", CountryTextView.class);
    target.mImgHistoryIcon = Utils.findRequiredViewAsType(source, R.id.img_history_icon, "field 'mImgHistoryIcon'", ImageView.class);
    target.mImgRemoveFromHistoryIcon = Utils.findRequiredViewAsType(source, R.id.img_remove_from_history_icon, "field 'mImgRemoveFromHistoryIcon'", ImageView.class);
    // The clicker is bound as a plain View, so no type check is made for it.
    target.mViewClickerCountry = Utils.findRequiredView(source, R.id.clicker_country, "field 'mViewClickerCountry'");
  }

  @Override
  public void unbind() {
    CountrySearchableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryTextView = null;
    target.mImgHistoryIcon = null;
    target.mImgRemoveFromHistoryIcon = null;
    target.mViewClickerCountry = null;
  }
}
