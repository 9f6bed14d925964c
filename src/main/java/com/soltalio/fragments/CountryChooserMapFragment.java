/*
 * Shows a hybrid Google map with one marker for each country passed in the host activity's intent,
 * and lets the user pick a country by tapping its marker. For the picked country it shows the
 * name, the flag, and user and thread counts fetched from the API. onCreateView reads the intent
 * extras, attaches the child SupportMapFragment and sets gmapLoaded. onResume then requests the
 * map, and setUpMap draws the markers and installs the tap listener. initMarkers and the tap
 * listener share previousMarker and selectedCountryId, and goToCountry later reads
 * selectedCountryId and position.
 */
package com.soltalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.HomeActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Country;
import com.soltalio.data.CountryInfo;
import com.soltalio.data.CountryTab;
import com.soltalio.event.CountrySelectedEvent;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.SearchHistoryUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountryChooserMapFragment extends BaseFragment {
	static final String TAG = CountryChooserMapFragment.class.getSimpleName();

	private GoogleMap gMap;

	private SupportMapFragment gMapFragment;
	private Map<String, Country> countryMap;
	private boolean gmapLoaded;
	/**
	 * Country id the user has picked: it starts as currentCountryId, is changed by setUpMap and by
	 * marker taps, and is read by goToCountry.
	 */
	private String selectedCountryId;
	private String currentCountryId;
	/**
	 * Index into CountryTab.values(), taken from the "position" extra (default 0) and passed on
	 * with the selection event.
	 */
	private int position;
	/**
	 * Marker now drawn with the active icon, kept so the next tap can set it back to the normal
	 * icon.
	 */
	private Marker previousMarker;

	TextView txtCountryName;
	ImageView imgFlag;
	RelativeLayout btnGoToCountry;
	FrameLayout mAdmobContainer;
	TextView txtUserCount;
	TextView txtThreadCount;

	private List<Country> countries;

	/**
	 * Brings the existing HomeActivity to the front with CLEAR_TOP and SINGLE_TOP instead of
	 * stacking a new copy. It then records the picked country in search history, posts the
	 * selection event with the tab at position, and finishes the host activity.
	 */
	public void goToCountry() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);

		SearchHistoryUtility.addToHistorical(getActivity(), CountryUtility.getCountry(selectedCountryId, getActivity()));
		CountrySelectedEvent.trigger(selectedCountryId, CountryTab.values()[position]);
		getActivity().finish();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_country_chooser_map, container, false);

		// init country map
		countryMap = CountryUtility.getCountries(getActivity());
		Intent intent = getActivity().getIntent();
		countries = (ArrayList<Country>)intent.getSerializableExtra("countries");
		currentCountryId = intent.getStringExtra("current_country");
		boolean noBanner = intent.getBooleanExtra("no_banner", false);
		// When "no_banner" is set and the logged-in user has a residence country, that country
		// replaces the current_country extra as the starting selection.
		if (noBanner && AppUtility.getUser() != null && AppUtility.getUser().residence_country_id != null) {
			currentCountryId = AppUtility.getUser().residence_country_id;
		}
		position = intent.getIntExtra("position", 0);

		selectedCountryId = currentCountryId;

		ButterKnife.bind(this, v);

		setHasOptionsMenu(true);

		// load map
		initGmapFragment();

		// Counters for the starting country load before any marker is tapped.
		loadCounters(currentCountryId);

		AdMobUtility.loadAdMapFooter(getActivity(), mAdmobContainer);

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		setUpMapIfNeeded();
	}

	/**
	 * The counts are written only when the views are bound; otherwise the result is dropped.
	 */
	final void initCounters(CountryInfo info) {
		if(txtUserCount != null) {
			txtUserCount.setText(String.valueOf(info.usersCount));
			txtThreadCount.setText(String.valueOf(info.timelineThreadsCount));
		}
	}

	/**
	 * Only acts after initGmapFragment has attached the map fragment and while gMap is still null,
	 * so a resume after the map is set does not redraw it.
	 */
	private void setUpMapIfNeeded() {
		if(gmapLoaded && gMap == null) {
			if(gMapFragment != null) {
				gMapFragment.getMapAsync(map -> { gMap = map; setUpMap(currentCountryId); });
			}

			if (gMap != null) {
				setUpMap(currentCountryId);
			}
		}
	}

	/**
	 * When the map is not ready, this requests it and calls itself again with the same id from the
	 * callback. Drawing happens only once both gMap and the countries list exist.
	 */
	public void setUpMap(String selectedCountryId) {
		if (gMap == null) {
			if(gMapFragment != null) {
				gMapFragment.getMapAsync(map -> { gMap = map; setUpMap(selectedCountryId); });
			}
		}

		// Check if we were successful in obtaining the map.
		if (gMap != null && countries != null) {
			// Clearing first keeps a redraw from stacking duplicate markers.
			gMap.clear();
			this.selectedCountryId = selectedCountryId;
			initMarkers(selectedCountryId);
			initListener();
			setMapPadding();
		}
	}

	private void setMapPadding() {
		// Reserves 50 dp at the bottom of the map, converted to pixels for the screen density.
		gMap.setPadding(0, 0, 0, (int) AppUtility.dipToPixels(getActivity(), 50f));
	}

	/**
	 * Each marker's title is the country id, which the tap listener reads back for lookups. Only
	 * the marker matching countryId gets the active icon and is stored in previousMarker.
	 */
	private void initMarkers(String countryId) {
		BitmapDescriptor active = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_active);
		BitmapDescriptor normal = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_normal);

		for(Country country : countries) {
			if(country.getId().equals(countryId)) {
				previousMarker = gMap.addMarker(new MarkerOptions().position(new LatLng(country.getLat(), country.getLng())).icon(active).title(country.getId()));
			} else {
				gMap.addMarker(new MarkerOptions().position(new LatLng(country.getLat(), country.getLng())).icon(normal).title(country.getId()));
			}

		}

		// With an id given, this shows that country's name and flag and centers the camera on it
		// at zoom level 2.
		if(countryId != null) {
			txtCountryName.setText(countryMap.get(countryId).getTranslatedName(getActivity()));
			imgFlag.setImageResource(CountryUtility.getFlagResourceId(countryId, getActivity()));

			gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(countryMap.get(countryId).getLat(), countryMap.get(countryId).getLng()), 2));
		}
	}

	private void initListener() {
		final BitmapDescriptor active = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_active);
		final BitmapDescriptor normal = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_normal);
		gMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// The go button is made visible once a marker has been tapped.
				btnGoToCountry.setVisibility(View.VISIBLE);
				if (previousMarker != null) {
					previousMarker.setIcon(normal);
				}
				marker.setIcon(active);
				txtCountryName.setText(countryMap.get(marker.getTitle()).getTranslatedName(getActivity()));
				imgFlag.setImageResource(CountryUtility.getFlagResourceId(marker.getTitle(), getActivity()));
				selectedCountryId = marker.getTitle();
				previousMarker = marker;
				loadCounters(selectedCountryId);
				// Returning true consumes the tap, so the map's default marker behavior does not
				// run.
				return true;
			}
		});
	}

	private void initGmapFragment() {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		GoogleMapOptions options = new GoogleMapOptions();
		options.mapType(GoogleMap.MAP_TYPE_HYBRID)
				.compassEnabled(false)
				.rotateGesturesEnabled(true)
				.tiltGesturesEnabled(true)
				.scrollGesturesEnabled(true)
				.zoomControlsEnabled(true)
				.zoomGesturesEnabled(true);
		gMapFragment = SupportMapFragment.newInstance(options);

		transaction.replace(R.id.map, gMapFragment);
		transaction.commit();
		// setUpMapIfNeeded checks this flag before it requests the map.
		gmapLoaded = true;
	}

	public void loadCounters(String selectedCountryId)
	{
		// Fetches on an IO thread and delivers on the main thread so initCounters may touch views.
		// Errors are only logged, so the previous counts stay on screen.
		MainApplication.API.timelineThreadCountryInfo(selectedCountryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CountryInfo>() {

			@Override
			public void onNext(CountryInfo info) {
				initCounters(info);
			}

			@Override
			public void onError(Throwable error) {
				Log.e(TAG, String.valueOf(error.getMessage()));
			}
			@Override public void onComplete() {}
		});
	}
}
