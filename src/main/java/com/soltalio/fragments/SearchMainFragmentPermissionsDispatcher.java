/*
 * Keeps the search fragment's GPS-based search behind the fine-location permission. The check
 * method calls the search directly if the permission is held, or starts a request tagged with code
 * 0. The fragment has to pass its permission result back to onRequestPermissionsResult, which
 * continues the search for that code.
 */
package com.soltalio.fragments;

import permissions.dispatcher.PermissionUtils;

public final class SearchMainFragmentPermissionsDispatcher {
    private static final int REQUEST_SENDLOCATIONBYGPSANDSEARCH = 0;

    private static final String[] PERMISSION_SENDLOCATIONBYGPSANDSEARCH = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private SearchMainFragmentPermissionsDispatcher() {
    }

    public static void sendLocationByGPSAndSearchWithCheck(SearchMainFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SENDLOCATIONBYGPSANDSEARCH)) {
            target.sendLocationByGPSAndSearch();
        } else {
            target.requestPermissions(PERMISSION_SENDLOCATIONBYGPSANDSEARCH, REQUEST_SENDLOCATIONBYGPSANDSEARCH);
        }
    }

    public static void onRequestPermissionsResult(SearchMainFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SENDLOCATIONBYGPSANDSEARCH:
                // Runs the search only when every returned result is granted; denial drops the
                // request silently.
                if (PermissionUtils.verifyPermissions(grantResults))
                    target.sendLocationByGPSAndSearch();
                break;
        }
    }
}
