package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class SearchMenuView_ViewBinding implements Unbinder {
    private SearchMenuView target;
    public SearchMenuView_ViewBinding() {
    }

    /**
     * Assigns searchLikeCountry and wires seven views to their click handlers. Each quoted string
     * names the member bound by that id.
     */
    public SearchMenuView_ViewBinding(SearchMenuView target, View source) {
        this.target = target;
        target.searchLikeCountry = (SearchPanelView) Utils.findRequiredView(source, 2131690121, "field 'searchLikeCountry'");
        Utils.findRequiredView(source, 2131690122, "method 'onClickSearchNearPearson'").setOnClickListener(new SearchMenuView$$ViewInjector$1(target));
        Utils.findRequiredView(source, 2131690124, "method 'onClickSearchLikeCountry'").setOnClickListener(new SearchMenuView$$ViewInjector$2(target));
        Utils.findRequiredView(source, 2131690129, "method 'onClickSearchSameLangage'").setOnClickListener(new SearchMenuView$$ViewInjector$3(target));
        Utils.findRequiredView(source, 2131690130, "method 'onClickSearchPartner'").setOnClickListener(new SearchMenuView$$ViewInjector$4(target));
        Utils.findRequiredView(source, 2131690131, "method 'onClickSearchFromCountries'").setOnClickListener(new SearchMenuView$$ViewInjector$5(target));
        Utils.findRequiredView(source, 2131690132, "method 'onClickSearchFromUser'").setOnClickListener(new SearchMenuView$$ViewInjector$6(target));
        Utils.findRequiredView(source, 2131690133, "method 'onClickSearchFacebookFriend'").setOnClickListener(new SearchMenuView$$ViewInjector$7(target));
    }

    @Override public void unbind() { reset(target); }

    /**
     * Clears only the view field. The click listeners set in inject are not removed here.
     */
    public static void reset(SearchMenuView target) {
        target.searchLikeCountry = null;
    }
}
