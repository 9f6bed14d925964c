// Stand-in for a Places place likelihood (play-services-places, not served).
package com.google.android.gms.location.places;

public interface PlaceLikelihood {
    Place getPlace();

    float getLikelihood();
}
