/*
 * Lists countries that can be searched, with the user's historical countries moved to the top.
 * Typing in the host activity's search bar filters the list through the adapter's Filter, and the
 * footer shows a no-results message when the filter returns zero rows. A SearchCountryCacheEvent
 * either removes a country from history and rebuilds the list, or adds it to history, fires
 * CountrySelectedEvent for the USER tab and closes the activity. The fragment listens to EventBus
 * only between onResume and onPause. The host must be a SearchMainActivity.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.SearchMainActivity;
import com.soltalio.adapter.CountrySearchAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Country;
import com.soltalio.data.CountryTab;
import com.soltalio.event.CountrySelectedEvent;
import com.soltalio.event.SearchCountryCacheEvent;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.SearchActionBar;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.SearchHistoryUtility;

import java.util.ArrayList;
import java.util.List;

public class SearchCountryPageFragment extends BaseFragment implements TextWatcher {
    public SearchActionBar searchActionBar;
    public LoadAndErrorView footer;
    /**
     * This is the insertion index used to put historical countries ahead of the rest.
     */
    public final int FIRST = 0;

    @BindView(R.id.listview_items) public ListView mListView;

    public CountrySearchAdapter adapter;

    /**
     * The list stays empty until CountryUtility's callback replaces it. loadCountries reads it as
     * the base list each time it runs.
     */
    public List<Country> countryList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        initListView();
        initSearchListener();
        return view;
    }

    private void initListView() {
        adapter = new CountrySearchAdapter(getActivity());
        footer = new LoadAndErrorView(getActivity(), getString(R.string.failure_to_load), getString(R.string.search_history_country_no_results));
        // The footer is added before setAdapter, which older ListView versions require. Passing
        // false makes it unselectable, and it starts hidden.
        mListView.addFooterView(footer, null, false);
        footer.hideAll();
        mListView.setAdapter(adapter);
        // The country lookup is tracked by compositeDisposable. Its callback stores the full list
        // and then builds the adapter rows.
        CountryUtility.getCountryList(getContext(), compositeDisposable, countryList -> {
            SearchCountryPageFragment.this.countryList = countryList;
            loadCountries();
        });
    }

    private void initSearchListener() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        searchActionBar = ((SearchMainActivity) getActivity()).getSearchActionBar();
        searchActionBar.addTextChangedListener(this);
    }

    public void loadCountries() {
        // The clear happens at once, but the history lookup is asynchronous, so the list shows
        // nothing until the callback refills it.
        adapter.clear();
        SearchHistoryUtility.getHistoricalCountries(getActivity(), compositeDisposable, history -> {
            // Historical countries are moved to the top of the list
            ArrayList<Country> countries = new ArrayList<>(countryList);
            if (!history.isEmpty()) {
                // removeAll relies on Country.equals. For example, countries [A, B, C] with
                // history [C, A] become [B] after the removal and [C, A, B] after the insert,
                // which keeps the history order.
                countries.removeAll(history);
                countries.addAll(FIRST, history);
            }
            adapter.addAll(countries);
            adapter.notifyDataSetChanged();
        });
    }

    @Subscribe
    public void onEvent(SearchCountryCacheEvent event) {
        // An unknown id returns a null country, and that event is then ignored.
        CountryUtility.getCountry(event.getCountryId(), getContext(), compositeDisposable, country -> {
            if (country == null) {
                return;
            }
            if (event.isRemove()) {
                SearchHistoryUtility.removeFromHistorical(getActivity(), country);
                loadCountries();
            } else if (event.isAdd()) {
                SearchHistoryUtility.addToHistorical(getActivity(), country);
                // The selection is published before finish() closes the search screen.
                CountrySelectedEvent.trigger(event.getCountryId(), CountryTab.USER);
                getActivity().finish();
            }
        });
    }

    /**
     * Unregistering here pairs with the register call in onResume, so each resume registers
     * exactly once.
     */
    @Override public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroyView() {
        // The search bar belongs to the activity. Without this removal it would keep calling into
        // the fragment after its list is gone.
        if (searchActionBar != null) {
            searchActionBar.editSearch.removeTextChangedListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke starts an asynchronous filter, and the count it reports decides the
        // footer state.
        filterCountryBySearchPattern(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void filterCountryBySearchPattern(String searchPattern) {
        adapter.getFilter().filter(searchPattern, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                // A count of zero shows the empty message, and any other count hides the footer.
                showEmptyMessage(count == 0);
            }
        });
    }

    public void showEmptyMessage(boolean isEmpty) {
        if (isEmpty) {
            footer.showEmptyMessage();
        } else {
            footer.hideAll();
        }
    }
}
