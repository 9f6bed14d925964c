/*
 * OkHttp interceptor that attaches the stored session id as cookies to every request, plus a
 * language header when no user is logged in. After the response arrives, it saves any session id
 * found in `Set-Cookie` headers. It then checks the body for maintenance mode and throws a
 * `ServerException` if so. The session id is shared through `AppUtility`: it is read for each
 * request and overwritten whenever a response sets one of the two session cookies.
 */
package com.soltalio.api;

import static com.soltalio.api.ApiRequestInterceptorKt.EQ;
import static com.soltalio.api.ApiRequestInterceptorKt.HEADER_COOKIE;
import static com.soltalio.api.ApiRequestInterceptorKt.HEADER_LANGUAGE;
import static com.soltalio.api.ApiRequestInterceptorKt.SET_COOKIE_KEY;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.soltalio.MainApplication;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.MaintenanceUtility;

import java.io.IOException;
import java.util.List;

/**
 * Handle header customise and cookie retrieving logic
 */
public final class ApiRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Cookies are stored before the maintenance check, so a session id sent with a maintenance
        // response is still kept even though an exception follows.
        Response response = chain.proceed(addHeaders(chain));
        Intrinsics.checkNotNullExpressionValue(response, "response");
        retrieveCookies(response);
        response = checkForMaintenance(response);
        return response;
    }


    private Request addHeaders(Interceptor.Chain chain) {
        String cookie = AppUtility.getSessionId();
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // The same id is sent under both cookie names, as two separate `Cookie` header lines.
        requestBuilder.addHeader(HEADER_COOKIE, "_soltalio2_session=" + cookie);
        requestBuilder.addHeader(HEADER_COOKIE, "_soltalio_session=" + cookie);
        // Logged-in requests carry no `Accept-Language` from here.
        if (!AppUtility.isLogin()) {
            requestBuilder.addHeader(HEADER_LANGUAGE, LanguageUtility.getUserLanguageId());
        }
        Request builtRequest = requestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(builtRequest, "requestBuilder.build()");
        return builtRequest;
    }

    private Response checkForMaintenance(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            // `bytes()` reads the whole body into memory and consumes it, so the body is rebuilt
            // below with the same content type for later readers.
            byte[] responseContent = body.bytes();
            if (isMaintenanceMode(responseContent)) {
                // The exception leaves `intercept`, so the caller receives no response.
                throw ServerException.Companion.maintenance();
            }
            ResponseBody recreatedBody = ResponseBody.create(body.contentType(), responseContent);
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.body(recreatedBody);
            Response rebuiltResponse = newBuilder.build();
            Intrinsics.checkNotNullExpressionValue(rebuiltResponse, "response.newBuilder().body(recreatedBody).build()");
            return rebuiltResponse;
        }
        return response;
    }

    private boolean isMaintenanceMode(byte[] responseContent) {
        BaseActivity activity = MainApplication.getCurrentBaseActivity();
        // With no current activity, the maintenance check is skipped and the response passes
        // through.
        return activity != null ? MaintenanceUtility.checkMaintenanceMode(activity, responseContent) : false;
    }

    private void retrieveCookies(Response response) {
        List<String> cookieHeaders = response.headers(SET_COOKIE_KEY);
        Intrinsics.checkNotNullExpressionValue(cookieHeaders, "response.headers(SET_COOKIE_KEY)");
        for (String it : cookieHeaders) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Splitting on `;` separates the name=value pair from attributes such as path, which
            // match neither session prefix.
            List<String> items = StringsKt.split(it, new String[]{";"}, false, 0);
            for (String item : items) {
                if (StringsKt.startsWith(item, "_soltalio2_session", false) && StringsKt.contains(item, EQ, false)) {
                    // Example: "_soltalio2_session=abc; path=/" yields the item
                    // "_soltalio2_session=abc", and the split with limit 2 gives "abc". The limit
                    // keeps any `=` inside the value. Both cookie names write the same stored id,
                    // so the last match processed wins.
                    AppUtility.setSessionId(StringsKt.split(item, new String[]{EQ}, false, 2).get(1));
                } else if (StringsKt.startsWith(item, "_soltalio_session", false) && StringsKt.contains(item, EQ, false)) {
                    AppUtility.setSessionId(StringsKt.split(item, new String[]{EQ}, false, 2).get(1));
                }
            }
        }
    }


}
