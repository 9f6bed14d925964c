/*
 * Carries the news comment picked for deletion; it has no posting helper, so whoever raises it
 * builds it.
 */
package com.soltalio.event;

import com.soltalio.data.NewsComment;

public class DialogNewsCommentDeleteClickedEvent {
	private NewsComment newsComment;

	public DialogNewsCommentDeleteClickedEvent(NewsComment newsComment) {
		this.newsComment = newsComment;
	}
	
	public NewsComment getNewsComment() {
		return newsComment;
	}
}
