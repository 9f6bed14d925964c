/*
 * Lets the user pick a place for a check-in, either from Places API guesses of the current
 * location or from autocomplete results for typed text. The same list view switches between the
 * two adapters as the search text changes, and the guesses are loaded only when the GPS provider
 * is on and fine location permission is granted. Choosing an entry puts a TimelineThreadPlace in
 * the result intent under "extra_selected_timeline_thread_place" and finishes the activity. The
 * likelihood buffer is held in likelyPlaces and released when it is replaced and in onDestroy.
 */
package com.soltalio.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.soltalio.R;
import com.soltalio.adapter.PlaceLikelihoodAdapter;
import com.soltalio.adapter.PlaceSearchAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThreadPlace;
import com.soltalio.listener.PlaceAutocompleteListener;
import com.soltalio.ui.SearchActionBar;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GoogleApiClientHelper;

public class CheckInPostListActivity extends BaseActivity implements TextWatcher, PlaceAutocompleteListener {

  /**
   * Request code for the system location settings screen; onActivityResult reacts only to this
   * code.
   */
  private static final int REQ_GPS_SETTINGS = 1001;

  /**
   * Style applied to the autocomplete prediction's primary text, which is then turned into a plain
   * String for the place name.
   */
  public static final CharacterStyle STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);

  private static final String TAG = CheckInPostListActivity.class.getSimpleName();

  private GoogleApiClient googleApiClient;

  @BindView(R.id.search_action_bar)
  SearchActionBar searchActionBar;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.list_view)
  ListView listView;

  @BindView(R.id.txt_empty)
  TextView txtEmpty;

  @BindView(R.id.loading_view)
  FrameLayout loadingView;

  @BindView(R.id.txt_no_place_likelihood)
  TextView txtNoPlaceLikelihood;

  @BindView(R.id.container_load_failure)
  RelativeLayout containerLoadFailure;

  @BindView(R.id.container_gps_check)
  RelativeLayout containerGpsCheck;

  private PlaceLikelihoodAdapter likelihoodAdapter;
  private PlaceSearchAdapter autoCompletedAdapter;

  /**
   * Kept because the adapter's PlaceLikelihood items come from this buffer and stay usable only
   * until it is released.
   */
  private PlaceLikelihoodBuffer likelyPlaces;

  public static void start(Context context) {
    context.startActivity(new Intent(context, CheckInPostListActivity.class));
  }

  public static void startForResult(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, CheckInPostListActivity.class), requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    // The client is created before the adapters because the autocomplete adapter takes it as an
    // argument.
    googleApiClient = new GoogleApiClientHelper(this).getGoogleApiClient();
    likelihoodAdapter = new PlaceLikelihoodAdapter(this);
    // Passing this as the listener is what routes search results to onPlaceSearchCompleted.
    autoCompletedAdapter = new PlaceSearchAdapter(this, googleApiClient, null, null, this);
    setContentView(R.layout.activity_check_in_post_list);
  }

  @Override
  public void initView() {

    setSupportActionBar(toolbar);
    initBackActionBar();

    searchActionBar.addTextChangedListener(this);
    searchActionBar.hideKeyboardAtFirst();
    initLikelihoodAdapter();
  }

  private void initLikelihoodAdapter() {

    // Each call empties the list and, through checkGpsSetting, starts a fresh current-place
    // lookup.
    likelihoodAdapter.clear();
    listView.setAdapter(likelihoodAdapter);
    listView.setOnItemClickListener((parent, view, position, id) -> {
      Place place = likelihoodAdapter.getItem(position).getPlace();
      onClickCheckInSpot(new TimelineThreadPlace(place.getId(), String.valueOf(place.getName()), place.getLatLng()));
    });

    checkGpsSetting();
  }

  private void initAutoCompletedAdapter() {
    listView.setAdapter(autoCompletedAdapter);
    listView.setOnItemClickListener((parent, view, position, id) -> {
      final AutocompletePrediction item = autoCompletedAdapter.getItem(position);
      // A prediction carries no coordinates, so the place is looked up by id before the result can
      // be built.
      PendingResult<PlaceBuffer> pendingResult = Places.GeoDataApi.getPlaceById(googleApiClient, item.getPlaceId());
      pendingResult.setResultCallback(places -> {
        // If the lookup fails or returns no places, nothing happens and the activity stays open.
        if (places.getStatus().isSuccess() && places.getCount() > 0) {
          Place place = places.get(0);
          onClickCheckInSpot(new TimelineThreadPlace(item.getPlaceId(), String.valueOf(item.getPrimaryText(STYLE_NORMAL)), place.getLatLng()));
        }
        // The buffer is released whether or not a place was used.
        places.release();
      });
    });
  }

  private void onClickCheckInSpot(TimelineThreadPlace timelineThreadPlace) {
    Intent result = new Intent();
    result.putExtra("extra_selected_timeline_thread_place", timelineThreadPlace);
    setResult(RESULT_OK, result);
    finish();
  }

  /**
   * Shows the loading view and asks the Places API for the current place, then fills the
   * likelihood adapter from the result.
   */
  private void bindData() {

    loadingView.setVisibility(View.VISIBLE);

    // Without fine location permission granted, the screen shows a toast and closes; no permission
    // prompt is made here.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
      AppUtility.showToast(R.string.user_search_current_place_fail, this);
      finish();

      return;
    }

    PendingResult<PlaceLikelihoodBuffer> likelihoodResult = Places.PlaceDetectionApi.getCurrentPlace(googleApiClient, null);
    likelihoodResult.setResultCallback(likelihoods -> {
      // isValidStatus has already shown the failure view, so only the unused buffer needs
      // releasing.
      if (!isValidStatus(likelihoods.getStatus())) {
        likelihoods.release();
        return;
      }

      // Releases the previous buffer before holding the new one, so only one buffer is open at a
      // time.
      if (likelyPlaces != null) {
        likelyPlaces.release();
      }
      likelyPlaces = likelihoods;

      for (PlaceLikelihood pl : likelihoods) {
        likelihoodAdapter.add(pl);
      }

      if (likelihoodAdapter.isEmpty()) {
        txtNoPlaceLikelihood.setVisibility(View.VISIBLE);
      }

      loadingView.setVisibility(View.GONE);
    });
  }

  /**
   * Returns whether the call succeeded. On failure it also logs the status, hides the loading view
   * and shows the load failure container.
   */
  private boolean isValidStatus(Status status) {
    if (!status.isSuccess()) {
      Log.e(TAG, "Error place likelihood API call: " + status.toString());
      loadingView.setVisibility(View.GONE);
      containerLoadFailure.setVisibility(View.VISIBLE);

      return false;
    }

    return true;
  }

  private void checkGpsSetting() {

    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    // Only the GPS provider is checked; with it off, the settings prompt is shown and no lookup
    // starts.
    boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    if (gpsOn) {
      containerGpsCheck.setVisibility(View.GONE);
      bindData();
    } else {
      containerGpsCheck.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.btn_gps_settings)
  void onClickBtnGpsSettings() {
    // The result returns through onActivityResult with REQ_GPS_SETTINGS.
    startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQ_GPS_SETTINGS);
  }

  @OnClick(R.id.btn_retry)
  void onClickBtnRetry() {
    containerLoadFailure.setVisibility(View.GONE);
    // Hides the failure view and reruns the GPS check and current-place lookup.
    initLikelihoodAdapter();
  }

  // Callback of auto-completed
  @Override
  public void onPlaceSearchCompleted(boolean hasResults) {

    // Skips a search callback that arrives after the views were unbound and listView was set to
    // null.
    if (listView == null) return;

    listView.setVisibility(View.VISIBLE);

    // The no-results text appears only for a non-empty query, so clearing the box never shows it.
    if (!hasResults && !searchActionBar.getText().equals("")) {
      txtEmpty.setVisibility(View.VISIBLE);
    } else {
      txtEmpty.setVisibility(View.GONE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

    // The list stays hidden until the filter finishes and onPlaceSearchCompleted shows it again.
    listView.setVisibility(View.GONE);
    containerGpsCheck.setVisibility(View.GONE);

    // Clearing the text goes back to the current-place guesses. Typing "a" into an empty box
    // (before 0, count 1) switches to autocomplete, and every later typed character does the same
    // again. Deleting one character of "ab" (before 1, count 0) keeps the current adapter.
    if (s.toString().equals("") && count <= 0) {
      initLikelihoodAdapter();
    } else if (before <= 0 && count >= 1) {
      likelihoodAdapter.clear();
      initAutoCompletedAdapter();
    }

    // The filter runs on every change, including empty text.
    autoCompletedAdapter.getFilter().filter(s);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    // Runs whatever the result code is, so returning from settings always hides the prompt and
    // repeats the GPS check.
    if (requestCode == REQ_GPS_SETTINGS) {

      containerGpsCheck.setVisibility(View.GONE);
      initLikelihoodAdapter();
    }
  }

  @Override
  public void onDestroy() {

    super.onDestroy();

    if (likelyPlaces != null) {
      // Releases the last likelihood buffer still held.
      likelyPlaces.release();
    }

    // Uses the fade-out animation when the screen closes.
    overridePendingTransition(0, R.anim.activity_fade_out);
  }
}
