/*
 * Asks whether to leave the news opinion creation screen. It overrides the title, message and OK
 * button text, and on confirmation posts a DialogNewsOpinionCreateCancelEvent on the default
 * EventBus and dismisses itself.
 */
package com.soltalio.dialog;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogNewsOpinionCreateCancelEvent;

import org.greenrobot.eventbus.EventBus;

public class NewsOpinionCreateCancelDialogFragment extends BaseConfirmDialogFragment {

	
	/**
	 * Needs no arguments, since the confirmation carries no data.
	 */
	public static void show(BaseActivity baseActivity) {
		NewsOpinionCreateCancelDialogFragment dialog = new NewsOpinionCreateCancelDialogFragment();

		dialog.show(baseActivity.getSupportFragmentManager(), NewsOpinionCreateCancelDialogFragment.class.getName());
	}

	@Override
	public int getMsgResId() {
		return R.string.dialog_news_opinion_create_cancel_msg;
	}
	
	@Override
	public int getTitleResId() {
		return R.string.dialog_news_opinion_create_cancel_title;
	}
	
	@Override
	public int getOkBtnTxtResId() {
		return R.string.dialog_upload_leave_btn;
	}
	
	@Override
	public void onConfirm() {
		// The event is posted before dismiss, so subscribers react while the dialog is still
		// showing.
		EventBus.getDefault().post(new DialogNewsOpinionCreateCancelEvent());
		dismiss();
	}

}
