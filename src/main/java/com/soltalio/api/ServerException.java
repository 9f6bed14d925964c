/*
 * Wraps each server-call failure in one runtime exception tagged with a Kind, built through the
 * static Companion factories. networkError takes an IOException, maintenance marks a fixed
 * maintenance state, httpError takes a Retrofit response, and unexpectedError takes anything else.
 * The constructor logs each instance as it is created, so a failure is recorded even if the
 * exception is never thrown. Before building its exception, httpError also acts on the status
 * code: a 401 asks the current BaseActivity to log in again, a 422 parses the error body into an
 * ErrorResponse, and a 429 shows a toast on the UI thread.
 */
package com.soltalio.api;

import retrofit2.Response;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Converter;
import okhttp3.ResponseBody;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.ErrorResponse;
import com.soltalio.util.AppUtility;

import java.io.IOException;
import java.lang.annotation.Annotation;

public final class ServerException extends RuntimeException {

    /**
     * Set by the factory that built the instance, so callers can branch on it instead of on the
     * message text.
     */
    public final Kind kind;
    public final ErrorResponse errorResponse;
    public final String url;
    /**
     * Only httpError fills response, retrofit and url (and errorResponse for a 422); the other
     * factories leave them null.
     */
    public final Response<?> response;
    public final Retrofit retrofit;

    public ServerException(Kind kind, String message, ErrorResponse errorResponse, Throwable throwable,
            String url, Response<?> response, Retrofit retrofit) {
        super(message, throwable);
        this.kind = kind;
        this.errorResponse = errorResponse;
        this.url = url;
        this.response = response;
        this.retrofit = retrofit;

        // Logging here, with this as the throwable, writes the stack trace under
        // ServerExceptionKt.TAG on every factory call.
        Log.e(ServerExceptionKt.TAG, message, this);
    }

    public final Kind getKind() {
        return kind;
    }

    public final ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public final String getUrl() {
        return url;
    }

    public final Response<?> getResponse() {
        return response;
    }

    public final Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Parses the HTTP error body through Retrofit's own converter for the given type, so a caller
     * can read a shape other than ErrorResponse. A missing response, error body, Retrofit or
     * converter, or an IOException during conversion, gives null instead of an exception.
     */
    public final <T> T getErrorBodyAs(Class<T> type) {
        try {
            if (response == null) return null;
            ResponseBody responseBody = response.errorBody();
            if (responseBody == null) return null;
            if (retrofit == null) return null;
            Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type,
                    new Annotation[0]);
            if (converter == null) return null;
            return converter.convert(responseBody);
        } catch (IOException e) {
            return null;
        }
    }

    public enum Kind {
        NETWORK,
        MAINTENANCE,
        HTTP,
        UNEXPECTED
    }

    /**
     * Single shared holder for the factory methods, reached as ServerException.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final ServerException networkError(IOException exception) {

            // The IOException's message becomes the exception message, and the IOException itself
            // becomes the cause.
            return new ServerException(Kind.NETWORK, exception.getMessage(), null, exception,
                    null, null, null);
        }

        public final ServerException maintenance() {
            return new ServerException(Kind.MAINTENANCE, "Under maintenance", null, null,
                    null, null, null);

        }

        /**
         * A null response is accepted: the result still has Kind.HTTP, but its message, url and
         * errorResponse are null.
         */
        public final ServerException httpError(Response<?> response, Retrofit retrofit) {
            ErrorResponse errorResponse = null;
            String url = null;
            String message = null;
            if (response != null) {
                switch (response.code()) {
                    case ServerExceptionKt.STATUS_UNAUTHORIZED:
                        try {
                            // Any exception raised while starting the re-login is printed and
                            // swallowed, so the HTTP exception is still returned.
                            BaseActivity activity = MainApplication.getCurrentBaseActivity();
                            if (activity != null) {
                                activity.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case ServerExceptionKt.STATUS_UNPROCESSABLE_ENTITY:
                        // Only a 422 has its body parsed into ErrorResponse, whose error message
                        // then heads the exception text.
                        Converter<ResponseBody, ErrorResponse> errorConverter =
                                retrofit.responseBodyConverter(ErrorResponse.class,
                                new Annotation[0]);
                        try {
                            ResponseBody responseBody = response.errorBody();
                            if (responseBody != null) {
                                errorResponse = errorConverter.convert(responseBody);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case ServerExceptionKt.STATUS_TOO_MANY_REQUESTS:
                        // The text depends only on whether a Retry-After header is present. For
                        // example, a 429 carrying Retry-After shows request_limit_violation_error,
                        // and one without it shows request_limit_error.
                        final int messageId = (response.headers().get("Retry-After") != null)?
                                R.string.request_limit_violation_error
                                : R.string.request_limit_error;
                        final BaseActivity activity = MainApplication.getCurrentBaseActivity();
                        if (activity != null) {
                            // The toast is posted to the UI thread because the thread running
                            // httpError is not known here.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    AppUtility.showToast(messageId, activity);
                                }
                            });
                        }
                        break;
                }
                // Codes other than 401, 422 and 429 skip every case of the switch and only get the
                // URL and message below.
                url = response.raw().request().url().toString();
                String errorMessage = (errorResponse != null) ?
                        errorResponse.getErrorMessage() :
                        null;
                // Falls back to response.message() when there is no parsed ErrorResponse or it has no
                // message.
                if (errorMessage == null) {
                    errorMessage = response.message();
                }
                // Two lines: the URL, then response.code(), the error text and response.body(),
                // separated by spaces.
                message = url + "\n" + response.code() + " " + errorMessage + " " + response.body();
            }
            return new ServerException(Kind.HTTP, message, errorResponse, null,
                    url, response, retrofit);
        }

        public final ServerException unexpectedError(Throwable throwable) {
            // Throws NullPointerException for a null throwable, before any exception is built or
            // logged.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            return new ServerException(Kind.UNEXPECTED, throwable.getMessage(), null, throwable,
                    null, null, null);
        }
    }
}
