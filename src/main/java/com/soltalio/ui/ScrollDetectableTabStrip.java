/*
 * Extends the PagerSlidingTabStrip tab strip so outside code can observe its scrolling:
 * onScrollChanged runs the library's own handling first, then passes the same four offsets to the
 * one registered listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.astuetz.PagerSlidingTabStrip;

public class ScrollDetectableTabStrip extends PagerSlidingTabStrip {

    private OnScrollChangedListener onScrollChangedListener;

    public ScrollDetectableTabStrip(Context context) {
        super(context);
    }

    public ScrollDetectableTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollDetectableTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // No listener is set by default; a new call to setOnScrollChangedListener replaces the old
        // one, and passing null stops forwarding.
        if(onScrollChangedListener != null){
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
