/*
 * Binds the list and search views of ProfileSelectCountryDialogFragment on top of the bindings
 * made by the CountryListDialogFragment binding it extends. The constructor lets the parent bind
 * first and then looks up its own two views. unbind clears its own fields before passing on to the
 * parent's unbind.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.soltalio.R;

public class ProfileSelectCountryDialogFragment_ViewBinding extends CountryListDialogFragment_ViewBinding {
  public ProfileSelectCountryDialogFragment target;

  public ProfileSelectCountryDialogFragment_ViewBinding(ProfileSelectCountryDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.countryListView = Utils.findRequiredViewAsType(source, R.id.country_listview, "field 'countryListView'", ListView.class);
    target.editCountrySearch = Utils.findRequiredViewAsType(source, R.id.edit_country_search, "field 'editCountrySearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ProfileSelectCountryDialogFragment target = this.target;
    // A second unbind throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryListView = null;
    target.editCountrySearch = null;

    super.unbind();
  }
}
