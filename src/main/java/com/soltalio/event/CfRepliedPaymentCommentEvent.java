package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.CfPaymentComment;

/**
 * Holds the comment replied to and the new reply. Both are final and stored as given, null
 * included.
 */
public class CfRepliedPaymentCommentEvent {

    public final CfPaymentComment parentComment;
    public final CfPaymentComment replyComment;

    public CfRepliedPaymentCommentEvent(CfPaymentComment parentComment, CfPaymentComment replyComment) {
        this.parentComment = parentComment;
        this.replyComment = replyComment;
    }

    public CfPaymentComment getParentComment() {
        return parentComment;
    }

    public CfPaymentComment getReplyComment() {
        return replyComment;
    }

    public static void trigger(CfPaymentComment parentComment, CfPaymentComment replyComment) {
        d82.c().l(new CfRepliedPaymentCommentEvent(parentComment, replyComment));

    }
}
