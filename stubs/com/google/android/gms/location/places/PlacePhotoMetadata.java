// Stand-in for Places photo metadata (play-services-places, not served).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface PlacePhotoMetadata {
    CharSequence getAttributions();

    PendingResult<PlacePhotoResult> getPhoto(GoogleApiClient client);

    PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient client, int width, int height);
}
