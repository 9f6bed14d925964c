/*
 * Asks the user to confirm deleting a news comment. show stores the comment in the arguments,
 * keyed by NewsComment's class name. onCreateDialog restores it before handing off to
 * BaseConfirmDialogFragment. onConfirm posts a DialogNewsCommentDeleteConfirmedEvent with that
 * comment on the default EventBus, so the screen that handles the deletion never holds a reference
 * to the dialog.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.data.NewsComment;
import com.soltalio.event.DialogNewsCommentDeleteConfirmedEvent;

import org.greenrobot.eventbus.EventBus;

public class NewsCommentDeleteComfirmDialogFragment extends BaseConfirmDialogFragment {

	private NewsComment newsComment;
	

	public static void show(BaseActivity baseActivity, NewsComment newsComment) {
		NewsCommentDeleteComfirmDialogFragment dialog = new NewsCommentDeleteComfirmDialogFragment();
		Bundle data = new Bundle();
		data.putSerializable(NewsComment.class.getName(), newsComment);
		dialog.setArguments(data);
		
		dialog.show(baseActivity.getSupportFragmentManager(), NewsCommentDeleteComfirmDialogFragment.class.getName());
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Bundle arguments = getArguments();
		
		// If the key is missing, newsComment stays null and the event carries null.
		if (arguments != null && arguments.containsKey(NewsComment.class.getName())) {
			newsComment = (NewsComment) arguments.getSerializable(NewsComment.class.getName());			
		}
		
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		return dialog;
	}
	
	@Override
	public int getMsgResId() {
		return R.string.dialog_delete_news_comment_confirmation_msg;
	}
	
	
	@Override
	public void onConfirm() {
		// Subscribers of DialogNewsCommentDeleteConfirmedEvent do the deletion; this class never
		// dismisses itself.
		EventBus.getDefault().post(new DialogNewsCommentDeleteConfirmedEvent(newsComment));
	}
	
}
