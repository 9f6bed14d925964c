/*
 * Shows one feed feature item. The constructors inflate the item layout into this FrameLayout and
 * bind its child views. bindData then loads the feature's image, sets its title and makes the
 * clicker view open the feature's detail screen.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.data.FeedFeature;

public class FeedFeatureView extends FrameLayout {

    @BindView(R.id.img_photo) PhotoView imgPhoto;
    @BindView(R.id.txt_feature_title) TextView txtFeatureTitle;
    @BindView(R.id.clicker_feature) View clickerFeature;
    @BindView(R.id.container_feature) RelativeLayout containerFeature;

    public FeedFeatureView(Context context) {
        this(context, null);
    }

    public FeedFeatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FeedFeatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, the inflated layout becomes a child of this view.
        // ButterKnife.bind must come after this call, because the bound ids are looked up among
        // the inflated children.
        LayoutInflater.from(context).inflate(R.layout.ui_feed_feature, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(final FeedFeature feature) {
        // When the URL is null, Picasso is not called at all, so the image view keeps whatever it
        // already shows.
        if (feature.getImageUrl() != null) {
            Picasso.with(getContext()).load(
                    feature.getImageUrl()).noFade().into(imgPhoto);
        }
        txtFeatureTitle.setText(feature.getTitle());
        // The lambda captures this feature, and each later bindData call replaces the listener
        // with one for the new feature.
        clickerFeature.setOnClickListener(v -> TimelineFeatureDetailActivity.start(getContext(), feature));
    }
}
