/*
 * Fills the lower-right triangle of its canvas, below the diagonal from the bottom-left corner to
 * the top-right corner, with a solid premium badge colour. draw builds a rotate-then-translate
 * matrix on each call, paints one long rectangle through it and then restores the canvas. Alpha
 * and colour filter changes go to the shared paint.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.soltalio.R;

public class PremiumBadgeBackgroundDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();

    public PremiumBadgeBackgroundDrawable(Context context) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.premium_badge_dark));
    }

    @Override
    public void draw(Canvas canvas) {

        // create matrix
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        double sqrt = Math.sqrt(width * width + height * height);
        // Slope of the diagonal in degrees, negative so the rectangle tilts upward; for example,
        // 100 by 100 gives a diagonal of about 141.4 and an angle of -45.
        float angle = (float) (-Math.asin(height / sqrt) / Math.PI * 180);
        matrix.reset();
        matrix.postRotate(angle);
        matrix.postTranslate(0, (float) height);

        canvas.save();
        canvas.setMatrix(matrix);

        canvas.drawRect(0, 0, (int) (sqrt + 1), (float) height, paint);

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
