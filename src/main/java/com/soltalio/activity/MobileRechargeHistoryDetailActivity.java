/*
 * Shows the detail screen for one mobile recharge order, reached either with the order object
 * already in hand or with an order id that is first fetched from the API behind a loading dialog.
 * The order travels as a serializable intent extra, is read back in onCreate and is handed to a
 * fragment placed in the root container. The same field decides which screen-view name is reported
 * each time the screen starts.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.fragments.MobileRechargeHistoryDetailFragment;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MobileRechargeHistoryDetailActivity extends BaseActivity {

    /**
     * Key shared by the first start overload and onCreate; both must use it for the order to
     * arrive.
     */
    private final static String EXTRA_MOBILE_RECHARGE_ORDER = "extra_mobile_recharge_order";
    @BindView(R.id.toolbar) Toolbar toolbar;
    private MobileRechargeOrder mobileRechargeOrder;

    public static void start(Context context, MobileRechargeOrder mobileRechargeOrder) {
        Intent intent = new Intent(context, MobileRechargeHistoryDetailActivity.class);
        intent.putExtra(EXTRA_MOBILE_RECHARGE_ORDER, mobileRechargeOrder);
        context.startActivity(intent);
    }

    /**
     * The request runs on an io thread and its result is observed on the main thread, so the
     * dialog and toast are touched only from the UI thread. Both the success and error paths
     * dismiss the dialog first. On success it delegates to the other start overload.
     */
    public static void start(final Context context, int id) {
        final Dialog dialog = AppUtility.makeLoadingDialog(context);
        dialog.show();
        MainApplication.API.mobileRechargeOrdersShow(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MobileRechargeOrder>() {
                    @Override
                    public void accept(MobileRechargeOrder mobileRechargeOrder) {
                        dialog.dismiss();
                        MobileRechargeHistoryDetailActivity.start(context, mobileRechargeOrder);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dialog.dismiss();
                        AppUtility.showToast(R.string.error_mobile_recharge_order, context);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge_history_detail);

        // If the extra is absent this yields null, which is still passed to the fragment;
        // sendAnalytics then reports nothing.
        mobileRechargeOrder = (MobileRechargeOrder)getIntent().getSerializableExtra(EXTRA_MOBILE_RECHARGE_ORDER);
        instantiateFragment(mobileRechargeOrder);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent on every onStart, so coming back to this screen reports the view again.
        sendAnalytics();
    }

    /**
     * Picks one of three screen names. A successful order with a pin reports the pin screen, a
     * successful one without a pin reports the success screen, and any other order reports the
     * failure screen. For example, isSuccess true and hasPin false gives
     * "173_MobileRechargeDetailSuccess".
     */
    private void sendAnalytics() {
        if (mobileRechargeOrder != null) {
            if (mobileRechargeOrder.isSuccess()) {
                if (mobileRechargeOrder.hasPin()) {
                    AnalyticsUtility.sendScreenView("174_MobileRechargeDetailPin", this);
                } else {
                    AnalyticsUtility.sendScreenView("173_MobileRechargeDetailSuccess", this);
                }
            } else {
                AnalyticsUtility.sendScreenView("175_MobileRechargeDetailFail", this);
            }
        }
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getString(R.string.title_recharge_detail));
    }

    /**
     * Uses replace rather than add, so running onCreate again swaps out the fragment already in
     * container_root instead of stacking a second one.
     */
    private void instantiateFragment(MobileRechargeOrder mobileRechargeOrder) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_root,
                        MobileRechargeHistoryDetailFragment.create(mobileRechargeOrder))
                .commit();
    }
}
