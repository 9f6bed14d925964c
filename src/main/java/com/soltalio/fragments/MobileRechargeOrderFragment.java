/*
 * Runs a mobile top-up screen. It keeps a recharge country, phone number and operator, restores
 * them from preferences in onCreate, and leads the user through a chain of dialogs (country, then
 * number, then operator) until all three are set. Dialog callbacks and EventBus events move that
 * chain forward or back. A completed operator choice is saved to preferences, bound into the
 * setting view and used to look up a recharge package. The loaded point balance decides what a tap
 * on that package opens: a confirmation, which ends in server-side order creation, or a point
 * purchase. The RxJava subscriptions for the package lookup, the pending-order list and order
 * creation are added to one CompositeDisposable that onDestroy disposes.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.BitrefillLookup;
import com.soltalio.data.BitrefillOperator;
import com.soltalio.data.BitrefillPackage;
import com.soltalio.data.Country;
import com.soltalio.data.Data;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.dialog.MobileRechargeChargeConfirmDialogFragment;
import com.soltalio.dialog.MobileRechargeCountryDialogFragment;
import com.soltalio.dialog.MobileRechargeErrorNotSupportedCountryDialogFragment;
import com.soltalio.dialog.MobileRechargeErrorNotSupportedNumberDialogFragment;
import com.soltalio.dialog.MobileRechargeNumberDialogFragment;
import com.soltalio.dialog.MobileRechargeOperatorDialogFragment;
import com.soltalio.event.DialogMobileRechargeConfirmedEvent;
import com.soltalio.event.DialogMobileRechargeNotSupportedCountryEvent;
import com.soltalio.event.DialogMobileRechargeNotSupportedNumberEvent;
import com.soltalio.service.UserDao;
import com.soltalio.service.UserDaoImpl;
import com.soltalio.ui.MobileRechargeOrderOptionView;
import com.soltalio.ui.MobileRechargeSettingView;
import com.soltalio.ui.MobileRechargeStatusView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.PrefUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The host activity must implement UserPointLoadListener, because onAttach throws
 * IllegalStateException for any other activity.
 */
public class MobileRechargeOrderFragment extends BaseFragment implements MobileRechargeCountryDialogFragment.CountryOperatorDialogListener
        , MobileRechargeNumberDialogFragment.ChargePhoneDialogListener, MobileRechargeOperatorDialogFragment.ChangeOperatorDialogListener
        , CountryListDialogFragment.CountryListDialogListener, UserDao.UserDaoStickerCallable
        , MobileRechargeSettingView.MobileRechargeSettingListener {

    private static final String TAG = MobileRechargeOperatorDialogFragment.class.getSimpleName();

    @BindView(R.id.msv_mobile_recharge_setting) MobileRechargeSettingView settingView;
    @BindView(R.id.mrs_layout_pending_charges) LinearLayout layoutPendingCharges;
    @BindView(R.id.mrs_container_pending_charges) RelativeLayout containerPendingCharges;
    @BindView(R.id.mrs_loading_charge_options) View loadingChargeOptions;
    @BindView(R.id.mrs_container_charge_options) LinearLayout containerChargeOptions;
    @BindView(R.id.mrs_container_charge_option_reload) View containerChargeOptionReload;

    /**
     * Loaded once in onCreate and handed unchanged to the full country list dialog.
     */
    private ArrayList<Country> countryList;
    /**
     * Lets onDestroy cancel every network call started here at once; a subscription added after
     * dispose is disposed straight away by CompositeDisposable.
     */
    private final CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * initView and loadRechargeOptions treat the setup as complete only when this, rechargeNumber
     * and bitrefillOperator are all non-null.
     */
    private Country rechargeCountry;
    private String rechargeNumber;
    private BitrefillOperator bitrefillOperator;
    /**
     * Kept so onSelectCountry can dismiss the country dialog it opened before showing a new one.
     */
    private MobileRechargeCountryDialogFragment countrySelectDialog;
    private UserPointLoadListener userPointLoadListener;
    /**
     * Stays -1 until the balance loads, and onClickRecharge ignores taps while it is negative.
     */
    private int point = -1;

    /**
     * Lets the host activity show the balance once userStickerPointCallableSuccess delivers it.
     */
    public interface UserPointLoadListener {
        void onLoadCompleted(int point);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryList = CountryUtility.getCountryList(getActivity());
        // Restoring saved inputs before onCreateView lets initView open only the missing dialog,
        // or none at all.
        loadRechargeDataFromPref();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UserPointLoadListener) {
            userPointLoadListener = (UserPointLoadListener) activity;
        } else {
            throw new IllegalStateException("Activity " + activity.getClass().getSimpleName() + " have to implement " + UserPointLoadListener.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only between onResume and onPause, so dialog events posted while
        // paused do not reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending lookups and order calls so their callbacks no longer touch this
        // fragment's views after destroy.
        compositeSubscription.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile_recharge_order, container, false);
        // Binding must come first because the loads below and their callbacks use the bound views.
        ButterKnife.bind(this, view);

        settingView.setListener(this);
        loadUserPoints();
        // Returns at once when the setup is incomplete, so on a first run only the dialog chain
        // from initView starts.
        loadRechargeOptions();
        loadPendingRecharges();
        initView();
        return view;
    }

    private void initView() {
        // Opens the first missing step only. For example, with a saved country and number but no
        // operator, just the operator dialog shows, and each dialog's completion callback then
        // opens the next step.
        if (rechargeCountry == null || rechargeNumber == null || bitrefillOperator == null) {
            if (rechargeCountry == null) {
                // With no country yet, the dialog is prefilled with the user's residence country.
                countrySelectDialog = MobileRechargeCountryDialogFragment.show(CountryUtility.getCountry(AppUtility.getUser().residence_country_id, getActivity()), this);
            } else if (rechargeNumber == null) {
                MobileRechargeNumberDialogFragment.showEditing(null, rechargeCountry, this);
            } else {
                MobileRechargeOperatorDialogFragment.showEditing(this, rechargeNumber);
            }
        } else {
            settingView.bindData(rechargeNumber, rechargeCountry.getId(), bitrefillOperator);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void loadRechargeDataFromPref() {
        // Reads the three values that onOperatorSelectCompleted writes; any of them may still be
        // null on a first run.
        rechargeCountry = CountryUtility.getCountry(PrefUtility.get("pref_user_phone_country", null), getActivity());
        rechargeNumber = PrefUtility.get("pref_user_phone_number", null);
        String operatorStr = PrefUtility.get("pref_user_operator", null);
        // The operator is stored as the string from serializeToString and turned back into an
        // object here.
        if (operatorStr != null)
            bitrefillOperator = (BitrefillOperator) Data.deSerializeFromString(operatorStr);
    }

    @SuppressWarnings("ConstantConditions")
    private void loadRechargeOptions() {
        // A lookup needs all three inputs, so an incomplete setup leaves the option area
        // untouched.
        if (rechargeNumber == null || bitrefillOperator == null || rechargeCountry == null)
            return;
        // Clears the old option views, shows the spinner and hides the reload button that
        // onLoadRechargeOptionsFail reveals.
        containerChargeOptions.removeAllViews();
        loadingChargeOptions.setVisibility(View.VISIBLE);
        containerChargeOptionReload.setVisibility(View.GONE);
        // The number sent is getPhoneCd() joined directly to the local number with no separator,
        // together with the operator's slug.
        Disposable subscription = MainApplication.API.mobileRechargeOrdersLookup(rechargeCountry.getPhoneCd() + rechargeNumber, bitrefillOperator.getSlug())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // only lookups that resolved an operator
                .filter(b -> b.getOperator() != null)
                .subscribe(this::onLoadRechargeOptionsSuccess, this::onLoadRechargeOptionsFail);
        compositeSubscription.add(subscription);
    }

    /**
     * Adds one option view built from the operator's lowest-plan package, and a tap on it calls
     * onClickRecharge.
     */
    final void onLoadRechargeOptionsSuccess(BitrefillLookup b) {
        loadingChargeOptions.setVisibility(View.GONE);
        BitrefillOperator operator = b.getOperator();
        if (operator != null) {
            BitrefillPackage lowestPlanPackage = operator.getLowestPlanPackage();
            MobileRechargeOrderOptionView orderOptionView = new MobileRechargeOrderOptionView(getActivity(), lowestPlanPackage, operator.getCurrency(), this::onClickRecharge);
            containerChargeOptions.addView(orderOptionView);
        }
    }

    final void onClickRecharge(BitrefillPackage bitrefillPackage) {
        // Taps are ignored until the balance has loaded, because point stays -1 before then.
        if (bitrefillPackage == null || point < 0)
            return;

        // The confirmation opens only when the package costs strictly fewer points than the
        // balance. With 500 points, a 300-point package opens the confirmation, while a 500- or
        // 600-point package opens point purchase.
        if (bitrefillPackage.getPoint() < point) {
            // The order itself is created only in the DialogMobileRechargeConfirmedEvent handler
            // below.
            MobileRechargeChargeConfirmDialogFragment.show((BaseActivity) getActivity(), bitrefillPackage.getPoint(), bitrefillPackage.getValue(), bitrefillOperator.getCurrency());
        } else {
            PointPurchaseDialogFragment.show((BaseActivity) getActivity(), point);
        }
    }

    final void onLoadRechargeOptionsFail(Throwable throwable) {
        // Concatenating with "" turns a null message into the text "null".
        Log.e(TAG, "" + throwable.getMessage());
        AppUtility.showToast(R.string.toast_mobile_recharge_data_fetch_fail, getActivity());
        loadingChargeOptions.setVisibility(View.GONE);
        // The reload button runs loadRechargeOptions again through onClickBtnChargeOptionReload.
        containerChargeOptionReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNumberInputCanceled() {
        // Cancelling number input steps back to the country dialog and keeps the current country.
        countrySelectDialog = MobileRechargeCountryDialogFragment.show(rechargeCountry, this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onNumberInputCompleted(String number) {
        // The number is held only in memory here; it is saved once an operator is chosen.
        rechargeNumber = number;
        // The operator dialog gets the full number, phone code first.
        MobileRechargeOperatorDialogFragment.show(this, rechargeCountry.getPhoneCd() + rechargeNumber);
    }

    @Override
    public void onCountrySelectCanceled() {
        // With no saved country the screen has nothing to show, so cancelling the first country
        // choice closes the activity.
        String prefCountry = PrefUtility.get("pref_user_phone_country", null);
        if (getActivity() != null && prefCountry == null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCountrySelectCompleted(Country country) {
        rechargeCountry = country;
        // Moves on to the number dialog, prefilled with any number already held.
        MobileRechargeNumberDialogFragment.show(rechargeNumber, country, this);
    }

    @Override
    public void onCountrySelected() {
        // The chosen country comes back through onSelectCountry.
        CountryListDialogFragment countryListDialogFragment = CountryListDialogFragment.create(countryList, this);
        countryListDialogFragment.showWithLoadingDialog(getActivity(), getFragmentManager(), countryListDialogFragment.getTag());
    }

    @Override
    public void onSelectCountry(Country country) {
        // Closes the open country dialog before reopening it with the newly picked country.
        if (countrySelectDialog != null) {
            countrySelectDialog.dismiss();
        }
        onClickEditCountry(country);
    }

    @Override
    public void onClickEditCountry(Country country) {
        countrySelectDialog = MobileRechargeCountryDialogFragment.show(country, this);
    }

    @Override
    public void onClickEditPhone(String phone, Country country) {
        // A null country is ignored. Otherwise rechargeNumber takes the shown phone before editing
        // starts.
        if (country != null) {
            rechargeNumber = phone;
            MobileRechargeNumberDialogFragment.showEditing(phone, country, this);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClickEditOperator(BitrefillOperator bitrefillOperator) {
        // Reopening operator choice needs a number and a country to build the full number.
        if (rechargeNumber == null || rechargeCountry == null)
            return;
        MobileRechargeOperatorDialogFragment.showEditing(this, rechargeCountry.getPhoneCd() + rechargeNumber);
    }

    @OnClick(R.id.mrs_btn_charge_option_reload)
    void onClickBtnChargeOptionReload() {
        loadRechargeOptions();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onOperatorSelectCompleted(BitrefillOperator operator) {
        bitrefillOperator = operator;
        // All three values are saved together, so the next onCreate restores a complete setup and
        // skips the dialogs.
        PrefUtility.put("pref_user_phone_number", rechargeNumber);
        PrefUtility.put("pref_user_phone_country", rechargeCountry.getId());
        PrefUtility.put("pref_user_operator", bitrefillOperator.serializeToString());

        // settingView exists only after onCreateView has bound the views, so binding and the
        // lookup wait for that.
        if (settingView != null) {
            settingView.bindData(rechargeNumber, rechargeCountry.getId(), bitrefillOperator);
            loadRechargeOptions();
        }
    }

    @Override
    public void onOperatorSelectCanceled() {
        // Cancelling operator choice steps back to the number dialog.
        MobileRechargeNumberDialogFragment.show(rechargeNumber, rechargeCountry, this);
    }

    @Override
    public void onOperatorInvalid() {
        MobileRechargeErrorNotSupportedNumberDialogFragment.show((BaseActivity) getActivity(), rechargeNumber);
    }

    @Override
    public void onOperatorCountryNotSupported() {
        MobileRechargeErrorNotSupportedCountryDialogFragment.show((BaseActivity) getActivity(), rechargeCountry);
    }

    @Override
    public void onOperatorRetryCanceled() {
        // The activity closes when either the country or the number was never saved, because there
        // is no earlier setup to fall back to.
        String prefCountry = PrefUtility.get("pref_user_phone_country", null);
        String prefNumber = PrefUtility.get("pref_user_phone_number", null);
        if (getActivity() != null && (prefCountry == null || prefNumber == null)) {
            getActivity().finish();
        }
    }

    @Subscribe public void onEvent(DialogMobileRechargeNotSupportedNumberEvent event) {
        // DISCARD_CHANGE closes the activity only when no number is held. Any other type reopens
        // the number dialog.
        if (event.getType() == DialogMobileRechargeNotSupportedNumberEvent.Type.DISCARD_CHANGE) {
            if (getActivity() != null && rechargeNumber == null) {
                getActivity().finish();
            }
        } else {
            MobileRechargeNumberDialogFragment.show(rechargeNumber, rechargeCountry, this);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Subscribe public void onEvent(DialogMobileRechargeConfirmedEvent event) {
        // This blocking dialog is dismissed on the success path and on the error path.
        final Dialog sendingDialog = AppUtility.makeSendingDialog(getActivity());
        sendingDialog.show();

        // The event's price is sent with the operator slug and the full number.
        Disposable subscription = MainApplication.API.mobileRechargeOrderCreate(bitrefillOperator.getSlug(), event.getPrice(), rechargeCountry.getPhoneCd() + rechargeNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    sendingDialog.dismiss();
                    // On success the points and the pending list are reloaded, so the lower
                    // balance and the new order appear.
                    if (data.isSuccess()) {
                        AppUtility.showToast(R.string.toast_recharge_order_success, getActivity());
                        loadUserPoints();
                        loadPendingRecharges();
                    } else {
                        Log.e(TAG, "mobileRechargeOrderCreate error.");
                        AppUtility.showToast(R.string.toast_recharge_order_fail, getActivity());
                    }
                }, throwable -> {
                    sendingDialog.dismiss();
                    Log.e(TAG, "" + throwable.getMessage());
                    AppUtility.showToast(R.string.toast_recharge_order_fail, getActivity());
                });

        compositeSubscription.add(subscription);
    }

    @Subscribe public void onEvent(DialogMobileRechargeNotSupportedCountryEvent event) {
        // Mirrors the number event: DISCARD_CHANGE closes the activity only without a country, and
        // anything else reopens country selection.
        if (event.getType() == DialogMobileRechargeNotSupportedCountryEvent.Type.DISCARD_CHANGE) {
            if (getActivity() != null && rechargeCountry == null) {
                getActivity().finish();
            }
        } else {
            MobileRechargeCountryDialogFragment.show(rechargeCountry, this);
        }
    }

    private void loadUserPoints() {
        // The result comes back through the userStickerPoint callbacks of this fragment.
        new UserDaoImpl(this, getActivity()).getUserStickerPoints(compositeDisposable);
    }

    @Override
    public void userStickerPointCallableSuccess(int stickerPoint) {
        // Storing the balance makes onClickRecharge respond, and the value is then passed on to
        // the host.
        point = stickerPoint;
        if (userPointLoadListener != null) {
            userPointLoadListener.onLoadCompleted(point);
        }
    }

    /**
     * A failure leaves point unchanged, so a balance that never loaded keeps recharge taps
     * ignored.
     */
    @Override
    public void userStickerPointCallableFail() {
    }

    @Override
    public void userStickerPointCallableComplete() {
    }

    public void loadPendingRecharges() {
        // Requests only orders of type INCOMPLETE.
        Disposable subscription = MainApplication.API.mobileRechargeOrders(MobileRechargeOrder.Type.INCOMPLETE.toString(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(mobileRechargeOrders -> !mobileRechargeOrders.isEmpty())
                .subscribe(this::onOrderLoadSuccess, this::onOrderLoadFail);
        compositeSubscription.add(subscription);
    }

    final void onOrderLoadFail(Throwable throwable) {
        // A failed load is only logged; the screen shows no message.
        Log.e(TAG, "" + throwable.getMessage());
    }

    final void onOrderLoadSuccess(List<MobileRechargeOrder> mobileRechargeOrders) {
        // Clearing first stops a refresh after a new order from duplicating rows, and the
        // container becomes visible only when at least one order exists.
        layoutPendingCharges.removeAllViews();
        containerPendingCharges.setVisibility(View.VISIBLE);

        Stream.of(mobileRechargeOrders)
                .forEach(order -> layoutPendingCharges.addView(new MobileRechargeStatusView(getActivity(), order)));
    }


    /**
     * Returns a new fragment with no arguments, because all of its state comes from preferences
     * and dialogs.
     */
    public static MobileRechargeOrderFragment create() {
        return new MobileRechargeOrderFragment();
    }
}
