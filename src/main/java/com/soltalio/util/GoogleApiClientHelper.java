/*
 * Builds a GoogleApiClient with the Places detection and geo data APIs, tied to the lifecycle of
 * the given activity. The client is created in the constructor, and callers read it through
 * getGoogleApiClient. Connection failures are only logged.
 */
package com.soltalio.util;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.soltalio.base.BaseActivity;

public class GoogleApiClientHelper implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = GoogleApiClientHelper.class.getSimpleName();

    private GoogleApiClient googleApiClient;

    public GoogleApiClientHelper(final BaseActivity activity) {
        buildGoogleApiClient(activity);
    }

    private void buildGoogleApiClient(final BaseActivity activity) {
        googleApiClient = new GoogleApiClient
                .Builder(activity)
                .enableAutoManage(activity, 0, this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.PLACE_DETECTION_API)
                .addApi(Places.GEO_DATA_API)
                .build();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }
}
