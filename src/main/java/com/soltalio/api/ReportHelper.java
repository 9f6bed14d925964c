/*
 * Runs a report request and gives the user feedback. It shows a sending dialog, subscribes on the
 * IO scheduler and observes on the main thread. The dialog is dismissed when the stream completes
 * or fails. A success or failure toast is chosen from each `Result`, and errors are only logged.
 * The returned `Disposable` lets the caller cancel. `doOnTerminate` does not run on disposal, so
 * disposing before the stream ends leaves the dialog open.
 */
package com.soltalio.api;

import android.app.Dialog;
import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import android.util.Log;

import com.soltalio.R;
import com.soltalio.data.Result;
import com.soltalio.util.AppUtility;

public final class ReportHelper {
	public static final ReportHelper INSTANCE = new ReportHelper();
	/**
	 * Log tag used for errors from the report stream.
	 */
	public static final String TAG = ReportHelper.class.getSimpleName();

	public static final Disposable report(final Context context, Observable<Result> observable) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(observable, "observable");

		final Dialog sendingDialog = AppUtility.makeSendingDialog(context);

		Disposable toDispose = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
			@Override
			public final void run() {
				// The dialog is only dismissed if one was created.
				if(sendingDialog != null) {
					sendingDialog.dismiss();
				}
			}
		}).subscribe(new Consumer<Result>() {
			@Override
			public final void accept(Result result) {
				Intrinsics.checkNotNullExpressionValue(result, "result");
				// Runs once per emitted `Result`, so a stream emitting several results shows
				// several toasts.
				AppUtility.showToast(result.isSuccess()?R.string.report_sent:R.string.report_fail, context);
			}
		}, new Consumer<Throwable>() {
			@Override
			public final void accept(Throwable e) {
				// No toast is shown for errors; the dialog is still closed by `doOnTerminate`.
				Log.e(ReportHelper.TAG, "Error in report", e);
			}
		});
		Intrinsics.checkNotNullExpressionValue(toDispose, "observable.subscribeOn(S\u2026in report\", throwable) })");
		return toDispose;
	}
}
