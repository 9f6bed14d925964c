/*
 * Announces through the default EventBus that a payment comment was liked or unliked. onLike and
 * onUnlike both go through trigger, which posts an immutable event pairing the comment with the
 * flag.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.CfPaymentComment;

public class CfPaymentCommentLikeEvent {

    /**
     * True when posted by onLike and false when posted by onUnlike.
     */
    public final boolean isLiked;
    public final CfPaymentComment comment;

    public CfPaymentCommentLikeEvent(CfPaymentComment comment, boolean isLiked) {
        this.comment = comment;
        this.isLiked = isLiked;
    }

    public CfPaymentComment getComment() {
        return comment;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public static void trigger(CfPaymentComment comment, boolean isLiked) {
        EventBus.getDefault().post(new CfPaymentCommentLikeEvent(comment, isLiked));
    }

    public static void onLike(CfPaymentComment comment) {
        trigger(comment, true);
    }

    /**
     * Same as trigger(comment, false).
     */
    public static void onUnlike(CfPaymentComment comment){
        trigger(comment, false);
    }
}
