/*
 * Wires the search menu's seven item views to the fragment's single onClick handler, and binds the
 * like-country item to its TextView field as well. The constructor keeps a reference to each view,
 * so unbind can remove every click listener and clear the field afterwards. Clicks are debounced,
 * and the tapped view is passed through, so onClick can tell the items apart.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class SearchMenuDialogFragment_ViewBinding implements Unbinder {
    private SearchMenuDialogFragment target;

    /**
     * One reference per clickable item; unbind uses these to detach the listeners without looking
     * the views up again.
     */
    private View itemLikeCountryView;
    private View itemNearPersonView;
    private View itemSameLanguageView;
    private View itemFromFacebookView;
    private View itemPartnerView;
    private View itemFromCountriesView;
    private View itemFromNamesView;

    @UiThread
    public SearchMenuDialogFragment_ViewBinding(final SearchMenuDialogFragment target, View source) {
        this.target = target;

        View view;
        // The like-country view is both a field and a click target, so it is looked up once, cast
        // to TextView for the field, and also given a listener.
        view = Utils.findRequiredView(source, R.id.item_like_country, "field 'itemLikeCountry' and method 'onClick'");
        target.itemLikeCountry = Utils.castView(view, R.id.item_like_country, "field 'itemLikeCountry'", TextView.class);
        itemLikeCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Passing p0 (the tapped view) lets onClick and then the activity's listener read
                // which item was chosen.
                target.onClick(p0);
            }
        });
        // The remaining six items are click targets only, so each is found with findRequiredView,
        // which throws with the quoted description if the id is missing.
        view = Utils.findRequiredView(source, R.id.item_near_person, "method 'onClick'");
        itemNearPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_same_language, "method 'onClick'");
        itemSameLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_from_facebook, "method 'onClick'");
        itemFromFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_partner, "method 'onClick'");
        itemPartnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_from_countries, "method 'onClick'");
        itemFromCountriesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_from_names, "method 'onClick'");
        itemFromNamesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMenuDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind fails at the check above rather than
        // partway through.
        this.target = null;

        // Only the like-country item has a field to clear; the other items are only listener
        // holders.
        target.itemLikeCountry = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding no longer calls back into the fragment.
        itemLikeCountryView.setOnClickListener(null);
        itemLikeCountryView = null;
        itemNearPersonView.setOnClickListener(null);
        itemNearPersonView = null;
        itemSameLanguageView.setOnClickListener(null);
        itemSameLanguageView = null;
        itemFromFacebookView.setOnClickListener(null);
        itemFromFacebookView = null;
        itemPartnerView.setOnClickListener(null);
        itemPartnerView = null;
        itemFromCountriesView.setOnClickListener(null);
        itemFromCountriesView = null;
        itemFromNamesView.setOnClickListener(null);
        itemFromNamesView = null;
    }
}
