// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): signs in on this
// device alone. Email-link sign-in completes with a user for that address; a Google credential
// gives the user named in its ID token. Mail can't be sent here, so the sign-in link is logged.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.UUID;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        String link = Uri.parse(settings.getUrl()).buildUpon()
                .appendQueryParameter("mode", "signIn")
                .appendQueryParameter("oobCode", UUID.randomUUID().toString())
                .build().toString();
        Log.i(TAG, "Sign-in link for " + email + ": " + link);
        return Tasks.forResult(null);
    }

    public boolean isSignInWithEmailLink(String link) {
        Uri uri = Uri.parse(link);
        return uri.isHierarchical() && "signIn".equals(uri.getQueryParameter("mode"))
                && uri.getQueryParameter("oobCode") != null;
    }

    public Task<AuthResult> signInWithEmailLink(String email, String link) {
        if (!isSignInWithEmailLink(link)) {
            return Tasks.forException(new IllegalArgumentException("Not a sign-in link"));
        }
        return signIn(new FirebaseUser("password:" + email.toLowerCase(), email, null, null));
    }

    /** The ID token of a Google credential is a JWT whose claims name the account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String[] parts = credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), "UTF-8"));
            String picture = claims.optString("picture", null);
            return signIn(new FirebaseUser(credential.provider + ":" + claims.getString("sub"), claims.optString("email", null),
                    claims.optString("name", null), picture == null ? null : Uri.parse(picture)));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("Invalid ID token", e));
        }
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private synchronized Task<AuthResult> signIn(final FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
