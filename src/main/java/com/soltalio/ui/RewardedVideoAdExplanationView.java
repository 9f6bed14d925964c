/*
 * Inflates ui_rewarded_video_ad_explanation into this FrameLayout and binds it; the class adds no
 * fields or behavior, so everything it shows comes from that layout.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class RewardedVideoAdExplanationView extends FrameLayout {

    public RewardedVideoAdExplanationView(Context context) {
        this(context, null);
    }

    public RewardedVideoAdExplanationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardedVideoAdExplanationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_rewarded_video_ad_explanation, this, true);
        ButterKnife.bind(this);
    }

}
