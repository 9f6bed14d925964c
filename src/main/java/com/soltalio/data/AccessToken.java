/*
 * Holds the access token string that Gson reads from the JSON key access_token.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public final class AccessToken extends Data {

    @SerializedName("access_token")
    public String accessToken;

    public final String getAccessToken() {
        return accessToken;
    }

}
