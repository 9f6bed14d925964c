// Stand-in for the Places AutocompleteFilter (play-services-places, not served); the app passes none.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    private AutocompleteFilter() {
    }
}
