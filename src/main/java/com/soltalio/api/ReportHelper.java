package com.soltalio.api;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.dp1;
import android.support.v7.gp1;
import android.support.v7.ks1;
import android.support.v7.lp1;
import android.support.v7.np1;
import android.support.v7.pw1;
import android.support.v7.ro1;
import android.util.Log;

import com.soltalio.R;
import com.soltalio.data.Result;
import com.soltalio.util.AppUtility;

public final class ReportHelper {
	public static final ReportHelper INSTANCE = new ReportHelper();
	public static final String TAG = ReportHelper.class.getSimpleName();

	/**
	 * Shows a sending dialog, then toasts report_sent or report_fail depending on
	 * result.isSuccess(). Errors are only logged under TAG, with no toast.
	 */
	public static final gp1 report(final Context context, ro1<Result> observable) {
		pw1.c(context, "context");
		pw1.c(observable, "observable");

		// May be null; the callback below checks before dismissing it.
		final Dialog sendingDialog = AppUtility.makeSendingDialog(context);

		gp1 toDispose = observable.C(ks1.b()).u(dp1.a()).m(new lp1() {
			@Override
			public final void run() {
				if(sendingDialog != null) {
					sendingDialog.dismiss();
				}
			}
		}).z(new np1<Result>() {
			@Override
			public final void accept(Result result) {
				pw1.b(result, "result");
				AppUtility.showToast(result.isSuccess()?R.string.report_sent:R.string.report_fail, context);
			}
		}, new np1<Throwable>() {
			@Override
			public final void accept(Throwable e) {
				Log.e(ReportHelper.TAG, "Error in report", e);
			}
		});
		pw1.b(toDispose, "observable.subscribeOn(S\u2026in report\", throwable) })");
		return toDispose;
	}
}
