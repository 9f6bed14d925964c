/*
 * Builds the shared Retrofit ApiService once when the process starts, then runs the app-wide setup
 * steps in a fixed order. It also gives static access to the application context and to the
 * BaseActivity last registered through setCurrentActivity. API and instance are static and are
 * assigned only in onCreate, so getContext, getCurrentBaseActivity and API can be used only after
 * onCreate has run.
 */
package com.soltalio;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.soltalio.api.ApiRequestInterceptor;
import com.soltalio.api.ApiService;
import com.soltalio.api.ErrorHandlingFactory;
import com.soltalio.base.BaseActivity;
import com.soltalio.service.MailVerificationService;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.RemoteConfigUtility;
import com.soltalio.util.ads.InterstitialAdManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app: builds the API client, starts the app-wide parts and keeps the activity in front.
 */
public class MainApplication extends Application {
    /** System property that points the API at another backend (tests, the start command). */
    public static final String PROPERTY_API_BASE_URL = "soltalio.api.base_url";

    /**
     * Null until onCreate assigns it; every screen reads the API through this field.
     */
    public static ApiService API;
    private static MainApplication instance;
    private BaseActivity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // If the system property is set, it overrides the string resource. Every request passes
        // through ApiRequestInterceptor, ErrorHandlingFactory adapts the calls, and Gson converts
        // the bodies.
        API = new Retrofit.Builder()
                .baseUrl(System.getProperty(PROPERTY_API_BASE_URL, getString(R.string.api_base_url)))
                .client(new OkHttpClient.Builder().addInterceptor(new ApiRequestInterceptor()).build())
                .addCallAdapterFactory(new ErrorHandlingFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        NotificationUtility.createNotificationChannels(this);
        RemoteConfigUtility.init();
        NativeAdUtility.init(this);
        InterstitialAdManager.init();
        MailVerificationService.createRepeatingTask(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static BaseActivity getCurrentBaseActivity() {
        // Reads through instance, so calling this before onCreate throws a NullPointerException.
        return instance.currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity activity) {
        currentActivity = activity;
    }

    public boolean isTesting() {
        return ActivityManager.isRunningInTestHarness();
    }
}
