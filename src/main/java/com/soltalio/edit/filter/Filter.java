/*
 * Base class for the image filters; subclasses override apply to change the bitmap in place.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class Filter extends GPUImageOptionParam {

    public static final int FILTER_NO_SELECTED = -1;

    public Bitmap apply(Context context, Bitmap image) {
        return null;
    }


}
