// Stand-in for the Places PlaceFilter (play-services-places, not served); the app passes none.
package com.google.android.gms.location.places;

public final class PlaceFilter {
    private PlaceFilter() {
    }
}
