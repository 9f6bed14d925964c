// Stand-in for a Places photo result (play-services-places, not served).
package com.google.android.gms.location.places;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.Result;

public interface PlacePhotoResult extends Result {
    Bitmap getBitmap();
}
