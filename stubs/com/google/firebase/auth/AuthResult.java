// Stand-in for the Firebase Authentication sign-in result (com.google.firebase:firebase-auth).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
