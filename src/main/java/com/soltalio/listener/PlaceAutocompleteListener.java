/*
 * Single callback that receives a modified flag when a place search completes.
 */
package com.soltalio.listener;

public interface PlaceAutocompleteListener {
    void onPlaceSearchCompleted(boolean modified);
}
