// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (facebook-login). A login starts
// the stand-in FacebookActivity for result; the result, forwarded to the CallbackManager, sets the
// current AccessToken and reaches the registered callback (onSuccess, or onCancel on back). The
// read permissions asked for are granted; publish_actions never is (Facebook no longer grants it).
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    private static final int REQUEST_CODE = 0xfb01;
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String PUBLISH_ACTIONS = "publish_actions";
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), permissions), REQUEST_CODE);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        // Goes straight to the read login with no check; the Facebook SDK throws a
        // FacebookException when read and publish permissions are mixed.
        logInWithReadPermissions(activity, permissions);
    }

    public void logOut() {
        // Clears only the access token; the Facebook SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return;
            }
            Set<String> granted = new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS));
            Set<String> denied = new HashSet<>();
            if (granted.remove(PUBLISH_ACTIONS)) denied.add(PUBLISH_ACTIONS);
            AccessToken token = new AccessToken(data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN), granted);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token, denied));
        });
    }

    private static Intent loginIntent(Context context, Collection<String> permissions) {
        return new Intent(context, FacebookActivity.class).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }
}
