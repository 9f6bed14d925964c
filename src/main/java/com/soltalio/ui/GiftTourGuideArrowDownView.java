/*
 * Inflates the downward guide arrow layout as a self-contained view, which the showcase overlay
 * places at its bottom-right corner in point mode.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class GiftTourGuideArrowDownView extends FrameLayout {

    public GiftTourGuideArrowDownView(Context context) {
        this(context, null);
    }

    public GiftTourGuideArrowDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No views are bound here, so the ButterKnife call has nothing to bind and the view only
     * carries its inflated layout.
     */
    public GiftTourGuideArrowDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.ui_gift_tour_guide_arrow_down, this, true);
        ButterKnife.bind(this);
    }
}
