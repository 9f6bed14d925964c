/*
 * Dialog that lists countries with a search field and reports the country the user picks.
 * newInstance can store an initial country in the arguments, and onCreateDialog restores it, binds
 * the list and search views, and starts loading the country list asynchronously. When the list
 * arrives, the adapter is created, clicks are wired up and the list scrolls to the initial
 * country. A click passes the country to the host activity if it implements
 * OnCountryDialogSubmitListener, then hides the keyboard and dismisses the dialog. Typing in the
 * search field filters the adapter.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.adapter.CountryListAdapter;
import com.soltalio.data.Country;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.KeyBoardUtility;

import java.io.Serializable;

public class ProfileSelectCountryDialogFragment extends CountryListDialogFragment {
  public final static String TAG = ProfileSelectCountryDialogFragment.class.getSimpleName();
  @BindView(R.id.country_listview)
  public ListView countryListView;
  @BindView(R.id.edit_country_search)
  public EditText editCountrySearch;
  public CountryListAdapter listAdapter;
  public Country initCountry;
  public OnCountryDialogSubmitListener mListener;

  public static ProfileSelectCountryDialogFragment newInstance(Country country) {
    ProfileSelectCountryDialogFragment fragment = new ProfileSelectCountryDialogFragment();
    if (country != null) {
      Bundle args = new Bundle();
      // The key is the simple name of the Country class, which is the same key onCreateDialog
      // reads back.
      args.putSerializable(Country.class.getSimpleName(), country);
      fragment.setArguments(args);
    }
    return fragment;
  }

  public ProfileSelectCountryDialogFragment() {
    // Required empty public constructor
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      mListener = (OnCountryDialogSubmitListener) activity;
    } catch (ClassCastException e) {
      Log.e(TAG, e.toString());
      mListener = null;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      Serializable serializable = args.getSerializable(Country.class.getSimpleName());
      // Anything other than a Country under this key leaves no initial country, so the list is not
      // scrolled.
      if (serializable != null && serializable instanceof Country) {
        initCountry = (Country) serializable;
      } else {
        initCountry = null;
      }
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    // Get the layout inflater
    LayoutInflater inflater = getActivity().getLayoutInflater();

    // Pass null as the parent view because its going in the dialog layout
    View view = inflater.inflate(R.layout.dialog_country_list, null);
    // Binding has to come before initListView and initSearchEdit, because both use the bound
    // views.
    ButterKnife.bind(this, view);
    builder.setView(view);

    initListView();
    initSearchEdit();

    return builder.create();
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter and click listener and clearing the adapter drops the list's
    // references to the country data before the view goes away.
    if (countryListView != null) {
      countryListView.setAdapter(null);
      countryListView.setOnItemClickListener(null);
    }
    if (listAdapter != null) {
      listAdapter.clear();
      listAdapter = null;
    }

    super.onDestroyView();
  }

  private void initListView() {
    // 国リストの読み込み
    CountryUtility.getCountryList(getContext(), compositeDisposable, (countries) -> {
      listAdapter = new CountryListAdapter(getActivity(), countries);
      countryListView.setAdapter(listAdapter);
      countryListView.setScrollingCacheEnabled(false);
      countryListView.setOnItemClickListener((parent, view, position, id) -> {
        Country country = listAdapter.getItem(position);
        if (mListener != null) {
          // getTag() lets a host that shows several of these dialogs tell which one answered.
          mListener.onCountrySelectedListener(getTag(), country);
        }

        KeyBoardUtility.hideKeyBoard(getActivity(), editCountrySearch);

        dismiss();
      });

      if (initCountry != null) {
        // スクロール位置をセット
        int position = listAdapter.getPosition(initCountry);
        countryListView.setSelection(position);
      }
    });
  }

  private void initSearchEdit() {
    // Registers this fragment as the text watcher, so every edit reaches onTextChanged.
    editCountrySearch.addTextChangedListener(this);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filters with the full current text of the field rather than only the changed span.
    listAdapter.getFilter().filter(s.toString());
  }

  /**
   * Implemented by the host activity; onAttach obtains it by casting the activity.
   */
  public interface OnCountryDialogSubmitListener {
    void onCountrySelectedListener(String tag, Country country);
  }
}
