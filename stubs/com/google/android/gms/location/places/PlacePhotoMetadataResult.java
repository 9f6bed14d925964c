// Stand-in for the Places photo lookup result (play-services-places, not served): a success
// with no photos.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class PlacePhotoMetadataResult implements Result {
    private final PlacePhotoMetadataBuffer photoMetadata = new PlacePhotoMetadataBuffer();

    PlacePhotoMetadataResult() {
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public PlacePhotoMetadataBuffer getPhotoMetadata() {
        return photoMetadata;
    }
}
