/*
 * Wires a SearchMenuView to its layout: the constructor stores the country search panel in a field
 * and gives each menu item a click listener that calls a matching no-argument method on the
 * target. Every listener is a static nested class holding the target and built on ButterKnife's
 * DebouncingOnClickListener. That base class shares one enabled flag among all its instances, so a
 * click arriving before the flag is reset after an earlier click is dropped. unbind clears the
 * field through reset, but the item views keep their listeners and so keep referencing the target.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class SearchMenuView_ViewBinding implements Unbinder {
    /**
     * Set only by the two-argument constructor; unbind passes it on to reset.
     */
    private SearchMenuView target;
    public SearchMenuView_ViewBinding() {
    }

    /**
     * Each lookup throws if source has no view with the given id, and the message carries the
     * quoted description, so the layout must contain all eight ids.
     */
    public SearchMenuView_ViewBinding(SearchMenuView target, View source) {
        this.target = target;
        // The cast throws ClassCastException if the view under search_like_country is not a
        // SearchPanelView.
        target.searchLikeCountry = (SearchPanelView) Utils.findRequiredView(source, R.id.search_like_country, "field 'searchLikeCountry'");
        // The item views are not kept in fields; only the listeners attached to them hold the
        // target.
        Utils.findRequiredView(source, R.id.item_near_person, "method 'onClickSearchNearPearson'").setOnClickListener(new OnClickSearchNearPearsonListener(target));
        Utils.findRequiredView(source, R.id.item_like_country, "method 'onClickSearchLikeCountry'").setOnClickListener(new OnClickSearchLikeCountryListener(target));
        Utils.findRequiredView(source, R.id.item_same_language, "method 'onClickSearchSameLangage'").setOnClickListener(new OnClickSearchSameLangageListener(target));
        Utils.findRequiredView(source, R.id.item_partner, "method 'onClickSearchPartner'").setOnClickListener(new OnClickSearchPartnerListener(target));
        Utils.findRequiredView(source, R.id.item_from_countries, "method 'onClickSearchFromCountries'").setOnClickListener(new OnClickSearchFromCountriesListener(target));
        Utils.findRequiredView(source, R.id.item_from_names, "method 'onClickSearchFromUser'").setOnClickListener(new OnClickSearchFromUserListener(target));
        Utils.findRequiredView(source, R.id.item_from_facebook, "method 'onClickSearchFacebookFriend'").setOnClickListener(new OnClickSearchFacebookFriendListener(target));
    }

    @Override public void unbind() { reset(target); }

    /**
     * Clears only the view field. The click listeners set in the constructor are not removed.
     */
    public static void reset(SearchMenuView target) {
        target.searchLikeCountry = null;
    }

/**
 * Each listener stores its own target, so a click reaches the menu without going through the
 * binding object.
 */
static final class OnClickSearchNearPearsonListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchNearPearsonListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick instead of onClick, and only for clicks it
        // accepts, so the target method never runs for a dropped click.
        this.target.onClickSearchNearPearson();
    }
}

static final class OnClickSearchLikeCountryListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchLikeCountryListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickSearchLikeCountry();
    }
}

static final class OnClickSearchSameLangageListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchSameLangageListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickSearchSameLangage();
    }
}

static final class OnClickSearchPartnerListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchPartnerListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickSearchPartner();
    }
}

static final class OnClickSearchFromCountriesListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchFromCountriesListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickSearchFromCountries();
    }
}

static final class OnClickSearchFromUserListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchFromUserListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickSearchFromUser();
    }
}

static final class OnClickSearchFacebookFriendListener extends DebouncingOnClickListener {
    final SearchMenuView target;

    OnClickSearchFacebookFriendListener(SearchMenuView searchMenuView) {
        this.target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickSearchFacebookFriend();
    }
}
}
