/*
 * Posts a reply together with the comment it answers on the default EventBus; trigger wraps both
 * in an immutable event read through the two getters.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.CfPaymentComment;

public class CfRepliedPaymentCommentEvent {

    /**
     * The comment being replied to; both the constructor and trigger take the parent first and the
     * reply second.
     */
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

    /**
     * Arguments are not checked, so swapped or null comments reach subscribers unchanged.
     */
    public static void trigger(CfPaymentComment parentComment, CfPaymentComment replyComment) {
        EventBus.getDefault().post(new CfRepliedPaymentCommentEvent(parentComment, replyComment));

    }
}
