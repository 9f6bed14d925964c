/*
 * Shows a check-in place's country and spot name, and opens the spot detail screen when tapped.
 * The constructor inflates the layout and binds the annotated fields with ButterKnife. bindData
 * stores the place, which the click handler later passes on.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.CheckInSpotDetailActivity;
import com.soltalio.data.TimelineThreadPlace;

public class CheckInPlaceView extends RelativeLayout {
    @BindView(R.id.container_spot_info) public RelativeLayout containerSpotInfo;
    @BindView(R.id.btn_location) public ImageView locationButton;
    @BindView(R.id.txt_place) public CountryTextView txtPlace;

    public TimelineThreadPlace place;

    public CheckInPlaceView(Context context) {
        this(context, null);
    }

    public CheckInPlaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.ui_check_in_place_view, this, true);
        // Binding must come after inflation, because the annotated views are looked up among this
        // view's children.
        ButterKnife.bind(this);
    }

    public void bindData(TimelineThreadPlace place) {
        // The stored place is what onClickPlace sends, so a tap before bindData passes null.
        this.place = place;
        txtPlace.setCountry(place.getCountryId(), false);
        txtPlace.setText(place.getSpotName());
    }

    /**
     * Both the location button and the spot container lead to this one handler.
     */
    @OnClick({R.id.btn_location, R.id.container_spot_info})
    public void onClickPlace() {
        CheckInSpotDetailActivity.start(getContext(), place);
    }
}
