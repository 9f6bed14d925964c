/*
 * Uploads a tracking record for the signed-in user: the device location, the public IP address
 * from the ipify JSON endpoint, and the Android ID. recordUserTrackingDetail() first asks
 * LocationUtility for a fix, and both its success and failure paths go on to the IP lookup, with
 * the location or null. Both the IP result and the IP error then lead to the backend upload, with
 * the address or null. Each Rx subscription is added to the caller's CompositeDisposable, so
 * disposing it cancels pending steps. When the user exists and the upload succeeds, a preference
 * flag is set that makes recordUserTrackingDetailIfNeeded() a no-op afterwards.
 */
package com.soltalio.util;

import android.content.Context;
import android.location.Location;
import retrofit2.Retrofit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import io.reactivex.Observable;
import retrofit2.http.GET;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.data.IpAddress;
import com.soltalio.data.User;

public class TrackingUtility {

  public static final String TAG = TrackingUtility.class.getSimpleName();

  /**
   * Invoked on the main thread when an attempt ends: when there is no user, when the server
   * answers, or when the upload errors.
   */
  public interface OnCompleteListener {
    void onComplete();
  }

  public interface IpService {
    String SERVICE_ENDPOINT = "https://api.ipify.org";

    @GET("/?format=json")
    Observable<IpAddress> getIpAddress();
  }

  /**
   * Built once in the static initializer below; Gson maps the JSON reply onto IpAddress, and the
   * RxJava2 adapter returns a cold Observable, so no request goes out until something subscribes.
   */
  public static final IpService IP_API;

  static {
    // Retrofit-style client for the IP lookup service
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(IpService.SERVICE_ENDPOINT);
    builder.addConverterFactory(GsonConverterFactory.create());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    IP_API = builder.build().create(IpService.class);
  }

  public final Context context;
  public final LocationUtility locationUtility;
  public final CompositeDisposable compositeDisposable;
  public final OnCompleteListener onCompleteListener;

  /**
   * Leaves the listener null, so the caller gets no completion signal.
   */
  public TrackingUtility(Context context, CompositeDisposable compositeDisposable) {

    this(context, compositeDisposable, null);
  }

  public TrackingUtility(Context context, CompositeDisposable compositeDisposable, OnCompleteListener onCompleteListener) {
    this.context = context;
    locationUtility = new LocationUtility(context);
    this.compositeDisposable = compositeDisposable;
    this.onCompleteListener = onCompleteListener;
  }

  private void getIpAddressAndRegisterUserTrackingDetail(Location location) {
    // subscribe on a background scheduler, observe on the main thread
    Disposable ipDisposable = IP_API.getIpAddress()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ipAddress -> recordUserTrackingDetail(location, ipAddress),
            e -> {
              recordUserTrackingDetail(location, null); // in case of error, use null place holder
              Log.e(TAG, "IP address acquisition failed", e);
            });

    // Held by the shared composite so the owner can cancel the lookup, for example when its screen
    // goes away.
    compositeDisposable.add(ipDisposable);
  }

  /**
   * Runs on the main thread because both IP callbacks observe there; without a user, nothing is
   * sent and the listener fires at once.
   */
  private void recordUserTrackingDetail(Location location, IpAddress ipAddress) {
    User user = AppUtility.getUser();
    if (user == null) {
      if (onCompleteListener != null) {
        onCompleteListener.onComplete();
      }

      return;
    }

    // Missing values are sent as null; the ternaries with null produce boxed Double values, so a
    // location-less upload passes null coordinates rather than zeros.
    Disposable recordDisposable = MainApplication.API.recordUserTrackingDetail(user.id,
        ipAddress != null ? ipAddress.getIp() : null,
        AppUtility.getAndroidId(context),
        (location != null) ? location.getLatitude() : null,
        (location != null) ? location.getLongitude() : null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
              if (result.isSuccess()) {
                // Set only on a successful result, so a rejected or failed upload is retried the
                // next time recordUserTrackingDetailIfNeeded() runs.
                PrefUtility.put("pref_key_user_tracking_detail_recorded", Boolean.TRUE);
                Log.i(TAG, "User tracking detail recorded");
              } else {
                Log.e(TAG, "An error occurred recording user tracking detail");
              }

              if (onCompleteListener != null) {
                onCompleteListener.onComplete();
              }
            },
            e -> {
              if (onCompleteListener != null) {
                onCompleteListener.onComplete();
              }
              Log.e(TAG, "An error occurred recording user tracking detail", e);
            });

    compositeDisposable.add(recordDisposable);
  }

  /**
   * Uploads unconditionally, ignoring the recorded flag.
   */
  public void recordUserTrackingDetail() {
    locationUtility.getLocation(new LocationUtility.LocationResultListener() {

      @Override
      public void onSuccess(Location location) {
        getIpAddressAndRegisterUserTrackingDetail(location);
      }

      @Override
      public void onFailure() {
        getIpAddressAndRegisterUserTrackingDetail(null);
      }
    });
  }

  public void recordUserTrackingDetailIfNeeded() {
    if (PrefUtility.getBoolean("pref_key_user_tracking_detail_recorded", false)) {
      return;
    }

    recordUserTrackingDetail();
  }
}
