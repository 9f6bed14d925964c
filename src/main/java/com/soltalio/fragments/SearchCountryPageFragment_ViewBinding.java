/*
 * Binds the country search fragment's list view from the inflated layout, and clears that
 * reference again on unbind.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.soltalio.R;

public class SearchCountryPageFragment_ViewBinding implements Unbinder {
    public SearchCountryPageFragment target;

    public SearchCountryPageFragment_ViewBinding(SearchCountryPageFragment target, View source) {
        this.target = target;

        // Throws if the layout has no listview_items or if that view is not a ListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_items, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        SearchCountryPageFragment target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
