/*
 * Row view for a check-in place list that can be filled from either of two Google Places sources.
 * bindLikelihoodData shows a nearby place's name, address and an icon chosen by its type.
 * bindAutoCompletedData shows an autocomplete prediction split into primary and secondary text.
 * Views are inflated and bound once in the constructor, so either bind method can be called
 * afterwards.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.soltalio.R;
import com.soltalio.activity.CheckInPostListActivity;
import com.soltalio.util.GooglePlacesUtility;

public class CheckInPlaceItemView extends FrameLayout {

    @BindView(R.id.img_spot_icon)
    ImageView imgSpotIcon;
    @BindView(R.id.txt_place)
    TextView txtPlace;
    @BindView(R.id.txt_place_address)
    TextView txtPlaceAddress;

    public CheckInPlaceItemView(Context context) {
        this(context, null);
    }

    public CheckInPlaceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInPlaceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.ui_check_in_place_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindLikelihoodData(PlaceLikelihood likelihood) {
        Place place = likelihood.getPlace();

        txtPlace.setText(place.getName());
        txtPlaceAddress.setText(place.getAddress());

        // Only the first place type chooses the icon, and the type list must hold at least one
        // entry or get(0) throws.
        int spotType = place.getPlaceTypes().get(0);
        imgSpotIcon.setImageResource(GooglePlacesUtility.getSpotIconForDisplay(spotType));
    }

    public void bindAutoCompletedData(AutocompletePrediction predictedPlace) {
        // INVISIBLE rather than GONE keeps the icon's space, so prediction rows line up with rows
        // that show an icon.
        imgSpotIcon.setVisibility(View.INVISIBLE);
        // The style argument is the character style the Places API applies to the matched parts of
        // the returned text.
        txtPlace.setText(predictedPlace.getPrimaryText(CheckInPostListActivity.STYLE_NORMAL));
        txtPlaceAddress.setText(predictedPlace.getSecondaryText(CheckInPostListActivity.STYLE_NORMAL));
    }
}
