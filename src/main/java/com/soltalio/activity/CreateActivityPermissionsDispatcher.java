/*
 * Runs the GPS country lookup only once fine location permission is held. Otherwise it requests
 * that permission under request code 0, and the result handler starts the lookup when the grant
 * results verify.
 */
package com.soltalio.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class CreateActivityPermissionsDispatcher {
  private static final String[] PERMISSION_FINDLOCATIONBYGPS = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_FINDLOCATIONBYGPS = 0;

  private CreateActivityPermissionsDispatcher() {
  }

  public static void findLocationByGPSWithCheck(CreateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_FINDLOCATIONBYGPS)) {
      target.findLocationByGPS();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_FINDLOCATIONBYGPS, REQUEST_FINDLOCATIONBYGPS);
    }
  }

  public static void onRequestPermissionsResult(CreateActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_FINDLOCATIONBYGPS:
      // Any other request code, or grants that fail verification, leave the lookup unstarted and
      // the country stays null.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.findLocationByGPS();
      }
      break;
      default:
      break;
    }
  }
}
