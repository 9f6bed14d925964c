/*
 * Carries the news opinion whose out of rank action was confirmed, in a public field.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class DialogNewsOpinionOutOfRankConfirmedEvent {
	public NewsOpinion newsOpinion;

	public DialogNewsOpinionOutOfRankConfirmedEvent(NewsOpinion newsOpinion) {
		this.newsOpinion = newsOpinion;
	}
}
