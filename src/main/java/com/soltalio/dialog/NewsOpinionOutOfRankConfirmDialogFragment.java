/*
 * Asks the user to confirm an action on a news opinion that is out of rank. The opinion goes into
 * the arguments in show, keyed by NewsOpinion's class name, and comes back in onCreateDialog.
 * onConfirm hands it on in a DialogNewsOpinionOutOfRankConfirmedEvent posted on the default
 * EventBus.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.data.NewsOpinion;
import com.soltalio.event.DialogNewsOpinionOutOfRankConfirmedEvent;

import org.greenrobot.eventbus.EventBus;

public class NewsOpinionOutOfRankConfirmDialogFragment extends BaseConfirmDialogFragment {

	private NewsOpinion newsOpinion;
	
	/**
	 * The argument key must match the one checked in onCreateDialog, or the opinion is lost.
	 */
	public static void show(BaseActivity baseActivity, NewsOpinion newsOpinion) {
		NewsOpinionOutOfRankConfirmDialogFragment dialog = new NewsOpinionOutOfRankConfirmDialogFragment();
		Bundle data = new Bundle();
		data.putSerializable(NewsOpinion.class.getName(), newsOpinion);
		dialog.setArguments(data);
		
		dialog.show(baseActivity.getSupportFragmentManager(), NewsOpinionOutOfRankConfirmDialogFragment.class.getName());
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Bundle arguments = getArguments();
		
		// The opinion is read only when the arguments hold it under the key show() uses. Otherwise
		// newsOpinion stays null and the event carries null.
		if (arguments != null && arguments.containsKey(NewsOpinion.class.getName())) {
			newsOpinion = (NewsOpinion) arguments.getSerializable(NewsOpinion.class.getName());			
		}
		
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		return dialog;
	}

	@Override
	public int getMsgResId() {
		// Only the message is overridden; the title and button text come from
		// BaseConfirmDialogFragment.
		return R.string.dialog_news_opinion_out_of_rank_confirmation_msg;
	}
	
	@Override
	public void onConfirm() {
		// The dialog does not dismiss itself here.
		EventBus.getDefault().post(new DialogNewsOpinionOutOfRankConfirmedEvent(newsOpinion));
	}
	
}
