/*
 * Builds the search menu screen and sends each tap to the matching search screen. onCreateView
 * inflates and binds the panel views, loads the current user and the country table, and labels the
 * hometown panel from the user's birth country. Every click handler first logs an analytics event
 * under the shared "ClickedSearch" name with its own key, then starts its target activity. The
 * country search and the user-name search both open SearchMainActivity, told apart by mode 0 or 1.
 * The Facebook friend search is handed to the parent fragment. onDestroyView undoes the binding
 * made in onCreateView.
 */
package com.soltalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.CountryUserSearchResultActivity;
import com.soltalio.activity.LanguageUserSearchResultActivity;
import com.soltalio.activity.NearbyUserSearchResultActivity;
import com.soltalio.activity.SearchMainActivity;
import com.soltalio.activity.UserSearchPartnerConditionActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.ui.SearchPanelView;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import java.util.Map;

public class SearchMainFragment extends BaseFragment {
    public static final String TAG = SearchMainFragment.class.getSimpleName();
    private static final String EVENT_NAME_CLICKED = "ClickedSearch";

    /**
     * The four panels are filled by ButterKnife.bind in onCreateView, so they can be used only
     * after that call and before onDestroyView resets them.
     */
    SearchPanelView searchPartner;
    SearchPanelView searchSameLanguage;
    SearchPanelView searchLikeCountry;
    SearchPanelView searchNearPerson;

    /**
     * The fields below are all set in onCreateView from the user, the launching intent and the
     * country table.
     */
    private Map<String, Country> countryMap;
    private Country country;
    private String currentCountryId;
    private String languageId;
    private User user;

    /**
     * The hometown panel label depends on the user: no user leaves the layout's own text, and a
     * user without a birth country gets the generic hometown text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_main, container, false);
        ButterKnife.bind(this, view);
        // A null user means nobody is logged in, so only the intent's country value is kept and
        // the panel labels stay as inflated.
        user = AppUtility.getUser();
        countryMap = CountryUtility.getCountries(getActivity());
        Intent intent = getActivity().getIntent();
        // The launching intent's "country" extra is the starting value; it is replaced only for a
        // logged-in user with a birth country.
        currentCountryId = intent.getStringExtra("country");
        if (user != null) {
            languageId = user.language_id;
            if (user.birth_country_id != null) {
                currentCountryId = user.birth_country_id;
                // The birth country id is looked up in the table loaded just above, and its
                // translated name is formatted into the like_country text.
                country = countryMap.get(currentCountryId);
                String name = country.getTranslatedName(getActivity());
                searchLikeCountry.setIconText(getString(R.string.like_country, name));
            } else {
                searchLikeCountry.setIconText(getString(R.string.like_hometown));
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind call in onCreateView, so the views are released together with the
        // view hierarchy.
        SearchMainFragment_ViewBinding.reset(this);
    }

    void onClickSearchNearPearson() {
        AnalyticsUtility.sendEvent("191_SearchNearbyResult", EVENT_NAME_CLICKED, getContext());
        NearbyUserSearchResultActivity.start(getContext());
    }

    void onClickSearchLikeCountry() {
        AnalyticsUtility.sendEvent("192_SearchLikeCountryResult", EVENT_NAME_CLICKED, getContext());
        // country is set only in the birth-country branch of onCreateView; otherwise null is passed
        // here.
        CountryUserSearchResultActivity.start((BaseActivity) getActivity(), compositeDisposable);
    }

    void onClickSearchSameLangage() {
        AnalyticsUtility.sendEvent("193_SearchSameLanguageResult", EVENT_NAME_CLICKED, getContext());
        LanguageUserSearchResultActivity.start(getContext());
    }

    void onClickSearchPartner() {
        AnalyticsUtility.sendEvent("194_SearchPartnerMenu", EVENT_NAME_CLICKED, getContext());
        UserSearchPartnerConditionActivity.start(getContext(), 1);
    }

    void onClickSearchFromCountries() {
        AnalyticsUtility.sendEvent("196_SearchCountry", EVENT_NAME_CLICKED, getContext());
        // Mode 0 opens the country search; the user-name search below opens the same activity with
        // mode 1, matching the 196 and 197 event keys.
        SearchMainActivity.start(getActivity(), 0);
    }

    void onClickSearchFromUser() {
        AnalyticsUtility.sendEvent("197_SearchUserName", EVENT_NAME_CLICKED, getContext());
        SearchMainActivity.start(getActivity(), 1);
    }

    void onClickSearchFacebookFriend() {
        // Unlike the other handlers this sends no analytics event, and nothing happens when the
        // fragment is not hosted inside a HomeFragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HomeFragment) {
            ((HomeFragment) parentFragment).facebookLoginWithReadPermissions();
        }
    }
}
