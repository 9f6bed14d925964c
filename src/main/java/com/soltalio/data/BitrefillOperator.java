/*
 * Gson-mapped operator with name, slug, currency, logo URL and packages. It can pick the package
 * with the fewest points.
 */
package com.soltalio.data;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BitrefillOperator extends Data {

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("isRanged")
    private boolean isRanged;

    @SerializedName("isPinBased")
    private boolean isPinBased;

    @SerializedName("currency")
    private String currency;

    @SerializedName("packages")
    private List<BitrefillPackage> bitrefillPackages;

    @SerializedName("logoImage")
    private String logoImageUrl;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    /**
     * Uses BitrefillPackage.compareTo, so packages of 100, 50 and 200 points yield the 50 one. It
     * returns null for a null or empty list.
     */
    public BitrefillPackage getLowestPlanPackage() {
        return bitrefillPackages == null || bitrefillPackages.isEmpty() ? null : Stream.of(bitrefillPackages)
                .min((l, r) -> l.compareTo(r))
                .get();
    }
}
