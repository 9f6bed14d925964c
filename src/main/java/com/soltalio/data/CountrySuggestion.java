/*
 * Pairs a country id with a comma-separated string of suggested country ids, and resolves that
 * string into Country objects through CountryUtility when asked.
 */
package com.soltalio.data;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.soltalio.util.CountryUtility;

import java.util.List;

public class CountrySuggestion {

    private static final String COMMA = ",";

    /**
     * Country id
     */
    @SerializedName("id")
    private String countryId;

    @SerializedName("suggest_countries")
    private String suggestCountryIds;

    public String getCountryId() {
        return countryId;
    }

    public List<Country> getSuggestCountries(final Context context) {
        // The split is on bare commas with no trimming, so "a,b" looks up "a" then "b", while "a,
        // b" passes " b" with its leading space.
        return Stream.of(suggestCountryIds.split(COMMA)).map(s -> {
            return CountryUtility.getCountry(s, context);
        }
        ).collect(Collectors.toList());
    }
}
