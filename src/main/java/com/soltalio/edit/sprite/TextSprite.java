/*
 * Draws a text sprite as a rectangle over its bounds using mFramePaint, followed by its bitmap
 * through the matrix. It draws nothing while no bitmap is set.
 */
package com.soltalio.edit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TextSprite extends MovableSprite {

	private Paint mFramePaint;
	
	public TextSprite() {
		mFramePaint = new Paint();
	}
	
	/**
	 * Copy Constructor
	 * @param sprite
	 */
	public TextSprite(TextSprite sprite) {
		super(sprite);
		
		mFramePaint = new Paint(sprite.mFramePaint); 
	}
	
	public final Paint getFramePaint() {
		return mFramePaint;
	}

	@Override
	public void draw(Canvas canvas) {
		if (getBitmap() != null) {
			canvas.drawRect( getBounds(), getFramePaint());
			canvas.drawBitmap( getBitmap(), getMatrix(), getPaint());
		}
	}
}
