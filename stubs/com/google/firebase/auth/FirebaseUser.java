// Stand-in for the Firebase Authentication user (com.google.firebase:firebase-auth). Its ID token
// is derived from the account it signed in with, so the same account always gives the same token:
// an unsigned JWT whose claims are the user's uid ("sub") and email, which the backend stand-in
// reads as the real backend reads a verified token.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    FirebaseUser(String account, String email, String displayName, Uri photoUrl) {
        this.uid = UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString();
        this.email = email;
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
        Map<String, String> claims = new LinkedHashMap<>();
        claims.put("sub", uid);
        claims.put("email", email);
        return Tasks.forResult(new GetTokenResult(base64("{\"alg\":\"none\"}") + "." + base64(new JSONObject(claims).toString()) + "."));
    }

    private static String base64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
