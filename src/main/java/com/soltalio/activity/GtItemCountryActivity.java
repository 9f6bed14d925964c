/*
 * Shows the item list for one country. The country id from the intent is used to place a
 * GtItemListFragment in the content container and to title the toolbar with the country name.
 * initView reveals a post button that opens the create screen preset to the same country.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.GtItemListFragment;
import com.soltalio.util.CountryUtility;

public class GtItemCountryActivity extends BaseActivity {

    public static final String EXTRA_COUNTRY_ID = "country_id";
    Toolbar toolbar;

    View postButton;

    private String countryId;

    public static void start(Context context, String countryId) {
        Intent intent = new Intent(context, GtItemCountryActivity.class);
        intent.putExtra(EXTRA_COUNTRY_ID, countryId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same id feeds the list fragment, the toolbar title and the create screen, so it is
        // stored in a field.
        countryId = getIntent().getStringExtra(EXTRA_COUNTRY_ID);

        setContentView(R.layout.activity_country);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is tagged with its class name.
        transaction.replace(R.id.fragment_content, GtItemListFragment.create(countryId),
                GtItemListFragment.class.getSimpleName());
        transaction.commit();
    }


    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // The country_title string is formatted with the name that CountryUtility resolves for
        // this id.
        initBackActionBar(getString(R.string.country_title,
                CountryUtility.getCountryName(countryId, this)));

        postButton.setVisibility(View.VISIBLE);
    }


    void onClickBtnAnimationPost() {
        // The create screen receives this country id, so new items start preset to it.
        GtItemCreateActivity.start(this, countryId);
    }
}
