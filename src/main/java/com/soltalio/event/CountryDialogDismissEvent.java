/*
 * Marker event with no fields and no trigger helper of its own.
 */
package com.soltalio.event;

public class CountryDialogDismissEvent {

    public CountryDialogDismissEvent () {

    }
}
