// Stand-in for a Places place (play-services-places, not served).
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface Place {
    int TYPE_ESTABLISHMENT = 34;

    String getId();

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();

    List<Integer> getPlaceTypes();
}
