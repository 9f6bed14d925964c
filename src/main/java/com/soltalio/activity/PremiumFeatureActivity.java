/*
 * Shows the premium subscription screen: a two-page feature pager with an indicator, the
 * subscription price, and a footer that switches between a register button and a registered
 * notice. initView sets up the pager and creates a SubscriptionUtility. Its callback passes the
 * current Purchase and SkuDetails to bindSubscription, which hides the loading view and shows
 * either the price or an unavailable message. The register button, or an intent whose data URI
 * carries action=subscribe, starts the purchase flow under REQ_SUBSCRIPTION, and onActivityResult
 * hands the result back to the IabHelper. EventBus events refresh the footer after a purchase and
 * forward retry requests meant for this screen; the activity registers in onCreate and unregisters
 * in onDestroy.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.adapter.PremiumFeaturePagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.event.SubscriptionRetryButtonClickedEvent;
import com.soltalio.fragments.PremiumFeatureFragment;
import com.soltalio.ui.ViewIndicator;
import com.soltalio.ui.WrapContentViewPager;
import com.soltalio.util.AppUtility;
import com.soltalio.util.SubscriptionUtility;
import com.soltalio.util.billing.IabHelper;
import com.soltalio.util.billing.Purchase;
import com.soltalio.util.billing.SkuDetails;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PremiumFeatureActivity extends BaseActivity {

    public static final String TAG = PremiumFeatureActivity.class.getSimpleName();
    /**
     * Request code that onActivityResult matches to recognise the result of the subscription
     * purchase flow.
     */
    public static final int REQ_SUBSCRIPTION = 40003;
    /**
     * Page count for the feature pager; pages are numbered 1 through this value, not from 0.
     */
    public static final int NUM_OF_PAGE = 2;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.pager)
    public WrapContentViewPager pager;
    @BindView(R.id.indicator)
    public ViewIndicator viewIndicator;
    @BindView(R.id.btn_regist)
    public TextView btnRegist;
    @BindView(R.id.txt_cancel_reminder)
    public TextView cancelReminderTextView;
    @BindView(R.id.txt_renew_reminder)
    public TextView renewReminderTextView;
    @BindView(R.id.loading_view)
    public FrameLayout loadingView;
    @BindView(R.id.footer)
    public LinearLayout footer;
    @BindView(R.id.border)
    public View border;
    @BindView(R.id.txt_subscription_unavailable)
    public TextView txtSubscriptionUnavailable;
    @BindView(R.id.txt_registered)
    public TextView txtRegistered;
    @BindView(R.id.container_title)
    public RelativeLayout containerTitle;

    public SubscriptionUtility subscriptionUtility;
    /**
     * Set when a purchase flow is launched and cleared only when a REQ_SUBSCRIPTION result
     * arrives. Until then, repeated taps and the automatic launch in switchSubscriptionVisibility
     * cannot start a second flow.
     */
    public boolean clickedRegistButton;

    public static void start(Context context){
        context.startActivity(new Intent(context, PremiumFeatureActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_feature);
        // Pairs with the unregister in onDestroy; both onEvent handlers receive events only
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // subscriptionUtility is created in initView, so it can still be null here if initView
        // never ran.
        if(subscriptionUtility != null){
            subscriptionUtility.dispose();
        }
    }

    @Override
    public void initView() {
        // Reads the toolbar and pager fields, so the views must already be bound when initView
        // runs.
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.subscription_title);
        initViewPager();
        // Either argument of the callback may be null; bindSubscription handles both cases.
        subscriptionUtility = new SubscriptionUtility(this, (sub, skuDetails) -> bindSubscription(sub, skuDetails));
    }

    private void initViewPager(){
        PremiumFeaturePagerAdapter pagerAdapter = new PremiumFeaturePagerAdapter(getSupportFragmentManager());
        // With NUM_OF_PAGE at 2, this creates PremiumFeatureFragment pages 1 and 2.
        for(int i = 1; i <= NUM_OF_PAGE; i++) {
            pagerAdapter.addPage(PremiumFeatureFragment.newInstance(i));
        }
        pager.setAdapter(pagerAdapter);

        // Forwards every pager event to the indicator. Each call checks the indicator for null
        // because unbinding the views sets the field to null while the pager may still report
        // scrolls.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if(viewIndicator != null){
                    viewIndicator.onPageScrolled(i, v, i1);
                }
            }

            @Override
            public void onPageSelected(int i) {
                if(viewIndicator != null){
                    viewIndicator.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if(viewIndicator != null){
                    viewIndicator.onPageScrollStateChanged(i);
                }
            }
        });
        viewIndicator.setViewPager(pager);
    }

    @OnClick(R.id.btn_regist)
    public void onClickBtnRegist() {
        // Does nothing before initView has created subscriptionUtility, or while an earlier flow
        // still awaits its result.
        if(subscriptionUtility != null) {
            if(!clickedRegistButton){
                clickedRegistButton = true;
                subscriptionUtility.launchPurchaseFlow(REQ_SUBSCRIPTION);
            }
        }
    }

    private void bindSubscription(@Nullable Purchase mSubscription, @Nullable SkuDetails mSubscriptionDetail){
        // loadingView is null once the view bindings are cleared, so a late callback returns
        // before touching any view.
        if(loadingView == null){
            return;
        }
        loadingView.setVisibility(View.GONE);
        // With details present, show the price and let switchSubscriptionVisibility choose between
        // the register button and the registered notice. Without details, hide every purchase
        // control and show only the unavailable message in the footer.
        if(mSubscriptionDetail != null){
            containerTitle.setVisibility(View.VISIBLE);
            cancelReminderTextView.setVisibility(View.VISIBLE);
            txtPrice.setText(mSubscriptionDetail.getPrice());
            switchSubscriptionVisibility();
        } else {
            containerTitle.setVisibility(View.GONE);
            btnRegist.setVisibility(View.GONE);
            cancelReminderTextView.setVisibility(View.GONE);
            renewReminderTextView.setVisibility(View.GONE);
            txtRegistered.setVisibility(View.GONE);
            txtSubscriptionUnavailable.setVisibility(View.VISIBLE);
            border.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SUBSCRIPTION) {
            // Cleared before the helper check, so the register button works again even when no
            // helper exists.
            clickedRegistButton = false;
            final IabHelper iabHelper = subscriptionUtility.getIabHelper();
            if (iabHelper == null) return;
            Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
            // When the helper does not consume the result, it is passed to super a second time.
            if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                Log.d(TAG, "normal onActivityResult");
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d(TAG, "onActivityResult handled by IABUtil.");
            }
        }
    }

    @Subscribe
    public void onEvent(SubscriptionPurchasedEvent event){
        // Re-reads the subscribing status so the footer can switch to the registered notice after
        // a purchase.
        switchSubscriptionVisibility();
    }

    @Subscribe
    public void onEvent(SubscriptionRetryButtonClickedEvent event) {
        if(subscriptionUtility != null){
            // Only retries tagged with this class's simple name, "PremiumFeatureActivity", are
            // acted on; retries for other screens are ignored.
            if(PremiumFeatureActivity.class.getSimpleName().equals(event.getActivityName())){
                subscriptionUtility.updateSubscription(event.getOriginalJson(), event.getSignature());
            }
        }
    }

    private void switchSubscriptionVisibility() {
        // When subscribing, show the registered text built from the user's Google Play
        // subscription, plus the border and footer. Otherwise show the register button, labelled
        // by whether the user has bought a subscription before.
        if (SubscriptionUtility.isSubscribingStatus()) {
            btnRegist.setVisibility(View.GONE);
            renewReminderTextView.setVisibility(View.GONE);
            String registeredText = SubscriptionUtility.getRegisteredText(this, AppUtility.getUser().getGooglePlaySubscription());
            txtRegistered.setText(registeredText);
            txtRegistered.setVisibility(View.VISIBLE);
            border.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
        } else {
            btnRegist.setVisibility(View.VISIBLE);
            renewReminderTextView.setVisibility(View.VISIBLE);
            txtRegistered.setVisibility(View.GONE);
            border.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
            if (AppUtility.getUser().hasSubscriptionPurchased()) {
                btnRegist.setText(R.string.subscription_regist);
            } else {
                btnRegist.setText(R.string.subscription_free_try_now);
            }
            // A screen opened with an action=subscribe link starts the purchase flow by itself
            // once the price is known. clickedRegistButton keeps this to one pending flow.
            if(isDirectSubscribing()){
                onClickBtnRegist();
            }
        }
    }

    /**
     * Example: a data URI ending in ?action=subscribe gives true. ?action=view, no action
     * parameter, no data URI or no intent all give false. Any exception while reading the URI is
     * logged and also gives false.
     */
    private boolean isDirectSubscribing(){
        try {
            Intent intent = getIntent();
            if(intent == null){
                return false;
            }
            Uri uri = intent.getData();
            if(uri != null){
                String action = uri.getQueryParameter("action");
                return action != null && action.equals("subscribe");
            } else {
                return false;
            }
        } catch (Exception e){
            Log.e(TAG, "Direct subscribing check failed", e);
            return false;
        }
    }
}
