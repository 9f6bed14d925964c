/*
 * Header for a check-in spot. It inflates its layout, binds its child views, and on bindData fills
 * the title, country and address from a TimelineThreadPlace. It also centres a map on the place
 * with a red marker. The map comes from a SupportMapFragment with id R.id.map, looked up in the
 * FragmentManager given to bindData. Without that fragment the text is still filled but no map is
 * shown. The photo views, the photo container and the loading view are bound, but this code never
 * sets them.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.soltalio.R;
import com.soltalio.data.TimelineThreadPlace;

public class CheckInSpotDetailHeaderView extends FrameLayout {

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.txt_country)
    public CountryTextView txtCountry;

    @BindView(R.id.txt_address)
    public TextView txtAddress;

    @BindView(R.id.img_1)
    public PhotoView img1;

    @BindView(R.id.img_2)
    public PhotoView img2;

    @BindView(R.id.img_3)
    public PhotoView img3;

    @BindView(R.id.img_4)
    public PhotoView img4;

    @BindView(R.id.container_photos)
    public LinearLayout containerPhotos;

    @BindView(R.id.loading_view)
    public FrameLayout loadingView;

    /**
     * Set only inside the map callback. It stays null until that callback runs, or for good if no
     * map fragment was found.
     */
    public GoogleMap googleMap;

    public FragmentManager fragmentManager;
    public CheckInSpotDetailHeaderView(Context context) {
        this(context, null);
    }

    public CheckInSpotDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInSpotDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attach set to true adds the layout to this view before binding, because
        // binding looks up the children by id.
        LayoutInflater.from(context).inflate(R.layout.ui_check_in_spot_detail_header_view, this, true);
        ButterKnife.bind(this);
    }

    private void showMapView(TimelineThreadPlace place) {
        SupportMapFragment fragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        // With no fragment under R.id.map, the header shows no map and nothing else changes.
        if(fragment == null) {
            return;
        }
        // The map arrives asynchronously, so the camera and marker may be applied after bindData
        // has already returned and set the text.
        fragment.getMapAsync(map -> {
            googleMap = map;

            LatLng latLng = new LatLng(place.getLat(), place.getLng());

            // Zoom level 5 gives a wide regional view around the spot rather than a street-level
            // one.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(place.getSpotName())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        });
    }

    public void bindData(TimelineThreadPlace place, FragmentManager fragmentManager) {
        // Must be stored before showMapView, which reads this field to find the map fragment.
        this.fragmentManager = fragmentManager;

        showMapView(place);

        txtTitle.setText(place.getSpotName());
        txtCountry.setCountry(place.getCountryId(), true);
        txtAddress.setText(place.getAddress());
    }
}
