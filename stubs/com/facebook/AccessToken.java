// Stand-in for the Facebook SDK's com.facebook.AccessToken (facebook-core). A token names its
// Facebook account: "fb." + the account's JSON ({"id","name","email"}) in URL-safe Base64, so that
// GraphRequest's "me" and the backend stand-in can tell whose it is (as Facebook's Graph API tells
// the real backend). The current token is kept in memory until LoginManager.logOut.
package com.facebook;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final Set<String> permissions;

    public AccessToken(String token, Set<String> permissions) {
        this.token = token;
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    static String forAccount(JSONObject account) {
        return "fb." + Base64.encodeToString(account.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The account this token names, or null when it names none. */
    JSONObject account() {
        if (token == null || !token.startsWith("fb.")) return null;
        try {
            return new JSONObject(new String(Base64.decode(token.substring(3), Base64.URL_SAFE), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
