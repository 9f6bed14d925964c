/*
 * Marker event with no fields; subscribers act on its type alone.
 */
package com.soltalio.event;

public class DialogNewsOpinionCreateCancelEvent {
}
