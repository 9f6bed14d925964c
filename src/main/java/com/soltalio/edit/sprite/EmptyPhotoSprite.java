/*
 * Placeholder photo sprite that shows an insert-image graphic, either the active or the disabled
 * one. It is created locked and keeps a slot index. Its image always comes from a drawable
 * resource, never from the path.
 */
package com.soltalio.edit.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.squareup.picasso.Picasso;
import com.soltalio.R;

public class EmptyPhotoSprite extends PhotoSprite {
    private boolean isActive;
    private int idx;

    private static final int activeResourceId = R.drawable.btn_insertimage;
    private static final int inactiveResourceId = R.drawable.btn_insertimage_disable;

    public EmptyPhotoSprite(int idx, boolean isActive) {
        super();
        setLocked(true);

        this.idx = idx;
        this.isActive = isActive;
    }

    @Override
    public void loadBitmap(Context context, String path) {
        // The path is stored, but the image loaded depends only on isActive.
        this.path = path;
        reloadBitmap(context);
    }

    @Override
    public void reloadBitmap(Context context) {
        // Picasso keeps only a weak reference to its target, so storing it in a field keeps the
        // load alive until it finishes.
        target = new PicassoTarget(this, context, this);
        int resId = isActive ? activeResourceId : inactiveResourceId;
        Picasso.with(context).load(resId).config(Bitmap.Config.ARGB_8888).into(target);
    }

    /**
     * Placeholders are drawn without a border.
     */
    @Override
    protected void drawBorder(Canvas c) {
        // do nothing
    }

    public int getIdx() {
        return idx;
    }

    public boolean isActive() {
        return isActive;
    }
}
