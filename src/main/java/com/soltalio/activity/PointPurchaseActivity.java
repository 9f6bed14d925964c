/*
 * Lets the user buy point packs through in-app billing and credits them on the server. Billing
 * setup fills the list with SKU details, then looks for owned purchases whose developer payload
 * verifies and offers them for retry in a dialog. A purchase builds its payload from a
 * System.nanoTime value, the user id and the point count, and stores that time in preferences
 * under the order id. After verification the purchase is posted to the server and then consumed.
 * consumeFinished blocks new purchases until consumption succeeds, and the shown point total is
 * mirrored into the activity result.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.PointPurchaseAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.BooleanResponse;
import com.soltalio.data.Count;
import com.soltalio.fragments.PointPurchaseCanceledDialogFragment;
import com.soltalio.fragments.PointPurchaseErrorDialogFragment;
import com.soltalio.fragments.PointPurchaseRetryDialogFragment;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.billing.IabException;
import com.soltalio.util.billing.IabHelper;
import com.soltalio.util.billing.IabResult;
import com.soltalio.util.billing.Inventory;
import com.soltalio.util.billing.MD5Hex;
import com.soltalio.util.billing.Purchase;
import com.soltalio.util.billing.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PointPurchaseActivity extends BaseActivity implements PointPurchaseRetryDialogFragment.OnPurchaseRetryListener {
    static final String TAG = PointPurchaseActivity.class.getName();

    /**
     * Request code handed to the billing helper for the purchase flow; it is distinct from
     * REQ_POINT_PURCHASE, which callers use to open this screen.
     */
    private static final int REQ_PURCHASE = 40002;

    public static final int REQ_POINT_PURCHASE = 40001;

    public static final String EXTRA_POINT = "point";

    Toolbar toolbar;

    ListView listView;

    TextView txtUserPoint;

    View footer;

    View loading;

    UserIconView userIcon;

    // The helper object
    IabHelper mHelper;

    View header;

    private PointPurchaseAdapter adapter;

    /**
     * Opens the screen for a result; the result intent carries the current point total under
     * "point", kept up to date by setPointToResult.
     */
    public static void start(Activity activity, int point) {
        Intent intent = new Intent(activity, PointPurchaseActivity.class);
        intent.putExtra("point", point);
        activity.startActivityForResult(intent, REQ_POINT_PURCHASE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded first so verifyDeveloperPayload and getParams can look up saved purchase times;
        // verification treats a null map as unverifiable.
        initPurchaseNanoTimeMap();

        setContentView(R.layout.activity_point_purchase);
        ButterKnife.bind(this);
    }

    private static final String PREF_PURCHASED_NANO_TIME_MAP = "pref_purchased_nano_time_map";

    /**
     * Maps order id to the nano time used in that order's payload, persisted so purchases left
     * unconsumed can still be verified when the screen opens again.
     */
    private Map<String, Long> purchasedNanoTimeMap;

    /**
     * On first use nothing is stored, so an empty map is created and saved at once.
     */
    private void initPurchaseNanoTimeMap() {
        purchasedNanoTimeMap = PrefUtility.getMap(PREF_PURCHASED_NANO_TIME_MAP);
        if (purchasedNanoTimeMap == null) {
            purchasedNanoTimeMap = new HashMap<>();
            PrefUtility.putMap(PREF_PURCHASED_NANO_TIME_MAP, purchasedNanoTimeMap);
        }
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.title_point_purchase);

        initHeader();
        checkInvitationCount();
        initListView();
        initInAppBilling();
    }

    private void initHeader() {
        int point = 0;
        if (getIntent()  != null) {
            point = getIntent().getIntExtra(EXTRA_POINT, 0);
        }
        // Sets the result up front so the caller gets the starting total back even if nothing is
        // bought.
        setPointToResult(point);
        txtUserPoint.setText(String.valueOf(point));
        userIcon.setUser(AppUtility.getUser());

        header = LayoutInflater.from(this).inflate(R.layout.layout_point_purchase_header, null);
        listView.addHeaderView(header);
        header.findViewById(R.id.btn_invite).setOnClickListener(view -> InvitationActivity.start(PointPurchaseActivity.this));
    }

    private void checkInvitationCount() {
        MainApplication.API.currentUserInvitationsCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Count>() {
            @Override
            public void onNext(Count count) {
                if (header != null) {
                    // The invite header stays only while the invitation count is below 10;
                    // removing it shifts list positions, which the item click handler corrects
                    // for.
                    if (count.getCount() < 10) {
                        header.setVisibility(View.VISIBLE);
                    } else {
                        listView.removeHeaderView(header);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, error.getMessage() + "");
            }
            @Override public void onComplete() {}
        });
    }

    private void initListView() {
        adapter = new PointPurchaseAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Converts a list position to an adapter index, e.g. with the header present position
            // 1 becomes 0. Taps are ignored while a consumption is pending.
            position -= listView.getHeaderViewsCount();
            if (consumeFinished) {
                launchPurchaseFlow(position);
            }
        });
    }

    private void launchPurchaseFlow(int position) {
        // The index is valid only because bindData filled the adapter in this same SKU order.
        List<String> ids = PointUtility.getAvailableItemIds();
        int point = PointUtility.extractPoint(ids.get(position));
        mHelper.launchPurchaseFlow(this, ids.get(position), REQ_PURCHASE, mPurchaseFinishedListener, createPayload(point));
    }

    private String getPayload(long purchasedTime, int point) {
        // Hex MD5 of "time:userId:point:PAYLOAD_SALT"; e.g. time 123, user 7, 100 points hashes
        // "123:7:100:PAYLOAD_SALT". It is recomputed later from the stored time to check a
        // purchase.
        return MD5Hex.toHex(purchasedTime + ":" + AppUtility.getUser().id + ":" + point + ":PAYLOAD_SALT");
    }

    /**
     * Time of the most recently launched flow, held until the purchase finishes, because only then
     * is the order id known to save it under.
     */
    long purchasedNanoTime;

    private String createPayload(int point) {
        purchasedNanoTime = System.nanoTime();
        return getPayload(purchasedNanoTime, point);
    }

    /**
     * The billing result arrives through onActivityResult before fragments resume, so the cancel
     * dialog is deferred to onResumeFragments, where committing a fragment transaction is allowed.
     */
    boolean mShowCancelDialog = false;

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        if (mShowCancelDialog) {
            mShowCancelDialog = false;
            PointPurchaseCanceledDialogFragment.show(this);;
        }
    }

    private void initInAppBilling() {
        mHelper = new IabHelper(this, PointUtility.getPublicKeyString());
        mHelper.enableDebugLogging(true);
        // Setup is asynchronous; the null check skips work if onDestroy already disposed the
        // helper.
        mHelper.startSetup(result -> {
            if (!result.isSuccess()) {
                Log.e(TAG, "Problem setting up in-app billing: " + result);
                return;
            }
            if (mHelper == null) return;
            // bindData runs a synchronous detail query to fill the list; the async query that
            // follows looks for owned purchases.
            bindData();
            mHelper.queryInventoryAsync(mGotInventoryListener);
        });
    }

    private void bindData() {
        try {
            List<String> skus = PointUtility.getAvailableItemIds();
            // On success the adapter is filled in SKU order and the footer replaces the loading
            // view; on IabException the list stays empty and loading stays visible.
            Inventory inventory = mHelper.queryInventory(true, skus);
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : skus) {
                details.add(inventory.getSkuDetails(sku));
            }
            adapter.addAll(details);
            footer.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        } catch (IabException e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                Log.e(TAG, "Failed to query inventory: " + result);
                return;
            }
            // Verified owned purchases are collected for the retry dialog.
            consumeAll(inventory);
        }
    };

    /**
     * Recomputes the payload from the time stored for this order id and the purchase's point
     * count. It returns false when no time is stored, so a purchase with no local record, such as
     * one made on another device, is never offered for retry.
     */
    final boolean verifyDeveloperPayload(Purchase p) {
        if (p == null || purchasedNanoTimeMap == null) return false;
        Long purchasedTime = purchasedNanoTimeMap.get(p.getOrderId());
        // no purchase time saved for this order, so the payload cannot be verified
        if (purchasedTime == null) return false;
        String payload = p.getDeveloperPayload();
        return getPayload(purchasedTime, PointUtility.extractPoint(p)).equals(payload);
    }

    /**
     * Verified purchases awaiting retry, cleared once onClickPurchaseRetry has sent them.
     */
    private List<Purchase> gotPurchases = new ArrayList<>();

    final void consumeAll(Inventory inventory) {
        // Only listed SKUs are checked, and each yields at most one purchase.
        for (String id : PointUtility.getAvailableItemIds()) {
            Purchase purchase = inventory.getPurchase(id);
            if (purchase != null && verifyDeveloperPayload(purchase)) {
                gotPurchases.add(purchase);
            }
        }
        // One dialog covers all collected purchases; its retry callback handles every one.
        if (!gotPurchases.isEmpty()) {
            PointPurchaseRetryDialogFragment.show(this, this);
        }
    }

    /**
     * False from a verified purchase until its consumption succeeds. If consumption fails it stays
     * false, so this screen instance accepts no further purchases.
     */
    boolean consumeFinished = true;

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isSuccess()) {
                // The stored time is dropped only after a successful consume, so an unconsumed
                // purchase can still be verified on a later visit.
                removePurchaseNanoTime(purchase.getOrderId());
                consumeFinished = true;
            } else {
                Log.e(TAG, "Error while consuming: " + result);
            }
        }
    };

    /**
     * Posts the purchase to the server behind a loading dialog. True consumes it and adds the
     * points; false shows a toast and closes, leaving the purchase unconsumed with its time saved,
     * so consumeAll offers it again next visit. On error consumeFinished stays false.
     */
    final void updatePoint(Purchase purchase) {
        Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();
        MainApplication.API.userPointsGoogleWallet3(getParams(purchase)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BooleanResponse>() {
            @Override
            public void onNext(BooleanResponse result) {
                dialog.dismiss();
                if (result.isTrue()) {
                    // consume the purchase and update the UI
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                    int point = PointUtility.extractPoint(purchase);
                    AppUtility.showToast(PointPurchaseActivity.this, getString(R.string.toast_success_add_point_format, point));
                    refreshUserPointView(point);
                } else {
                    // show error toast and close the screen
                    AppUtility.showToast(R.string.toast_error_consume_item, PointPurchaseActivity.this);
                    finish();
                }
            }

            @Override
            public void onError(Throwable error) {
                dialog.dismiss();
                PointPurchaseErrorDialogFragment.show(PointPurchaseActivity.this);
                Log.e(TAG, error.getMessage() + "");
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * purchase_time is the stored nano time and the payload is rebuilt from it, so the time must
     * be saved before this runs, as the purchase listener does.
     */
    private Map<String, String> getParams(Purchase purchase) {
        String orderId = purchase.getOrderId();
        int point = PointUtility.extractPoint(purchase);
        // Callers reach here only with purchases that passed verifyDeveloperPayload, which needs
        // this entry.
        long purchasedTime = purchasedNanoTimeMap.get(purchase.getOrderId());
        String developerPayload = getPayload(purchasedTime, point);
        String data = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("purchase_time", "" + purchasedTime);
        params.put("point", "" + point);
        params.put("developer_payload", developerPayload);
        params.put("data", data);
        params.put("signature", signature);
        return params;
    }

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (mHelper == null) return;

            // Any failure, including the user cancelling, triggers the cancel dialog on resume.
            if (result.isFailure()) {
                mShowCancelDialog = true;
                Log.e(TAG, "Error purchasing: " + result);
                return;
            }

            // Saved before verification because verifyDeveloperPayload reads the time from the
            // map; the field is then cleared.
            savePurchaseNanoTime(purchase.getOrderId(), purchasedNanoTime);
            purchasedNanoTime = 0;

            // A purchase that fails verification is only logged: it is neither credited nor
            // consumed.
            if (!verifyDeveloperPayload(purchase)) {
                Log.e(TAG, "Error purchasing. Authenticity verification failed.");
            } else {
                Log.d(TAG, "Purchase successful.");
                consumeFinished = false;
                updatePoint(purchase);
            }
        }
    };

    /**
     * Adds the bought points to the shown number, e.g. 250 shown plus 100 gives 350, and writes
     * the same total into the result. If parsing fails, both are left unchanged and the error is
     * logged.
     */
    final void refreshUserPointView(int afterPoint) {
        try {
            int currentPoint = Integer.valueOf(txtUserPoint.getText().toString());
            txtUserPoint.setText("" + (currentPoint + afterPoint));
            setPointToResult(currentPoint + afterPoint);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    /**
     * Each call replaces the earlier result, always with RESULT_OK.
     */
    private void setPointToResult(int point) {
        Intent data = new Intent();
        data.putExtra("point", point);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After disposal every result is dropped, including results unrelated to billing.
        if (mHelper == null) return;

        Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            Log.d(TAG, "normal onActivityResult");
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the helper makes pending billing callbacks see null and return.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
    }

    @Override
    public void onClickPurchaseRetry() {
        for (Purchase purchase : gotPurchases) {
            // Each purchase is checked against the server's history before it is credited, so an
            // order already recorded is not credited twice.
            updatePointIfNotSaved(purchase);
        }
        gotPurchases.clear();
    }

    void onClickTxtLowLink() {
        StaticPageActivity.start(this, StaticPageConstants.getActOnSpecifiedCommercialTransactionsUrl(), R.string.label_act_on_specified_commercial_transactions);
    }

    /**
     * The whole map is written back to preferences on each change.
     */
    final void savePurchaseNanoTime(String orderId, long purchasedTime) {
        purchasedNanoTimeMap.put(orderId, purchasedTime);
        PrefUtility.putMap(PREF_PURCHASED_NANO_TIME_MAP, purchasedNanoTimeMap);
    }

    final void removePurchaseNanoTime(String orderId) {
        purchasedNanoTimeMap.remove(orderId);
        PrefUtility.putMap(PREF_PURCHASED_NANO_TIME_MAP, purchasedNanoTimeMap);
    }

    /**
     * If the server already recorded this order, the purchase is just consumed; otherwise
     * updatePoint credits it and consumes it on success. Errors are only logged, and the purchase
     * stays unconsumed for the next visit.
     */
    private void updatePointIfNotSaved(Purchase purchase) {
        MainApplication.API.getUserPointCheckHistory(purchase.getOrderId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BooleanResponse>() {
            @Override
            public void onNext(BooleanResponse booleanResponse) {
                if (booleanResponse.isTrue()) {
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                } else {
                    updatePoint(purchase);
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }
}
