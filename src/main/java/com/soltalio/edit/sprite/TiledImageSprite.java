package com.soltalio.edit.sprite;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Background layer: the loaded picture repeated over the whole canvas. It is no MovableSprite, so
 * it can't be touched, moved or selected.
 */
public class TiledImageSprite extends PictureSprite {

	public TiledImageSprite() {
		super();
	}

	@Override
	public void draw(Canvas canvas) {
		if (mBitmap != null && !mBitmap.isRecycled()) {
			Paint paint = new Paint();
			paint.setShader(new BitmapShader(mBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
		}
	}
}
