/*
 * Gson-mapped package with a value label, a euro price and a point cost, ordered by points.
 */
package com.soltalio.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BitrefillPackage extends Data implements Comparable<BitrefillPackage> {

    @SerializedName("value")
    private String value;

    @SerializedName("eurPrice")
    private double eurPrice;

    @SerializedName("point")
    private int point;

    public String getValue() {
        return value;
    }

    public int getPoint() {
        return point;
    }

    @Override
    public int compareTo(@NonNull BitrefillPackage bitrefillPackage) {
        if (point > bitrefillPackage.point) {
            return 1;
        } else if (point == bitrefillPackage.point) {
            return 0;
        } else {
            return -1;
        }
    }
}
