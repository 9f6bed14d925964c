/*
 * Shows one private sale fetched by id: a list of point products that can be bought through in-app
 * billing, and a countdown to the end of the sale. onCreate reads the sale id from the intent, and
 * initView creates a PointUtility and requests the sale. bindData then adds one purchase view per
 * product that has billing details and starts the countdown. The screen moves from enabled to
 * finished, or shows the disabled state at once when no time remains, by toggling which
 * remaining-time container and content cover are visible. A purchase can start only after
 * PointUtility reports its setup finished, and only one at a time; onActivityResult hands the
 * REQ_PURCHASE result to its IabHelper.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.PrivateSale;
import com.soltalio.data.PrivateSaleProduct;
import com.soltalio.ui.PrivateSalePointPurchaseView;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.IabHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrivateSaleActivity extends BaseActivity {

    public static final String TAG = PrivateSaleActivity.class.getSimpleName();
    public static final int MAX_SALE_ITEMS = 3;
    public static final int REQ_PURCHASE = 40002;
    /**
     * Intent extra key for the sale id; start() writes it and onCreate reads it, falling back to 0
     * when it is missing.
     */
    public static final String EXTRA_PRIVATE_SALE_ID = "extra_private_sale_id";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.txt_remain_time_count)
    public TextView txtRemainTimeCount;
    @BindView(R.id.txt_remain_time_finished)
    public TextView txtRemainTimeFinished;
    @BindView(R.id.container_remain_enabled)
    public RelativeLayout containerRemainEnabled;
    @BindView(R.id.container_remain_time_finished)
    public RelativeLayout containerRemainTimeFinished;
    @BindView(R.id.container_remain_time_disabled)
    public TextView containerRemainTimeDisabled;
    @BindView(R.id.container_sale_purchase_views)
    public LinearLayout containerSalePurchaseViews;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.txt_fail_to_load)
    public TextView txtFailToLoad;
    @BindView(R.id.cover_disabled_contents)
    public View coverDisabledContents;
    @BindView(R.id.txt_point_unable)
    public TextView txtPointUnable;

    public int privateSaleId;

    public CountDownTimer timer;
    public PointUtility pointUtility;
    /**
     * Set by the PointUtility callback passed in initView; purchase clicks are ignored until then.
     */
    public boolean isIabHelperSetupFinished;
    /**
     * Blocks a second purchase flow from launching; cleared when a REQ_PURCHASE result arrives.
     */
    public boolean clickedPointItem;

    public static void start(Context context, int privateSaleId){
        Intent intent = new Intent(context, PrivateSaleActivity.class);
        intent.putExtra(EXTRA_PRIVATE_SALE_ID, privateSaleId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privateSaleId = getIntent().getIntExtra(EXTRA_PRIVATE_SALE_ID, 0);
        setContentView(R.layout.activity_private_sale);
    }
    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.private_sale);
        // compositeDisposable is shared between PointUtility and the sale request in
        // loadPrivateSale.
        pointUtility = new PointUtility(this, () -> isIabHelperSetupFinished = true, compositeDisposable);
        loadPrivateSale();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pointUtility != null){
            pointUtility.dispose();
        }
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        if(timer != null){
            timer.cancel();
        }
    }

    private void loadPrivateSale(){
        final PrivateSaleActivity activity = this;
        // Fetches on the io scheduler and delivers to the main thread, where bindData and
        // failedToLoad change views. The progress bar shows on subscribe and hides on either
        // outcome.
        Disposable sub = MainApplication.API.privateSaleShow(privateSaleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressBar.setVisibility(View.VISIBLE))
                .doOnError(throwable -> progressBar.setVisibility(View.GONE))
                .subscribe(sale -> activity.bindData(sale),
                        throwable -> failedToLoad(throwable));
        compositeDisposable.add(sub);
    }

    private void bindData(PrivateSale sale){
        // Called before the loop, which skips any product that is null or whose getSaleSkuDetail()
        // is null.
        sale.prepareProductSkuDetails(pointUtility);
        List<PrivateSaleProduct> salePurchaseList = sale.getPrivateSaleProductList();
        for(int i = 0; i < salePurchaseList.size(); i++){
            PrivateSaleProduct saleItem = salePurchaseList.get(i);
            if(saleItem != null && saleItem.getSaleSkuDetail() != null){
                PrivateSalePointPurchaseView view = new PrivateSalePointPurchaseView(this);
                // The position passed is the index in the full product list, so skipped products
                // leave gaps. With three products and the middle one lacking details, the views
                // get positions 0 and 2.
                view.bindData(saleItem, i, v -> onClickPointItem(saleItem));
                txtPointUnable.setVisibility(View.GONE);
                containerSalePurchaseViews.setVisibility(View.VISIBLE);
                containerSalePurchaseViews.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Either no product had billing details or the list was empty, so the unavailable message
        // stays visible.
        if(containerSalePurchaseViews.getChildCount() <= 0){
            txtPointUnable.setVisibility(View.VISIBLE);
        }
        startCountDownTimer(sale);
        progressBar.setVisibility(View.GONE);
    }

    private void failedToLoad(Throwable throwable){
        Log.e(TAG, "load failed.", throwable);
        progressBar.setVisibility(View.GONE);
        txtFailToLoad.setVisibility(View.VISIBLE);
    }

    private void startCountDownTimer(PrivateSale sale) {
        // The long literal keeps the product in long arithmetic. For example, 90 remaining seconds
        // gives 90000 ms, ticking once per second.
        long msecInFuture = sale.getRemainingSeconds() * 1000L;
        // Zero or negative time shows the disabled state and starts no timer, so onFinish never
        // runs in that case.
        if (msecInFuture <= 0) {
            disabledPrivateSale();
        } else {
            enabledPrivateSale();
            timer = new CountDownTimer(msecInFuture, TimeUnit.SECONDS.toMillis(1)) {
                public void onTick(long millisUntilFinished) {
                    PrivateSaleActivity.this.tick(millisUntilFinished);
                }

                public void onFinish() {
                    PrivateSaleActivity.this.finishedPrivateSale();
                }
            }.start();
        }
    }

    private void disabledPrivateSale() {
        containerRemainTimeDisabled.setVisibility(View.VISIBLE);
        containerRemainEnabled.setVisibility(View.INVISIBLE);
        containerRemainTimeFinished.setVisibility(View.INVISIBLE);
        coverDisabledContents.setVisibility(View.VISIBLE);
    }

    private void enabledPrivateSale() {
        containerRemainEnabled.setVisibility(View.VISIBLE);
        containerRemainTimeDisabled.setVisibility(View.INVISIBLE);
        containerRemainTimeFinished.setVisibility(View.INVISIBLE);
        coverDisabledContents.setVisibility(View.GONE);
    }

    private void tick(long millisUntilFinished) {
        // Hours are not wrapped at 24. Example: 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and
        // 3725 - 3720 = 5 seconds, shown as 01:02:05; 90000000 ms shows 25:00:00.
        String text = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        txtRemainTimeCount.setText(text);
    }

    private void finishedPrivateSale() {
        containerRemainTimeFinished.setVisibility(View.VISIBLE);
        containerRemainTimeDisabled.setVisibility(View.INVISIBLE);
        containerRemainEnabled.setVisibility(View.INVISIBLE);
        // Unlike the disabled state, the cover stays hidden when the sale ends while the screen is
        // open.
        coverDisabledContents.setVisibility(View.GONE);
        txtRemainTimeFinished.setText(String.format("%02d:%02d:%02d",0,0,0));
    }

    private void onClickPointItem(PrivateSaleProduct saleItem){
        if(pointUtility != null){
            // Ignores taps until billing setup is done, and while an earlier flow still awaits its
            // result.
            if(isIabHelperSetupFinished && !clickedPointItem){
                clickedPointItem = true;
                String sku = saleItem.getProductId();
                // The product id is used as the billing sku for the flow.
                pointUtility.launchPurchaseFlow(sku, REQ_PURCHASE, null);
            }
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        if(pointUtility != null) {
            pointUtility.onResumeFragments();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the click guard first, then lets the IabHelper consume the result; a result it
        // does not consume is passed to super again.
        if (requestCode == REQ_PURCHASE) {
            clickedPointItem = false;
            final IabHelper iabHelper = pointUtility.getIabHelper();
            if (iabHelper == null) return;
            Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
            if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                Log.d(TAG, "normal onActivityResult");
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d(TAG, "onActivityResult handled by IABUtil.");
            }
        }
    }
}
