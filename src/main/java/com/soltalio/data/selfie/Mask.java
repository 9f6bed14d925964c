/*
 * Immutable holder pairing a bitmap with a mask width, height and an x/y offset. The constructor
 * stores all five values as given, with no checks, and each getter returns its value unchanged.
 */
package com.soltalio.data.selfie;

import android.graphics.Bitmap;

public class Mask {

    private final Bitmap bitmap;
    private final int maskWidth;
    private final int maskHeight;
    private final int offsetX;
    private final int offsetY;

    /**
     * A null bitmap and negative sizes or offsets are accepted as they are.
     */
    public Mask(Bitmap bitmap, int maskWidth, int maskHeight, int offsetX, int offsetY) {

        this.bitmap = bitmap;
        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    public int getMaskHeight() {
        return maskHeight;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
