/*
 * Opens a fragment-container screen for one FeedFeature. start wraps the feature in a FeatureTag
 * and stores it in the intent. When FragmentContainerActivity asks for the fragment, the tag is
 * read back and placed in the fragment's arguments, and initActionBar uses the tag's title for the
 * back bar.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltalio.base.BaseFragment;
import com.soltalio.data.FeedFeature;
import com.soltalio.data.FeedTaggable;
import com.soltalio.fragments.FeedCategoryDetailFragment;

/**
 * Threads of one feature, shown by FeedCategoryDetailFragment, which reads the feature as its
 * FeedTaggable "tag" argument.
 */
public class FeedCategoryDetailActivity extends FragmentContainerActivity {
    public static final String EXTRA_TAG = "tag";

    public static void start(Context context, FeedFeature feature) {
        Intent intent = new Intent(context, FeedCategoryDetailActivity.class);
        intent.putExtra(EXTRA_TAG, new FeatureTag(feature));
        context.startActivity(intent);
    }

    /**
     * Reads the intent on every call instead of caching, so getFragment and initActionBar each
     * fetch the extra themselves.
     */
    private FeedTaggable getFeedTag() {
        return (FeedTaggable) getIntent().getSerializableExtra(EXTRA_TAG);
    }

    @Override
    public BaseFragment getFragment() {
        FeedCategoryDetailFragment fragment = new FeedCategoryDetailFragment();
        Bundle args = new Bundle();
        // The literal key here is the same string as EXTRA_TAG.
        args.putSerializable("tag", getFeedTag());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTag() {
        // The fragment's class name serves as its fragment-manager tag in the container
        // transaction.
        return FeedCategoryDetailFragment.class.getSimpleName();
    }

    @Override
    public void initActionBar() {
        initBackActionBar(getFeedTag().getTitle());
    }

    /**
     * A feature as the fragment's tag: threads are loaded with type "feature" and its id.
     */
    static class FeatureTag implements FeedTaggable {
        /**
         * Every getter delegates to this feature except the fixed type string and feed type.
         */
        private final FeedFeature feature;

        FeatureTag(FeedFeature feature) {
            this.feature = feature;
        }

        @Override public int getId() { return feature.getId(); }
        /**
         * The constant "feature" is the type string for feature tags.
         */
        @Override public String getTypeString() { return "feature"; }
        @Override public String getTitle() { return feature.getTitle(); }
        @Override public String getDescription() { return feature.getDescription(); }
        @Override public String getImageUrl() { return feature.getImageUrl(); }
        @Override public String getShareUrl() { return feature.getShareUrl(); }
        /**
         * The share title reuses the feature's title, because FeedFeature gives no separate share
         * title here.
         */
        @Override public String getShareTitle() { return feature.getTitle(); }
        @Override public FeedTagType getFeedType() { return FeedTagType.FEED_FEATURE; }
    }
}
