package com.soltalio.data;

/**
 * A model for parent timeline of timeline balloon.
 */
public interface BalloonParentData {
    /**
     * Identifier of the parent timeline entry the balloon belongs to.
     */
    int getId();
}
