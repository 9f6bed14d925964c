// Stand-in for the Facebook SDK's com.facebook.internal.FacebookDialogBase (facebook-common), the
// base of the share dialogs. Neither the Facebook app nor Messenger is on this device and the web
// dialog needs Facebook's servers, so showing ends in the registered callback's onError.
package com.facebook.internal;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public abstract class FacebookDialogBase<CONTENT, RESULT> {
    private FacebookCallback<RESULT> callback;

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
        this.callback = callback;
    }

    public void show(CONTENT content) {
        if (callback != null) {
            callback.onError(new FacebookException("No Facebook app or web dialog to share with"));
        }
    }
}
