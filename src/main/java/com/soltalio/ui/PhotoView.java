/*
 * ImageView that sizes itself from its width, either following the drawable's aspect ratio
 * (autoScale) or dividing the width by a fixed ratio. In fixed-ratio mode onMeasure also picks the
 * scale type, and with topCrop a tall image is scaled by matrix to fill the width and shown from
 * the top. onSizeChanged recomputes that matrix when the view's size changes.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.soltalio.R;

public class PhotoView extends ImageView {

    public float ratio;
    public boolean autoScale;
    public boolean topCrop;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoView);
        try {
            // Defaults are a ratio of 2, with autoScale and topCrop off.
            ratio = typedArray.getFloat(1, 2.f);
            autoScale = typedArray.getBoolean(0, false);
            topCrop = typedArray.getBoolean(2, false);
        } finally {
            typedArray.recycle();
        }
    }

    private void recomputeImgMatrix() {
        final Matrix matrix = getImageMatrix();

        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Callers check for a non-null drawable first.
        final int drawableWidth = getDrawable().getIntrinsicWidth();
        final int drawableHeight = getDrawable().getIntrinsicHeight();

        float scale;

        // Compares aspect ratios without dividing: it is true when the drawable is relatively
        // wider than the view, so height is fitted; otherwise width is fitted. A 100x200 drawable
        // in a 300x300 view gives 30000 > 60000, which fails, so scale is 3: the image becomes
        // 300x600 with no translation, and its top 300 pixels show.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale  = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();

        if (autoScale) {
            // auto scale by drawable size
            if (drawable != null) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // Width 600 with a 400x300 drawable gives ceil(600*300/400) = 450.
                int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
                setMeasuredDimension(width, height);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            // fixed by given ratio
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // With the default ratio 2, a width of 600 gives a height of 300.
            final double height = (float) width / ratio;
            // When the height falls below the minimum, the scale type is left as it is; the size
            // is still set to width and height further down.
            if (height < getSuggestedMinimumHeight()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                if (drawable != null) {
                    int contentHeight = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
                    // A content height above the width means the image, scaled to the view width,
                    // is taller than a square: width 600 with a 400x800 drawable gives 1200, so
                    // the MATRIX top crop is used.
                    if (topCrop && contentHeight > width) {
                        setScaleType(ScaleType.MATRIX);
                        recomputeImgMatrix();
                    } else {
                        setScaleType(ScaleType.CENTER_CROP);
                    }
                }
            }
            setMeasuredDimension(width, (int) height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the MATRIX top-crop case needs recomputing; ImageView handles CENTER_CROP itself.
        if (topCrop && getScaleType() == ScaleType.MATRIX && getDrawable() != null) {
            recomputeImgMatrix();
        }
    }

    public void setImageRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }
}
