/*
 * Asks the user to confirm or pick a country of residence and saves the choice to the server. When
 * the dialog is built with fine location permission granted and location enabled, GPSCountryFinder
 * looks up the country and the confirm frame shows its name and flag. Otherwise, or when the
 * lookup fails or finds nothing, switchView shows the select frame. Tapping the residence text
 * opens CountryListDialogFragment, whose choice comes back through setCountry. Positive and OK
 * send countryId to updateCountryId, which stores the returned user and dismisses. Every dismissal
 * posts CountryDialogDismissEvent and clears the static isShown.
 */
package com.soltalio.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.event.CountryDialogDismissEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.GPSCountryFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class CountryDialogFragment extends BaseDialogFragment {
	public static final String TAG = CountryDialogFragment.class.getSimpleName();
	/**
	 * Static, so it is shared by all instances. onDismiss clears it.
	 */
	public static boolean isShown = false;

	@BindView(R.id.frame_country_confirm) public View frameConfirm;
	@BindView(R.id.frame_country_select) public View frameSelect;
	@BindView(R.id.country_name) public TextView textCountryName;
	@BindView(R.id.img_country_flag) public ImageView imgCountryFlag;
	@BindView(R.id.text_residence_country) public TextView  textResidenceCountry;
	@BindView(R.id.btn_positive) public TextView  btnPositive;
	@BindView(R.id.container_yes_no_buttons) public LinearLayout containerYesNoButtons;
	@BindView(R.id.btn_negative) public TextView btnNegative;
	@BindView(R.id.btn_cancel) public TextView btnCancel;
	@BindView(R.id.btn_after) public TextView btnAfter;
	@BindView(R.id.btn_ok) public TextView btnOk;

	/**
	 * Captured in onAttach; it is used for inflation, string and drawable lookups, and UI-thread
	 * posting.
	 */
	public FragmentActivity activity;
	/**
	 * The id to submit. It is set by a GPS result or by setCountry and cleared by switchView.
	 */
	public String countryId;
	/**
	 * Created on first use and reused afterwards, so its own isShown guard can stop it from being
	 * shown twice.
	 */
	public CountryListDialogFragment dialog = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (FragmentActivity) activity;
	}

	@OnClick(R.id.btn_after)
	public void onClickBtnAfter() {
		dismiss();
	}

	@OnClick(R.id.btn_cancel)
	public void onClickBtnCancel() {
		// Cancel, like Negative below, moves to the manual select frame and clears countryId.
		switchView();
	}

	@OnClick(R.id.btn_negative)
	public void onClickBtnNegative() {
		switchView();
	}

	@OnClick(R.id.btn_ok)
	public void onClickBtnOk() {
		// countryId is null after switchView until a country is chosen from the list, so OK does
		// nothing before a choice is made.
		if (countryId != null) {
			updateCountryId(countryId);
		}
	}

	@OnClick(R.id.btn_positive)
	public void onClickBtnPositive() {
		// Submits whatever countryId holds. setCountry and the GPS result enable this button at
		// the same time they set countryId.
		updateCountryId(countryId);
	}

	@OnClick(R.id.text_residence_country)
	public void onClickTextResidenceCountry() {
		if (dialog == null) {
			dialog = new CountryListDialogFragment();
			dialog.setListener(new CountryListListener());
		}

		// The list dialog is created before this check, so an instance may exist even if it is
		// never shown.
		if (activity == null) return;

		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		if (fragmentManager == null) return;

		// A loading dialog is shown at once. The list fragment closes it when its countries are
		// ready or when it is dismissed.
		dialog.showWithLoadingDialog(activity, fragmentManager, "country_list");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_country, null);
		// The unbinder is kept in the inherited field so the bindings can be released later.
		this.unbinder = ButterKnife.bind(this, view);

		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Starting state: the yes/no pair is hidden and only Cancel is shown until a country is
		// known.
		containerYesNoButtons.setVisibility(View.GONE);
		btnCancel.setVisibility(View.VISIBLE);

		if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
			findLocationByGPS();
		} else {
			switchView();
		}

		// A touch outside the dialog does not dismiss it; the user has to use one of the buttons.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Posted on every dismissal, whether or not a country was saved.
		EventBus.getDefault().post(new CountryDialogDismissEvent());
		isShown = false;
	}

	private void findLocationByGPS() {
		GPSCountryFinder finder = new GPSCountryFinder();
		if (finder.checkGPSOrNetworkFindLocationEnabled(activity)) {
			finder.findCountryByGPS(activity, compositeDisposable, new GPSCountryFinder.CountryResultListener() {
				@Override
				public void onSuccess(final Country country) {
					// runOnUiThread makes sure the view updates happen on the UI thread, whichever
					// thread delivers the result.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The bound views are null once the bindings are cleared, so a late
							// result is dropped.
							if (textCountryName == null) return;

							// A null country counts as no match and falls back to manual
							// selection.
							if (country != null) {
								String countryName = activity.getString(R.string.country_dialog_confirm, country.getTranslatedName(activity));
								textCountryName.setText(countryName);
								imgCountryFlag.setBackgroundResource(CountryUtility.getFlagResourceId(country.getId(), activity));

								countryId = country.getId();
								btnPositive.setEnabled(true);
								containerYesNoButtons.setVisibility(View.VISIBLE);
								btnCancel.setVisibility(View.GONE);
							} else {
								switchView();
							}
						}
					});
				}

				@Override
				public void onFail() {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							switchView();
						}
					});
				}
			});
		} else {
			switchView();
		}
	}

	/**
	 * countryId is cleared at once, but the frame swap is posted to the main looper so it runs on
	 * the UI thread. The null check skips the swap if the views were unbound first.
	 */
	private void switchView() {
		countryId = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (frameConfirm != null) {
					frameConfirm.setVisibility(View.GONE);
					frameSelect.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Called from the list selection. It sets the name with the country flag on the left and a
	 * pull-down arrow on the right, then shows the yes/no pair. Nothing happens if the country or
	 * the activity is null.
	 */
	public void setCountry(Country country) {
		Activity activity = this.activity;
		if (country != null && activity != null) {
			this.countryId = country.getId();
			textResidenceCountry.setText(country.getTranslatedName(activity));
			Drawable flagLeft = activity.getResources().getDrawable(CountryUtility.getFlagResourceId(country.getId(), activity));
			Drawable flagRight = activity.getResources().getDrawable(R.drawable.ic_pull_down);
			textResidenceCountry.setCompoundDrawablesWithIntrinsicBounds(flagLeft, null, flagRight, null);
			btnPositive.setEnabled(true);
			containerYesNoButtons.setVisibility(View.VISIBLE);
			btnCancel.setVisibility(View.GONE);
		}
	}

	private void updateCountryId(String id) {
		// The same id is passed as both arguments. The request runs on the io scheduler and its
		// result arrives on the main thread.
		Disposable disposable = MainApplication.API.currentUserCountries(id, id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnTerminate(new Action() {
				@Override
				public void run() throws Exception {
					dismiss();
				}
			})
			.subscribe(new Consumer<User>() {
				@Override
				public void accept(User user) throws Exception {
					// The updated user returned by the server is stored through
					// AppUtility.setUser.
					AppUtility.setUser(user);
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					Log.e(TAG, "Error in currentUserCountries", throwable);
				}
			});

		compositeDisposable.add(disposable);
	}

	/**
	 * Only the outer class can construct it, and it routes the list choice into setCountry.
	 */
	public class CountryListListener implements CountryListDialogFragment.CountryListDialogListener {
		private CountryListListener() {}

		@Override
		public void onSelectCountry(Country country) {
			setCountry(country);
		}
	}
}
