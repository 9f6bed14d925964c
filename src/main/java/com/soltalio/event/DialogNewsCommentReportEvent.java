/*
 * Carries the news comment to report; it has no posting helper, so the sender builds it.
 */
package com.soltalio.event;

import com.soltalio.data.NewsComment;

public class DialogNewsCommentReportEvent {
	private NewsComment newsComment;

	public DialogNewsCommentReportEvent(NewsComment newsComment) {
		this.newsComment = newsComment;
	}
	
	public NewsComment getNewsComment() {
		return newsComment;
	}
}
