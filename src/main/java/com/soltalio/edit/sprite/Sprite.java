/*
 * Abstract base for drawable items, holding a bitmap, a transform matrix, a paint, hit bounds and
 * the canvas size. Subclasses override draw and getRatioCanvas. The three icon drawables are
 * static, so every sprite shares them: loadIcon fills them and clearIcon drops them. The copy
 * constructor shares the bitmap but gets its own bounds, matrix and paint.
 */
package com.soltalio.edit.sprite;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.soltalio.R;

public abstract class Sprite {
	protected Bitmap mBitmap;
	protected Matrix mMatrix;
	protected Paint mPaint;
	protected RectF bounds;

	protected float canvas_width;
	protected float canvas_height;

	public Sprite() {
		super();
		mMatrix = new Matrix();
		mPaint = new Paint();
	}

	/**
	 * Copy Constructor
	 * @param sprite
	 */
	public Sprite(Sprite sprite) {
		super();

		// Bounds, matrix and paint are new objects, so moving the copy leaves the source
		// untouched; the bitmap is the same object, so recycling it through either sprite affects
		// both.
		bounds = new RectF(sprite.bounds);
		canvas_height = sprite.canvas_height;
		canvas_width = sprite.canvas_width;

		mBitmap = sprite.mBitmap;
		mMatrix = new Matrix(sprite.mMatrix);
		mPaint = new Paint(sprite.mPaint);
	}

	/**
	 * One drawable per icon for all sprites; each stays null until loadIcon runs, and drawing code
	 * checks for null before using it.
	 */
	protected static Drawable rotateIconDrawable;
	protected static Drawable lockIconDrawable;
	protected static Drawable deleteIconDrawable;

	/**
	 * True when either axis offset is larger than minDistance in absolute value, e.g. minDistance
	 * 10, dx -12, dy 3 gives true; an offset exactly equal to 10 gives false.
	 */
	protected static boolean overMinmumDistance(float minDistance, float dx,
			float dy) {
		if (minDistance < Math.abs(dx) || minDistance < Math.abs(dy))
			return true;
		else
			return false;
	}

	/**
	 * Loads only the icons still null, so repeated calls keep the existing drawables; after
	 * clearIcon the next call loads them again.
	 */
	public static void loadIcon(Context context) {
		Resources res = context.getResources();
		if (rotateIconDrawable == null)
			rotateIconDrawable = res.getDrawable(R.drawable.sticker_rotate_icon);

		if (lockIconDrawable == null)
			lockIconDrawable = res.getDrawable(R.drawable.lock);

		if (deleteIconDrawable == null)
			deleteIconDrawable = res.getDrawable(R.drawable.sticker_delete_icon);
	}

	public static void clearIcon() {
		if (rotateIconDrawable != null)
			rotateIconDrawable = null;
		if (lockIconDrawable != null)
			lockIconDrawable = null;
		if (deleteIconDrawable != null)
			deleteIconDrawable = null;
	}

	/**
	 * Tests the raw point against bounds in whatever coordinates bounds hold; a sprite without
	 * bounds is never hit.
	 */
	public boolean contains(float x, float y) {
		if (bounds != null) {
			return bounds.contains(x, y);
		}
		return false;
	}

	/**
	 * With recycleFlag the previous bitmap is recycled before it is replaced, except when b is
	 * that same object, which returns early so the bitmap still in use is not destroyed; with
	 * false the old bitmap is only dropped and not recycled.
	 */
	public void setBitmap(Bitmap b, boolean recycleFlag) {
		if(mBitmap != null && recycleFlag)
		{
			// 同じBitmapを再セットする場合はリサイクルしない
			if(mBitmap == b)
			{
				return;
			}
			mBitmap.recycle();
			mBitmap = null;
		}
		mBitmap = b;
	}

	public final Bitmap getBitmap() {
		return mBitmap;
	}

	public void setBitmap(Bitmap bmp) {
		setBitmap(bmp, true);
	}

	public final Matrix getMatrix() {
		return mMatrix;
	}

	/**
	 * Keeps the caller's Matrix object itself, so later changes the caller makes to it move this
	 * sprite.
	 */
	public final void setMatrix(Matrix matrix) {
		this.mMatrix = matrix;
	}

	public final Paint getPaint() {
		return mPaint;
	}

	public final void setPaint(Paint paint) {
		this.mPaint = paint;
	}

	public final RectF getBounds() {
		return bounds;
	}

	public void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	/**
	 * The base class draws nothing; subclasses supply the drawing.
	 */
	public void draw(Canvas canvas) {
		;
	}
	
	public float getCanvasHeight() {
		return canvas_height;
	}

	public void setCanvasHeight(float canvas_height) {
		this.canvas_height = canvas_height;
	}

	public float getCanvasWidth() {
		return canvas_width;
	}

	public void setCanvasWidth(float canvas_width) {
		this.canvas_width = canvas_width;
	}

	public void setCanvasSize(float width, float height) {
		this.canvas_width = width;
		this.canvas_height = height;
	}
	
	/**
	 * Hook for subclasses: the base returns 1.0 and StickerSprite returns 3.0.
	 */
	protected float getRatioCanvas() {
		return 1.0f;
	}

	/**
	 * An android.graphics.Matrix is 3x3, so getValues and setValues use 9 floats.
	 */
	protected final static int MATRIX_VALUR_NUM = 9;
}
