package com.soltalio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator for a ViewPager. It knows the number of pages and the selected one; subclasses
 * draw them in drawView. The owner forwards the pager's callbacks to it.
 */
public abstract class ViewIndicator extends View implements ViewPager.OnPageChangeListener {
    private int numOfViews;
    private int position;

    public ViewIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void drawView(Canvas c);

    public int getNumOfViews() {
        return numOfViews;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    /**
     * Takes the page count from the pager's adapter. The owner keeps the position up to date.
     */
    public void setViewPager(ViewPager viewPager) {
        numOfViews = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawView(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
