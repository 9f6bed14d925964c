/*
 * Lets the user convert saved gift-bank gems into points. Setup reads an optional product and a
 * fast-mode flag from the intent, fetches the product when none was passed, then zips four API
 * calls into one ZipResult. Its handler fills in the balances, today's remaining limit, pending
 * applications and the tappable point items. Tapping an item, or fast mode, sets selectedPoint and
 * opens a confirmation dialog whose onConfirm callback submits the application; a successful
 * submission reloads everything. All subscriptions share one CompositeDisposable, which is
 * disposed in onDestroy.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.data.UserGiftBankWalletApplication;
import com.soltalio.data.UserPoint;
import com.soltalio.dialog.GiftBankRedeemingConfirmationDialog;
import com.soltalio.ui.GiftBankRedeemingPointItemView;
import com.soltalio.ui.GiftBankWalletApplicationProcessingItemView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EmailUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class GiftBankPointRedeemingActivity extends BaseActivity implements GiftBankRedeemingConfirmationDialog.OnConfirmListener {

    private static final String EXTRA_IS_FAST_MODE = "extra_is_fast_mode";
    private static final String EXTRA_PRODUCT = "extra_product";
    /**
     * Milliseconds the progress dialog stays up after an approved application before the screen
     * reloads.
     */
    private static final long PROCESSING_TIME = 1500;

    private static final String TAG = GiftBankPointRedeemingActivity.class.getSimpleName();

    /**
     * Point amounts always offered as buttons; the first entry also serves as the smallest
     * standard amount in initProductItems, so keep it the lowest.
     */
    private static final int[] FIXED_POINT_ITEMS = {
            5, 50, 500
    };

    private User user;
    private UserGiftBankWallet giftBankWallet;
    private UserGiftBankWallet.RedeemingProduct product;
    /**
     * Points still redeemable today, computed in onLoadingSuccess and never negative; both the
     * buttons and the click check read it.
     */
    private int limitPointsToday;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();


    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_container) FrameLayout loadingContainer;
    @BindView(R.id.retry_view) NetworkErrorRetryView retryView;

    @BindView(R.id.user_icon) UserIconView userIcon;
    @BindView(R.id.txt_user_point) TextView txtUserPoint;
    @BindView(R.id.txt_user_gem) TextView txtUserGem;

    @BindView(R.id.processing_container) LinearLayout processingContainer;

    @BindView(R.id.txt_redeeming_limiter) TextView txtRedeemingLimiter;
    @BindView(R.id.txt_enabled_redeeming_limiter_reset) TextView txtEnabledRedeemingLimiterReset;
    @BindView(R.id.enabled_text_container) LinearLayout enabledTextContainer;
    @BindView(R.id.txt_redeeming_today_limit) TextView txtRedeemingTodayLimit;
    @BindView(R.id.txt_disabled_redeeming_limiter_reset) TextView txtDisabledRedeemingLimiterReset;
    @BindView(R.id.disabled_text_container) LinearLayout disabledTextContainer;
    @BindView(R.id.fixed_products_container) LinearLayout fixedProductsContainer;
    @BindView(R.id.input_redeeming_item) GiftBankRedeemingPointItemView inputRedeemingItem;

    @BindView(R.id.txt_contact) TextView txtContact;

    /**
     * Amount that onConfirm submits, set either by a tapped item or by the fast-mode dialog.
     */
    private int selectedPoint;
    /**
     * When true, the submission is tagged as coming from a notification; any manual item click or
     * any confirmation clears it.
     */
    private boolean isFastMode;


    /**
     * Passes no product, so load fetches the point product itself before loading balances.
     */
    public static void start(Context context, boolean isFastMode) {
        Intent intent = new Intent(context, GiftBankPointRedeemingActivity.class);
        intent.putExtra(EXTRA_IS_FAST_MODE, isFastMode);
        context.startActivity(intent);
    }

    /**
     * Passes the product directly, so the product request is skipped; fast mode stays false
     * because the extra is absent.
     */
    public static void startForResult(BaseActivity activity, int requestCode, UserGiftBankWallet.RedeemingProduct product) {
        Intent intent = new Intent(activity, GiftBankPointRedeemingActivity.class);
        intent.putExtra(EXTRA_PRODUCT, product);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_bank_point_redeeming);
    }

    @Override
    public void initView() {
        // Extras must be read before load runs, because load branches on product and
        // onLoadingSuccess reads isFastMode.
        this.user = AppUtility.getUser();
        this.product = (UserGiftBankWallet.RedeemingProduct) getIntent().getSerializableExtra(EXTRA_PRODUCT);
        this.isFastMode = getIntent().getBooleanExtra(EXTRA_IS_FAST_MODE, false);
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.gift_bank_redeeming_point_title);
        // A retry reruns the whole load, including the product fetch if the product is still null.
        retryView.setOnRetryListener(this::load);
        prepareViews();
        load();
    }

    private void prepareViews() {
        userIcon.setUser(user);
        String time = getUtcZeroTimeToLocal();
        String timeText = getString(R.string.gift_bank_redeeming_point_limiter_reset, time);
        txtDisabledRedeemingLimiterReset.setText(timeText);
        txtEnabledRedeemingLimiterReset.setText(timeText);
    }

    /**
     * Returns the local clock time at which it is 00:00 in UTC, derived from the raw offset of the default time zone.
     */
    private String getUtcZeroTimeToLocal() {

        Calendar calendar = Calendar.getInstance();
        // Both values come from the same raw offset, so they are truncated toward zero
        // consistently: for UTC+05:30, min is 330 and hour is 5.
        int min = (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset());
        int hour = (int) TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getRawOffset());

        int localHour = hour;
        // Leftover minutes after whole hours: 330 - 5*60 = 30, giving 05:30. For UTC-05:30 the
        // values are -5 and -30, and the lenient Calendar rolls them back to 18:30 on the previous
        // day.
        int localMinute = min - hour * 60;

        calendar.set(Calendar.HOUR_OF_DAY, localHour);
        calendar.set(Calendar.MINUTE, localMinute);

        Date timeOfUtcZeroHour = calendar.getTime();
        return TimeUtility.convertKKMM(timeOfUtcZeroHour);
    }

    private void loadProduct() {
        Disposable subscription = MainApplication.API
                .userGiftBankWalletProduct(UserGiftBankWallet.ProductKey.POINT.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(product -> {
                    // A null product means the point product is not offered, so the screen closes
                    // with a toast.
                    if (product == null) {
                        onDisabledProduct();
                        return;
                    }
                    this.product = product;
                    // Calls load again, now with product set, so it goes on to the zipped balance
                    // request.
                    load();
                }, error -> {
                    Log.e(TAG, "Fail to load product.", error);
                    onDisabledProduct();
                });
        compositeSubscription.add(subscription);
    }

    private void onDisabledProduct() {
        AppUtility.showToast(R.string.point_menu_point_unavailable, this);
        finish();
    }

    private void load() {
        loadingContainer.setVisibility(View.VISIBLE);
        retryView.hide();
        if (!retryView.checkNetwork()) {
            loadingContainer.setVisibility(View.GONE);
        }
        // Without a product the factor is unknown, so the product is fetched first and load is
        // re-entered from loadProduct.
        if (product == null) {
            loadProduct();
            return;
        }
        // Every gem/point conversion divides or multiplies by the factor, so a product without one
        // cannot be shown.
        if (product.getFactor() == null) {
            onDisabledProduct();
            return;
        }
        // zip waits for all four responses and fails as a whole if any one fails, which routes to
        // onLoadingFailure and the retry view.
        Disposable subscription = Observable
                .zip(
                        MainApplication.API.userGiftBankWalletApplicationsSumToday(),
                        MainApplication.API.userGiftBankWallet(),
                        MainApplication.API.userGiftBankWalletApplications(),
                        MainApplication.API.currentUserPoint(),
                        ZipResult::new
                        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadingSuccess, this::onLoadingFailure);
        compositeSubscription.add(subscription);
    }

    private void onLoadingSuccess(ZipResult zipResult) {
        loadingContainer.setVisibility(View.GONE);
        txtUserPoint.setText(TextUtility.getFormattedNumber(zipResult.getUserPoint().getPoint()));
        this.giftBankWallet = zipResult.getUserGiftBankWallet();
        txtUserGem.setText(TextUtility.getFormattedNumber(giftBankWallet.getSavingGems()));

        // Gems left under today's limit; this can go negative if submissions already exceed the
        // limiter.
        int todayLimitGems = giftBankWallet.getRedeemingLimiter() - zipResult.getSumToday();
        // The full daily limit in points, regardless of what has already been used.
        int todayLimitPoints = giftBankWallet.getRedeemingLimiter() / product.getFactor();
        // Remaining points, using integer division. Example: limiter 1000, sumToday 400, factor 10
        // gives 600 gems, so 60 points; a negative gem value is clamped to 0.
        limitPointsToday = todayLimitGems <= 0 ? 0 : todayLimitGems / product.getFactor();
        boolean isDisabled = limitPointsToday <= 0;
        txtRedeemingLimiter.setText(getString(R.string.gift_bank_redeeming_point_limiter, TextUtility.getPointString(this, limitPointsToday)));
        txtRedeemingTodayLimit.setText(getString(R.string.gift_bank_redeeming_point_today_limit, TextUtility.getPointString(this, todayLimitPoints)));

        if (!isDisabled) {
            enabledTextContainer.setVisibility(View.VISIBLE);
            disabledTextContainer.setVisibility(View.GONE);
        } else {
            enabledTextContainer.setVisibility(View.GONE);
            disabledTextContainer.setVisibility(View.VISIBLE);
        }

        // Runs before the point items are built because this step does not depend on the enabled
        // state.
        initProcessingApplications(zipResult.getApplications());
        initProductItems(!isDisabled);
        initContact(todayLimitPoints);
        if (this.isFastMode) {
            // Fast mode opens the dialog on every successful load until a click or confirmation
            // clears the flag.
            showFastRedeemingDialog();
        }
    }

    private void initProcessingApplications(List<UserGiftBankWalletApplication> applications) {
        // Cleared first because load reruns after each submission and would otherwise duplicate
        // rows.
        processingContainer.removeAllViews();
        Stream.of(applications)
                .filter(UserGiftBankWalletApplication::isProcessing)
                .forEach(a -> {
                    GiftBankWalletApplicationProcessingItemView view = new GiftBankWalletApplicationProcessingItemView(this);
                    view.setDate(a.getAppDate());
                    view.setGem(a.getAppGems());
                    view.setPoint(a.getToPoints());
                    processingContainer.addView(view);
                });
    }

    /**
     * Builds the free-input item, an optional extra item for a small balance or limit, and then
     * the fixed amounts.
     */
    private void initProductItems(boolean isEnabled) {
        inputRedeemingItem.setEnabled(isEnabled);
        inputRedeemingItem.setFactor(product.getFactor());
        inputRedeemingItem.setListener((point, gems) -> onClickPointItem(point, gems));
        if (isEnabled) {
            // The input item starts at the largest amount the user can currently redeem.
            inputRedeemingItem.setDefaultPoint(getEnabledMaxPointToRedeem());
        }

        fixedProductsContainer.removeAllViews();

        // The extra item is only considered when the wallet holds at least the product's minimum
        // price.
        int minimumPoint = FIXED_POINT_ITEMS[0];
        if (giftBankWallet.getSavingGems() >= product.getMinPrice()) {
            // Example with factor 10: 30 gems is below 5*10, so an extra item of 30/10 = 3 points
            // is added ahead of the fixed buttons. Otherwise, a remaining limit under 5 points is
            // offered as its own item.
            if (isEnabled && giftBankWallet.getSavingGems() < (minimumPoint * product.getFactor())) {
                // all gems with min price
                addFixedPointItemView(giftBankWallet.getSavingGems() / product.getFactor(), true);
            } else if (isEnabled && limitPointsToday < (minimumPoint)) {
                // remaining points of today's limit
                addFixedPointItemView(limitPointsToday, true);
            }
        }

        // Fixed items are enabled purely by the day's state; affordability and the limit are
        // checked later in onClickPointItem.
        for (int point : FIXED_POINT_ITEMS) {
            // fixed point must convert to gems. and gems may exceed user holding gems.
            addFixedPointItemView(point, isEnabled);
        }
    }

    /**
     * Returns the smaller of today's remaining points and whole points the saved gems can buy,
     * e.g. limit 60 and 250 gems at factor 10 gives min(60, 25) = 25.
     */
    private int getEnabledMaxPointToRedeem() {
        int userMaxPoint = giftBankWallet.getSavingGems() / product.getFactor();
        if (limitPointsToday <= userMaxPoint) {
            return limitPointsToday;
        } else {
            return userMaxPoint;
        }
    }

    private void addFixedPointItemView(int point, boolean isEnabledItem) {
        GiftBankRedeemingPointItemView pointItemView = new GiftBankRedeemingPointItemView(this);
        pointItemView.setFactor(product.getFactor());
        pointItemView.setPoint(point);
        pointItemView.setEnabled(isEnabledItem);
        pointItemView.setListener((point1, gems) -> onClickPointItem(point1, gems));
        fixedProductsContainer.addView(pointItemView);
    }

    private void showFastRedeemingDialog() {
        int maxPointToRedeem = getEnabledMaxPointToRedeem();
        // Nothing is shown when either the limit or the gems allow zero points.
        if (maxPointToRedeem > 0) {
            selectedPoint = maxPointToRedeem;
            int gems = selectedPoint * product.getFactor();
            GiftBankRedeemingConfirmationDialog.show(this, gems, TextUtility.getPointString(this, selectedPoint));
        }
    }

    /**
     * Validates the clicked amount against the gem balance and then today's limit; selectedPoint
     * changes only when both pass.
     */
    private void onClickPointItem(int point, int gems) {
        isFastMode = false;
        if (gems > giftBankWallet.getSavingGems()) {
            AppUtility.showToast(R.string.gift_bank_redeeming_point_over_gem, this);
            return;
        }
        if (point > limitPointsToday) {
            AppUtility.showToast(R.string.gift_bank_redeeming_point_over_limit, this);
            return;
        }
        selectedPoint = point;
        GiftBankRedeemingConfirmationDialog.show(this, gems, TextUtility.getPointString(this, point));
    }

    @Override
    public void onConfirm() {
        // The sending dialog is dismissed on error and on completion through doOnTerminate;
        // onSuccess/onError alone would not cover both paths here.
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        Disposable subscription = getCreateApplicationObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> dialog.dismiss())
                .doOnTerminate(dialog::dismiss)
                .subscribe(this::onSuccessCreateApplication,
                        this::onFailureCreateApplication);
        compositeSubscription.add(subscription);
        // getCreateApplicationObservable has already read the flag above, so clearing it now only
        // affects later submissions.
        isFastMode = false;
    }

    private Observable<UserGiftBankWalletApplication> getCreateApplicationObservable() {
        // Same amount either way; fast mode adds the notification submit type.
        if (isFastMode) {
            return MainApplication.API
                    .userGiftBankWalletApplications(selectedPoint, UserGiftBankWalletApplication.SubmitType.FROM_NOTIFICATION.toString());
        } else {
            return MainApplication.API
                    .userGiftBankWalletApplications(selectedPoint);
        }
    }

    private void onSuccessCreateApplication(UserGiftBankWalletApplication application) {
        // Approved applications get a timed progress dialog before reloading; processing ones
        // reload at once so the new pending row appears.
        if (application.isApproved()) {
            Dialog dialog = AppUtility.makeProgressDialog(this, getString(R.string.gift_bank_redeeming_point_in_progress));
            dialog.show();
            Disposable delay = Observable.timer(PROCESSING_TIME, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignored -> {
                        dialog.dismiss();
                        AppUtility.showToast(R.string.gift_bank_redeeming_point_done, this);
                        load();
                    });
            // Added to the shared disposable so the delayed reload cannot fire after onDestroy.
            compositeSubscription.add(delay);
        } else if (application.isProcessing()) {
            AppUtility.showToast(R.string.gift_bank_redeeming_point_processing, this);
            load();
        }
        // Set for every successful response, including statuses that are neither approved nor
        // processing, so a caller using startForResult is told something changed.
        setResult(Activity.RESULT_OK);
    }

    private void onFailureCreateApplication(Throwable throwable) {
        Log.e(TAG, "Fail to create application.", throwable);
        AppUtility.showToast(R.string.fail_to_send, this);
    }

    private void initContact(int todayLimitPoints) {
        String textToReplace = getString(R.string.gift_bank_redeeming_point_limiter_contact_here);
        String todayLimitPointsString = TextUtility.getPointString(this, todayLimitPoints);
        String text = getString(R.string.gift_bank_redeeming_point_limiter_contact, todayLimitPointsString, textToReplace);

        SpannableString spannable = new SpannableString(text);
        int matchStart = 0;
        int matchEnd = 0;
        // The link phrase is compiled as a regular expression and searched for inside the full
        // sentence.
        Pattern pattern = Pattern.compile(textToReplace);
        Matcher matcher = pattern.matcher(text);

        // If the phrase is not found, start and end stay 0 and the span is empty, leaving no
        // clickable region.
        if (matcher.find()) {
            matchStart = matcher.start();
            matchEnd = matcher.end();
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startEmail();
            }
        };

        spannable.setSpan(clickableSpan, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        txtContact.setText(spannable);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        txtContact.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void startEmail() {
        String userInfo = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_redeeming_point_limiter_text));
        String title = getString(R.string.inquiry_redeeming_point_limiter_title);
        EmailUtility.startEmailSupport(this, title, userInfo);
    }

    private void onLoadingFailure(Throwable throwable) {
        Log.e(TAG, "Fail to load.", throwable);
        loadingContainer.setVisibility(View.GONE);
        retryView.showOnLoadingError();
    }

    /**
     * Holds the four zipped responses in the same order as the zip sources, so constructor
     * arguments line up with ZipResult::new.
     */
    class ZipResult {
        private int sumToday;
        private UserGiftBankWallet userGiftBankWallet;
        private List<UserGiftBankWalletApplication> applications;
        private UserPoint userPoint;

        ZipResult(int sumToday, UserGiftBankWallet userGiftBankWallet, List<UserGiftBankWalletApplication> applications, UserPoint userPoint) {
            this.sumToday = sumToday;
            this.userGiftBankWallet = userGiftBankWallet;
            this.applications = applications;
            this.userPoint = userPoint;
        }

        int getSumToday() {
            return sumToday;
        }

        UserGiftBankWallet getUserGiftBankWallet() {
            return userGiftBankWallet;
        }

        List<UserGiftBankWalletApplication> getApplications() {
            return applications;
        }

        UserPoint getUserPoint() {
            return userPoint;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending loads, submissions and the delay timer so none of their callbacks touch
        // views after destruction.
        compositeSubscription.dispose();
    }
}
