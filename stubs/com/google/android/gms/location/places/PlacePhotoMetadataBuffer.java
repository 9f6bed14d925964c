// Stand-in for the Places buffer of photo metadata (play-services-places, not served): always empty.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.AbstractDataBuffer;

public class PlacePhotoMetadataBuffer extends AbstractDataBuffer<PlacePhotoMetadata> {
    PlacePhotoMetadataBuffer() {
        super(null);
    }

    @Override
    public PlacePhotoMetadata get(int position) {
        throw new IndexOutOfBoundsException("Empty buffer: " + position);
    }
}
