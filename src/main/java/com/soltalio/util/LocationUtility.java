/*
 * Requests one location fix from whichever of the GPS and network providers are enabled, with a
 * fallback to cached fixes. getLocation checks permission, records which providers are on,
 * registers a listener for each enabled provider and schedules a GetLastLocationTask on a fresh
 * Timer. A live update and the timer task race for the result. The winner is whoever first cancels
 * or runs pendingTask, and a listener that loses returns without reporting. The listener, timer,
 * pendingTask and provider flags are instance fields shared by all of these paths and replaced on
 * each call.
 */
package com.soltalio.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import java.util.Timer;
import java.util.TimerTask;

public class LocationUtility {
    /**
     * Delay in milliseconds, because Timer.schedule takes milliseconds: the fallback task runs one
     * second after getLocation.
     */
    public static final int LOCATION_FIND_TIMEOUT = 1000;
    public final Context context;

    public LocationUtility(Context context) {
        this.context = context;
    }

    /**
     * Results from the fallback task arrive on the Timer's background thread, not on the thread
     * that called getLocation.
     */
    public interface LocationResultListener {
        void onSuccess(Location location);

        void onFailure();
    }

    /**
     * Either fine or coarse permission is enough; only when both are denied does getLocation fail
     * at once.
     */
    private boolean isLocationAvailable() {
        int fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED;
    }

    // flags
    public boolean isGpsEnabled = false;
    /**
     * Set by getLocation and read again by GetLastLocationTask to decide which providers' cached
     * fixes to query. If isProviderEnabled throws, the flag keeps its value from the previous
     * call, or false on the first call.
     */
    public boolean isNetworkEnabled = false;

    public LocationManager locationManager;
    public LocationResultListener listener;
    public Timer timer;
    private TimerTask pendingTask;

    @SuppressLint("MissingPermission")
    public void getLocation(LocationResultListener listener) {
        // Stored in a field because the provider listeners and the timer task report through it; a
        // later call replaces it for all of them.
        this.listener = listener;
        if (!isLocationAvailable()) {
            listener.onFailure();
            return;
        }

        // Looked up once and reused on later calls.
        if(locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        // A failing provider query is swallowed, so that provider is treated according to the
        // flag's earlier value.
        try {
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            // do not handle
        }

        try {
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            // do not handle
        }

        // With no enabled provider the failure is reported at once; no listener or timer is set
        // up.
        if (!isGpsEnabled && !isNetworkEnabled) {
            listener.onFailure();
        } else {

            if (isGpsEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
            }
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
            }

            // Cancelling the previous Timer discards its still-scheduled task, so an earlier
            // call's fallback cannot report into this call's listener.
            if (timer != null) {
                timer.cancel();
            }
            // The timer must be assigned before the task is created, because GetLastLocationTask
            // copies the current timer into its owner field when it is constructed.
            timer = new Timer();
            // pendingTask must be set before any provider update can arrive, since both listeners
            // call cancel on it.
            pendingTask = new GetLastLocationTask();
            timer.schedule(pendingTask, LOCATION_FIND_TIMEOUT);
        }
    }

    public LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(android.location.Location location) {
            // TimerTask.cancel returns true only if this call stopped a still-scheduled run. It
            // returns false when the fallback already ran or the other listener already won, which
            // keeps the result reported once.
            if (!pendingTask.cancel()) {
                return;
            }
            // Stops the Timer's thread now that the result is claimed.
            timer.cancel();
            if(location != null) {
                listener.onSuccess(location);
            } else {
                listener.onFailure();
            }
            //if network listener success and runs at first, then also cancel the gps listener
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(locationListenerGps);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public LocationListener locationListenerGps = new LocationListener() {
        // Unlike the network listener, this one passes the location to onSuccess without a null
        // check.
        public void onLocationChanged(android.location.Location location) {
            if (!pendingTask.cancel()) {
                return;
            }
            timer.cancel();
            listener.onSuccess(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(locationListenerNetwork);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Fallback that runs when no live update claimed the result within LOCATION_FIND_TIMEOUT.
     */
    public class GetLastLocationTask extends TimerTask {
        private final Timer owner = timer;

        @Override
        @SuppressLint("MissingPermission")
        public void run() {
            // Ends its own Timer and unregisters both listeners so no later update reaches the
            // result listener.
            owner.cancel();
            locationManager.removeUpdates(locationListenerGps);
            locationManager.removeUpdates(locationListenerNetwork);

            android.location.Location gpsLocation = null;
            android.location.Location networkLocation = null;
            // Only providers found enabled in getLocation are asked for a cached fix; the others
            // stay null.
            if (isGpsEnabled) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (isNetworkEnabled) {
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // if there are both values use the latest one
            if (gpsLocation != null && networkLocation != null) {
                // getTime is the fix time in milliseconds, and the strict comparison means a tie
                // goes to the network fix. For example, gps 5000 and network 5000 reports the
                // network location.
                if (gpsLocation.getTime() > networkLocation.getTime())
                    listener.onSuccess(gpsLocation);
                else
                    listener.onSuccess(networkLocation);
                return;
            }

            if (gpsLocation != null) {
                listener.onSuccess(gpsLocation);
                return;
            }
            if (networkLocation != null) {
                listener.onSuccess(networkLocation);
                return;
            }
            // Reached only when neither enabled provider has a cached fix.
            listener.onFailure();
        }
    }
}
