/*
 * ViewPager that chooses its own height. With a positive ratio the height is the width times the
 * ratio. Otherwise it is the tallest child, measured with unlimited height. Either way the height
 * is passed to ViewPager as an exact spec. The ratio comes from the layout attribute, defaulting
 * to −1, or from setAspectRatio. A view built from code alone starts at 0.0, which also selects
 * the child-based mode.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.soltalio.R;

public class WrapContentViewPager extends ViewPager {

    public float ratio;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapContentViewPager);
        try {
            // Reads the first attribute of the WrapContentViewPager styleable; −1 when it is
            // absent. The finally block recycles the TypedArray even if the read throws.
            ratio = a.getFloat(0, -1);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (ratio > 0) {
            // Width 1080 and ratio 0.5625 give 607, with 607.5 truncated. The new sizes are
            // passed on as EXACTLY so the pager keeps them.
            height = (int) (width * ratio);
            setMeasuredDimension(width, height);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        } else {
            // Each child is measured with the pager's width spec and an unspecified height.
            // Heights of 300, 450 and 200 give 450, and with no children the height is 0.
            height = 0;

            for(int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childMeasuredHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(widthMeasureSpec, childMeasuredHeightSpec);
                int childMeasuredHeight = child.getMeasuredHeight();
                if (childMeasuredHeight > height) {
                    height = childMeasuredHeight;
                }
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Triggers a new layout so onMeasure applies the ratio. Zero or a negative value switches back
     * to child-based height.
     */
    public void setAspectRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

}
