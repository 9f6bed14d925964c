/*
 * Wraps Google Play Services Places calls: autocomplete queries cut down to establishment
 * predictions, launching the place picker, and a throttled lookup of the device's most likely
 * current place. The current-place path builds its own client and asks for place likelihoods. It
 * keeps the most likely place, hands its id to User.updateUserCurrentPlace, then releases the
 * buffer, disconnects and stores the time in preferences. limitExpired reads that stored time, so
 * each finished lookup holds back the next automatic one. A separate switch maps numeric place
 * types to drawable icons.
 */
package com.soltalio.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.soltalio.R;
import com.soltalio.data.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GooglePlacesUtility {
    private static final String TAG = GooglePlacesUtility.class.getSimpleName();
    /**
     * Preference key for the epoch-millis time of the last finished current-place lookup; it is
     * written only in the result callback of updateCurrentPlace.
     */
    private static final String PREF_CURRENT_PLACE_LAST_UPDATED_TIME = "pref_current_place_last_updated_time";
    /**
     * ONE_DAY is 86,400,000 ms, and THREE_DAYS (259,200,000) still fits in an int, so the limits
     * can stay ints.
     */
    private static final int ONE_DAY = 1000 * 60 * 60 * 24;
    private static final int THREE_DAYS = ONE_DAY * 3;
    /**
     * 86,400,000 / 8 = 10,800,000 ms.
     */
    public static final int THREE_HOURS = ONE_DAY / 8;

    /**
     * Built once when the class loads.
     */
    public static final LatLngBounds DEFAULT_BOUNDS = createDefaultBounds();

    public static LatLngBounds createDefaultBounds() {
        // computeOffset moves 500 meters from the centre along a heading in degrees, so the two
        // corners lie 500 m away on headings 45 and 215 and give a small box around this centre.
        LatLng center =  new LatLng(85, -180);
        LatLng northeast = SphericalUtil.computeOffset(center, 500, 45);
        LatLng southwest = SphericalUtil.computeOffset(center, 500, 215);
        return new LatLngBounds(southwest, northeast);
    }

    public static List<AutocompletePrediction> getFilteredAutoCompleteList(CharSequence constraint, GoogleApiClient googleApiClient, LatLngBounds bounds, AutocompleteFilter typeFilter) {
        // Filled by side effects of the stream below; stays empty when the query fails or nothing
        // matches.
        List<AutocompletePrediction> autoCompletedList = new ArrayList<>();
        // Optional.map turns the null list from a failed query into an empty Optional, so nothing
        // is added. Each non-null prediction is added once for every type equal to
        // TYPE_ESTABLISHMENT, so predictions without that type are dropped.
        Optional.of(constraint)
                .map(q -> getAutoCompletedList(q, googleApiClient, bounds, typeFilter))
                .ifPresent(list -> Stream.of(list)
                        .filter(r -> r != null)
                        .forEach(r -> Stream.of(r.getPlaceTypes())
                                .filter(type -> isEstablishmentType(type))
                                .forEach(type -> autoCompletedList.add(r))));

        return autoCompletedList;
    }

    private static List<AutocompletePrediction> getAutoCompletedList(CharSequence constraint, GoogleApiClient googleApiClient, LatLngBounds bounds, AutocompleteFilter typeFilter) {
        // Only a connected client is queried; otherwise null is returned, which the caller treats
        // as no results.
        if (googleApiClient.isConnected()) {
            Log.i(TAG, "Start autocomplete query : " + constraint);
            // Submit the query to the autocomplete API and retrieve a PendingResult that
            // will contain the results when the query completes.
            PendingResult<AutocompletePredictionBuffer> results =
                    Places.GeoDataApi
                            .getAutocompletePredictions(googleApiClient, constraint.toString(), bounds, typeFilter);

            // Wait for predictions, set the timeout.
            AutocompletePredictionBuffer autocompletePredictions = results.await(60, TimeUnit.SECONDS);
            // await blocks the calling thread for up to 60 seconds, so this must run off the main
            // thread; a timed-out or failed call shows up as a non-success status here.
            final Status status = autocompletePredictions.getStatus();
            if (!status.isSuccess()) {
                Log.e(TAG, "Error autocomplete prediction API call: " + status.toString());
                // The buffer is released on the failure path too, before returning null.
                autocompletePredictions.release();
                return null;
            }

            Log.i(TAG, "Received autocomplete query: " + autocompletePredictions.getCount() + " predictions.");
            // freezeAndClose copies each prediction into a frozen object and closes the buffer, so
            // the returned list stays usable afterwards.
            return DataBufferUtils.freezeAndClose(autocompletePredictions);
        }
        Log.e(TAG, "Google API client is not connected for autocomplete query.");
        return null;
    }

    public static void startPlacePicker(Activity activity, int requestCode) {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            // The picked place comes back to the activity's onActivityResult under requestCode; if
            // Play Services is missing or needs repair, only a log line is written and nothing
            // starts.
            activity.startActivityForResult(builder.build(activity), requestCode);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static boolean limitExpired(int limitMillis) {
        // A missing preference reads as 0, so the check is expired until a lookup has been stored.
        // Example: with THREE_HOURS, a lookup stored 4 hours ago gives 14,400,000 > 10,800,000, so
        // it returns true.
        Long lastUpdated = PrefUtility.getLong(PREF_CURRENT_PLACE_LAST_UPDATED_TIME, 0l);
        return System.currentTimeMillis() - lastUpdated > limitMillis;
    }

    public static void updateCurrentPlace(Context context) {
        // The public entry point uses the three-day limit.
        updateCurrentPlace(context, THREE_DAYS);
    }

    private static void updateCurrentPlace(final Context context, int limitMillis) {
        // The lookup is skipped when there is no user, the user's current place is not public, or
        // the last lookup is newer than limitMillis.
        User user = AppUtility.getUser();
        if (user == null) {
            return;
        }
        if (!user.isCurrentPlacePublic()) {
            return;
        }
        if (! limitExpired(limitMillis)) {
            return;
        }

        // null cannot be an int, so this resolves to the callback overload below, with no
        // callback.
        updateCurrentPlace(context, null);
    }

    public static void updateCurrentPlace(final Context context, final User.Callback callback) {
        // A new client is built on every call; a connection failure only reports false to the
        // callback and leaves the stored time unchanged.
        final GoogleApiClient client = new GoogleApiClient.Builder(context)
                .addApi(Places.PLACE_DETECTION_API)
                .addApi(Places.GEO_DATA_API)
                .addOnConnectionFailedListener(r -> {
                    if (callback != null) {
                        callback.complete(false);
                    }
                })
                .build();

        client.connect();
        PendingResult<PlaceLikelihoodBuffer> currentPlace =
                Places.PlaceDetectionApi.getCurrentPlace(client, null);

        currentPlace.setResultCallback(r -> {
            // Stream.of over the likelihood buffer picks the entry with the highest likelihood; an
            // empty buffer reaches orElseGet and reports false.
            Stream.of(r)
                    .max((p1, p2) -> compareLikelihood(p1, p2))
                    .map(PlaceLikelihood::getPlace)
                    .map(p -> {
                        // map runs here only for its side effect of passing the chosen place on.
                        onCurrentPlaceUpdated(p, callback);
                        return p;
                    })
                    .orElseGet(() -> {
                        if (callback != null) {
                            callback.complete(false);
                        }
                        return null;
                    });
            // Release and disconnect come after the place id has been read, because the Place
            // comes from this buffer.
            r.release();
            client.disconnect();
            // The time is stored whether or not a place was found, so an empty result also waits
            // out the limit before the next automatic lookup.
            PrefUtility.put(PREF_CURRENT_PLACE_LAST_UPDATED_TIME, Long.valueOf(System.currentTimeMillis()));
        });
    }

    private static void onCurrentPlaceUpdated(Place place, User.Callback callback) {
        User user = AppUtility.getUser();
        // With no user the place is dropped.
        if (user != null) {
            user.updateUserCurrentPlace(place.getId(), callback);
        }
    }

    private static int compareLikelihood(PlaceLikelihood p1, PlaceLikelihood p2) {
        // Orders by ascending likelihood so max() returns the most likely place; for example 0.7
        // against 0.2 returns 1.
        if (p1.getLikelihood() > p2.getLikelihood()) {
            return 1;
        } else if (p1.getLikelihood() < p2.getLikelihood()) {
            return -1;
        } else {
            return 0;
        }
    }

    // Maps a place type value to the drawable shown for it.
    public static int getSpotIconForDisplay(int placeType) {
        int id;
        // Several type values share each icon; any value not listed falls to the generic place
        // icon.
        switch (placeType) {
            case 3:
            case 4:
            case 5:
            case 13:
            case 16:
            case 21:
            case 59:
            case 64:
            case 66:
            case 67:
            case 81:
            case 86:
            case 96:
            case 1010:
                id = R.drawable.ic_flag_grey600_24dp;
                break;
            case 1:
            case 6:
            case 8:
            case 10:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            case 30:
            case 33:
            case 35:
            case 36:
            case 39:
            case 44:
            case 45:
            case 48:
            case 50:
            case 51:
            case 53:
            case 54:
            case 55:
            case 57:
            case 58:
            case 62:
            case 68:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 80:
            case 82:
            case 85:
            case 87:
            case 90:
            case 93:
            case 94:
            case 95:
            case 1012:
            case 1014:
            case 1015:
            case 1016:
            case 1017:
                id = R.drawable.ic_location_city_grey600_24dp;
                break;
            case 7:
            case 9:
            case 15:
            case 38:
            case 56:
            case 60:
            case 61:
            case 79:
                id = R.drawable.ic_restaurant_grey600_24dp;
                break;
            case 12:
            case 25:
            case 26:
            case 29:
            case 32:
            case 37:
            case 40:
            case 43:
            case 46:
            case 49:
            case 52:
            case 63:
            case 71:
            case 72:
            case 83:
            case 84:
            case 88:
                id = R.drawable.ic_shopping_cart_grey600_24dp;
                break;
            default:
                id = R.drawable.ic_place_grey600_24dp;
                break;
        }

        return id;
    }

    private static boolean isEstablishmentType(int type) {
        // Only this exact value counts, so getFilteredAutoCompleteList keeps a prediction only if
        // its type list contains it.
        return type == Place.TYPE_ESTABLISHMENT;
    }
}
