/*
 * Shows one payment with its comment, where only the reply action is clickable. The payment comes
 * either from the intent or from a fetch by id. The payment-based start skips the network. The
 * id-only start leaves payment null, so initView calls loadPayment. loadPayment fetches on an io
 * thread, binds on the main thread, and drives the loading overlay and network-error view. The
 * activity is registered with EventBus from onCreate to onDestroy, so a reply posted by
 * CfPaymentWriteReplyCommentActivity updates the shown comment without a refetch.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.User;
import com.soltalio.event.CfRepliedPaymentCommentEvent;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

public class CfPaymentCommentDetailActivity extends BaseActivity {

    public static final String TAG = CfPaymentCommentDetailActivity.class.getSimpleName();
    /**
     * The payment and project-user keys hold Serializable objects; the id key holds an int used
     * only when no payment is passed.
     */
    public static final String EXTRA_CF_PAYMENT = "cf_payment";
    public static final String EXTRA_CF_PAYMENT_ID = "cf_payment_id";
    public static final String EXTRA_CF_PROJECT_USER = "cf_project_user";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_payment)
    public CFPaymentView paymentView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;
    @BindView(R.id.container_network_error)
    public NetworkErrorRetryView containerNetworkError;
    /**
     * Null when opened by id until loadPayment succeeds.
     */
    public CfPayment payment;
    /**
     * Never set by the id-only start, so bindData then receives null here.
     */
    public User projectUser;
    /**
     * -1 when the extra is absent; only loadPayment reads it.
     */
    public int paymentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment = (CfPayment) getIntent().getSerializableExtra(EXTRA_CF_PAYMENT);
        projectUser = (User) getIntent().getSerializableExtra(EXTRA_CF_PROJECT_USER);
        paymentId = getIntent().getIntExtra(EXTRA_CF_PAYMENT_ID, -1);

        setContentView(R.layout.activity_cf_payment_comment_detail);
        // Registration lasts until onDestroy, so reply events reach onEvent for the whole life of
        // the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.cf_support);
        // When the error view appears, the loading overlay is hidden so only the error view
        // remains.
        containerNetworkError.setOnErrorListener(() -> containerLoading.setVisibility(View.GONE));
        // Retry shows the overlay again and repeats the fetch with the same paymentId.
        containerNetworkError.setOnRetryListener(() -> {
            containerLoading.setVisibility(View.VISIBLE);
            loadPayment();
        });
        // A payment from the intent is bound at once; otherwise the screen waits for the fetch.
        if (payment != null) {
            bindData();
        } else {
            loadPayment();
        }
    }

    private void loadPayment() {
        // When checkNetwork reports false, no request is made and the overlay is left as it is.
        if (!containerNetworkError.checkNetwork()) {
            return;
        }
        // The fetch uses the user's currency code from CfProjectUtility. doOnTerminate fires on
        // both success and error, so the overlay is hidden however the call ends.
        Disposable disposable = MainApplication.API.cfPayment(paymentId, CfProjectUtility.getUserCurrencyCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> containerLoading.setVisibility(View.VISIBLE))
                .doOnError(throwable -> containerLoading.setVisibility(View.GONE))
                .doOnTerminate(() -> containerLoading.setVisibility(View.GONE)).subscribe(payment -> {
                    // Stored in the field so onEvent and the reply button later work on the
                    // fetched payment.
                    this.payment = payment;
                    bindData();
                }, throwable -> {
                    Log.e(TAG, "load failed.", throwable);
                    AppUtility.showToast(R.string.failure_to_load, this);
                    // Making the error view visible gives access to the retry listener set in
                    // initView.
                    containerNetworkError.setVisibility(View.VISIBLE);
                });
        // Kept in compositeDisposable so the request is tracked together with the other
        // subscriptions of the activity.
        compositeDisposable.add(disposable);
    }

    private void bindData() {
        // Only the write-thanks action leads anywhere. It opens the reply screen with whatever
        // payment and projectUser are held at click time. Clicks on the container do nothing.
        paymentView.bindData(compositeDisposable, payment, projectUser, CFPaymentView.ClickableMode.CLICKABLE_ONLY_REPLY,
                new CFPaymentView.OnClickContainerViewListener() {
                    @Override
                    public void onClickWriteThanksMessageView() {
                        CfPaymentWriteReplyCommentActivity.start(CfPaymentCommentDetailActivity.this, payment, projectUser);
                    }

                    @Override
                    public void onClickContainerView() {

                    }
                });
    }

    public static void start(Context context, CfPayment payment, User projectUser) {
        Intent intent = new Intent(context, CfPaymentCommentDetailActivity.class);
        intent.putExtra(EXTRA_CF_PAYMENT, payment);
        intent.putExtra(EXTRA_CF_PROJECT_USER, projectUser);
        context.startActivity(intent);
    }

    public static void start(Context context, int paymentId) {
        Intent intent = new Intent(context, CfPaymentCommentDetailActivity.class);
        intent.putExtra(EXTRA_CF_PAYMENT_ID, paymentId);
        context.startActivity(intent);
    }

    /**
     * A reply to a different comment is ignored. A match updates the held payment and rebinds the
     * view with the new reply.
     */
    @Subscribe
    public void onEvent(CfRepliedPaymentCommentEvent e) {
        // このコメントへの返信であれば置き換え
        if (payment.getComment().getId() == e.getParentComment().getId()) {
            payment.getComment().setReply(e.getReplyComment());
            bindData();
        }
    }
}
