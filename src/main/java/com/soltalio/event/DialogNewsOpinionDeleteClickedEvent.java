/*
 * Carries the news opinion chosen for deletion, in a public field set by the constructor.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class DialogNewsOpinionDeleteClickedEvent {
	public NewsOpinion newsOpinion;

	public DialogNewsOpinionDeleteClickedEvent(NewsOpinion newsOpinion) {
		this.newsOpinion = newsOpinion;
	}
}
