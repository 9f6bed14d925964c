/*
 * Keeps the signed-in user's Google Play subscription in step with the server. If a user is logged
 * in, the constructor reloads that user from the API and then sets up in-app billing, whether or
 * not the reload worked. Setup queries the store inventory, and the inventory listener settles the
 * purchase state and reports it through OnIabHelperInitListener. A purchase started by
 * launchPurchaseFlow is checked against the user id, sent to the server by updateSubscription, and
 * stored on the cached user when the server accepts it. The owner calls dispose() to cancel
 * pending requests and release the billing helper.
 */
package com.soltalio.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.GooglePlaySubscription;
import com.soltalio.data.User;
import com.soltalio.dialog.SubscriptionFailedDialogFragment;
import com.soltalio.dialog.SubscriptionRetryDialogFragment;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.util.billing.IabHelper;
import com.soltalio.util.billing.IabResult;
import com.soltalio.util.billing.Purchase;
import com.soltalio.util.billing.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubscriptionUtility {
  public static final String TAG = SubscriptionUtility.class.getName();
  /**
   * isSubscribingWithBonusPoint compares the user's product id with this SKU, while
   * launchPurchaseFlow only ever buys the next one; the inventory check looks at both, in this
   * order.
   */
  public static final String SKU_SUBSCRIPTION_PREMIUM = "com.soltalio.subscription.premium.500";
  public static final String SKU_SUBSCRIPTION_PREMIUM_NO_POINT = "com.soltalio.subscription.premium.500.no_point";

  public AppCompatActivity activity;
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();
  public OnIabHelperInitListener onIabHelperInitListener;
  public IabHelper iabHelper;
  /**
   * Set to false just before the inventory query and to true when its listener runs; dispose()
   * releases the helper only once this is true.
   */
  public boolean isInventoryFinished;
  /**
   * Created with no looper argument, so it posts to the looper of the thread that builds this
   * object.
   */
  public Handler handler = new Handler();
  /**
   * Becomes true when the inventory holds a purchase of either SKU, even one whose payload does
   * not match; after that, launchPurchaseFlow does nothing.
   */
  public boolean hasPurchase = false;

	public SubscriptionUtility(@NonNull AppCompatActivity activity, @NonNull OnIabHelperInitListener onIabHelperInitListener) {
    this.activity = activity;
		this.onIabHelperInitListener = onIabHelperInitListener;

		// With no login there is no user reload and no billing setup, so iabHelper stays null, the
		// init listener never fires, and launchPurchaseFlow must not be called.
		if (!AppUtility.isLogin()) {
			return;
    }

    // The user is refreshed first so that the payload check and subscription status read in the
    // inventory listener use server data; on error the cached user is used. The subscription goes
    // into compositeDisposable, so dispose() cancels it.
    compositeDisposable.add(MainApplication.API.currentUserShow()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
          AppUtility.setUser(user);
          initInAppBilling(activity);
        }, ex -> {
          Log.e(TAG, "User load error.", ex);
          initInAppBilling(activity);
        })
    );
	}

  /**
   * An auto-renewing subscription gives the plain registered text; otherwise the expiry date goes
   * into the canceled text as a long date in the user's locale.
   */
  public static String getRegisteredText(Context context, GooglePlaySubscription subscription) {
    if (subscription.isAutoRenewing()) {
      return context.getString(R.string.subscription_registered);
    }
    return context.getString(R.string.subscription_register_canceled, TimeUtility.formatDateToLocalFormat(subscription.getExpiredAt()));
  }

  /**
   * compositeDisposable.dispose() cancels API calls still in flight, and in RxJava any disposable
   * added afterwards, as updateSubscription does, is disposed at once.
   */
  public void dispose() {
    if (iabHelper != null && isInventoryFinished) {
      iabHelper.dispose();
      iabHelper = null;
    }
    compositeDisposable.dispose();
  }

  public IabHelper getIabHelper() {
    return iabHelper;
  }

  public void launchPurchaseFlow(int requestCode) {
    if (hasPurchase)
      return;
    // The payload is the current user's id, which verifyDeveloperPayload later compares with the
    // purchase's payload.
    iabHelper.launchSubscriptionPurchaseFlow(activity, SKU_SUBSCRIPTION_PREMIUM_NO_POINT, requestCode, purchaseFinishedListener, getPayload());
  }

	private void initInAppBilling(@Nullable Context context) {
    if (context == null) {
      return;
    }

    // The public key comes from PointUtility. Debug logging is switched on every time a helper is
    // built.
    iabHelper = new IabHelper(context, PointUtility.getPublicKeyString());
    //For Debugging
  iabHelper.enableDebugLogging(true);

  iabHelper.startSetup(result -> {
    if (!result.isSuccess()) {
      // Oh noes, there was a problem.
      AppUtility.logError(TAG, "Problem setting up in-app billing: " + result.getMessage());
      return;
    }

    // Have we been disposed of in the meantime? If so, quit.
    if (iabHelper == null) {
      return;
    }

    // Hooray, IAB is fully set up. Now, let's get an inventory of stuff we own.
    Log.d(TAG, "Setup successful. Querying inventory.");
    final List<String> additionalSkuList = new ArrayList<String>();
    additionalSkuList.add(SKU_SUBSCRIPTION_PREMIUM);
    additionalSkuList.add(SKU_SUBSCRIPTION_PREMIUM_NO_POINT);
    //Reinitialize subscription Query State;
    isInventoryFinished = false;
    // The true flag asks for SKU details as well, so inventory.getSkuDetails can answer for both
    // SKUs in the listener.
    iabHelper.queryInventoryAsync(true, additionalSkuList, inventoryFinishedListener);
  });
  }

  public static boolean isSubscribingStatus(User user) {
    return user != null && user.isSubscribing();
  }

  public static boolean isSubscribingStatus() {
    return isSubscribingStatus(AppUtility.getUser());
  }

  /**
   * True only for a subscribing user whose stored product id equals SKU_SUBSCRIPTION_PREMIUM; the
   * no-point SKU gives false.
   */
  public static boolean isSubscribingWithBonusPoint() {
    User user = AppUtility.getUser();
    return user != null && isSubscribingStatus(user) && user.getGooglePlaySubscription() != null &&
        SKU_SUBSCRIPTION_PREMIUM.equals(user.getGooglePlaySubscription().getProductId());
  }

  private String getPayload() {
    // The user id as a decimal string, e.g. id 42 gives "42". This needs a non-null current user.
    return String.valueOf(AppUtility.getUser().id);
  }

  /**
   * Returns false if the helper was disposed, if billing reported a failure (logged), or if the
   * payload does not match (logged and shown as a toast). Only a true result lets the purchase be
   * sent to the server.
   */
  private boolean validatePurchaseResult(IabResult result, Purchase purchase) {
    if (iabHelper == null) {
      return false;
    }

    if (result.isFailure()) {
      AppUtility.logError(TAG, "Error purchasing: " + result.getMessage());
			return false;
		}

		// A null purchase also fails here, so the logged payload is then "".
		if (!verifyDeveloperPayload(purchase)) {
      String payload = "";
      if (purchase != null) {
        payload = purchase.getDeveloperPayload();
      }
      AppUtility.logError(TAG, "Error purchasing. Authenticity verification failed." + " Payload: " + payload);
      AppUtility.showToast(R.string.subscription_regist_failed, activity);
      return false;
    }

    Log.d(TAG, "Purchase successful.");
    return true;
  }

  // Callback for when the inventory query is finished
  public IabHelper.QueryInventoryFinishedListener inventoryFinishedListener = (result, inventory) -> {
    Log.d(TAG, "Query inventory finished.");
    // Marked finished before any early return, so that dispose() can release the helper even after
    // a failed query.
    isInventoryFinished = true;
    if (iabHelper == null) {
      return;
    }

    // Is it a failure?
    if (result.isFailure()) {
      Log.e(TAG, "Failed to query inventory: " + result);
      return;
    }

    Log.d(TAG, "Query inventory was successful.");

    // Because of this order, the bonus-point SKU wins when both purchases are owned.
    final List<String> skuList = Arrays.asList(SKU_SUBSCRIPTION_PREMIUM, SKU_SUBSCRIPTION_PREMIUM_NO_POINT);
    Purchase subscription = null;
    for (final String sku : skuList) {
      subscription = inventory.getPurchase(sku);
      if (subscription != null) {
        break;
      }
    }

	  SkuDetails subscriptionDetail = null;
	  if (subscription != null) {
      subscriptionDetail = inventory.getSkuDetails(subscription.getSku());
      hasPurchase = true;
    } else {
      // With nothing owned, the details of the no-point SKU are reported, since that is the SKU
      // launchPurchaseFlow buys.
      subscriptionDetail = inventory.getSkuDetails(SKU_SUBSCRIPTION_PREMIUM_NO_POINT);
    }

	  Log.d(TAG, "Subscription: " + subscription);
	  Log.d(TAG, "SubscriptionDetail: " + subscriptionDetail);
    if (subscription != null) {
      Log.d(TAG, "Signature: " + subscription.getSignature());
	  }

	  // A purchase whose payload holds another user's id counts as not subscribed.
	  boolean isSubscribed = subscription != null && verifyDeveloperPayload(subscription);
    Log.d(TAG, "Subscribed: " + isSubscribed);

    // When the server says subscribing but the store purchase no longer auto-renews, only the
    // cached user's copy is changed, so getRegisteredText switches to the canceled text.
    if (isSubscribingStatus() && isSubscribed && !subscription.isAutoRenewing()) {
      GooglePlaySubscription subscription1 = AppUtility.getUser().getGooglePlaySubscription();
      subscription1.setAutoRenewing(false);
      saveSubscription(subscription1);
    }

    // The store holds a verified purchase that the server does not reflect, so the retry dialog
    // gets the receipt JSON and signature to send again.
    if (isSubscribed && !isSubscribingStatus()) {
			SubscriptionRetryDialogFragment.show(this.activity, subscription.getOriginalJson(), subscription.getSignature());
		}

    // Reached only after a successful query on a live helper; on failure or after disposal,
    // onCompleted never fires. The purchase may be null.
    if (onIabHelperInitListener != null) {
      onIabHelperInitListener.onCompleted(subscription, subscriptionDetail);
    }
  };

  private boolean verifyDeveloperPayload(Purchase purchase) {
    if (purchase == null) {
      return false;
    }

    User currentUser = AppUtility.getUser();
    if (currentUser == null) {
      return false;
    }

    String payload = purchase.getDeveloperPayload();
    Log.d(TAG, "payload: " + payload + ", getPayload(): " + getPayload());
    // Exact string match: the payload must equal the current user's id string.
    if (getPayload().equals(payload)) {
      return true;
    }

    return false;
  }

	public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = (result, purchase) -> {
    Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

    boolean isSuccessful = validatePurchaseResult(result, purchase);
    if (isSuccessful) {
      Log.d(TAG, "Premium subscription purchased.");
      // Only a validated purchase reaches the server, with the raw JSON and signature as the store
      // returned them.
      updateSubscription(purchase.getOriginalJson(), purchase.getSignature());
    }
  };

  public void updateSubscription(String purchaseData, String signature) {
    // The sending dialog is dismissed on both success and error before the result is handled.
    final Dialog dialog = AppUtility.makeSendingDialog(activity);
    dialog.show();
    final Disposable disposable = MainApplication.API.subscriptionGooglePlay(purchaseData, signature)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscription -> {
          dialog.dismiss();
          updateSubscriptionSuccess(subscription);
        }, ex -> {
          dialog.dismiss();
          updateSubscriptionFail(ex, purchaseData, signature);
        });
    compositeDisposable.add(disposable);
  }

  private void updateSubscriptionFail(Throwable ex, final String purchaseData, final String signature) {
    Log.e(TAG, "Update subscription failed.", ex);
    // The failure dialog is posted through the handler, so it is shown on a later turn of that
    // handler's looper rather than inside the Rx callback.
    handler.post(() -> SubscriptionFailedDialogFragment.show(activity, purchaseData, signature));
  }

  private void updateSubscriptionSuccess(GooglePlaySubscription subscription) {
    AppUtility.showToast(R.string.subscription_regist_succeeded, activity);
    saveSubscription(subscription);
    // The server's copy of the subscription is saved before the event fires, so listeners read the
    // new state.
    SubscriptionPurchasedEvent.trigger();
  }

  private void saveSubscription(GooglePlaySubscription subscription) {
    User user = AppUtility.getUser();
    // With no cached user, nothing is stored.
    if (user != null) {
      user.setGooglePlaySubscription(subscription);
      AppUtility.setUser(user);
    }
  }

  public interface OnIabHelperInitListener {
    void onCompleted(Purchase activeSubscriptionInfo, SkuDetails subscriptionDetailInfo);
  }
}
