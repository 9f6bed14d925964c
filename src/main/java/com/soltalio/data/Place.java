/*
 * Location entry parsed from JSON: a type string, a Google place id, a country id, float
 * coordinates and a name.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Place extends Data {

    public static final long serialVersionUID = -722469711041295495L;


    /**
     * The type field stays a plain String, and nothing in this class converts it to this enum.
     */
    public static enum Type {
        UserCurrentPlace,
        UserLivingPlace,
        UserTogoPlace,
        UserTravelPlace
    }

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "google_place_id")
    public String googlePlaceId;

    @SerializedName(value = "country_id")
    public String countryId;

    /**
     * Defaults to 0 when absent. A float keeps roughly seven significant digits, so extra decimals
     * from the JSON are rounded.
     */
    @SerializedName(value = "lat")
    public float lat;

    @SerializedName(value = "lng")
    public float lng;

    @SerializedName(value = "name")
    public String name;

    public final String getCountryId() {
        return countryId;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public final float getLat() {
        return lat;
    }

    public final float getLng() {
        return lng;
    }

    public final String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
