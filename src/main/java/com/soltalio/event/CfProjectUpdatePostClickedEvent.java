/*
 * Reports the chosen post type for a project update through the default EventBus; camera, video
 * and gallery each post a new event with one fixed Type.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when user picks a post type for a project update
 *
 */
public class CfProjectUpdatePostClickedEvent {

    /**
     * The constructor does not check for null, so a direct caller can post an event whose type is
     * null.
     */
    public final Type type;

    public CfProjectUpdatePostClickedEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public static void camera() {
        EventBus.getDefault().post(new CfProjectUpdatePostClickedEvent(Type.CAMERA));
    }

    public static void video() {
        EventBus.getDefault().post(new CfProjectUpdatePostClickedEvent(Type.VIDEO));
    }

    public static void gallery() {
        EventBus.getDefault().post(new CfProjectUpdatePostClickedEvent(Type.GALLERY));
    }

    public static enum Type {
        CAMERA,
        VIDEO,
        GALLERY
    }
}
