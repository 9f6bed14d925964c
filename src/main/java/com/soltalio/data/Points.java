/*
 * Carries a single points count, which is 0 when the points key is absent.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Points extends Data {
    @SerializedName(value="points")
    public int points;

    public int getPoints() {
        return points;
    }
}
