package com.soltalio.util;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.event.PointPurchasedEvent;
import com.soltalio.fragments.PointPurchaseCanceledDialogFragment;
import com.soltalio.fragments.PointPurchaseErrorDialogFragment;
import com.soltalio.fragments.PointPurchaseRetryDialogFragment;
import com.soltalio.util.billing.IabException;
import com.soltalio.util.billing.IabHelper;
import com.soltalio.util.billing.Inventory;
import com.soltalio.util.billing.MD5Hex;
import com.soltalio.util.billing.Purchase;
import com.soltalio.util.billing.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Buys point packages through in-app billing for one activity: sets billing up, offers to send
 * owned purchases the server has not credited yet, runs a purchase, has the server credit it and
 * then consumes it. Also knows the packages on sale and the one-time discount offer.
 */
public class PointUtility {
  public static final String TAG = PointUtility.class.getName();

  /**
   * A package's SKU ends in the points it gives, bonus included, e.g. "com.soltalio.point.860".
   */
  public static final String SKU_POINT_PREFIX = "com.soltalio.point.";
  // Points of each package on sale, bonus included, in the order shown; then the bonus in each.
  private static final int[] POINTS = {100, 300, 860, 2200, 5800};
  private static final int[] BONUS_POINTS = {0, 0, 60, 200, 800};
  private static final int[] IMAGES = {R.drawable.image_point_item_1, R.drawable.image_point_item_2,
      R.drawable.image_point_item_3, R.drawable.image_point_item_4, R.drawable.image_point_item_5};
  // The one-time discount offer, bought at most once, and the bonus points in it.
  private static final String SKU_ONE_TIME_DISCOUNT = SKU_POINT_PREFIX + "1200.one_time";
  private static final int ONE_TIME_BONUS_POINT = 400;
  private static final int SUGGEST_PURCHASE_POINT = 300;
  // Base64 RSA key of the app's Google Play listing; it is not in these sources.
  private static final String PUBLIC_KEY = "";
  private static final String PREF_PURCHASED_NANO_TIME_MAP = "pref_purchased_nano_time_map";

  public AppCompatActivity activity;
  public OnIabHelperInitListener onIabHelperInitListener;
  public CompositeDisposable compositeDisposable;
  public IabHelper iabHelper;
  public OnPointUpdateListener onPointUpdateListener;
  public boolean showCancelDialog;
  public long purchasedNanoTime;
  private Map<String, Long> purchasedNanoTimeMap;
  private final List<Purchase> gotPurchases = new ArrayList<>();

  /**
   * The listener (may be null) hears when billing is set up; purchases should wait for it.
   */
  public PointUtility(AppCompatActivity activity, OnIabHelperInitListener onIabHelperInitListener, CompositeDisposable compositeDisposable) {
    this.activity = activity;
    this.onIabHelperInitListener = onIabHelperInitListener;
    this.compositeDisposable = compositeDisposable;
    purchasedNanoTimeMap = PrefUtility.getMap(PREF_PURCHASED_NANO_TIME_MAP);
    if (purchasedNanoTimeMap == null) purchasedNanoTimeMap = new HashMap<>();

    iabHelper = new IabHelper(activity, getPublicKeyString());
    iabHelper.enableDebugLogging(true);
    iabHelper.startSetup(result -> {
      if (!result.isSuccess()) {
        AppUtility.logError(TAG, "Problem setting up in-app billing: " + result.getMessage());
        return;
      }
      if (iabHelper == null) return;
      iabHelper.queryInventoryAsync(inventoryFinishedListener);
      if (this.onIabHelperInitListener != null) this.onIabHelperInitListener.onCompleted();
    });
  }

  public static String getPublicKeyString() {
    return PUBLIC_KEY;
  }

  public static int getSuggestPurchasePoint() {
    return SUGGEST_PURCHASE_POINT;
  }

  public static List<String> getAvailableItemIds() {
    List<String> ids = new ArrayList<>();
    for (int point : POINTS) ids.add(SKU_POINT_PREFIX + point);
    return ids;
  }

  public static List<String> getOneTimeDiscountSkus() {
    return Collections.singletonList(SKU_ONE_TIME_DISCOUNT);
  }

  /**
   * The points a SKU gives: the first number in it, e.g. 860 for "com.soltalio.point.860"; 0 if none.
   */
  public static int extractPoint(String sku) {
    Matcher matcher = Pattern.compile("\\d+").matcher(sku);
    return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
  }

  public static int extractPoint(Purchase purchase) {
    return extractPoint(purchase.getSku());
  }

  /**
   * Bonus points included in a package on sale; 0 for any other SKU.
   */
  public static int getBonusPoint(SkuDetails skuDetails) {
    int index = getAvailableItemIds().indexOf(skuDetails.getSku());
    return index < 0 ? 0 : BONUS_POINTS[index];
  }

  public static int getImageResourceId(SkuDetails skuDetails) {
    int index = getAvailableItemIds().indexOf(skuDetails.getSku());
    return IMAGES[Math.max(index, 0)];
  }

  /**
   * e.g. "800 pt +60" for the 860 package; the bonus part only when there is one.
   */
  public static String extractIncludeBonusPointForDisplay(SkuDetails skuDetails) {
    Context context = MainApplication.getContext();
    int bonus = getBonusPoint(skuDetails);
    String text = TextUtility.getPointString(context, extractPoint(skuDetails.getSku()) - bonus);
    return bonus > 0 ? text + " " + context.getString(R.string.plus_num, TextUtility.getFormattedNumber(bonus)) : text;
  }

  public static int getOneTimePurchaseBonusPoint(SkuDetails skuDetails) {
    return SKU_ONE_TIME_DISCOUNT.equals(skuDetails.getSku()) ? ONE_TIME_BONUS_POINT : 0;
  }

  /**
   * The bonus as a share of all points given, e.g. 400 of 1200 is 33.
   */
  public static int getOneTimePurchaseDisCountPercentage(SkuDetails skuDetails) {
    int point = extractPoint(skuDetails.getSku());
    return point == 0 ? 0 : getOneTimePurchaseBonusPoint(skuDetails) * 100 / point;
  }

  public static int getOneTimePurchasegetImageResourceId(SkuDetails skuDetails) {
    return R.drawable.image_point_item_one_time;
  }

  public IabHelper getIabHelper() {
    return iabHelper;
  }

  public boolean isOneTimePurchaseItem(String sku) {
    return getOneTimeDiscountSkus().contains(sku);
  }

  /**
   * Details of every package on sale, in order; null for one the store does not know.
   */
  public List<SkuDetails> getAvailableSkuDetailsList() throws IabException {
    return getSkuDetailsList(getAvailableItemIds());
  }

  /**
   * Details of the given one-time offers, or of all of them for null; unknown ones are left out.
   */
  public List<SkuDetails> getAvailableOneTimePurchaseSkuDetails(List<String> productIds) throws IabException {
    List<SkuDetails> list = getSkuDetailsList(productIds != null ? productIds : getOneTimeDiscountSkus());
    list.removeAll(Collections.singleton(null));
    return list;
  }

  private List<SkuDetails> getSkuDetailsList(List<String> skus) throws IabException {
    Inventory inventory = iabHelper.queryInventory(true, skus);
    List<SkuDetails> list = new ArrayList<>();
    for (String sku : skus) list.add(inventory.getSkuDetails(sku));
    return list;
  }

  public void launchPurchaseFlow(int point, int requestCode, OnPointUpdateListener listener) {
    launchPurchaseFlow(SKU_POINT_PREFIX + point, requestCode, listener);
  }

  /**
   * The listener (may be null) gets the points once the server has credited the purchase.
   */
  public void launchPurchaseFlow(String sku, int requestCode, OnPointUpdateListener listener) {
    onPointUpdateListener = listener;
    purchasedNanoTime = System.nanoTime();
    iabHelper.launchPurchaseFlow(activity, sku, requestCode, purchaseFinishedListener, getPayload(purchasedNanoTime, extractPoint(sku)));
  }

  /**
   * Shows the cancel dialog of a failed purchase once the activity is in front again.
   */
  public void onResumeFragments() {
    if (showCancelDialog) {
      showCancelDialog = false;
      PointPurchaseCanceledDialogFragment.show(activity);
    }
  }

  /**
   * Releases the billing helper; the composite disposable belongs to the caller.
   */
  public void dispose() {
    if (iabHelper != null) {
      iabHelper.dispose();
      iabHelper = null;
    }
  }

  private String getPayload(long purchasedTime, int point) {
    return MD5Hex.toHex(purchasedTime + ":" + AppUtility.getUser().id + ":" + point + ":PAYLOAD_SALT");
  }

  /**
   * True only for a purchase made here (its time was saved) whose payload matches.
   */
  private boolean verifyDeveloperPayload(Purchase purchase) {
    Long purchasedTime = purchasedNanoTimeMap.get(purchase.getOrderId());
    return purchasedTime != null && getPayload(purchasedTime, extractPoint(purchase)).equals(purchase.getDeveloperPayload());
  }

  public IabHelper.QueryInventoryFinishedListener inventoryFinishedListener = (result, inventory) -> {
    if (iabHelper == null) return;
    if (result.isFailure()) {
      Log.e(TAG, "Failed to query inventory: " + result);
      return;
    }
    // A purchase still owned was never consumed, so the server may not have credited it.
    List<String> skus = getAvailableItemIds();
    skus.addAll(getOneTimeDiscountSkus());
    for (String sku : skus) {
      Purchase purchase = inventory.getPurchase(sku);
      if (purchase != null && verifyDeveloperPayload(purchase)) gotPurchases.add(purchase);
    }
    if (!gotPurchases.isEmpty()) PointPurchaseRetryDialogFragment.show(activity, this::onClickPurchaseRetry);
  };

  public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = (result, purchase) -> {
    if (iabHelper == null) return;
    if (result.isFailure()) {
      showCancelDialog = true;
      Log.e(TAG, "Error purchasing: " + result);
      return;
    }
    savePurchaseNanoTime(purchase.getOrderId(), purchasedNanoTime);
    if (!verifyDeveloperPayload(purchase)) {
      Log.e(TAG, "Error purchasing. Authenticity verification failed.");
      return;
    }
    updatePoint(purchase);
  };

  private void onClickPurchaseRetry() {
    for (Purchase purchase : gotPurchases) {
      // A purchase the server already credited only needs consuming.
      compositeDisposable.add(MainApplication.API.getUserPointCheckHistory(purchase.getOrderId())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(saved -> {
            if (saved.isTrue()) consume(purchase);
            else updatePoint(purchase);
          }, ex -> Log.e(TAG, "Check history failed.", ex)));
    }
    gotPurchases.clear();
  }

  /**
   * Has the server credit the purchase; only then is it consumed and the listener told.
   */
  private void updatePoint(Purchase purchase) {
    Dialog dialog = AppUtility.makeLoadingDialog(activity);
    dialog.show();
    compositeDisposable.add(MainApplication.API.userPointsGoogleWallet3(getParams(purchase))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          dialog.dismiss();
          if (!response.isTrue()) {
            AppUtility.showToast(R.string.toast_error_consume_item, activity);
            return;
          }
          consume(purchase);
          int point = extractPoint(purchase);
          AppUtility.showToast(activity, activity.getString(R.string.toast_success_add_point_format, point));
          PointPurchasedEvent.trigger(purchase);
          if (onPointUpdateListener != null) onPointUpdateListener.onUpdated(point);
        }, ex -> {
          dialog.dismiss();
          Log.e(TAG, "Update point failed.", ex);
          PointPurchaseErrorDialogFragment.show(activity);
        }));
  }

  private void consume(Purchase purchase) {
    if (iabHelper == null) return;
    iabHelper.consumeAsync(purchase, (consumed, result) -> {
      if (result.isSuccess()) removePurchaseNanoTime(consumed.getOrderId());
      else Log.e(TAG, "Error while consuming: " + result);
    });
  }

  private Map<String, String> getParams(Purchase purchase) {
    int point = extractPoint(purchase);
    long purchasedTime = purchasedNanoTimeMap.get(purchase.getOrderId());
    Map<String, String> params = new HashMap<>();
    params.put("order_id", purchase.getOrderId());
    params.put("purchase_time", "" + purchasedTime);
    params.put("point", "" + point);
    params.put("developer_payload", getPayload(purchasedTime, point));
    params.put("data", purchase.getOriginalJson());
    params.put("signature", purchase.getSignature());
    return params;
  }

  private void savePurchaseNanoTime(String orderId, long purchasedTime) {
    purchasedNanoTimeMap.put(orderId, purchasedTime);
    PrefUtility.putMap(PREF_PURCHASED_NANO_TIME_MAP, purchasedNanoTimeMap);
  }

  private void removePurchaseNanoTime(String orderId) {
    purchasedNanoTimeMap.remove(orderId);
    PrefUtility.putMap(PREF_PURCHASED_NANO_TIME_MAP, purchasedNanoTimeMap);
  }

  public interface OnIabHelperInitListener {
    void onCompleted();
  }

  public interface OnPointUpdateListener {
    void onUpdated(int point);
  }
}
