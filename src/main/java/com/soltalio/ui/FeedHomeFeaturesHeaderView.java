/*
 * Home feed header that lists featured categories. Each feature inflates a row, loads its image
 * with Picasso, sets its title and opens the category detail screen on click, before the row is
 * appended with addChildView. A null or empty list hides the root container instead.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.FeedCategoryDetailActivity;
import com.soltalio.data.FeedFeature;

import java.util.List;

public class FeedHomeFeaturesHeaderView extends FeedHomeHeaderView {

    public FeedHomeFeaturesHeaderView(Context context, List<FeedFeature> feedItem) {
        super(context);
        bindData(feedItem);
    }

    @Override
    public void initTitle() {
        mTxtTitle.setText(R.string.feed_home_features_title);
    }

    private void bindData(List<FeedFeature> feedFeatures) {
        // Null and empty are treated alike: the root is hidden and no rows are added.
        if (feedFeatures == null || feedFeatures.isEmpty()) {
            mContainerRoot.setVisibility(GONE);
            return;
        }
        mContainerRoot.setVisibility(VISIBLE);
        for (FeedFeature feedFeature : feedFeatures) {
            addFeature(feedFeature);
        }
    }

    private void addFeature(FeedFeature feature) {
        // Inflated with a null parent, so the root layout parameters from the XML are not applied
        // and addChildView decides the placement.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.part_feed_feature, null);

        ViewHolder holder = new ViewHolder(v);
        Picasso.with(getContext()).load(feature.imageUrl).noFade().into(holder.mImgPhoto);
        holder.mTxtFeatureTitle.setText(feature.getTitle());
        holder.mClickerFeature.setOnClickListener(v1 -> FeedCategoryDetailActivity.start(getContext(), feature));

        addChildView(v);
    }

    /**
     * Holds one row's views, bound by ButterKnife from the inflated row, so each feature fills its
     * own image, title and click area.
     */
    static class ViewHolder {
        View mClickerFeature;
        PhotoView mImgPhoto;
        TextView mTxtFeatureTitle;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
