/*
 * Monochrome filter: apply converts the bitmap in place with raised contrast, blended by mix, and
 * returns null.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;

public class MonochromeFilter extends Filter {
    /**モノクロフィルタ*/
    @Override
    public Bitmap apply(Context context, Bitmap image) {
        GPUImageFilterManager.applyMonochrome(image, this.brightness, this.contrast, this.saturation, this.mix);
        return null;
    }

}
