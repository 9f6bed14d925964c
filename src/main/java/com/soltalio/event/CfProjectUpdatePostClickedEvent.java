package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when user picks a post type for a project update
 *
 */
public class CfProjectUpdatePostClickedEvent {

    public final Type type;

    public CfProjectUpdatePostClickedEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * Each helper fixes the type, so no null type comes through them.
     */
    public static void camera() {
        d82.c().l(new CfProjectUpdatePostClickedEvent(Type.CAMERA));
    }

    public static void video() {
        d82.c().l(new CfProjectUpdatePostClickedEvent(Type.VIDEO));
    }

    public static void gallery() {
        d82.c().l(new CfProjectUpdatePostClickedEvent(Type.GALLERY));
    }

    /**
     * Distinct from CfProjectFinishedPostClickedEvent.Type, so the two are not interchangeable.
     */
    public static enum Type {
        CAMERA,
        VIDEO,
        GALLERY
    }
}
