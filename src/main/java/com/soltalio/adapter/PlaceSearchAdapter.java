/*
 * Feeds place autocomplete predictions to a list or autocomplete field. The filter from getFilter
 * sends the typed text, API client, bounds and filter to GooglePlacesUtility on the Filter's
 * worker thread. publishResults then replaces resultList on the UI thread, tells the optional
 * listener whether anything came back and notifies the view. getItem, getCount and getView all
 * read resultList rather than ArrayAdapter's own storage.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.maps.model.LatLngBounds;
import com.soltalio.R;
import com.soltalio.listener.PlaceAutocompleteListener;
import com.soltalio.ui.CheckInPlaceItemView;
import com.soltalio.util.GooglePlacesUtility;

import java.util.ArrayList;
import java.util.List;

public class PlaceSearchAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {
  /**
   * Replaced wholesale by each search, and set to null when a search produces no list.
   */
  private List<AutocompletePrediction> resultList = new ArrayList<>();
  private GoogleApiClient googleApiClient;
  private LatLngBounds latLngBounds;
  private AutocompleteFilter autocompleteFilter;
  /**
   * Optional; it is told after each search whether any results came back.
   */
  private PlaceAutocompleteListener listener;

  public PlaceSearchAdapter(Context context,
                            GoogleApiClient googleApiClient,
                            LatLngBounds latLngBounds,
                            AutocompleteFilter filter,
                            PlaceAutocompleteListener listener) {
    super(context, R.layout.item_place_search);
    this.googleApiClient = googleApiClient;
    this.latLngBounds = latLngBounds;
    this.autocompleteFilter = filter;
    this.listener = listener;
  }

  /**
   * Reads resultList, so items added through ArrayAdapter's add methods are not seen here.
   */
  @Override
  public AutocompletePrediction getItem(int position) {
    return resultList.get(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    AutocompletePrediction place = getItem(position);
    ViewHolder viewHolder;
    // Only a new view gets a holder; a recycled view is taken to carry one from an earlier call.
    if (convertView == null) {
      convertView = new CheckInPlaceItemView(getContext());
      viewHolder = new ViewHolder((CheckInPlaceItemView) convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    viewHolder.view.bindAutoCompletedData(place);
    return convertView;
  }

  @Override
  public int getCount() {
    // the search may leave no result list
    return resultList == null ? 0 : resultList.size();
  }

  /**
   * A new Filter is built on every call.
   */
  @Override
  public Filter getFilter() {
    Filter filter = new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        // Filter runs this on a worker thread; when the utility returns null, values stay null and
        // count stays 0.
        FilterResults filterResults = new FilterResults();
        // The new list is handed to publishResults, which swaps it in on the UI thread.
        List<AutocompletePrediction> filteredList = GooglePlacesUtility.getFilteredAutoCompleteList(constraint,
            googleApiClient,
            latLngBounds,
            autocompleteFilter);

        if (filteredList != null) {
          // The API successfully returned results.
          filterResults.values = filteredList;
          filterResults.count = filteredList.size();
        }
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        @SuppressWarnings("unchecked")
        List<AutocompletePrediction> published =
            results == null ? null : (List<AutocompletePrediction>) results.values;
        // A null list makes getCount return 0 until the next search publishes a list.
        resultList = published;
        // An empty list counts as no results and takes the invalidate branch.
        if (results != null && results.count > 0) {
          // The API returned at least one result, update the data.
          if (PlaceSearchAdapter.this.listener != null) {
            PlaceSearchAdapter.this.listener.onPlaceSearchCompleted(true);
          }
          notifyDataSetChanged();
        } else {
          // The API did not return any results, invalidate the data set.
          if (PlaceSearchAdapter.this.listener != null) {
            PlaceSearchAdapter.this.listener.onPlaceSearchCompleted(false);
          }
          notifyDataSetInvalidated();
        }
      }

      @Override
      public CharSequence convertResultToString(Object resultValue) {
        if (resultValue instanceof AutocompletePrediction) {
          return ((AutocompletePrediction) resultValue).getFullText(null);
        } else {
          return super.convertResultToString(resultValue);
        }
      }
    };
    return filter;
  }

  static class ViewHolder {
    CheckInPlaceItemView view;

    ViewHolder(CheckInPlaceItemView view) {
      this.view = view;
    }
  }
}
