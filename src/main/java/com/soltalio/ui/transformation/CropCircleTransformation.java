/*
 * Crops a bitmap to its centered square and paints that square as an anti-aliased disc on a new
 * bitmap, so Picasso can use it as an image transformation. Picasso passes the loaded image to
 * transform and uses the string from key to tell this result apart in its cache.
 */
package com.soltalio.ui.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CropCircleTransformation implements com.squareup.picasso.Transformation  {

    @Override
    public Bitmap transform(Bitmap source) {
        // The square side is the shorter edge; a 300x200 source gives size 200, x 50 and y 0, so
        // 50 pixels are cut from each side.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        final Bitmap squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // A square source already starts at the origin, so the shader only needs shifting when one
        // of the offsets is non-zero.
        if(x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Moving the shader by (-x, -y) puts source pixel (x, y) at the canvas origin, so the
            // square covers the middle of the source.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size/2f;
        // Pixels outside the circle are not drawn and stay transparent in the new bitmap.
        canvas.drawCircle(r, r, r, paint);

        // When a transformation returns a different bitmap, Picasso expects it to recycle the
        // source, so the caller must not use source after this call.
        source.recycle();

        return squared;
    }

    @Override
    public String key() {
        return "CropCircleTransformation()";
    }
}
