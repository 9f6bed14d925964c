/*
 * Carries the news opinion whose out of rank option was clicked, in a public field.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class DialogNewsOpinionOutOfRankClickedEvent {
	public NewsOpinion newsOpinion;

	public DialogNewsOpinionOutOfRankClickedEvent(NewsOpinion newsOpinion) {
		this.newsOpinion = newsOpinion;
	}
}
