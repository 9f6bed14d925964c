/*
 * Full-screen country map with a search action that lets the user jump to a chosen country.
 * Callers launch it through start, which puts the country list, current country and position into
 * the intent. On creation a map fragment is added under a tag taken from its class name. When a
 * country is picked in the search dialog, the fragment is found again by that tag and its map and
 * counters are reloaded for that country.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.fragments.CountryChooserMapFragment;
import com.soltalio.fragments.CountryListDialogFragment;
import com.soltalio.fragments.CountryListDialogFragment.CountryListDialogListener;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;

public class CountryChooserMapActivity extends BaseActivity {

	Toolbar toolbar;

	public static final String ARG_NO_BANNER = "no_banner";
	public static final String ARG_CURRENT_COUNTRY = "current_country";
	public static final String ARG_POSITION = "position";
	public static final String ARG_COUNTRIES = "countries";

	/**
	 * Created on the first search tap and kept, so later taps reuse the same dialog and listener.
	 */
	private CountryListDialogFragment dialog = null;

	public static void start(Context context, String currentCountry) {
		// Uses 0 as the default position.
		start(context, currentCountry, 0);
	}

	public static void start(Context context, String currentCountry, int position) {
		Intent intent = new Intent(context, CountryChooserMapActivity.class);
		// The full country list travels in the intent, so building it costs one CountryUtility
		// call per launch.
		ArrayList<Country> countries = CountryUtility.getCountryList(context);
		intent.putExtra(ARG_COUNTRIES, countries);
		intent.putExtra(ARG_CURRENT_COUNTRY, currentCountry);
		intent.putExtra(ARG_POSITION, position);
		context.startActivity(intent);
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_without_fab);

        showMap();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sends a screen view every time the activity starts, including when it comes back from
		// the background.
		AnalyticsUtility.sendScreenView("16_FeedMap", this);
	}


	private void showMap() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = new CountryChooserMapFragment();
        // The class simple name acts as the tag; onSelectCountry uses the same tag to find this
        // fragment again.
        String tag = CountryChooserMapFragment.class.getSimpleName();
		ft.replace(R.id.content_main, fragment, tag);
		ft.commit();
	}

	@Override
	public void initView() {
		setSupportActionBar(toolbar);
		initBackActionBar(R.string.title_activity_country_chooser_map);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_country_chooser_map, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.action_search:
				onClickSearchIcon();
				break;
			default:
				break;
		}

		// Search is handled here but still falls through to super, so the result comes from
		// BaseActivity's handling.
		return super.onOptionsItemSelected(item);
	}

	public void onClickSearchIcon() {
		if (dialog == null) {
			dialog = new CountryListDialogFragment();
			dialog.setListener(new CountryListDialogFragment.CountryListDialogListener() {
				@Override
				public void onSelectCountry(Country country) {
					String tag = CountryChooserMapFragment.class.getSimpleName();
					FragmentManager fragmentManager = getSupportFragmentManager();
					CountryChooserMapFragment fragment = (CountryChooserMapFragment) fragmentManager.findFragmentByTag(tag);
					// The null check skips the update if no fragment is registered under that tag.
					if (fragment != null) {
						fragment.setUpMap(country.getId());
						// The map is set up first and the counters are loaded after it, both using
						// the selected country's id.
						fragment.loadCounters(country.getId());
					}
				}
			});
		}
		// The dialog is shown under the tag "country_list" through showWithLoadingDialog on each
		// tap.
		dialog.showWithLoadingDialog(this, getSupportFragmentManager(), "country_list");
	}
}
