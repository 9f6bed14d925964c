/*
 * Enumerates six item kinds: body title, text and image, recommendation, timeline threads and
 * payment.
 */
package com.soltalio.data;

public enum CfItemType {
    BODY_TITLE, BODY_TEXT, BODY_IMAGE, RECOMMENDATION, TIMELINE_THREADS, PAYMENT
}
