/*
 * Gson-mapped lookup result with the matched operator, its country and alternative operators. The
 * two is-methods report a missing operator or country.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BitrefillLookup extends Data {

    @SerializedName("operator")
    private BitrefillOperator operator;

    @SerializedName("country")
    private BitrefillCountry country;

    @SerializedName("altOperators")
    private List<BitrefillOperator> altOperators;

    public BitrefillOperator getOperator() {
        return operator;
    }

    public BitrefillCountry getCountry() {
        return country;
    }

    /**
     * Copies altOperators, which must be non-null, and puts the main operator at index 0. Main A
     * with alternates [B, C] gives [A, B, C].
     */
    public List<BitrefillOperator> getAllOperators() {
        ArrayList<BitrefillOperator> operators = new ArrayList<>(altOperators);
        operators.add(0, operator);
        return operators;
    }

    public boolean isInvalid() {
        return operator == null;
    }

    public boolean isNotSupportedCountry() {
        return country == null;
    }
}
