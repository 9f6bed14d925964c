/*
 * Feed header that shows featured items, with a layout chosen by how many features bindData
 * receives. addFeatureBySize first hides every optional block. For one to four features it then
 * shows and fills fixed slots. For five or more it uses a wide first item plus a horizontal strip
 * built from inflated item views. A null or empty list hides the whole header.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.data.FeedFeature;

import java.util.List;

public class FeedFeatureHeaderView extends FrameLayout {
    @BindView(R.id.container_items)
    LinearLayout containerItems;
    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;
    @BindView(R.id.container_root)
    LinearLayout containerRoot;
    @BindView(R.id.feature_row_top)
    LinearLayout featureRowTop;
    @BindView(R.id.feature_row_bottom)
    LinearLayout featureRowBottom;
    @BindView(R.id.feature_landscape)
    FeedFeatureView featureLandscape;
    @BindView(R.id.feature_1)
    FeedFeatureView feature1;
    @BindView(R.id.feature_2)
    FeedFeatureView feature2;
    @BindView(R.id.feature_3)
    FeedFeatureView feature3;
    @BindView(R.id.feature_4)
    FeedFeatureView feature4;

    public FeedFeatureHeaderView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.header_feed_feature, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(List<FeedFeature> features) {
        if (features == null || features.isEmpty()) {
            // Only the root is hidden, so the slots keep their old content until the next
            // non-empty bind.
            containerRoot.setVisibility(GONE);
        } else {
            containerRoot.setVisibility(VISIBLE);

            addFeatureBySize(features);
        }
    }


    private void addFeatureBySize(List<FeedFeature> features) {
        // Hiding everything first stops blocks from an earlier bind of a different size from
        // staying visible.
        hideViews();
        switch (features.size()) {
            case 1: {
                featureLandscape.setVisibility(VISIBLE);
                // The photo ratio is set before the data is bound.
                featureLandscape.imgPhoto.setImageRatio(4.1F);
                featureLandscape.bindData(features.get(0));
                break;
            }
            case 2: {
                featureRowTop.setVisibility(VISIBLE);
                feature1.bindData(features.get(0));
                feature2.bindData(features.get(1));
                break;
            }
            // Three features: the first is wide and the next two fill the top row.
            case 3: {
                featureLandscape.setVisibility(VISIBLE);
                featureRowTop.setVisibility(VISIBLE);
                featureLandscape.imgPhoto.setImageRatio(4.1F);
                featureLandscape.bindData(features.get(0));
                feature1.bindData(features.get(1));
                feature2.bindData(features.get(2));
                break;
            }
            // Four features fill both rows; feature3 and feature4 are used only in this case.
            case 4: {
                featureRowTop.setVisibility(VISIBLE);
                featureRowBottom.setVisibility(VISIBLE);
                feature1.bindData(features.get(0));
                feature2.bindData(features.get(1));
                feature3.bindData(features.get(2));
                feature4.bindData(features.get(3));
                break;
            }
            // Example: six features put the first in the wide slot and the other five in the
            // scroll strip.
            case 5: // fallthrough
            default: {
                addFeaturesWithScrolling(features);
                break;
            }
        }
    }

    private void hideViews() {
        featureLandscape.setVisibility(GONE);
        featureRowTop.setVisibility(GONE);
        featureRowBottom.setVisibility(GONE);
        scrollView.setVisibility(GONE);
    }

    private void addFeaturesWithScrolling(List<FeedFeature> features) {
        featureLandscape.setVisibility(VISIBLE);
        scrollView.setVisibility(VISIBLE);

        featureLandscape.imgPhoto.setImageRatio(4.1F);
        FeedFeature first = features.get(0);
        featureLandscape.bindData(first);

        // Removes items from an earlier bind so the strip is not duplicated.
        containerItems.removeAllViews();
        // Starts at index 1 because index 0 is already in the wide slot.
        for(int i=1; i<features.size(); i++) {
            FeedFeature feature = features.get(i);
            addFeature(feature);
        }
    }

    private void addFeature(FeedFeature feature) {
        // Inflated with no parent; the view gets its parent only at addView below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.part_feed_feature, null);
        ViewHolder viewHolder = new ViewHolder(view);
        Picasso.with(getContext()).load(feature.getImageUrl()).noFade().into(viewHolder.imgPhoto);
        viewHolder.txtFeatureTitle.setText(feature.getTitle());
        // The lambda captures this feature, so each strip item opens its own detail screen.
        viewHolder.clickerFeature.setOnClickListener((v) -> TimelineFeatureDetailActivity.start(getContext(), feature));

        containerItems.addView(view);
    }

    /**
     * Binds the views of one inflated strip item. A new holder is made for each item and is not
     * kept.
     */
    static class ViewHolder {
        @BindView(R.id.img_photo)
        PhotoView imgPhoto;
        @BindView(R.id.txt_feature_title)
        TextView txtFeatureTitle;
        @BindView(R.id.clicker_feature)
        View clickerFeature;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
