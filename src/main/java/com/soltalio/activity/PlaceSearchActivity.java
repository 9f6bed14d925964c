/*
 * Lets the user type a place query, lists Google Places autocomplete predictions, and returns the
 * chosen place's id and full name to the caller. Callers start it with start() and read
 * EXTRA_PLACE_ID and EXTRA_PLACE_NAME from the RESULT_OK intent. A GoogleApiClient built in
 * onCreate is handed to the list adapter. As a TextWatcher, each text change puts the screen into
 * a loading state and runs the adapter's filter. The adapter gets this activity as its
 * PlaceAutocompleteListener, so onPlaceSearchCompleted can restore the list and show or hide the
 * empty message.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;
import com.soltalio.R;
import com.soltalio.adapter.PlaceSearchAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.listener.PlaceAutocompleteListener;
import com.soltalio.ui.SearchActionBar;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.GooglePlacesUtility;

public class PlaceSearchActivity extends BaseActivity
        implements TextWatcher,
        GoogleApiClient.OnConnectionFailedListener,
        PlaceAutocompleteListener {

    Toolbar toolbar;

    SearchActionBar searchActionBar;

    ListView listView;

    TextView txtEmpty;

    View loadingView;

    public static final String EXTRA_PLACE_NAME = "extra_place_name";
    public static final String EXTRA_PLACE_ID = "extra_place_id";

    private static final String TAG = PlaceSearchActivity.class.getSimpleName();

    private PlaceSearchAdapter adapter;
    private GoogleApiClient googleApiClient;

    public static void start(Activity activity, int requestCode) {
        // The request code is what the caller matches in its onActivityResult to pick up the place
        // extras.
        activity.startActivityForResult(new Intent(activity, PlaceSearchActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        // The adapter created in initListView takes this client, so it has to exist before then.
        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient
                .Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();
        setContentView(R.layout.activity_place_search);
    }

    @Override
    public void finish() {
        super.finish();
        // Overrides the exit animation with a fade-out. The result-returning finish below calls
        // this method too, so both ways out fade.
        overridePendingTransition(0, R.anim.activity_fade_out);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView("35_PlaceSearch", this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initListView();
    }

    private void initListView() {
        // Predictions are limited to GooglePlacesUtility.DEFAULT_BOUNDS.
        adapter = new PlaceSearchAdapter(this,
                googleApiClient,
                GooglePlacesUtility.DEFAULT_BOUNDS,
                null,
                this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            AutocompletePrediction place = adapter.getItem(position);
            // Passing null to getFullText returns the text without styling on the matched parts.
            finish(place.getPlaceId(), place.getFullText(null).toString());
        });
    }

    /**
     * Sets the result intent before calling finish(), so the caller receives RESULT_OK with both
     * extras.
     */
    private void finish(String placeId, String placeName) {
        Intent result = new Intent();
        result.putExtra(EXTRA_PLACE_NAME, placeName);
        result.putExtra(EXTRA_PLACE_ID, placeId);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke switches to the loading state first. The filter runs asynchronously, and
        // the completion callback undoes this state.
        onPlaceSearchStarted();
        adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    private void onPlaceSearchStarted() {
        txtEmpty.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
        listView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPlaceSearchCompleted(boolean hasResults) {
        listView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        // The empty message appears only when there are no results and the search bar returns
        // text.
        if (!hasResults && searchActionBar.getText() != null) {
            txtEmpty.setVisibility(View.VISIBLE);
        } else {
            txtEmpty.setVisibility(View.GONE);
        }
    }
}
