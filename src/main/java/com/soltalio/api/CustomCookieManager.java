/*
 * Cookie manager that accepts every cookie and, after normal storage, scans Set-Cookie headers for
 * the app's session cookie and saves its value through AppUtility.setSessionId.
 */
package com.soltalio.api;

import com.soltalio.util.AppUtility;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class CustomCookieManager extends CookieManager {

    private static final String SET_COOKIE_KEY = "Set-Cookie";
    private static final String EQ = "=";

    public CustomCookieManager() {
        super();
        super.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        // Stored first, so the cookie store keeps every cookie even when the scan below returns
        // early.
        super.put(uri, responseHeaders);

        // The header lookup uses the exact key "Set-Cookie"; a map keyed with other capitalisation
        // yields null and skips the scan.
        List<String> cookies = responseHeaders.get(SET_COOKIE_KEY);
        if (cookies == null) {
            return;
        }
        for (String cookie : cookies) {
            if (cookie == null) {
                continue;
            }
            // The first matching session part in any Set-Cookie header wins and ends the scan.
            // "_soltalio_session=abc; path=/" stores "abc".
            for (String keyValue : cookie.split(";")) {
                // Parts after the first keep the space that follows ";", so a session name is
                // matched only at the start of a header. split with limit 2 keeps later "=" in the
                // value: "_soltalio_session=ab=c" stores "ab=c".
                if (keyValue.startsWith("_soltalio2_session") && keyValue.contains(EQ)) {
                    AppUtility.setSessionId(keyValue.split(EQ, 2)[1]);
                    return;
                } else if (keyValue.startsWith("_soltalio_session") && keyValue.contains(EQ)) {
                    AppUtility.setSessionId(keyValue.split(EQ, 2)[1]);
                    return;
                }
            }
        }
    }
}
