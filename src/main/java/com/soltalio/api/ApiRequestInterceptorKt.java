/*
 * Header names and the name/value separator that `ApiRequestInterceptor` uses when adding cookie
 * and language headers and when parsing `Set-Cookie`.
 */
package com.soltalio.api;

public final class ApiRequestInterceptorKt {
    public static final String HEADER_COOKIE = "Cookie";
    public static final String HEADER_LANGUAGE = "Accept-Language";
    public static final String SET_COOKIE_KEY = "Set-Cookie";
    public static final String EQ = "=";
}
