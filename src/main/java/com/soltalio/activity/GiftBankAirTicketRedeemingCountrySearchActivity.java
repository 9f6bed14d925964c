/*
 * Lets the user pick a country for an air-ticket redemption from the gift bank wallet and hands
 * the choice back to the caller, which starts it for a result. initListView requests the target
 * points map and the wallet in parallel. Only when both arrive does it show the gem count and load
 * the country list into an adapter. A tap on an enabled row records selectedCountry and opens a
 * confirmation dialog, and onConfirm, the dialog's callback, returns the country with RESULT_OK
 * and closes. If either request fails, a toast is shown and the screen closes.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.AirTicketRedeemingCountryListAdapter;
import com.soltalio.data.Country;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.dialog.GiftBankRedeemingConfirmationDialog;
import com.soltalio.ui.CurrentGemView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import java.util.Map;

public class GiftBankAirTicketRedeemingCountrySearchActivity extends CountrySearchActivity
    implements GiftBankRedeemingConfirmationDialog.OnConfirmListener {
  public static final String TAG = GiftBankAirTicketRedeemingCountrySearchActivity.class.getSimpleName();

  @BindView(R.id.current_gem_view)
  public CurrentGemView currentGemView;

  /**
   * Set on every row tap, even when the adapter returns null for that position; onConfirm returns
   * it only when it is non-null.
   */
  public Country selectedCountry;

  /**
   * Target points looked up by country id, set only after both requests succeed and the countries
   * have loaded; row taps read it to pass the cost to the dialog.
   */
  public Map<String, Integer> targetPoints;

  /**
   * The caller gets the chosen country back in onActivityResult under this requestCode.
   */
  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(
            new Intent(activity, GiftBankAirTicketRedeemingCountrySearchActivity.class),
            requestCode
    );
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutResId() {
    // The binding requires current_gem_view and list_view, so this layout must contain both.
    return R.layout.activity_dream_country_search;
  }

  @Override
  public void initListView() {
    // Hidden until the wallet has loaded, so no gem count appears before there is data for it.
    currentGemView.setVisibility(View.GONE);

    Dialog dialog = AppUtility.makeLoadingDialog(this);
    dialog.show();

    GiftBankAirTicketRedeemingCountrySearchActivity activity = this;
    // Load target points and wallet together, then build the list once both arrive
    Disposable subscription = Observable.zip(
        MainApplication.API.userDreamsTargetPoints(),
        MainApplication.API.userGiftBankWallet(),
        ZipResult::new
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(dialog::dismiss)
        .doOnError(throwable -> dialog.dismiss())
        .subscribe(
            activity::onSuccessListViewPreparing,
            activity::onFailureListViewPreparing
        );

    // Tracked in compositeDisposable, the same container later handed to
    // CountryUtility.getCountryList.
    compositeDisposable.add(subscription);
  }

  /**
   * Runs on the main thread; the wallet is bound at once, but targetPoints and the adapter are set
   * only inside the country list callback, after the countries arrive.
   */
  private void onSuccessListViewPreparing(ZipResult result) {
    final UserGiftBankWallet userGiftBankWallet = result.getUserGiftBankWallet();

    currentGemView.bindData(userGiftBankWallet);
    currentGemView.setVisibility(View.VISIBLE);

    // The adapter receives the countries together with the target points map and the wallet's
    // saving gems.
    CountryUtility.getCountryList(this, compositeDisposable, countries -> {
      targetPoints = result.getTargetPoints();
      adapter = new AirTicketRedeemingCountryListAdapter(
          GiftBankAirTicketRedeemingCountrySearchActivity.this,
          countries,
          targetPoints,
          userGiftBankWallet.getSavingGems()
      );
      listView.setAdapter(adapter);
    });
  }

  /**
   * Called when either zipped request fails; zip ends on the first error, so one failure is enough
   * to close the screen without setting a result.
   */
  private void onFailureListViewPreparing(Throwable e) {
    Log.e(TAG, "Fail to load", e);
    AppUtility.showToast(R.string.failure_to_load, this);

    finish();
  }

  @Override
  @OnItemClick(R.id.list_view)
  public void onClickListViewItem(AdapterView<?> parent, View view, int position, long id) {
    // Rows that are disabled are ignored, so no dialog opens for them.
    if (view.isEnabled()) {
      Country country = adapter.getItem(position);
      selectedCountry = country;
      if (country != null) {
        // The dialog gets the cost from targetPoints for this country's id and a message built
        // from the country's translated name.
        String message = getString(R.string.gift_bank_redeeming_product_air_ticket, country.getTranslatedName(this));
        GiftBankRedeemingConfirmationDialog.show(
            this,
            targetPoints.get(selectedCountry.getId()),
            message
        );
      }
    }
  }

  @Override
  public void onConfirm() {
    // Guards against a confirm when the last tap produced no country.
    if (selectedCountry != null) {
      // Reuses the launching intent as the result, storing the country under the simple name of
      // the Country class as the key.
      Intent intent = getIntent();
      intent.putExtra(Country.class.getSimpleName(), selectedCountry);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * Pairs the two zipped responses so onSuccessListViewPreparing receives both in a single call.
   */
  public class ZipResult {
    public Map<String, Integer> targetPoints;
    public UserGiftBankWallet userGiftBankWallet;

    public ZipResult(Map<String, Integer> targetPoints, UserGiftBankWallet userGiftBankWallet) {
      this.targetPoints = targetPoints;
      this.userGiftBankWallet = userGiftBankWallet;
    }

    public Map<String, Integer> getTargetPoints() {
      return targetPoints;
    }

    public UserGiftBankWallet getUserGiftBankWallet() {
      return userGiftBankWallet;
    }
  }
}
