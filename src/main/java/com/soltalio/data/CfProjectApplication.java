/*
 * Holds the remaining_points and url fields read from JSON. The user counts as eligible once
 * remaining points reach zero or less, so 0 or -2 gives true and 3 gives false.
 */
package com.soltalio.data;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CfProjectApplication extends Data {

    @SerializedName("remaining_points")
    private int remainingPoints;

    @SerializedName("url")
    private String url;

    public int getRemainingPoints() {
        return remainingPoints;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isUserEligible() {
        return remainingPoints <= 0;
    }
}
