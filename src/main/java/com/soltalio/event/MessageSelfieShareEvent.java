/*
 * Posts a request to share a Message and its finished image, as a Bitmap, on the default EventBus.
 * The request is tagged TWITTER, FACEBOOK or OTHER. The three public trigger methods fix the share
 * type and pass through the private trigger, which builds and posts the event.
 */
package com.soltalio.event;

import android.graphics.Bitmap;

import com.soltalio.data.Message;

import org.greenrobot.eventbus.EventBus;

public class MessageSelfieShareEvent {

    private final ShareType shareType;
    private final Message message;
    /**
     * Held by reference, so subscribers receive the same Bitmap object the sender passed in.
     */
    private final Bitmap completedImageBitmap;

    public enum ShareType{
        OTHER, FACEBOOK, TWITTER
    }

    public MessageSelfieShareEvent(ShareType shareType, Message message, Bitmap completedImageBitmap){
        this.shareType = shareType;
        this.message = message;
        this.completedImageBitmap = completedImageBitmap;
    }
    private static void trigger(ShareType shareType, Message message, Bitmap completedImageBitmap) {
        EventBus.getDefault().post(new MessageSelfieShareEvent(shareType, message, completedImageBitmap));
    }

    public static void triggerTwitter(Message message, Bitmap completedImageBitmap) {
        trigger(ShareType.TWITTER, message, completedImageBitmap);
    }
    public static void triggerFacebook(Message message, Bitmap completedImageBitmap) {
        trigger(ShareType.FACEBOOK, message, completedImageBitmap);
    }
    public static void triggerOther(Message message, Bitmap completedImageBitmap) {
        trigger(ShareType.OTHER, message, completedImageBitmap);
    }

    public ShareType getShareType() {
        return shareType;
    }

    public Message getMessage() {
        return message;
    }

    public Bitmap getCompletedImageBitmap() {
        return completedImageBitmap;
    }
}
