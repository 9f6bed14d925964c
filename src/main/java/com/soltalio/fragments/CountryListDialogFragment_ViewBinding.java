/*
 * Wires the country list view and the search field of CountryListDialogFragment by id and clears
 * them again in unbind. unbind throws if called a second time, because target is already null by
 * then.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CountryListDialogFragment_ViewBinding implements Unbinder {
  public CountryListDialogFragment target;

  public CountryListDialogFragment_ViewBinding(CountryListDialogFragment target, View source) {
    this.target = target;

    target.countryListView = Utils.findRequiredViewAsType(source, R.id.country_listview, "field 'countryListView'", ListView.class);
    target.editCountrySearch = Utils.findRequiredViewAsType(source, R.id.edit_country_search, "field 'editCountrySearch'", EditText.class);
  }

  @Override
  public void unbind() {
    CountryListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryListView = null;
    target.editCountrySearch = null;
  }
}
