/*
 * Background task that loads up to four photos of one Google Places place, each scaled to fit 200
 * by 200 pixels, together with their attribution text. The Places calls block with await, which is
 * acceptable because doInBackground runs off the main thread. The result is null when not given
 * exactly one place id, and an empty list when the lookup fails, the place has no photos, or the
 * task was cancelled before loading began.
 */
package com.soltalio.api;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoMetadataBuffer;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.Places;

import java.util.ArrayList;
import java.util.List;

public class SpotDetailPhotosTask extends AsyncTask<String, Void, List<SpotDetailPhotosTask.AttributedPhoto>> {

    /**
     * Caps the photos loaded: a place with 7 photos yields 4, one with 2 yields 2.
     */
    private final int MAX_DISPLAY_PHOTO_COUNT = 4;

    private GoogleApiClient googleApiClient;

    public SpotDetailPhotosTask(GoogleApiClient googleApiClient) {
        super();
        this.googleApiClient = googleApiClient;
    }

    @Override
    protected List<AttributedPhoto> doInBackground(String... params) {
        if (params.length != 1) {
            return null;
        }
        final String placeId = params[0];
        PlacePhotoMetadataResult result = Places.GeoDataApi
                .getPlacePhotos(googleApiClient, placeId).await();

        List<AttributedPhoto> photosMeta = new ArrayList<AttributedPhoto>();
        if (result != null && result.getStatus().isSuccess()) {
            PlacePhotoMetadataBuffer photoMetadataBuffer = result.getPhotoMetadata();
            // Cancellation is checked only here; once the loop starts, every chosen photo is
            // fetched.
            if (photoMetadataBuffer.getCount() > 0 && !isCancelled()) {
                int displayImageCount = Math.min(MAX_DISPLAY_PHOTO_COUNT, photoMetadataBuffer.getCount());

                for (int i=0; i<displayImageCount; i++) {
                    PlacePhotoMetadata photo = photoMetadataBuffer.get(i);
                    // A null entry ends the loop, so any photos after it are dropped from the
                    // result.
                    if (photo == null) {
                        break;
                    }
                    CharSequence attribution = photo.getAttributions();
                    // Each scaled photo is fetched with a separate blocking call, so the task's
                    // run time grows with the photo count.
                    Bitmap image = photo.getScaledPhoto(googleApiClient, 200,
                            200).await().getBitmap();

                    photosMeta.add(new AttributedPhoto(attribution, image));
                }
            }
            // Released only after the loop because the photo metadata entries read above come from
            // this buffer.
            photoMetadataBuffer.release();
        }
        return photosMeta;
    }

    /**
     * Pairs a bitmap with the attribution text the Places service supplied for it.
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
