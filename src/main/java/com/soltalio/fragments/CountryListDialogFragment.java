/*
 * Shows a searchable list of countries, passes the tapped country to a listener and closes. The
 * countries come from the arguments set by create. When there are none,
 * CountryUtility.getCountryList loads them and fills the list in its callback.
 * showWithLoadingDialog shows a loading dialog, which is closed when the list is filled or when
 * this dialog is dismissed. Text typed in the search field filters the adapter. The isShown flag
 * keeps show and showWithLoadingDialog from adding the fragment again while it is showing.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.adapter.CountryListAdapter;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.Country;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.KeyBoardUtility;

import java.util.ArrayList;
import java.util.List;

public class CountryListDialogFragment extends BaseDialogFragment implements TextWatcher {
	public static final String KEY_COUNTRIES = "countries";
	/**
	 * Set to true after the fragment is shown and cleared in onDismiss.
	 */
	public boolean isShown = false;

	@BindView(R.id.country_listview) public ListView countryListView;
	@BindView(R.id.edit_country_search) public EditText editCountrySearch;

	public List<Country> countries;
	public CountryListAdapter adapter;
	public CountryListDialogListener listener;
	public Dialog loadingDialog;

	/**
	 * The countries travel in the argument Bundle, but the listener is set directly on the new
	 * instance.
	 */
	public static CountryListDialogFragment create(ArrayList<Country> countries, CountryListDialogListener listener) {
		CountryListDialogFragment dialog = new CountryListDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable(KEY_COUNTRIES, countries);
		dialog.setArguments(args);
		dialog.setListener(listener);
		return dialog;
	}

	private void initListView() {
		if (countries != null) {
			initListViewComponents(countries);
		} else {
			// Asynchronous path: the adapter stays null until the callback runs, so search input
			// is ignored until then.
			CountryUtility.getCountryList(getContext(), compositeDisposable, (countries) -> initListViewComponents(countries));
		}
	}

	private void initListViewComponents(List<Country> countries) {
		// Closes the loading dialog on both paths, once the data is ready.
		if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
		adapter = new CountryListAdapter(getActivity(), countries);
		countryListView.setAdapter(adapter);
		countryListView.setOnItemClickListener((parent, view, pos, id) -> {
			// The position comes from the adapter, so the item chosen is the one at that position
			// in the current filtered list.
			Country country = adapter.getItem(pos);
			if (listener != null) listener.onSelectCountry(country);
			// The keyboard is hidden before dismissing so it does not stay open after the dialog
			// closes.
			KeyBoardUtility.hideKeyBoard(getActivity(), editCountrySearch);
			dismiss();
		});
	}

	private void initSearchEdit() {
		editCountrySearch.addTextChangedListener(this);
	}

	public boolean isShown() {
		return isShown;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_country_list, null);
		unbinder = ButterKnife.bind(this, view);

		Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// A fragment built with the bare constructor, as CountryDialogFragment does, has no
		// arguments, so countries stays null and the list is fetched.
		if (getArguments() != null) {
			countries = (List<Country>) getArguments().getSerializable(KEY_COUNTRIES);
		}

		initListView();
		initSearchEdit();
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		isShown = false;
		// Also covers a dismissal that happens before the asynchronous load has finished.
		if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
		super.onDismiss(dialog);
	}

	public void setListener(CountryListDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * The isShown guard stops a second add while the fragment is already shown.
	 */
	@Deprecated
	@Override
	public void show(FragmentManager manager, String tag) {
		if (isShown) return;
		super.show(manager, tag);
		isShown = true;
	}

	/**
	 * Any existing loading dialog is closed and a new one is shown before the isShown guard is
	 * checked.
	 */
	public void showWithLoadingDialog(Context context, FragmentManager manager, String tag) {
		if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
		loadingDialog = AppUtility.makeLoadingDialog(context);
		loadingDialog.show();

		if (isShown) return;
		super.show(manager, tag);
		isShown = true;
	}

	public interface CountryListDialogListener {
		void onSelectCountry(Country country);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Filtering is applied on every change, with the field's full current text.
		if (adapter != null) adapter.getFilter().filter(s.toString());
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
