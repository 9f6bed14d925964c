/*
 * Finds the device's country asynchronously and reports it through a CountryResultListener.
 * findCountryByGPS asks LocationUtility for a location and passes it to CountryUtility.getCountry.
 * The result comes back as onSuccess with a Country or as onFail.
 * checkGPSOrNetworkFindLocationEnabled lets a caller first check whether either location provider
 * is switched on.
 */
package com.soltalio.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import io.reactivex.disposables.CompositeDisposable;

import com.soltalio.data.Country;

public class GPSCountryFinder {
    public Context context;
    public LocationUtility locationUtility;
    public static final int LOCATION_FIND_TIMEOUT = 1000;

    public CountryResultListener resultListener;

    /**
     * Callback pair for one lookup: onSuccess gets a non-null Country, onFail covers every
     * failure.
     */
    public abstract static class CountryResultListener {
        public abstract void onSuccess(Country country);
        public abstract void onFail();
    }

    public GPSCountryFinder() {

    }

    public boolean checkGPSOrNetworkFindLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        return checkGPSOrNetworkFindLocationEnabled(locationManager);
    }


    /**
     * Each call replaces the stored listener, context and LocationUtility; a location failure and
     * a null country both end in onFail, and compositeDisposable is passed on to the country
     * lookup.
     */
    public void findCountryByGPS(final Context context, final CompositeDisposable compositeDisposable, final CountryResultListener resultListener) {
        this.resultListener = resultListener;
        this.context = context;

        locationUtility  = new LocationUtility(context);
        locationUtility.getLocation(new LocationUtility.LocationResultListener() {
            @Override
            public void onSuccess(Location location) {
                // Detect the country located from the location data
                CountryUtility.getCountry(location, context, compositeDisposable, country -> {
                    if (country != null){
                        resultListener.onSuccess(country);
                    } else {
                        resultListener.onFail();
                    }
                });
            }

            @Override
            public void onFailure() {
                resultListener.onFail();
            }
        });
    }

    /**
     * Each provider check has its own try, so one that throws counts as disabled without hiding
     * the other; true when GPS or network is enabled.
     */
    private boolean checkGPSOrNetworkFindLocationEnabled(LocationManager locationManager) {
        boolean GPSEnabled = false;
        boolean networkEnabled = false;
        try {
            GPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignore) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignore) {
        }

        return GPSEnabled || networkEnabled;
    }

}
