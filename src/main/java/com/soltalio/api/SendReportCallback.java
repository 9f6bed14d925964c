/*
 * Retrofit callback for sending a report: the constructor builds a sending dialog, and both
 * success and failure dismiss it. On success a toast reports whether the server's Result marked
 * the report as sent.
 */
package com.soltalio.api;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.soltalio.R;
import com.soltalio.data.Result;
import com.soltalio.util.AppUtility;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SendReportCallback implements Callback<Result> {
    private static final String TAG = "SendReportCallback";
    private Dialog dialog;
    private Context context;

    public SendReportCallback(Context context) {
        // A null context is rejected at once because both the dialog and the later toast need it.
        if (context == null) {
            Log.e(TAG, "context is null.");
            throw new IllegalArgumentException();
        }
        this.context = context;
        this.dialog = AppUtility.makeSendingDialog(context);
    }

    @Override
    public void success(Result result, Response response) {
        hideDialog();

        // An HTTP success can still carry a failed Result, which shows the report_fail message.
        int messageId = result.isSuccess() ? R.string.report_sent
                : R.string.report_fail;
        AppUtility.showToast(messageId, context);
    }

    @Override
    public void failure(RetrofitError error) {
        // A transport or HTTP failure only closes the dialog; no toast is shown.
        hideDialog();

    }

    private void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
