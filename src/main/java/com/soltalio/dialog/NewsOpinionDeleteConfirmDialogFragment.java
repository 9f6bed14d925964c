/*
 * Asks the user to confirm deleting a news opinion. show stores the opinion in the arguments,
 * keyed by NewsOpinion's class name. onCreateDialog restores it before calling the base dialog.
 * onConfirm posts a DialogNewsOpinionDeleteConfirmedEvent with the opinion and the current
 * activity on the default EventBus.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.data.NewsOpinion;
import com.soltalio.event.DialogNewsOpinionDeleteConfirmedEvent;

import org.greenrobot.eventbus.EventBus;

public class NewsOpinionDeleteConfirmDialogFragment extends BaseConfirmDialogFragment {

	private NewsOpinion newsOpinion;
	
	public static void show(BaseActivity baseActivity, NewsOpinion newsOpinion) {
		NewsOpinionDeleteConfirmDialogFragment dialog = new NewsOpinionDeleteConfirmDialogFragment();
		Bundle data = new Bundle();
		data.putSerializable(NewsOpinion.class.getName(), newsOpinion);
		dialog.setArguments(data);
		
		dialog.show(baseActivity.getSupportFragmentManager(), NewsOpinionDeleteConfirmDialogFragment.class.getName());
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Bundle arguments = getArguments();
		
		// If the key is missing, newsOpinion stays null and the event carries null.
		if (arguments != null && arguments.containsKey(NewsOpinion.class.getName())) {
			newsOpinion = (NewsOpinion) arguments.getSerializable(NewsOpinion.class.getName());			
		}
		
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		return dialog;
	}

	@Override
	public int getMsgResId() {
		return R.string.dialog_delete_news_opinion_confirmation_msg;
	}
	
	@Override
	public void onConfirm() {
		// Unlike the other confirm dialogs, this event also carries the hosting activity. The
		// dialog does not dismiss itself here.
		EventBus.getDefault().post(new DialogNewsOpinionDeleteConfirmedEvent(newsOpinion, getActivity()));
	}
	
}
