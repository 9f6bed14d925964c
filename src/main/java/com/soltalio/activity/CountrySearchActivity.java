/*
 * Lets the user pick a country from a filterable list and returns it to the caller through
 * setResult. Callers start it for a result and may pass country ids to refuse, along with the
 * toast message shown when one of them is tapped. CountryUtility loads the list asynchronously.
 * Typing in the search bar filters the adapter once it exists, and a tap either shows the message
 * or returns the chosen Country.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.soltalio.R;
import com.soltalio.adapter.CountryListAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.ui.SearchActionBar;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;

public class CountrySearchActivity extends BaseActivity implements TextWatcher {
    public static final String EXTRA_ERROR_COUNTRY_ID_LIST = "error_country_id_list";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";

    @BindView(R.id.search_action_bar) public SearchActionBar searchActionBar;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.list_view) public ListView listView;

    public ArrayList<String> errorCountryIdList;
    public String errorMessage;
    public CountryListAdapter adapter;

    public static void start(Activity context, int requestCode) {
        // Passes no refused ids, so every country is accepted.
        CountrySearchActivity.start(context, requestCode, null, null);
    }

    public static void start(Activity context, int requestCode, ArrayList<String> errorCountryIdList, String errorMessage) {
        Intent intent = new Intent(context, CountrySearchActivity.class);
        intent.putExtra(EXTRA_ERROR_COUNTRY_ID_LIST, errorCountryIdList);
        intent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast; the value is null when the caller passed no list.
        errorCountryIdList = (ArrayList<String>)getIntent().getSerializableExtra(EXTRA_ERROR_COUNTRY_ID_LIST);
        errorMessage = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        setContentView(getLayoutResId());
    }

    /**
     * Public and non-final, so a subclass can supply another layout.
     */
    public int getLayoutResId() {
        return R.layout.activity_country_search;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchActionBar.addTextChangedListener(this);
        searchActionBar.setHint(R.string.search_bar_default_country_text);
        initListView();
    }

    public void initListView() {
        // adapter stays null until this callback runs, and onTextChanged checks for that.
        CountryUtility.getCountryList(this, compositeDisposable, countryList -> {
            adapter = new CountryListAdapter(this, countryList);
            listView.setAdapter(adapter);
        });
    }

    @OnItemClick(R.id.list_view)
    public void onClickListViewItem(AdapterView<?> parent, View view, int position, long id) {
        Country country = adapter.getItem(position);
        // The result reuses the launching intent, so the refused-id list and the message go back
        // to the caller as well.
        Intent intent = getIntent();

        // A refused country shows the toast and keeps the screen open.
        if (errorCountryIdList != null && errorCountryIdList.contains(country.getId())) {
            AppUtility.showToast(this, errorMessage);
        } else {
            // The key is Country's simple class name, and the caller must read it with that name.
            intent.putExtra(Country.class.getSimpleName(), country);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    /**
     * Filters again on every keystroke using the full current text; typing before the list loads
     * has no effect.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {if (adapter != null) adapter.getFilter().filter(s.toString());}
    @Override public void afterTextChanged(Editable s) {}
}
