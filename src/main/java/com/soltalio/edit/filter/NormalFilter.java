/*
 * Normal filter: apply passes the bitmap and settings to applyNormal and returns null.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;

public class NormalFilter extends Filter{
	/**通常フィルタ*/
	@Override
	public Bitmap apply(Context context, Bitmap image) {
		GPUImageFilterManager.applyNormal(image, this.brightness, this.contrast, this.saturation, this.mix);
		return null;
	}
}
