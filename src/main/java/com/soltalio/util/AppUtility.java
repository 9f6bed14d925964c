/*
 * Static helpers shared across the app: error logging to Logcat and Crashlytics, toasts and
 * progress dialogs, view and browser intents, connectivity checks, and the logged-in state.
 * Session id, Facebook id and the serialized current user live in preferences through PrefUtility,
 * and the user is also cached in the static user field, which getUser fills on demand and logout
 * clears together with the preferences. Locale handling takes two steps: setLocale fills the
 * static locale field and resetLocale applies that field to a context's resources, so setLocale
 * has to run first. The two startHomeActivity methods open the home screen and then call
 * processLogin to record first-login data.
 */
package com.soltalio.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.HomeActivity;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.User;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.gms.FcmUtility;

import java.util.Locale;

public class AppUtility {
    public final static String TAG = AppUtility.class.getSimpleName();

    public static final String FACEBOOK_ID = "facebook_id";
    public static final String SESSION_ID = "session_id";
    public static final String USER = "user";
    public static final String NETWORK_WIFI = "WIFI";

    /**
     * Cache of the current user. Null means it has not been read from the "user" preference yet or
     * logout cleared it; getUser reloads it while it is null.
     */
    public static User user;

    /**
     * Null until setLocale runs; resetLocale copies whatever it holds into a new Configuration.
     */
    public static Locale locale;

    /**
     * Shorthand that logs under the tag "App" with the message "Generic exception".
     */
    public static void logException(Throwable th) {
        logException("App", th);
    }

    public static void logException(String tag, Throwable th) {
        logException(tag, "Generic exception", th);
    }

    /**
     * Every logException overload ends here: the throwable is written to Logcat at error level and
     * recorded in Crashlytics as a non-fatal exception.
     */
    public static void logException(String tag, String message,
                                    Throwable th) {
        Log.e(tag, message, th);
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    /**
     * With no throwable, Crashlytics gets only a log line in the form "E/tag: msg", not a recorded
     * exception.
     */
    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
        FirebaseCrashlytics.getInstance().log("E/" + tag + ": " + msg);
    }

    /**
     * Both paths overwrite the first-login time with the current time. REGISTER only flags the
     * country dialog when the cached user field is non-null and has no residence country; it reads
     * the field directly, so a user not yet loaded by getUser sets no flag. LOGIN marks the home
     * tutorial as done instead.
     */
    public static void processLogin(LoginType loginType) {
        boolean isRegister = loginType == LoginType.REGISTER;

        if (isRegister) {
            if (user != null && user.residence_country_id == null) {
                HomeActivity
                        .setShouldShowCountryDialog(true);
            }
        } else {
            PrefUtility.put(
                    "tutorial_home_instruction_done",
                    true);
        }
        PrefUtility.put("pref_first_login_time",
                System.currentTimeMillis());
    }

    public static enum LoginType {
        REGISTER(), LOGIN()
    }

    /**
     * A null url is ignored. Any other value is parsed and opened with ACTION_VIEW, and
     * startActivity throws ActivityNotFoundException when no app handles the URI.
     */
    public static void startBrowser(Context context, String url) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Always posts to the main looper's queue, so even a call made on the main thread runs the
     * runnable later, not inline.
     */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A null context skips the resource lookup as well as the toast.
     */
    public static void showToast(int resId, Context context) {
        if (context != null) {
            showToast(context, context.getResources().getString(resId));
        }
    }

    /**
     * Null or empty text shows nothing. Exceptions raised while making or showing the centered
     * toast are logged, not thrown; Toast.makeText throws, for example, on a thread without a
     * Looper.
     */
    public static void showToast(Context _context, String _text) {
        if (_context == null || TextUtils.isEmpty(_text)) {
            return;
        }
        try {
            Toast toast = Toast.makeText(_context, _text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Log.e(TAG, "showToast fail:" + e.toString());
        }
    }

    /**
     * Same as the overload above, but the caller picks the duration, such as Toast.LENGTH_LONG.
     */
    public static void showToast(String _text, Context _context, int _duration) {
        if (_context == null || _text == null || _text.length() == 0) {
            return;
        }
        try {
            Toast toast = Toast.makeText(_context, _text, _duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Log.e(TAG, "" + e.toString());
        }
    }

    /**
     * Null or empty URLs stop here; the Uri overload below has no such check.
     */
    public static void showWebView(String _url, Context _context) {
        if (TextUtils.isEmpty(_url)) {
            return;
        }
        Uri _uri = Uri.parse(_url);
        showWebView(_uri, _context);
    }

    public static void showWebView(Uri _uri, Context _context) {
        _context.startActivity(new Intent(Intent.ACTION_VIEW, _uri));
    }

    public static boolean validateEmail(String email) {
        if (email.isEmpty()) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }

    public static void setSessionId(String sessionId) {
        PrefUtility.put(SESSION_ID, sessionId);
    }

    public static String getSessionId() {
        return PrefUtility.get(SESSION_ID, null);
    }

    /**
     * Only checks that a session id preference is present, not what it contains.
     */
    public static boolean isSessionId() {
        return PrefUtility.get(SESSION_ID, null) != null;
    }

    /**
     * Being logged in needs both a stored session id and a user. getUser may load the user from
     * preferences as a side effect.
     */
    public static boolean isLogin() {
        return isSessionId() && getUser() != null;
    }

    /**
     * Returns true only when an active network exists and reports that it is connected.
     */
    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Matches on the type name "WIFI" alone. Unlike hasInternetConnection, it does not require the
     * network to be connected.
     */
    public static boolean isWifiNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && NETWORK_WIFI.equals(netInfo.getTypeName())) {
            return true;
        }
        return false;
    }

    public static void setFacebookId(String facebookId) {
        PrefUtility.put(FACEBOOK_ID, facebookId);
    }

    public static String getFacebookId() {
        return PrefUtility.get(FACEBOOK_ID, null);
    }

    /**
     * A null id and an empty id both count as not logged in with Facebook; logout stores null.
     */
    public static boolean isUserLoggedInWithFacebook() {
        String id = getFacebookId();
        return id != null && !id.equals("");
    }

    /**
     * Lazy load. While the field is null, each call deserializes the "user" preference again. A
     * non-null result is then cached until logout sets the field back to null.
     */
    public static User getUser() {
        if (user == null) {
            user = (User) User
                    .deSerializeFromString(PrefUtility.get(USER, null));
        }
        return user;
    }

    /**
     * Compares ids through isSameUser, so the result is false when either user is null.
     */
    @Deprecated
    public static boolean isLoginUser(User user) {
        return isSameUser(user, getUser());
    }

    @Deprecated
    public static boolean isLoginUser(int userId) {
        return isSameUser(userId, getUser());
    }

    /**
     * The bundled package is everyone's; others are owned when they are in the user's cached
     * sticker packages.
     */
    public static boolean isOwnedStickerPackage(int stickerPackageId) {
        // The bundled package needs no lookup.
        if (stickerPackageId == StickerPackage.DEFAULT_STICKER_ID) {
            return true;
        }
        // Linear scan over the cached packages; every entry must return a non-null sticker
        // package.
        for (UserStickerPackage userStickerPackage : PrefUtility.getUserStickersPackages()) {
            if (userStickerPackage.getStickerPackage().getId() == stickerPackageId) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public static boolean isSameUser(User user1, User user2) {
        // Equal ids count as the same user even when other fields differ. Two nulls are not the
        // same user.
        return user1 != null && user2 != null && user2.id == user1.id;
    }

    @Deprecated
    public static boolean isSameUser(int userId, User user) {
        return user != null && user.id == userId;
    }

    /**
     * Does nothing when a different user is already stored.
     *
     * @param newUser user to store as the current user
     */
    public static void setUser(User newUser) {
        // getUser runs first and may load a stored user from preferences, and a loaded user blocks
        // the change as well. The check uses User.equals, so whether an edited copy of the same
        // account replaces the stored one depends on that method. newUser must be non-null,
        // because equals or serializeToString is called on it.
        User oldUser = getUser();
        if (oldUser != null && !newUser.equals(oldUser)) {
            return;
        }

        // The cache and the preference are updated together, so getUser returns the same user now
        // and after a restart.
        user = newUser;
        PrefUtility.put(USER,
                user.serializeToString());
    }

    /**
     * Signs out of Facebook and Firebase first. It then clears the stored and cached user, the
     * Facebook id and the session id, so isLogin returns false, resets the two flags and drops the
     * first-login time.
     */
    public static void logout(Activity activity) {
        new FacebookUtility().logout();
        FirebaseAuthUtil.signOut(activity);
        PrefUtility.put(USER, (String) null);
        user = null;
        PrefUtility.put(FACEBOOK_ID, (String) null);
        PrefUtility.put(SESSION_ID, (String) null);
        // remove link duplicated error record
        PrefUtility.put(
                "duplicated_link_error",
                false);
        // reset user tracking detail recorded flag
        PrefUtility.put(
                "pref_key_user_tracking_detail_recorded", false);

        PrefUtility.remove("pref_first_login_time");

        // This order matters: setLocale(null) loads the device default into the field, and
        // resetLocale then applies that field to the activity.
        setLocale(null);
        resetLocale(activity);
        // Clears the stored push token for this device.
        FcmUtility.getInstance(activity).clearToken();
    }

    public static void finishLoadingAndNotify(Context context,
                                              Dialog loadingDialog, int msg) {
        // The dialog is dismissed before the message toast is shown.
        safelyDismissDialog(loadingDialog);
        showToast(msg, context);
    }

    /**
     * Any exception from isShowing or dismiss is reported through logException and not thrown.
     * That includes a null dialog, or a dialog whose window is no longer attached.
     */
    public static void safelyDismissDialog(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     *
     * @return return default locale if no user is logged in
     */
    public static Locale getUserLocale() {
        // With a user present, the language id becomes a language-only Locale; for example "ja"
        // gives new Locale("ja") with no country.
        return getUser() != null ? new Locale(LanguageUtility.getUserLanguageId()) : Locale.getDefault();
    }

    public static void resetLocale(Context context) {
        // A fresh Configuration carries only the locale, and updateConfiguration applies it to
        // this context's resources.
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }

    public static void setLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            // Null or empty input falls back to the device default at the time of the call.
            locale = Locale.getDefault();
        } else {
            locale = new Locale(language);
        }
    }

    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Multiplies by the screen density: 16 dp on a density of 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                metrics);
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, it opens the store web
     * page, and that fallback can still throw.
     */
    public static void showPlayStore(Context context) {
        try {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.soltalio")));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.soltalio")));
        }
    }

    /**
     * @param context context
     * @return Bundle version code, or -1 if the package is not found
     */
    @Deprecated
    public static int getBundleVersion(Context context) {
        // Stays -1 when the package lookup throws NameNotFoundException, which the empty catch
        // swallows.
        int pid = -1;
        try {
            pid = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pid;
    }

    /**
     * @param context context
     * @return Version name, or an empty string if the package is not found
     */
    @Deprecated
    public static String getVersionName(Context context) {
        // Stays "" when the package lookup fails.
        String pid = "";
        try {
            pid = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pid;
    }

    public static void setBackgroundDrawable(Context context, int resId,
                                             View view) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        setBackgroundDrawable(drawable, view);
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundDrawable(Drawable drawable, View view) {
        // API 16 and later use setBackground; older versions use the deprecated
        // setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static String getString(Context context, String name) {
        try {
            // Resolves a string resource by name at runtime; for example "loading" resolves to
            // R.string.loading. getIdentifier returns 0 for an unknown name, which maps to "".
            int id = context.getResources().getIdentifier(name, "string",
                    context.getPackageName());
            return id > 0 ? context.getString(id) : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static int getDrawableResId(Context context, String name) {
        // Returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(name, "drawable",
                context.getPackageName());
    }

    public static void openCfProjectWeb(Context context, int projectId) {
        // Builds the project page URL from the id and opens it directly, without the payment
        // lookup.
        String cfProjectUrl = "https://www.airfunding.net/project/" + projectId;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cfProjectUrl)));
    }

    /**
     * Shows a loading dialog, then fetches payment info for the project in the user's currency.
     * The request runs on the IO scheduler and its result is handled on the main thread.
     * doOnTerminate dismisses the dialog on both success and error. On success it opens the page
     * for the project id in the response; on error it shows a failure toast. The caller's
     * CompositeDisposable holds the subscription.
     */
    public static void openCfProjectWeb(Context context, CompositeDisposable disposables, int projectId) {
        // retrieve cf payment info
        Dialog loadingDialog = AppUtility.makeLoadingDialog(context);
        loadingDialog.show();
        disposables.add(MainApplication.API.cfPayment(projectId, CfProjectUtility.getUserCurrencyCode(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> AppUtility.safelyDismissDialog(loadingDialog))
                .subscribe(cfPayment -> {
                    openCfProjectWeb(context, cfPayment.getProjectId());
                }, throwable -> {
                    showToast(R.string.failure_to_load, context);
                }));
    }

    public static void startHomeActivityForExistingUser(Context context) {
        // startActivity returns before the home activity is created, so processLogin finishes its
        // preference writes first.
        context.startActivity(new Intent(context.getApplicationContext(),
                HomeActivity.class));
        processLogin(LoginType.LOGIN);
    }

    public static void startHomeActivityForNewUser(Context context) {
        context.startActivity(new Intent(context.getApplicationContext(),
                HomeActivity.class));
        processLogin(LoginType.REGISTER);
    }

    @NonNull
    public static ProgressDialog makeProgressDialog(Context context, String message) {
        // Indeterminate and not cancelable by back or an outside touch, so the caller must dismiss
        // it, for example with safelyDismissDialog.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setInverseBackgroundForced(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    public static Dialog makeLoadingDialog(Context context) {
        return makeProgressDialog(context, context.getString(R.string.loading));
    }

    public static Dialog makeSendingDialog(Context context) {
        return makeProgressDialog(context, context.getString(R.string.sending));
    }

    /**
     * sl must be non-null. When sl equals tl the url is returned unchanged. Otherwise the url is
     * encoded into a translation page query, and an empty sl or tl is left out. For example, "a b"
     * with "en" and "ja" gives u=a%20b&sl=en&tl=ja.
     */
    public static String getTranslateUrl(String url, String sl, String tl) {
        if (sl.equals(tl)) {
            return url;
        }
        StringBuffer builder = new StringBuffer();
        builder.append("http://translate.google.com/translate?act=url&u=");
        builder.append(Uri.encode(url));
        if (!TextUtility.isTextEmpty(sl)) {
            builder.append("&sl=");
            builder.append(sl);
        }
        if (!TextUtility.isTextEmpty(tl)) {
            builder.append("&tl=");
            builder.append(tl);
        }
        return builder.toString();
    }

    public static String getGenderString(Context context, int gender) {
        // Gender 1 is male and 2 is female; any other value gives "".
        switch (gender) {
            case 1:
                return context.getString(R.string.profile_gender_male);
            case 2:
                return context.getString(R.string.profile_gender_female);
            default:
                return "";
        }
    }

    public static String getAndroidId(@NonNull Context context) {
        try {
            // If the lookup throws, the exception is logged and null is returned.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            AppUtility.logException(e);
            return null;
        }
    }
}
