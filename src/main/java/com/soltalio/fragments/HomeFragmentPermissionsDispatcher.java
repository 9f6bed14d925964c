/*
 * Gates three HomeFragment actions (gallery, camera and video camera) behind Android runtime
 * permissions. Each WithCheck method runs the action at once when the activity already holds every
 * permission in its array. Otherwise it asks the fragment to request those permissions under a
 * request code. HomeFragment must forward its permission results to onRequestPermissionsResult,
 * which maps the code back to the action or to its denial callback. The class keeps no state
 * beyond its constants and cannot be instantiated.
 */
package com.soltalio.fragments;

import android.Manifest;
import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {

	/**
	 * Request codes 20, 21 and 22 are what tie a permission result back to its action, so they
	 * must stay distinct from each other and from any other request code the fragment uses.
	 */
	private static final int REQUEST_ONCLICKFABGALLERYAFTERPERMITTED = 20;

	private static final String[] PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED = new String[] {
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	private static final int REQUEST_ONCLICKFABCAMERAAFTERPERMITTED = 21;

	private static final String[] PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED = new String[] {
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	private static final int REQUEST_ONCLICKFABVIDEOCAMERAAFTERPERMITTED = 22;

	/**
	 * Video capture needs the camera and storage permissions of the camera action plus audio
	 * recording, and all three must be held before the action runs.
	 */
	private static final String[] PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED = new String[] {
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.RECORD_AUDIO
	};

	private HomeFragmentPermissionsDispatcher() {
	}

	static void onClickFabGalleryAfterPermittedWithCheck(HomeFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED)) {
			target.onClickFabGalleryAfterPermitted();
		} else {
			target.requestPermissions(PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED, REQUEST_ONCLICKFABGALLERYAFTERPERMITTED);
		}
	}

	static void onClickFabCameraAfterPermittedWithCheck(HomeFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED)) {
			target.onClickFabCameraAfterPermitted();
		} else {
			target.requestPermissions(PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED, REQUEST_ONCLICKFABCAMERAAFTERPERMITTED);
		}
	}

	static void onClickFabVideoCameraAfterPermittedWithCheck(HomeFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED)) {
			target.onClickFabVideoCameraAfterPermitted();
		} else {
			target.requestPermissions(PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED, REQUEST_ONCLICKFABVIDEOCAMERAAFTERPERMITTED);
		}
	}

	/**
	 * Called with the code that was passed to requestPermissions; any code not listed here falls
	 * to default and nothing happens.
	 */
	static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_ONCLICKFABGALLERYAFTERPERMITTED:
				// When the app targets below M, the grant results are not consulted first: the
				// current permission state is rechecked, and if it is still missing the denial
				// callback runs. Otherwise the action runs only if verifyPermissions accepts
				// grantResults.
				if (target.getActivity().getApplicationInfo().targetSdkVersion<Build.VERSION_CODES.M
						&& !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED)) { // For Android < Android M (6.0), {@see PermissionUtils#hasSelfPermissions}.
					target.onPermissionDeniedForGallery();
				} else if (PermissionUtils.verifyPermissions(grantResults)) {
					target.onClickFabGalleryAfterPermitted();
				} else {
					target.onPermissionDeniedForGallery();
				}
				break;
			case REQUEST_ONCLICKFABCAMERAAFTERPERMITTED:
				if (target.getActivity().getApplicationInfo().targetSdkVersion<Build.VERSION_CODES.M
						&& !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED)) { // For Android < Android M (6.0), {@see PermissionUtils#hasSelfPermissions}.
					target.onPermissionDeniedForCamera();
				} else if (PermissionUtils.verifyPermissions(grantResults)) {
					target.onClickFabCameraAfterPermitted();
				} else {
					target.onPermissionDeniedForCamera();
				}
				break;
			case REQUEST_ONCLICKFABVIDEOCAMERAAFTERPERMITTED:
				if (target.getActivity().getApplicationInfo().targetSdkVersion<Build.VERSION_CODES.M
						&& !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED)) { // For Android < Android M (6.0), {@see PermissionUtils#hasSelfPermissions}.
					target.onPermissionDeniedForVideoCamera();
				} else if (PermissionUtils.verifyPermissions(grantResults)) {
					target.onClickFabVideoCameraAfterPermitted();
				} else {
					target.onPermissionDeniedForVideoCamera();
				}
				break;
			default:
				break;
		}
	}
}
