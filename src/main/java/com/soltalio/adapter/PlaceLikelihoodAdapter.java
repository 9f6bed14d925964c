/*
 * Lists PlaceLikelihood results for check-in, each shown in a CheckInPlaceItemView that is reused
 * through a ViewHolder stored as the view's tag.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.gms.location.places.PlaceLikelihood;
import com.soltalio.R;
import com.soltalio.ui.CheckInPlaceItemView;

public class PlaceLikelihoodAdapter extends ArrayAdapter<PlaceLikelihood> {

  public PlaceLikelihoodAdapter(Context context) {
    super(context, R.layout.ui_check_in_place_item);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PlaceLikelihood place = getItem(position);
    // A recycled view is reused only when it carries a holder; otherwise a new item view is built,
    // because the layout passed to super is never inflated here.
    ViewHolder viewHolder = convertView != null && convertView.getTag() != null
        ? (ViewHolder) convertView.getTag()
        : new ViewHolder(new CheckInPlaceItemView(getContext()));
    // A null item leaves a recycled view showing its previous place.
    if (place != null) {
      viewHolder.view.bindLikelihoodData(place);
    }
    convertView = viewHolder.view;
    convertView.setTag(viewHolder);
    return convertView;
  }

  static class ViewHolder {
    CheckInPlaceItemView view;

    ViewHolder(CheckInPlaceItemView view) {
      this.view = view;
    }
  }
}
