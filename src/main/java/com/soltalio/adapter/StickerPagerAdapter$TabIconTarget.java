package com.soltalio.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Receives one position's tab icon and stores it in the adapter's tabIconMap.
 */
class StickerPagerAdapter$TabIconTarget implements Target {
    private final int position;
    final StickerPagerAdapter adapter;

    public StickerPagerAdapter$TabIconTarget(StickerPagerAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedfrom) {
        // The drawable is stored before the notify so the strip reads it when it redraws.
        adapter.tabIconMap.put(Integer.valueOf(position), new BitmapDrawable(adapter.context.getResources(), bitmap));
        // Any exception here is logged by message and not rethrown.
        try {
                adapter.tabStrip.notifyDataSetChanged();
        }
        catch (Exception e) {
                Log.e(StickerPagerAdapter.TAG, (new StringBuilder()).append(e.getMessage()).toString());
        }
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        // Nothing is stored on failure, so the tab keeps its previous icon or none.
        Log.e(StickerPagerAdapter.TAG, "onBitmapFailed");
    }

    @Override
    public void onPrepareLoad(Drawable drawable)
    {
    }
}
