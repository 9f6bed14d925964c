package com.soltalio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.soltalio.R;

/**
 * Draws a horizontally centered row of dots, one for each of getNumOfViews pages, filling the dot
 * at getPosition with the accent color and the others with grey.
 */
public class TimelineThreadViewIndicator extends ViewIndicator {
    /**
     * Radius and center-to-center spacing are passed straight to the canvas as pixels, with no
     * density scaling.
     */
    public static final float RADIUS = 8;
    public static final float DISTANCE = 25;

    public TimelineThreadViewIndicator(Context context) {
        this(context, null);
    }

    public TimelineThreadViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineThreadViewIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void drawView(Canvas c) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        for (int i = 0; i < getNumOfViews(); i++) {
            // Centers the row on the view's width. Example: width 200 with 3 dots gives (200 - 50)
            // / 2 = 75, so the centers are at 75, 100 and 125; the height is centered the same
            // way.
            float start = (getWidth() - ((getNumOfViews() - 1) * DISTANCE)) / 2f;
            float cx = start + (i * DISTANCE);
            float cy = getHeight()/2f;
            if (getPosition() == i) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.accent500));
            }else{
                paint.setColor(ContextCompat.getColor(getContext(), R.color.grey500));
            }
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            c.drawCircle(cx, cy, RADIUS, paint);
        }
    }
}
