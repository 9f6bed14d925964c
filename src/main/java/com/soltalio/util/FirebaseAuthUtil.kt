/*
 * Runs two Firebase sign-in paths, a passwordless email link and a Google account, and ends both
 * by sending the Firebase ID token to MainApplication.API.sessionFirebase. For email,
 * beginEmailLoginFlow saves the address under a preference key and sends the link;
 * processLoginLink later reads the opened link from an Intent, takes the saved address back and
 * signs in. For Google, the caller launches the picker with beginGoogleSignIn and must pass its
 * activity result to handleGoogleSignInResult, which hands the account to signInWithGoogle. Both
 * paths reach startWithFirebase, which reports onSignIn, onNoAccount or onError to the
 * AuthListener. The network subscription is added to the caller's CompositeDisposable.
 */
package com.soltalio.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.soltalio.MainApplication
import com.soltalio.R

class FirebaseAuthUtil {
    companion object {
        @JvmField
        val TAG: String = FirebaseAuthUtil::class.java.simpleName

        /**
         * With handleCodeInApp set to true, the emailed link is meant to open in the app, where
         * processLoginLink picks it up.
         */
        private fun actionCodeSettings(): ActionCodeSettings {
            return ActionCodeSettings.newBuilder()
                    .setUrl("https://www.app.example")
                    .setHandleCodeInApp(true)
                    .setIOSBundleId("com.example.ios")
                    .setAndroidPackageName("com.soltalio", true, "373")
                    .build()
        }

        @JvmStatic
        fun beginEmailLoginFlow(email: String, listener: EmailLinkListener) {
            // Remembered so the address can be paired with the link once it is opened
            PrefUtility.put("email_link_auth_address", email)

            // The send runs asynchronously. The listener hears onMailSent or onError only when the
            // task finishes.
            FirebaseAuth.getInstance().sendSignInLinkToEmail(email, actionCodeSettings())
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            listener.onMailSent()
                        } else {
                            // The listener is told of the failure before the exception is logged.
                            listener.onError()
                            AppUtility.logException(TAG, "Error sending email link", task.exception as Throwable)
                            AppUtility.logError(TAG, "Error sending email link: " + task.exception?.message)
                        }
                    }
        }

        @JvmStatic
        fun beginGoogleSignIn(activity: Activity, gsc: GoogleSignInClient) {
            // The request code must match the check in handleGoogleSignInResult, or the result is never
            // handled.
            activity.startActivityForResult(gsc.signInIntent, FirebaseAuthUtilKt.REQ_GOOGLE_SIGN_IN)
        }

        @JvmStatic
        fun googleSignInClient(context: Context): GoogleSignInClient {
            // Asking for an ID token with the web client id is what fills gsa.idToken, which
            // signInWithGoogle turns into a Firebase credential.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()

            return GoogleSignIn.getClient(context, gso)
        }

        @JvmStatic
        fun handleGoogleSignInResult(activity: Activity, requestCode: Int, data: Intent?,
                                     compositeDisposable: CompositeDisposable, listener: AuthListener) {
            // Results with any other request code return here without a callback, so a caller can
            // forward every activity result.
            if (requestCode != FirebaseAuthUtilKt.REQ_GOOGLE_SIGN_IN) {
                return
            }
            // onProcessingStart fires before the account is read, so each path below ends with
            // either signInWithGoogle or the onError at the end.
            listener.onProcessingStart()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task != null) {
                try {
                    // getResult throws ApiException when Google sign-in failed or was cancelled.
                    // The exception's status code is logged below.
                    val gsa = task.getResult(ApiException::class.java)
                    if (gsa != null) {
                        signInWithGoogle(activity, gsa, compositeDisposable, listener)
                        // The return skips the shared onError at the end of the method. Every
                        // failure branch falls through to that call.
                        return
                    } else {
                        AppUtility.logError(TAG, "Unable to retrieve GSA")
                    }
                } catch (e: ApiException) {
                    AppUtility.logException(TAG, "Error in signInResult. Status code " + e.statusCode, e)
                    AppUtility.logError(TAG, "Error in signInResult. Status code: " + e.statusCode)
                }
            } else {
                AppUtility.logError(TAG, "Unable to retrieve GSA task")
            }
            listener.onError()
        }

        @JvmStatic
        fun processLoginLink(intent: Intent, compositeDisposable: CompositeDisposable,
                             listener: AuthListener) {
            // An Intent with no data URI is ignored, and no listener method is called.
            intent.data?.toString()?.let { emailLink ->
                val firebaseAuth = FirebaseAuth.getInstance()

                // A link that is not an email sign-in link is only logged, and the listener hears
                // nothing.
                if (firebaseAuth.isSignInWithEmailLink(emailLink)) {
                    listener.onProcessingStart()

                    PrefUtility.get("email_link_auth_address", null)?.let { email ->
                        PrefUtility.remove("email_link_auth_address")
                        firebaseAuth.signInWithEmailLink(email, emailLink)
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        task.result?.user?.let { user ->
                                            startWithFirebase(user, compositeDisposable, listener)
                                        }
                                    } else {
                                        AppUtility.logException(TAG, "Error signing in with email link", task.exception as Throwable)
                                        AppUtility.logError(TAG, "Error signing in with email link: " + task.exception?.message)
                                        listener.onError()
                                    }
                                }
                        // The return keeps a successful lookup from falling through to the
                        // missing-address error below.
                        return
                    }
                    // This is reached when this device holds no saved address, for example when
                    // the link is opened on a device other than the one that called
                    // beginEmailLoginFlow.
                    Log.e(TAG, "Email not stored in preferences")
                    listener.onError()
                } else {
                    Log.d(TAG, "Email link sign in is not taking place, ignoring.")
                }
            }
        }

        @JvmStatic
        fun signInWithGoogle(activity: Activity, gsa: GoogleSignInAccount,
                             compositeDisposable: CompositeDisposable, listener: AuthListener) {
            // The second argument is the access token. It is null here because only the ID token
            // is used.
            val credential = GoogleAuthProvider.getCredential(gsa.idToken, null)
            // Passing the activity ties the completion listener to that activity's lifecycle.
            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    startWithFirebase(compositeDisposable, listener)
                } else {
                    AppUtility.logException(TAG, "Error in signInWithCredential", task.exception as Throwable)
                    AppUtility.logError(TAG, "Error in signInWithCredential ${task.exception?.message}")
                    listener.onError()
                }
            }
        }

        @JvmStatic
        fun signOut(context: Context) {
            // The Google client is signed out as well, so the next Google sign-in does not reuse
            // the previously chosen account.
            FirebaseAuth.getInstance().signOut()
            googleSignInClient(context).signOut()
        }

        @JvmStatic
        fun startWithFirebase(compositeDisposable: CompositeDisposable,
                              listener: AuthListener) {
            // This overload is used after credential sign-in, so it reads the user that Firebase
            // now holds as current.
            FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
                startWithFirebase(firebaseUser, compositeDisposable, listener)
                return
            }
            AppUtility.logError(TAG, "Firebase user unavailable")
            listener.onError()
        }

        @JvmStatic
        fun startWithFirebase(firebaseUser: FirebaseUser,
                              compositeDisposable: CompositeDisposable,
                              listener: AuthListener) {
            // Passing false lets Firebase return a cached token when it is still valid, instead of
            // forcing a refresh.
            firebaseUser.getIdToken(false).addOnCompleteListener { t ->
                // A failed task has no result to read
                t.takeIf { it.isSuccessful }?.result?.token?.let { idToken ->
                    compositeDisposable.add(MainApplication.API.sessionFirebase(idToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                if (result.isSuccess) {
                                    // A successful session result counts as a signed-in user. A
                                    // response that is not a success means no account exists, and
                                    // the user gets onNoAccount rather than onError.
                                    listener.onSignIn()
                                } else {
                                    listener.onNoAccount()
                                }
                            }, { e ->
                                AppUtility.logException(TAG, "Error in sessionFirebase", e)
                                AppUtility.logError(TAG, "Error in sessionFirebase " + e.message)
                                listener.onError()
                            }))
                    // The return skips the token error below once the request has been started.
                    return@addOnCompleteListener
                }
                AppUtility.logError(TAG, "Unable to retrieve id token")
                listener.onError()
            }
        }
    }

    /**
     * Sign-in callbacks. onProcessingStart comes first, and then normally exactly one of the other
     * three follows.
     */
    interface AuthListener {
        fun onProcessingStart()
        fun onSignIn()
        fun onNoAccount()
        fun onError()
    }

    /**
     * Callbacks for sending the link only. Signing in with the link reports through AuthListener.
     */
    interface EmailLinkListener {
        fun onMailSent()
        fun onError()
    }
}
