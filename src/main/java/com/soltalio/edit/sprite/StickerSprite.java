/*
 * A movable sticker whose bounds are centred on the origin and sized from its bitmap. Its scale is
 * kept between half and double a base scale. In edit mode it draws a border with corner icons, and
 * its touch area grows by 12-unit squares at the delete and rotate corners. getRatioCanvas returns
 * 3.0 instead of the base 1.0.
 */
package com.soltalio.edit.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class StickerSprite extends MovableSprite {

	private static final float ratioCanvas = 3.0f;
	protected static int editBoarderColor = 0;

	public static void setEditBoarderColor(int color) {
		editBoarderColor = color;
	}

	/**
	 * Sets a fresh matrix and a start point of (0,0) before moving to (0.5,0.5); the copy
	 * constructor skips all of this and takes the source's state.
	 */
	public StickerSprite() {
		this.reset();
		setMatrix(new Matrix());
		this.setStartPoint(new PointF(0, 0));
		this.move(new PointF(0.5f, 0.5f));
	}

	public StickerSprite(StickerSprite sprite) {
		super(sprite);
	}

	@Override
	public boolean contains(float x, float y) {
		if (getBounds() != null) {
			// The touch point is tested after getPositonInBoundsCoord. The corner squares match
			// the icon placement in drawBorder: with bounds (-50,-30,50,30) the delete square is
			// (-62,-42,-38,-18). The rotate square still counts as a hit while the sprite is
			// locked.
			float[] imagePt = getPositonInBoundsCoord(x, y);

			// 削除アイコン（左上）と回転アイコン（右下）の周囲もタッチ範囲に含める
			RectF deletePositionRect = new RectF(bounds.left - 12, bounds.top - 12, bounds.left + 12,bounds.top + 12);
			RectF rotatePositionRect = new RectF(bounds.right - 12, bounds.bottom - 12, bounds.right + 12,bounds.bottom + 12);
			if (deletePositionRect.contains(imagePt[0], imagePt[1])) {
				return true;
			}
			if (rotatePositionRect.contains(imagePt[0], imagePt[1])) {
				return true;
			}
			return bounds.contains(imagePt[0], imagePt[1]);
		} else {
			return false;
		}
	}

	@Override
	public void scaleLimited(float ratio) {
		if (mBitmap == null) {
			return;
		}
		// 基準スケールの0.5倍～2倍の範囲に制限する
		float centerScale = getScaleOnVirtualCanvas(mBitmap.getWidth());
		// A step is applied only if the resulting total stays within 0.5 to 2 times centerScale.
		// With centerScale 1, a total of 1.8 and a ratio of 1.2, the result would be 2.16, so the
		// whole step is ignored rather than clamped.
		if ((0.5f * centerScale) <= (mTotalScale * ratio)
				&& (mTotalScale * ratio) <= (2.0f * centerScale)) {
			super.scale(ratio);
		}
	}

	@Override
	protected float getRatioCanvas() {
		return ratioCanvas;
	}

	@Override
	public void setBitmap(Bitmap b, boolean recycle) {
		super.setBitmap(b, recycle);

		if (b != null) {
			// Integer division halves the size, so a width of 101 gives -50..50. Centring on the
			// origin lets the matrix alone place the sticker.
			RectF bound = new RectF(-b.getWidth() / 2, -b.getHeight() / 2, b.getWidth() / 2, b.getHeight() / 2);
			setBounds(bound);

			scale (getScaleOnVirtualCanvas(b.getWidth()));
		}
	}

	@Override
	protected void drawBorder(Canvas canvas) {
		// Draws only in edit mode and allocates a new Paint on each call. A locked sticker shows
		// the lock icon at top-right instead of the delete and rotate icons.
		if (isEditmode()) {
			Paint paint = new Paint();
			paint.setColor(editBoarderColor);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2);
			// 枠
			canvas.drawRect(bounds, paint);
			// アイコン

			if (isLocked()) {
				if (lockIconDrawable != null) {

					RectF topRightRect = new RectF(bounds.right - 12, bounds.top - 12, bounds.right + 12,bounds.top + 12);

					// Drawable bounds take ints, so the float square is truncated toward zero.
					lockIconDrawable.setBounds(
							(int) topRightRect.left,
							(int) topRightRect.top,
							(int) topRightRect.right,
							(int) topRightRect.bottom);
					lockIconDrawable.draw(canvas);
				}
			} else {
				// 削除アイコン
				if (deleteIconDrawable != null) {

					RectF topLeftRect = new RectF(bounds.left - 12, bounds.top - 12, bounds.left + 12,bounds.top + 12);

					deleteIconDrawable.setBounds(
							(int) topLeftRect.left,
							(int) topLeftRect.top,
							(int) topLeftRect.right,
							(int) topLeftRect.bottom);
					deleteIconDrawable.draw(canvas);
				}
				// 回転アイコン
				if (rotateIconDrawable != null) {
					RectF bottomRightRect = new RectF(bounds.right - 12, bounds.bottom  - 12, bounds.right + 12,bounds.bottom + 12);

					rotateIconDrawable.setBounds(
							(int) bottomRightRect.left,
							(int) bottomRightRect.top,
							(int) bottomRightRect.right,
							(int) bottomRightRect.bottom);
					rotateIconDrawable.draw(canvas);
				}
			}
		}
	}
}
