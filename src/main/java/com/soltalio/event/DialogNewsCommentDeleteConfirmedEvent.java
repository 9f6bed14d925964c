/*
 * Carries the news comment whose deletion was confirmed; with no posting helper, the sender builds
 * and posts it.
 */
package com.soltalio.event;

import com.soltalio.data.NewsComment;

public class DialogNewsCommentDeleteConfirmedEvent {

    private NewsComment newsComment;

    public DialogNewsCommentDeleteConfirmedEvent(NewsComment newsComment) {
        this.newsComment = newsComment;
    }

    public NewsComment getNewsComment() {
        return newsComment;
    }
}
