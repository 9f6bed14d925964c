/*
 * Event posted on the default EventBus when cancelling an opinion upload is confirmed. It is used
 * two ways: with the opinion to cancel, or with a null opinion when leaving the page.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

import org.greenrobot.eventbus.EventBus;

public class DialogNewsOpinionUploadCancelConfirmedEvent {
	public NewsOpinion newsOpinion;
	
	public DialogNewsOpinionUploadCancelConfirmedEvent(NewsOpinion newsOpinion){
		this.newsOpinion = newsOpinion;
	}

	public static void uploadCancel(NewsOpinion newsOpinion) {
		EventBus.getDefault().post(new DialogNewsOpinionUploadCancelConfirmedEvent(newsOpinion));
	}

	/**
	 * Posts a null opinion, so subscribers must check newsOpinion for null to tell leaving the
	 * page apart from cancelling one upload.
	 */
	public static void leavePage() {
		EventBus.getDefault().post(new DialogNewsOpinionUploadCancelConfirmedEvent(null));
	}
}
