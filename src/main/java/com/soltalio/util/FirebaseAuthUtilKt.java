/*
 * Holds one shared integer constant, REQ_GOOGLE_SIGN_IN, equal to 2000.
 */
package com.soltalio.util;

public final class FirebaseAuthUtilKt {

    public static final int REQ_GOOGLE_SIGN_IN = 2000;
}
