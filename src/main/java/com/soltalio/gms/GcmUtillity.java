/*
 * Manages the device's push registration for the logged-in user. checkGcmRegist exits when the
 * user is not logged in or Play Services is unavailable. Otherwise startRegist obtains a
 * registration id on a background AsyncTask and stores it with the current version code. The
 * callback then sends the id to the server, and a successful result sets the "regid_sent" flag. A
 * single instance and one SharedPreferences file, "gcm.pref", hold this state across calls.
 */
package com.soltalio.gms;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.soltalio.MainApplication;
import com.soltalio.data.Result;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GcmUtillity {

    private static final String TAG = GcmUtillity.class.getSimpleName();

    private static final int PARAM_PLATFORM_ANDROID = 1;    // Android

    private static final String PREF_KEY_REG_ID_SENT = "regid_sent";    // ユーザーにGCMのRegistration IDを送信したか
    private static final String PREF_KEY_REG_ID = "regid";              // GCMの登録ID
    private static final String PREF_KEY_APPVER = "appver";             // GCMの登録IDを取得した際のアプリ情報

    /**
     * The first getInstance call fixes the context and sender id. Later calls get that same
     * instance even if they pass other arguments.
     */
    private static GcmUtillity instance;

    private final Context context;
    private final SharedPreferences pref;
    private final String senderId;
    /**
     * Set while a registration attempt runs so that overlapping startRegist calls return at once.
     * It is cleared on the background thread when the attempt ends.
     */
    private boolean isProgress;

    private GcmUtillity(Context context, String senderId){
        this.context = context;
        this.senderId = senderId;
        pref = context.getSharedPreferences("gcm.pref", Context.MODE_PRIVATE);
    }

    public static synchronized GcmUtillity getInstance(Context context, String senderId){
        if(instance == null){
            instance = new GcmUtillity(context, senderId);
        }
        return instance;
    }

    /**
     * Returns 0 when the package info cannot be read.
     */
    private static int getAppVersion(Context context){
        try{
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * すでにログインされている場合にGoogle Cloud Messagingのデバイス情報をユーザーに登録しているかチェック
     *
     * @param context Context
     */
    public static void checkGcmRegist(final Context context){
        if(!AppUtility.isLogin()) {
            return;
        }

        final GcmUtillity gcm = GcmUtillity.getInstance(context, "YOUR_GCM_SENDER_ID");
        if(!gcm.isGcmAvailable()) {
            return;
        }

        // Registers each time it is called. The stored id and the sent flag are not consulted
        // here.
        gcm.startRegist(new GcmUtillity.GcmRegistCallback() {
            @Override
            public void onSuccessRegist(String regId) {
                sendRegistrationId(context, regId, gcm);
            }
        });
    }

    /**
     * GCM REGISTRATION IDの送信
     *
     * @param context Context
     * @param regId GCM登録ID
     * @param instance GcmUtillity SharedPreferenceを動かすのに使用
     */
    private static void sendRegistrationId(Context context, String regId, final GcmUtillity instance){
        // The callback runs on startRegist's background thread. The request is subscribed on the
        // io scheduler and its result is observed on the main thread. Only a successful Result
        // sets the sent flag; errors are logged and leave the flag as it was.
        MainApplication.API.currentUserDevice(PARAM_PLATFORM_ANDROID, regId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (Result result) -> {
                if (result.isSuccess()) {
                    instance.setRegIdSent(true);
                }
            },

                (Throwable error) -> {
                Log.e(TAG, "" + error.getMessage());
            }
        );
    }

    public boolean isGcmAvailable() {
        return (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);
    }

    public boolean isRegIdSent() {
        return pref.getBoolean(PREF_KEY_REG_ID_SENT, false);
    }

    public void setRegIdSent(boolean sent) {
        pref.edit().putBoolean(PREF_KEY_REG_ID_SENT, sent).commit();
    }

    /**
     * Returns the stored id only when it was obtained under the current version code. For example,
     * stored appver 12 with current 13 returns "" and also resets regid_sent to false, so the id
     * will be sent again. A missing appver reads as Integer.MIN_VALUE and never matches.
     */
    public String getRegistrationId() {
        String id = pref.getString(PREF_KEY_REG_ID,"");
        if(TextUtility.isTextEmpty(id)){
            return "";
        }else{
            int version = pref.getInt(PREF_KEY_APPVER, Integer.MIN_VALUE);
            if(version != getAppVersion(context)){
                pref.edit().putBoolean(PREF_KEY_REG_ID_SENT, false).commit();
                return "";
            }
            return id;
        }
    }

    public void startRegist(final GcmRegistCallback callback) {
        // Guards against a second attempt while one is in flight.
        if (isProgress) return;
        isProgress = true;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
                String regId = null;
                try {
                    regId = gcm.register(senderId, "YOUR_GCM_EXTRA_SENDER_ID");
                } catch (Exception e){
                    Log.e(TAG, "" + e.getMessage(), e);
                }
                // Registration errors are logged. An empty id ends the attempt without calling
                // back.
                if (TextUtils.isEmpty(regId)) {
                    isProgress = false;
                    return null;
                }
                // commit writes synchronously, which is acceptable here because this code already
                // runs off the main thread. The id and its version are stored before the callback
                // is invoked.
                pref.edit().putString(PREF_KEY_REG_ID, regId).commit();
                pref.edit().putInt(PREF_KEY_APPVER, getAppVersion(context)).commit();
                // The callback is invoked on the AsyncTask's worker thread, not on the main
                // thread.
                if (callback != null) callback.onSuccessRegist(regId);
                isProgress = false;
                return null;
            }
        }.execute();
    }

    public interface GcmRegistCallback {
        void onSuccessRegist(String regId);
    }
}
