// Stand-in for a Firebase Authentication credential (com.google.firebase:firebase-auth).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
