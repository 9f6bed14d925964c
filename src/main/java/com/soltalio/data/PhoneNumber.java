/*
 * Holds a phone number as two separate JSON strings, the national part and the country prefix;
 * either is null when its key is absent.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber extends Data {

    @SerializedName(value="national_phone_number")
    public String nationalPhoneNumber;

    @SerializedName(value="phone_number_country_prefix")
    public String phoneNumberCountryPrefix;

    public String getNationalPhoneNumber() {
        return nationalPhoneNumber;
    }

    public String getPhoneNumberCountryPrefix() {
        return phoneNumberCountryPrefix;
    }
}
