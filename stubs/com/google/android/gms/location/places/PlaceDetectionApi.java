// Stand-in for the Places PlaceDetectionApi (play-services-places, not served): no place is
// detected here, so the current place comes back as an empty buffer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public class PlaceDetectionApi {
    PlaceDetectionApi() {
    }

    public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, PlaceFilter filter) {
        return new Places.Answer<>(new PlaceLikelihoodBuffer());
    }
}
