package com.soltalio.api;

import android.support.v7.pw1;

/**
 * Status codes switched on in httpError. TAG resolves to "ServerException" for Log calls.
 */
public final class ServerExceptionKt {

    public static final int STATUS_TOO_MANY_REQUESTS = 429;
    public static final int STATUS_UNAUTHORIZED = 401;
    public static final int STATUS_UNPROCESSABLE_ENTITY = 422;
    public static final String TAG;

    static {
        String simpleName = ServerException.class.getSimpleName();
        pw1.b(simpleName, "ServerException::class.java.simpleName");
        TAG = simpleName;
    }
}
