/*
 * Sepia filter: apply tones the bitmap in place, blended by mix, and returns null.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;

public class SepiaFilter extends Filter{
	/**セピアフィルタ*/
	@Override
	public Bitmap apply(Context context, Bitmap image) {
		GPUImageFilterManager.applySepia(image, this.brightness, this.contrast, this.saturation, this.mix);
		return null;
	}

}
