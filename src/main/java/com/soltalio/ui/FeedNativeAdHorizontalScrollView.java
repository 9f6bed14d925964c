/*
 * Shows a horizontal strip of native ads in the feed. bindData hides the whole view while a
 * subscription is active. Otherwise it creates NUM_OF_AD_SIZE explore-type ad wrappers and appends
 * each one to containerItems. Each wrapper receives a callback in prepare that removes that same
 * wrapper from the strip.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.SubscriptionUtility;

public class FeedNativeAdHorizontalScrollView extends FrameLayout {

    @BindView(R.id.root_container) LinearLayout rootContainer;
    @BindView(R.id.container_items) LinearLayout containerItems;

    /**
     * Number of ad views appended on each bindData call.
     */
    private static final int NUM_OF_AD_SIZE = 2;

    public FeedNativeAdHorizontalScrollView(Context context) {
        this(context, null);
    }

    public FeedNativeAdHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedNativeAdHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ui_feed_native_ad_horizontal_scroll, this, true);
        ButterKnife.bind(this);
    }

    public void bindData() {
        if (SubscriptionUtility.isSubscribingStatus()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // Nothing is cleared first, so each call appends two more ads to the ones already in
            // containerItems.
            for (int i = 0; i < NUM_OF_AD_SIZE; i++) {
                final NativeAdWrapperView ad = new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.EXPLORE);
                // The callback removes only this loop iteration's ad, because the lambda captures
                // the final local variable ad. The null check guards containerItems before it is
                // used.
                ad.prepare(() -> {
                    if (containerItems != null) {
                        containerItems.removeView(ad);
                    }
                });
                containerItems.addView(ad);
            }
        }
    }
}
