/*
 * Gson model of a login reply: access token, phone number, user, new-account flag and error
 * message, each mapped from its snake_case key and read through getters.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends Data {
    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("phone_number")
    public PhoneNumber phoneNumber;

    @SerializedName("user")
    public User user;

    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("is_new_account")
    public boolean isNewAccount;

    @SerializedName("error_message")
    public String errorMessage;

    public String getAccessToken() {
        return accessToken;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public User getUser() {
        return user;
    }

    public boolean isNewAccount() {
        return isNewAccount;
    }
}
