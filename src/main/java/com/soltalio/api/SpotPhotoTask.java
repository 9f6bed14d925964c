/*
 * Background task that loads the first photo of one Google Places place at full size together with
 * its attribution text. The Places calls block with await, which is acceptable because
 * doInBackground runs off the main thread. The result is null when not given exactly one place id,
 * when the lookup fails, when the place has no photos, or when the task was cancelled before
 * loading.
 */
package com.soltalio.api;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoMetadataBuffer;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.Places;

public class SpotPhotoTask extends AsyncTask<String, Void, SpotPhotoTask.AttributedPhoto> {

    private GoogleApiClient googleApiClient;

    public SpotPhotoTask(GoogleApiClient googleApiClient) {
        super();
        this.googleApiClient = googleApiClient;
    }

    @Override
    protected AttributedPhoto doInBackground(String... params) {
        // Exactly one place id is expected; any other count returns null without a lookup.
        if (params.length != 1) {
            return null;
        }
        final String placeId = params[0];
        PlacePhotoMetadataResult result = Places.GeoDataApi
                .getPlacePhotos(googleApiClient, placeId).await();

        // Stays null unless the first photo below is loaded.
        AttributedPhoto photoMeta = null;
        if (result != null && result.getStatus().isSuccess()) {
            PlacePhotoMetadataBuffer photoMetadataBuffer = result
                    .getPhotoMetadata();
            // Cancellation is checked once before loading; after that the full-size fetch runs to
            // completion.
            if (photoMetadataBuffer.getCount() > 0 && !isCancelled()) {
                // Get the first bitmap and its attributions.
                PlacePhotoMetadata photo = photoMetadataBuffer.get(0);
                CharSequence attribution = photo.getAttributions();
                // Load the full-size bitmap for this photo.
                Bitmap image = photo.getPhoto(googleApiClient).await()
                        .getBitmap();

                photoMeta = new AttributedPhoto(attribution, image);
            }
            // Released after the photo is read, because the metadata entry comes from this buffer.
            photoMetadataBuffer.release();
        }
        return photoMeta;
    }

    /**
     * Pairs the loaded bitmap with the attribution text the Places service supplied for it.
     */
    public class AttributedPhoto {
        public final CharSequence attribution;
        public final Bitmap bitmap;

        public AttributedPhoto(CharSequence attribution, Bitmap bitmap) {
            this.attribution = attribution;
            this.bitmap = bitmap;
        }
    }
}
