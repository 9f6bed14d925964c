package com.soltalio.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.data.Country;

/**
 * Callbacks for menu taps. The country argument is null when no country was resolved for the user.
 */
public interface SearchMenuView$OnClickMenuListener {
    void onClickSearchNearPerson();

    void onClickSearchLikeCountry(@Nullable Country country);

    void onClickSearchSameLanguage(@NonNull String language);

    void onClickSearchPartner();

    void onClickSearchFromCountries();

    void onClickSearchFromUser();

    void onClickSearchFacebookFriend();
}
