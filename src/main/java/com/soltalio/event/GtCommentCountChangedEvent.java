/*
 * Posts a new comment count for one item on the default EventBus. The item is identified by its id
 * and a type string. trigger and the constructor take their values in the same order: id, count,
 * type.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class GtCommentCountChangedEvent {

    private final int gtItemId;
    private final int commentsCount;
    private final String type;

    public GtCommentCountChangedEvent(int gtItemId, int comments_count, String type) {
        this.gtItemId = gtItemId;
        this.commentsCount = comments_count;
        this.type = type;
    }

    public static void trigger(int gt_item_id, int comments_count, String type) {
        EventBus.getDefault().post(new GtCommentCountChangedEvent(gt_item_id, comments_count, type));
    }

    public int getGtItemId() {
        return gtItemId;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getType() {
        return type;
    }
}
