/*
 * Shows users near the current location on top of the shared search-result screen. initView goes
 * straight to the base setup when the stored user has a fresh place; otherwise
 * checkLocationSetting connects a Google API client, checks the device location settings, and on
 * success updates the current place before running the base setup. When the settings need
 * changing, the system dialog's answer returns through onActivityResult: acceptance waits five
 * seconds and runs initView again, refusal closes the screen. Failures open
 * NearbyUserSearchErrorDialogFragment, whose retry runs initView again and whose back press
 * finishes. The API client is built once, reused and disconnected in onStop.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.SearchedUser;
import com.soltalio.dialog.NearbyUserSearchErrorDialogFragment;
import com.soltalio.ui.OtherSearchSuggestView;
import com.soltalio.ui.UserSearchResultItemView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GooglePlacesUtility;

import java.util.List;

import io.reactivex.Observable; import com.soltalio.util.CountryUtility;

public final class NearbyUserSearchResultActivity extends AbstractUserSearchResultActivity implements
        NearbyUserSearchErrorDialogFragment.ErrorDialogListener {

    private static final String TAG = NearbyUserSearchResultActivity.class.getSimpleName();

    private static final String TYPE_LOCATION = "location";

    /**
     * Request code passed to startResolutionForResult and matched again in onActivityResult.
     */
    private static final int REQ_CHECK_SETTINGS = 11;

    /**
     * Built on the first settings check and reused; onStop disconnects it without clearing it, so
     * a later check reconnects the same client.
     */
    private GoogleApiClient googleApiClient;

    /**
     * onSuccess fires once the current place has been updated; onError gets the text to show,
     * which is null when the settings dialog cannot be started.
     */
    public interface CheckLocationCallback {

        void onSuccess();

        void onError(String errorMessage);
    }

    /**
     * Does nothing when no user is stored; initView reads AppUtility.getUser() without a null
     * check.
     */
    public static void start(Context context) {
        if (AppUtility.getUser() != null) {
            context.startActivity(new Intent(context, NearbyUserSearchResultActivity.class));
        }
    }

    @Override
    public Observable<List<SearchedUser>> loadUsers() {
        // Sends the location type together with prevUserIds from the base class; no coordinates
        // are passed here and the other filters are null.
        return MainApplication.API.usersSearch(TYPE_LOCATION, prevUserIds, null, null, null,
                null);
    }

    /**
     * Answers the listener-based title request right away with the fixed title.
     */
    @Override public void getTitleString(CountryUtility.CountryNameListener listener) { listener.onCountryName(getTitleString()); }
    protected String getTitleString() {
        return getString(R.string.search_panel_near_person);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // The title is set before any location check, so it shows even when the check fails.
        initBackActionBar(getTitleString());

        if (AppUtility.getUser().hasFreshCurrentPlace()) {
            super.initView();

        } else {
            checkLocationSetting(new CheckLocationCallback() {

                @Override
                public void onSuccess() {
                    // The qualified super is needed because inside the anonymous class a plain
                    // super would refer to that class's own parent.
                    NearbyUserSearchResultActivity.super.initView();
                }

                @Override
                public void onError(String errorMessage) {
                    NearbyUserSearchErrorDialogFragment.show(NearbyUserSearchResultActivity.this,
                            errorMessage);
                }
            });
        }
    }

    @Override
    public UserSearchResultItemView.Type getType() {
        return UserSearchResultItemView.Type.NEAR_BY;
    }

    @Override
    public void onStop() {
        super.onStop();

        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    private void checkLocationSetting(final CheckLocationCallback callback) {
        // Kept for use inside the lambdas below.
        final Activity activity = this;

        if (googleApiClient == null) {
            googleApiClient =
                    new GoogleApiClient.Builder(this)
                            .addApi(LocationServices.API)
                            .addOnConnectionFailedListener(
                                    result -> {
                                        Log.e(TAG,
                                                "Location Connect failed. ErrorCode: "
                                                        + result.getErrorCode());
                                        String errorMessage =
                                                activity.getString(
                                                        R.string.user_search_current_place_no_network);
                                        callback.onError(errorMessage);
                                    }).build();
        }

        googleApiClient.connect();

        // These values only describe the request the settings check is judged against: high
        // accuracy, a 30 second interval and a 5 second fastest interval; no location updates are
        // requested here.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks for the settings dialog to be shown without an option to never ask again.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                        builder.build());
        result.setResultCallback(locationSettingsResult -> {
            Status status = locationSettingsResult.getStatus();
            // Only three status codes are handled; any other code runs neither callback and leaves
            // the screen as it is.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS: {
                    Log.i(TAG, "Location setting status is success.");

                    // The progress dialog is dismissed in the update callback whether the place
                    // update succeeds or fails.
                    Dialog dialog = AppUtility.makeProgressDialog(activity, activity.getString(R.string.country_dialog_search));
                    dialog.show();

                    GooglePlacesUtility.updateCurrentPlace(this,
                            success -> {
                                dialog.dismiss();
                                if (success) {
                                    callback.onSuccess();

                                } else {
                                    String errorMessage =
                                            activity.getString(R.string.user_search_current_place_no_network);
                                    callback.onError(errorMessage);
                                }
                            });

                    break;
                }
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                    Log.i(TAG, "Location setting status is resolution required.");
                    try {
                        // Opens the system settings dialog; its answer arrives in onActivityResult
                        // under REQ_CHECK_SETTINGS.
                        status.startResolutionForResult(activity, REQ_CHECK_SETTINGS);

                    } catch (IntentSender.SendIntentException e) {
                        Log.e(TAG, e.getMessage());
                        callback.onError(null);
                    }
                    break;
                }
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                    Log.i(TAG, "Location setting status is change unavailable.");

                    String errorMessage =
                            activity.getString(R.string.user_search_current_place_gps_unavailable);
                    // Shows a 5000 ms toast and then the empty-result footer instead of the error
                    // dialog; the callback is not called in this case.
                    AppUtility.showToast(errorMessage, this, 5000);

                                showEmptyMessage();

                    break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    Dialog dialog = AppUtility.makeProgressDialog(this, getString(R.string.country_dialog_search));
                    dialog.show();

                    // After the user turns location on, the screen waits 5000 ms and then runs
                    // initView again, which repeats the settings check if the place is still not
                    // fresh.
                    new Handler().postDelayed(() -> {

                        dialog.dismiss();

                        initView();

                    }, 5000);
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    Log.i(TAG, "Location setting change canceled.");

                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public void onClickRetryButton() {
        // Retrying runs the whole initView again, toolbar setup included.
        initView();
    }

    @Override
    public void onErrorDialogBackPressed() {
        finish();
    }

    @Override
    public void bindOtherSearchSuggestFooterView(OtherSearchSuggestView otherSearchSuggestView) {
        otherSearchSuggestView.bindData(getString(R.string.leading_to_search_not_enough_nearby_result));
    }

    @Override
    public void showEmptyMessage() {
        // Makes the suggestion footer visible with the no-nearby-result text, which differs from
        // the not-enough-results text used in bindOtherSearchSuggestFooterView.
        containerOtherSearchSuggestView.setVisibility(View.VISIBLE);
        otherSearchSuggestView.bindData(getString(R.string.leading_to_search_no_nearby_result));
    }


    protected String getAnalyticsScreenName() {
        return "191_SearchNearbyResult";
    }

}
