// Stand-in for the Facebook SDK's com.facebook.share.ShareApi, removed from facebook-share in 7.0
// (the served facebook-share 7.1.0 lacks it). It posted with the publish_actions permission, which
// Facebook no longer grants, so every share ends in the callback's onError.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public final class ShareApi {
    public static void share(ShareContent shareContent, FacebookCallback<Sharer.Result> callback) {
        if (callback != null) {
            callback.onError(new FacebookException("Posting needs publish_actions, which is not granted"));
        }
    }
}
