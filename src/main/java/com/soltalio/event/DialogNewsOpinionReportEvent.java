/*
 * Carries the news opinion to report, in a public field.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class DialogNewsOpinionReportEvent {
	public NewsOpinion newsOpinion;

	public DialogNewsOpinionReportEvent(NewsOpinion newsOpinion) {
		this.newsOpinion = newsOpinion;
	}
}
