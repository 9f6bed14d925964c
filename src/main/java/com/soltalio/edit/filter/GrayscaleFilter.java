/*
 * Grayscale filter: apply converts the bitmap in place, blended by mix, and returns null.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;

public class GrayscaleFilter extends  Filter{
	/**グレースケールフィルタ*/
	@Override
	public Bitmap apply(Context context, Bitmap image) {
		GPUImageFilterManager.applyGrayscale(image, this.brightness, this.contrast, this.saturation, this.mix);
		return null;
	}

}
