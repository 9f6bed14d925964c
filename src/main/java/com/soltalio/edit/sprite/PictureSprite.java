/*
 * Loads a picture from a path through Picasso as ARGB_8888 and draws it with the sprite's matrix
 * and paint. loadBitmap stores the path, and reloadBitmap starts a request whose PicassoTarget
 * sets the bitmap and calls onLoaded, or calls onFailedLoad. Both forward to an optional listener
 * and can be overridden. The target field marks the current request, so a newer request silences
 * older callbacks.
 */
package com.soltalio.edit.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

public class PictureSprite extends Sprite{
	
	/**
	 * When true, every reload first clears Picasso's cache for the path, so the file is read
	 * again.
	 */
	protected boolean freshload = false;
	String path;
	OnLoadedEventListener mOnLoadedEventListener;
	PicassoTarget target; 
	
	public PictureSprite() {
		super();
	}
	/**
	 * Copies the listener and path but not the request in progress.
	 */
	public PictureSprite(PictureSprite pc) {
		super(pc);
		this.mOnLoadedEventListener = pc.mOnLoadedEventListener;
		this.path = pc.path;
	}
	
	public void setOnLoadedEventListener(OnLoadedEventListener listener) {
		this.mOnLoadedEventListener = listener;
	}


	public void loadBitmap(Context context, String path) {
		this.path = path;
		reloadBitmap(context);
	}

	public void onLoaded(Context context) {
		if (mOnLoadedEventListener!=null) mOnLoadedEventListener.onPictureSpriteLoaded();
	}
	public void onFailedLoad(Context context) {
		if (mOnLoadedEventListener!=null) mOnLoadedEventListener.onPictureSpriteFailedLoad();
	}
	public void reloadBitmap(Context context) {
		// A null or empty path starts nothing and fires no callback.
		if (path != null && !path.isEmpty())  {
			// The field keeps a strong reference while Picasso holds the target weakly.
			target = new PicassoTarget(this, context, this);

			if (freshload) {
				Picasso.with(context).invalidate(path);
			}
			
			Picasso.with(context)
			.load(path)
			.config(Bitmap.Config.ARGB_8888)
			.into(target);
		}

	}
	
	public interface OnLoadedEventListener {
		public void onPictureSpriteLoaded();
		public void onPictureSpriteFailedLoad();
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	@Override
	public void draw(Canvas canvas) {
		if (mBitmap != null) {
			canvas.drawBitmap(getBitmap(), getMatrix(), getPaint());
		}
	}

	public static class PicassoTarget implements Target {

		Context appContext;
		final PictureSprite owner;
		PictureSprite sprite;
		
		public PicassoTarget(PictureSprite owner, Context appContext, PictureSprite sprite) {
			this.owner = owner;

			this.appContext = appContext;
			this.sprite = sprite;
		}

		@Override
		public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
			Log.d("PictureSprite", "onBitmapLoaded : " + bitmap);
			if (owner.target != this) return;
			
			// The bitmap is set before onLoaded, so overrides see the new bitmap.
			owner.setBitmap(bitmap, false);
			sprite.onLoaded(appContext);
			owner.target = null;
			
			
		}

		@Override
		public void onBitmapFailed(Drawable errorDrawable) {
			Log.d("PictureSprite", "onBitmapFailed : " + errorDrawable);
			if (owner.target != this) return;
			sprite.onFailedLoad(appContext);
			owner.target = null;
		}
		
		@Override
		public void onPrepareLoad(Drawable placeHolderDrawable) {
			Log.d("PictureSprite", "onPrepareLoad");
		}
		
		
	}

}
