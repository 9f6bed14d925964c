package com.soltalio.api;

import static com.soltalio.api.ApiRequestInterceptorKt.EQ;
import static com.soltalio.api.ApiRequestInterceptorKt.HEADER_COOKIE;
import static com.soltalio.api.ApiRequestInterceptorKt.HEADER_LANGUAGE;
import static com.soltalio.api.ApiRequestInterceptorKt.SET_COOKIE_KEY;

import android.support.v7.fy1;
import android.support.v7.gy1;
import android.support.v7.p42;
import android.support.v7.pw1;
import android.support.v7.v42;
import android.support.v7.x42;
import android.support.v7.y42;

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
public final class ApiRequestInterceptor implements p42 {
    @Override
    public x42 intercept(p42.a chain) throws IOException {
        // Cookies are stored before the maintenance check. A session id sent with a maintenance
        // response is kept even though the call then throws.
        x42 response = chain.d(addHeaders(chain));
        pw1.b(response, "response");
        retrieveCookies(response);
        response = checkForMaintenance(response);
        return response;
    }


    private v42 addHeaders(p42.a chain) {
        String cookie = AppUtility.getSessionId();
        v42 request = chain.a();
        v42.a requestBuilder = request.g();

        // The same session id goes out under both cookie names.
        requestBuilder.a(HEADER_COOKIE, "_soltalio2_session=" + cookie);
        requestBuilder.a(HEADER_COOKIE, "_soltalio_session=" + cookie);
        // The language header is sent only while logged out.
        if (!AppUtility.isLogin()) {
            requestBuilder.a(HEADER_LANGUAGE, LanguageUtility.getUserLanguageId());
        }
        v42 request1 = requestBuilder.b();
        pw1.b(request1, "requestBuilder.build()");
        return request1;
    }

    private x42 checkForMaintenance(x42 response) throws IOException {
        y42 body = response.a();
        if (body != null) {
            // The body is read here in full. The response is rebuilt around those bytes so later
            // consumers still receive the content.
            byte[] responseContent = body.d();
            if (isMaintenanceMode(responseContent)) {
                // Maintenance reaches the caller as a thrown ServerException, not as a response.
                throw ServerException.Companion.maintenance();
            }
            y42 recreatedBody = y42.w(body.r(), responseContent);
            x42.a newBuilder = response.M();
            newBuilder.b(recreatedBody);
            x42 response1 = newBuilder.c();
            pw1.b(response1, "response.newBuilder().body(recreatedBody).build()");
            return response1;
        }
        return response;
    }

    private boolean isMaintenanceMode(byte[] responseContent) {
        // Without a current BaseActivity the check returns false and the response passes through.
        BaseActivity activity = MainApplication.getCurrentBaseActivity();
        return activity != null ? MaintenanceUtility.checkMaintenanceMode(activity, responseContent) : false;
    }

    private void retrieveCookies(x42 response) {
        List<String> cookieHeaders = response.t(SET_COOKIE_KEY);
        pw1.b(cookieHeaders, "response.headers(SET_COOKIE_KEY)");
        for (String it : cookieHeaders) {
            pw1.b(it, "it");
            List<String> items = gy1.G(it, new String[]{";"}, false, 0, 6, null);
            for (String item : items) {
                // Both cookie names feed the same stored session id. If one response carries both,
                // the later item wins.
                if (fy1.i(item, "_soltalio2_session", false, 2, null) && gy1.l(item, EQ, false, 2, null)) {
                    AppUtility.setSessionId(gy1.G(item, new String[]{EQ}, false, 0, 6, null).get(1));
                } else if (fy1.i(item, "_soltalio_session", false, 2, null) && gy1.l(item, EQ, false, 2, null)) {
                    AppUtility.setSessionId(gy1.G(item, new String[]{EQ}, false, 0, 6, null).get(1));
                }
            }
        }
    }


}
