/*
 * Confirms cancelling a news opinion upload, in one of two modes given by Type. Each mode has its
 * own public entry point, and both feed a private show that stores the opinion and the type in the
 * arguments. onCreateDialog restores both values before the base dialog is built. onConfirm then
 * calls a different static method of DialogNewsOpinionUploadCancelConfirmedEvent for each type.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.data.NewsOpinion;
import com.soltalio.event.DialogNewsOpinionUploadCancelConfirmedEvent;

public class NewsOpinionUploadCancelConfirmDialogFragment extends BaseConfirmDialogFragment {
	
	private static final String ARG_TYPE = "arg_type";

	private NewsOpinion newsOpinion;
	
	/**
	 * DELETE_OPINION sends the stored opinion to uploadCancel; FINISH_ACTIVITY calls leavePage and
	 * needs no opinion.
	 */
	public enum Type {DELETE_OPINION, FINISH_ACTIVITY}
	
	private Type type;
	
	/**
	 * Private, so every dialog has a type set through one of the two entry points below.
	 */
	private static void show(BaseActivity baseActivity, NewsOpinion newsOpinion, Type type) {
		NewsOpinionUploadCancelConfirmDialogFragment dialog = new NewsOpinionUploadCancelConfirmDialogFragment();
		Bundle data = new Bundle();
		data.putSerializable(NewsOpinion.TAG, newsOpinion);
		data.putSerializable(ARG_TYPE, type);
		dialog.setArguments(data);
		
		dialog.show(baseActivity.getSupportFragmentManager(), NewsOpinionUploadCancelConfirmDialogFragment.class.getName());
	}
	public static void showDeleteOpinionType(BaseActivity baseActivity, NewsOpinion newsOpinion) {
		NewsOpinionUploadCancelConfirmDialogFragment.show(baseActivity, newsOpinion, Type.DELETE_OPINION);
	}
	public static void showFinishActivityType(BaseActivity baseActivity) {
		// A null opinion is still stored under the key, so onCreateDialog finds it and sets
		// newsOpinion to null.
		NewsOpinionUploadCancelConfirmDialogFragment.show(baseActivity, null, Type.FINISH_ACTIVITY);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Bundle arguments = getArguments();
		
		// This key is NewsOpinion.TAG, not the class name that the other opinion dialogs use.
		if (arguments != null && arguments.containsKey(NewsOpinion.TAG)) {
			newsOpinion = (NewsOpinion) arguments.getSerializable(NewsOpinion.TAG);			
		}
		
		if (arguments != null && arguments.containsKey(ARG_TYPE)) {
			type = (Type) arguments.getSerializable(ARG_TYPE);
		}
		
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		return dialog;
	}
	
	@Override
	public int getMsgResId() {
		return R.string.dialog_upload_cancel_msg;
	}
	
	@Override
	public int getTitleResId() {
		return R.string.dialog_upload_cancel_title;
	}
	
	@Override
	public void onConfirm() {
		// If the arguments held no type, type is null and confirming does nothing in either
		// branch.
		if (type == Type.DELETE_OPINION) {
			DialogNewsOpinionUploadCancelConfirmedEvent.uploadCancel(newsOpinion);
		} else if (type == Type.FINISH_ACTIVITY) {
			DialogNewsOpinionUploadCancelConfirmedEvent.leavePage();
		}
	}
	
}
