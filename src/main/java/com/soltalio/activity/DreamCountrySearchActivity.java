/*
 * Lets the user pick a country for a dream and returns it to the caller through setResult.
 * initListView fetches target points and the gift bank wallet together, shows the wallet in the
 * gem view, and then builds the country list adapter with the target points. Tapping an enabled
 * row stores selectedCountry. Without a userDream the choice returns at once. Otherwise the server
 * is asked to confirm the change, and a UserDreamConfirmationDialog is shown whose onConfirm
 * callback finishes with the selection. Every request is added to compositeDisposable.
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
import com.soltalio.adapter.DreamCountryListAdapter;
import com.soltalio.data.Country;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.dialog.UserDreamConfirmationDialog;
import com.soltalio.ui.CurrentGemView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import java.util.Map;

public class DreamCountrySearchActivity extends CountrySearchActivity implements UserDreamConfirmationDialog.OnConfirmListener
{
	public static final String EXTRA_USER_DREAM = "user_dream";

	public static final String TAG = DreamCountrySearchActivity.class.getSimpleName();

	/**
	 * Null when started without the extra; it decides whether a tap returns directly or goes
	 * through the confirmation request.
	 */
	public UserDream userDream;

	@BindView(R.id.current_gem_view)
	public CurrentGemView currentGemView;

	/**
	 * Set on each enabled row tap and read by onConfirm, which does nothing while it is null.
	 */
	public Country selectedCountry;

	// Holds the results of the target points and gift bank wallet requests
	public class ZipResult
	{
		public Map<String, Integer> targetPoints;
		public UserGiftBankWallet userGiftBankWallet;

		public ZipResult(Map<String, Integer> targetPoints, UserGiftBankWallet userGiftBankWallet)
		{
			this.targetPoints = targetPoints;
			this.userGiftBankWallet = userGiftBankWallet;
		}

		public Map<String, Integer> getTargetPoints()
		{
			return targetPoints;
		}

		public UserGiftBankWallet getUserGiftBankWallet()
		{
			return userGiftBankWallet;
		}
	}

	public static void start(Activity fromActivity, int requestCode, UserDream userDream)
	{
		Intent intent = new Intent(fromActivity, DreamCountrySearchActivity.class);
		// The caller receives the chosen country in onActivityResult under this requestCode.
		intent.putExtra(EXTRA_USER_DREAM, userDream);
		fromActivity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Read before super.onCreate so it is set before any setup the superclass runs.
		userDream = (UserDream) getIntent().getSerializableExtra(EXTRA_USER_DREAM);
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_dream_country_search;
	}

	@Override
	public void initListView()
	{
		// Hidden until the wallet arrives; onSuccessListViewPreparing makes it visible again.
		currentGemView.setVisibility(View.GONE);

		Dialog progressDialog = AppUtility.makeLoadingDialog(this);
		progressDialog.show();

		// zip waits for both requests and emits one ZipResult pairing them; if either fails, the
		// stream errors and onFailureListViewPreparing closes the screen.
		Disposable d = Observable.zip(MainApplication.API.userDreamsTargetPoints(), MainApplication.API.userGiftBankWallet(), (targetPoints, userGiftBankWallet1) -> new ZipResult(targetPoints, userGiftBankWallet1))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(progressDialog::dismiss)
				.doOnError(throwable -> progressDialog.dismiss())
				.subscribe(this::onSuccessListViewPreparing, this::onFailureListViewPreparing);
		compositeDisposable.add(d);
	}

	private void onSuccessListViewPreparing(ZipResult result)
	{
		currentGemView.bindData(result.getUserGiftBankWallet());
		currentGemView.setVisibility(View.VISIBLE);

		// The country list is fetched only after both calls succeeded, so the adapter always gets
		// target points.
		CountryUtility.getCountryList(DreamCountrySearchActivity.this, compositeDisposable, countryList ->
		{
			adapter = new DreamCountryListAdapter(DreamCountrySearchActivity.this, countryList, result.getTargetPoints());
			listView.setAdapter(adapter);
		});
	}

	private void onFailureListViewPreparing(Throwable t)
	{
		Log.e(TAG, "Fail to load", t);
		AppUtility.showToast(R.string.failure_to_load, DreamCountrySearchActivity.this);
		// The screen is closed because the list cannot be built without the zipped data.
		DreamCountrySearchActivity.this.finish();
	}

	@OnItemClick
	@Override
	public void onClickListViewItem(AdapterView<?> parent, View view, int position, long id)
	{
		// Taps on rows whose view is disabled are ignored and leave selectedCountry unchanged.
		if (view.isEnabled()) {
			selectedCountry = adapter.getItem(position);
			if (userDream == null) {
				onConfirm();
			} else {
				showConfirmationDialog();
			}
		}
	}

	private void showConfirmationDialog()
	{
		Dialog progressDialog = AppUtility.makeLoadingDialog(this);
		progressDialog.show();

		// Sends the dream id and the chosen country id; the reply is the changed UserDream passed
		// to onSucessProcessingConfirmation.
		Disposable d = MainApplication.API.userDreamConfirmChanges(userDream.getId(), null, selectedCountry.getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(progressDialog::dismiss)
				.doOnError(throwable -> progressDialog.dismiss())
				.subscribe(this::onSucessProcessingConfirmation, this::onFailureProcessingConfirmation);
		compositeDisposable.add(d);
	}

	private void onSucessProcessingConfirmation(UserDream userDream)
	{
		// The parameter shadows the field, so this.userDream is the dream before the change and
		// userDream is the server's reply.
		UserDreamConfirmationDialog.show(DreamCountrySearchActivity.this, this.userDream, userDream, false);
	}

	private void onFailureProcessingConfirmation(Throwable t)
	{
		Log.e(TAG, "Fail to load for confirmation", t);
		// The screen stays open and selectedCountry stays set, so tapping again retries the
		// request.
		AppUtility.showToast(R.string.failure_to_load, DreamCountrySearchActivity.this);
	}

	@Override
	public void onConfirm()
	{
		if (selectedCountry != null) {
			// Reuses the launching intent, so the result still carries EXTRA_USER_DREAM; the
			// country goes under the key of Country's simple class name.
			Intent intent = getIntent();
			intent.putExtra(Country.class.getSimpleName(), selectedCountry);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}
}
