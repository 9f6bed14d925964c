/*
 * Shows the gift-bank screen: the user's saved gem total, the user's dream and the redeemable
 * products, with entries to spend gems on an air ticket or a payment exchange. load fetches the
 * wallet and the dream in parallel and renders only when both have arrived; a failure shows the
 * retry view, which calls load again. Choices made in launched activities return through
 * onActivityResult and lead to a reload, a redeem request or a dream save. Between onCreate and
 * onDestroy the activity also listens on the default EventBus and reloads when the current user's
 * dream is exchanged.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.dialog.CfProjectStartSuggestDialogFragment;
import com.soltalio.dialog.InformationDialogFragment;
import com.soltalio.event.UserDreamExchangedEvent;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.UserDreamView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.HelpUtility;
import com.soltalio.util.TextUtility;

public class GiftBankActivity extends BaseActivity implements UserDreamView.UserDreamViewListener {

    public static final String TAG = GiftBankActivity.class.getSimpleName();
    /**
     * Request codes for launched activities, dispatched in onActivityResult.
     */
    public static final int REQ_AIR_TICKET = 1;
    public static final int REQ_POINT = 2;
    public static final int REQ_USER_DREAM_DETAIL = 3;
    public static final int REQ_PAYMENT_EXCHANGE = 4;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.container_loading) public FrameLayout containerLoading;
    @BindView(R.id.retry_view) public NetworkErrorRetryView retryView;
    @BindView(R.id.main_container) public RelativeLayout mainContainer;
    @BindView(R.id.txt_gem) public TextView txtGem;
    @BindView(R.id.user_dream_view) public UserDreamView userDreamView;
    @BindView(R.id.air_ticket_container) public RelativeLayout airTicketContainer;
    @BindView(R.id.txt_air_ticket_min_gem) public TextView txtAirTicketMinGem;
    @BindView(R.id.container_payment_exchange) public LinearLayout containerPaymentExchange;
    @BindView(R.id.txt_payment_exchange_min_gem) public TextView txtPaymentExchangeMinGem;

    /**
     * Current user from AppUtility; its id keys the dream request, and its dream is replaced on
     * each successful load.
     */
    public User user;
    /**
     * Wallet from the last successful load; it stays null until the first one.
     */
    public UserGiftBankWallet giftBankWallet;

    public static void start(Context context) {
        Intent intent = new Intent(context, GiftBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_bank);
        // Registration here is undone in onDestroy, so events reach this activity for the whole
        // span in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        user = AppUtility.getUser();

        setSupportActionBar(toolbar);
        initBackActionBar(R.string.profile_dream_title);
        // Retry reruns the whole combined load.
        retryView.setOnRetryListener(this::load);
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gift_bank, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.see_help) {
            HelpUtility.openHelpArticle(this, "360000175461");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQ_POINT and REQ_PAYMENT_EXCHANGE only reload on success, while the two country results
        // differ in what they do with the chosen country.
        switch (requestCode) {
            case REQ_POINT:
                if (resultCode == RESULT_OK) {
                    load();
                }
                break;
            case REQ_AIR_TICKET:
                if (resultCode == RESULT_OK) {
                    // The chosen country comes back as a Serializable extra keyed by the simple
                    // name of the Country class.
                    Country country = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                    redeemToAirTicket(country);
                }
                break;
            case REQ_USER_DREAM_DETAIL:
                if (resultCode == RESULT_OK && userDreamView != null) {
                    // The user is fetched again so the view shows the dream as it stands after the
                    // detail screen.
                    user = AppUtility.getUser();
                    if (user != null) {
                        userDreamView.bindData(user.getUserDream(), user);
                    }
                }
                break;
            // Request code 101 returns a country like REQ_AIR_TICKET does, but the country is
            // saved as the user's dream instead of being redeemed.
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    Country country = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                    saveUserDream(country);
                }
                break;
            case REQ_PAYMENT_EXCHANGE:
                if (resultCode == RESULT_OK) {
                    load();
                }
                break;
            default:
                break;
        }
    }

    private void saveUserDream(Country country) {
        // A null country means nothing was chosen, so no dialog is shown and nothing is saved.
        if (country == null) {
            return;
        }

        Dialog sendingDialog = AppUtility.makeSendingDialog(this);
        sendingDialog.show();
        // The sending dialog is dismissed on either outcome; on success the view is rebound with
        // user.getUserDream(), and otherwise a toast reports the failure.
        user.createUserDream(country.getId(), success -> {
            sendingDialog.dismiss();
            if (success) {
                if (userDreamView != null) {
                    userDreamView.bindData(user.getUserDream(), user);
                }
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, this);
            }
        }, compositeDisposable);
    }

    private void load() {
        // Before each attempt, the spinner is shown and the content and retry view are hidden.
        containerLoading.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
        retryView.hide();
        // When checkNetwork returns false the spinner is hidden again, yet the request below is
        // still made and its result still handled.
        if (!retryView.checkNetwork()) {
            containerLoading.setVisibility(View.GONE);
        }

        // zip waits for one item from each request and pairs them; if either request fails,
        // onLoadingFailure runs instead and nothing is rendered.
        Disposable disposable = Observable
                .zip(MainApplication.API.userGiftBankWalletWithProducts(),
                        MainApplication.API.findUserDream(user.id),
                        (wallet, userDreamResult) -> new ZipResult(wallet, userDreamResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadingSuccess, this::onLoadingFailure);
        compositeDisposable.add(disposable);
    }

    private void onLoadingFailure(Throwable throwable) {
        Log.e(TAG, "Fail to load.", throwable);
        containerLoading.setVisibility(View.GONE);
        retryView.showOnLoadingError();
    }

    private void onLoadingSuccess(ZipResult zipResult) {
        containerLoading.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
        UserDream userDream = zipResult.getUserDream();
        // Storing the dream on user lets onClickToUserDreamDetail pass it on later; it can be null
        // when the dream response was unsuccessful.
        user.setUserDream(userDream);
        userDreamView.bindData(userDream, user);
        // This activity receives onClickToUserDreamDetail through this listener.
        userDreamView.setListener(this);

        giftBankWallet = zipResult.getUserGiftBankWallet();
        // The gem total is shown with TextUtility's number formatting.
        txtGem.setText(TextUtility.getFormattedNumber(giftBankWallet.getSavingGems()));
        bindAirTicketProduct(giftBankWallet.getRedeemingProduct(UserGiftBankWallet.ProductKey.AIR_TICKET));
        bindPaymentExchangeProduct(giftBankWallet.getRedeemingProduct(UserGiftBankWallet.ProductKey.PAYMENT_EXCHANGE));
    }

    private void bindAirTicketProduct(UserGiftBankWallet.RedeemingProduct product) {
        // A product missing from the wallet hides its entry; otherwise the entry shows its minimum
        // gem price.
        if (product != null) {
            airTicketContainer.setVisibility(View.VISIBLE);
            txtAirTicketMinGem.setText(TextUtility.getFormattedNumber(product.getMinPrice()));
        } else {
            airTicketContainer.setVisibility(View.GONE);
        }
    }

    private void bindPaymentExchangeProduct(UserGiftBankWallet.RedeemingProduct product) {
        if (product != null) {
            containerPaymentExchange.setVisibility(View.VISIBLE);
            txtPaymentExchangeMinGem.setText(TextUtility.getFormattedNumber(product.getMinPrice()));
        } else {
            containerPaymentExchange.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.air_ticket_container) public void onClickAirTicket() {
        GiftBankAirTicketRedeemingCountrySearchActivity.start(this, REQ_AIR_TICKET);
    }

    @OnClick(R.id.container_payment_exchange) public void onClickPaymentExchange() {
        if (user == null) {
            return;
        }
        // The project menu opens through ACTION_VIEW only when the user has an active project and
        // a non-null URL; otherwise a dialog suggests starting a project.
        if (user.hasActiveProject() && user.getProjectMenuUrl() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getProjectMenuUrl()));
            startActivity(intent);
        } else {
            CfProjectStartSuggestDialogFragment.show(this);
        }
    }

    private void redeemToAirTicket(Country country) {
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // The dismiss in doOnTerminate runs on both success and error; failures also log and show
        // a toast.
        Disposable disposable = MainApplication.API
                .userDreamsRedeem(country.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> dialog.dismiss())
                .doOnTerminate(dialog::dismiss)
                .subscribe(this::onSuccessRedeemToAirTicket, throwable -> {
                    Log.e(TAG, "Fail to send.", throwable);
                    AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, this);
                });

        compositeDisposable.add(disposable);
    }

    private void onSuccessRedeemToAirTicket(UserDream userDream) {
        // After a successful redemption a confirmation dialog is shown, and load refreshes the
        // wallet and the dream.
        InformationDialogFragment.show(this,
                getString(R.string.feed_comment_delete_confirmation_title),
                getString(R.string.user_dream_redeeming_confirmation_desc));
        load();
    }

    @Override
    public void onClickToUserDreamDetail() {
        // The detail screen is opened for a result, and REQ_USER_DREAM_DETAIL with RESULT_OK later
        // rebinds the dream view from a freshly read user.
        UserDreamDetailActivity.startForResult(this, user.getUserDream(), user, REQ_USER_DREAM_DETAIL);
    }

    @Subscribe
    public void onEvent(UserDreamExchangedEvent event) {
        // Events without a dream, or with another user's dream, are ignored; for example, an event
        // whose dream has user id 7 does nothing while user.id is 5.
        if (event.getUserDream() == null) {
            return;
        }

        if (user == null || user.id != event.getUserDream().getUserId()) {
            return;
        }

        load();
    }

    /**
     * Pairs the two load results so zip can emit a single item.
     */
    public class ZipResult {
        public UserDream userDream;
        public UserGiftBankWallet userGiftBankWallet;

        public ZipResult(UserGiftBankWallet userGiftBankWallet, Response<UserDream> userDreamResult) {
            this.userGiftBankWallet = userGiftBankWallet;
            // Retrofit's body() is null for an unsuccessful response, so userDream can be null
            // here.
            this.userDream = userDreamResult.body();
        }

        public UserDream getUserDream() {
            return userDream;
        }

        public UserGiftBankWallet getUserGiftBankWallet() {
            return userGiftBankWallet;
        }
    }

}
