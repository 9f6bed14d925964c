/*
 * Holds the status codes that httpError switches on (401, 422, 429) and the log TAG, which is set
 * once to the simple name ServerException.
 */
package com.soltalio.api;

import kotlin.jvm.internal.Intrinsics;

public final class ServerExceptionKt {

    public static final int STATUS_TOO_MANY_REQUESTS = 429;
    public static final int STATUS_UNAUTHORIZED = 401;
    public static final int STATUS_UNPROCESSABLE_ENTITY = 422;
    public static final String TAG;

    static {
        String simpleName = ServerException.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "ServerException::class.java.simpleName");
        TAG = simpleName;
    }
}
