package com.soltalio.util.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

/**
 * In-app billing helper: sets up billing, queries what the user owns, runs purchase flows and
 * consumes purchases. Results come back through the listeners on the main thread.
 *
 * Google Play's billing service is not part of this build, so the helper answers unpaid: setup
 * finishes without a store behind it, an inventory holds no product details and no purchases, a
 * purchase flow ends as not paid without opening a purchase screen, and nothing can be consumed.
 */
public class IabHelper {
  static final String TAG = "IabHelper";

  public static final int BILLING_RESPONSE_RESULT_OK = 0;
  public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
  public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

  boolean mDebugLog;
  boolean mSetupDone;
  boolean mDisposed;
  // The key Google Play signs purchases with; there are none to verify here.
  String mSignatureBase64;
  Handler mHandler = new Handler(Looper.getMainLooper());

  public IabHelper(Context ctx, String base64PublicKey) {
    mSignatureBase64 = base64PublicKey;
  }

  public void enableDebugLogging(boolean enable) {
    mDebugLog = enable;
  }

  /**
   * Reports setup through the listener once the caller has returned, as the service connection
   * would.
   */
  public void startSetup(OnIabSetupFinishedListener listener) {
    checkNotDisposed();
    if (mSetupDone) throw new IllegalStateException("IAB helper is already set up.");
    logDebug("Starting in-app billing setup.");
    mSetupDone = true;
    post(() -> listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")));
  }

  public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
    checkNotDisposed();
    logDebug("Constructing buy intent for " + sku + ", request " + requestCode);
    // No store takes the payment, so no purchase screen opens and the flow ends unpaid.
    IabResult result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Not paid: " + sku);
    if (listener != null) listener.onIabPurchaseFinished(result, null);
  }

  public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
    launchPurchaseFlow(act, sku, requestCode, listener, extraData);
  }

  /**
   * True when the result belonged to a purchase flow of this helper. No flow opens a purchase
   * screen here, so no result is ever this helper's.
   */
  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
    checkNotDisposed();
    if (!mSetupDone) throw new IabException(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "IAB helper is not set up.");
    // Nothing is owned and no product is on sale.
    return new Inventory();
  }

  public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
    checkNotDisposed();
    post(() -> {
      try {
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), queryInventory(querySkuDetails, moreSkus));
      } catch (IabException e) {
        listener.onQueryInventoryFinished(e.getResult(), null);
      }
    });
  }

  public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
    queryInventoryAsync(true, null, listener);
  }

  public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
    checkNotDisposed();
    post(() -> listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Error consuming sku " + purchase.getSku())));
  }

  public void dispose() {
    logDebug("Disposing.");
    mSetupDone = false;
    mDisposed = true;
  }

  void checkNotDisposed() {
    if (mDisposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
  }

  /**
   * Listeners are not called after dispose().
   */
  void post(Runnable r) {
    mHandler.post(() -> {
      if (!mDisposed) r.run();
    });
  }

  void logDebug(String msg) {
    if (mDebugLog) Log.d(TAG, msg);
  }

  public interface OnIabSetupFinishedListener {
    void onIabSetupFinished(IabResult result);
  }

  public interface OnIabPurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, Purchase info);
  }

  public interface QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inv);
  }

  public interface OnConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
  }
}
