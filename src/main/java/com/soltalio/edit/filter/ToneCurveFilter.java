/*
 * Chooses by filterid: NORMALFILTERID applies only the brightness, contrast and saturation
 * settings, and any other id applies its tone curve blended by mix. The bitmap changes in place.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;

public class ToneCurveFilter extends Filter{
	/**トーンカーブフィルタ*/
	@Override
	public Bitmap apply(Context context, Bitmap image) {	
		if(filterid == NORMALFILTERID){
			GPUImageFilterManager.colorSetting(image, this.brightness, this.contrast, this.saturation);
		}else{
			GPUImageFilterManager.filterByIndex(context, image, this.filterid, this.brightness, this.contrast, this.saturation,this.mix);
		}

		return null;
	}

}
