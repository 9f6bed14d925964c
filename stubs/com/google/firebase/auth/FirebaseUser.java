// Stand-in for the Firebase Authentication user (com.google.firebase:firebase-auth). Its ID token
// is derived from the account it signed in with, so the same account always gives the same token.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final Uri photoUrl;

    FirebaseUser(String account, String displayName, Uri photoUrl) {
        this.uid = UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString();
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("firebase-" + uid));
    }
}
