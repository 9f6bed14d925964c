package com.soltalio.ui;

import butterknife.ButterKnife$Finder;

public class SearchMenuView$$ViewInjector {
    public SearchMenuView$$ViewInjector() {
    }

    /**
     * Assigns searchLikeCountry and wires seven views to their click handlers. Each quoted string
     * names the member bound by that id.
     */
    public static void inject(ButterKnife$Finder finder, SearchMenuView target, Object source) {
        target.searchLikeCountry = (SearchPanelView) finder.a(source, 2131690121, "field 'searchLikeCountry'");
        finder.a(source, 2131690122, "method 'onClickSearchNearPearson'").setOnClickListener(new SearchMenuView$$ViewInjector$1(target));
        finder.a(source, 2131690124, "method 'onClickSearchLikeCountry'").setOnClickListener(new SearchMenuView$$ViewInjector$2(target));
        finder.a(source, 2131690129, "method 'onClickSearchSameLangage'").setOnClickListener(new SearchMenuView$$ViewInjector$3(target));
        finder.a(source, 2131690130, "method 'onClickSearchPartner'").setOnClickListener(new SearchMenuView$$ViewInjector$4(target));
        finder.a(source, 2131690131, "method 'onClickSearchFromCountries'").setOnClickListener(new SearchMenuView$$ViewInjector$5(target));
        finder.a(source, 2131690132, "method 'onClickSearchFromUser'").setOnClickListener(new SearchMenuView$$ViewInjector$6(target));
        finder.a(source, 2131690133, "method 'onClickSearchFacebookFriend'").setOnClickListener(new SearchMenuView$$ViewInjector$7(target));
    }

    /**
     * Clears only the view field. The click listeners set in inject are not removed here.
     */
    public static void reset(SearchMenuView target) {
        target.searchLikeCountry = null;
    }
}
