/*
 * Lets a picture sprite be moved, rotated and scaled with mMatrix, which works in units normalized
 * to the canvas and maps the bitmap's bounds onto the canvas. Running totals of movement, rotation
 * and scale are kept next to the matrix. Hit tests map a touch back into bounds coordinates with
 * the inverse matrix. Drawing scales the matrix by the canvas's pixel width. Gestures need
 * setStartPoint before move, and setStartDegree before rotate, until stopRotating.
 */
package com.soltalio.edit.sprite;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public class MovableSprite extends PictureSprite {
    /**
     * Half the side of the square hit area around a corner handle, in bounds coordinates.
     */
    static final float iconHalfSize = 12;

    protected float mStartDegree;
    private PointF mTouchStartPoint;

    protected float mTotalScale = 1;
    protected float mTotalDegree = 0;
    protected boolean editmode = false;
    protected boolean locked = false;

    protected float mTotalMoveX = 0;
    protected float mTotalMoveY = 0;

    // rotation support variables
    private boolean rotating = false;

    public MovableSprite() {
        super();
    }
    public MovableSprite(MovableSprite orig) {
        super(orig);
        mTotalDegree = orig.mTotalDegree;
        mTotalMoveX = orig.mTotalMoveX;
        mTotalMoveY = orig.mTotalMoveY;
        mTotalScale = orig.mTotalScale;
    }

    protected float getScaleOnVirtualCanvas(float origWidth) {
        float scale = 1.0f;
        if (getCanvasWidth() != 0) {
            // This simplifies to 1 / (ratio * origWidth); for a ratio of 2 and a 500-pixel bitmap
            // it gives 0.001. The zero-width check returns 1 instead, because (1/0)*(0/ratio)
            // would give NaN.
            scale = (1/getCanvasWidth()) * ((getCanvasWidth() / getRatioCanvas())) / origWidth;
        }
        return scale;
    }

    @Override
    public void setCanvasSize(float width, float height) {
        // currentScale is read before the new size is stored and resetScale after it, so the two
        // scale calls change the matrix and mTotalScale by resetScale/currentScale; going from
        // 0.002 to 0.001 halves the sprite.
        if (canvas_width != width || canvas_height != height) {
            float currentScale = 1;
            if (mBitmap != null) {
                currentScale = getScaleOnVirtualCanvas(mBitmap.getWidth());
            }
            canvas_width = width;
            canvas_height = height;
            if (mBitmap != null) {
                float resetScale = getScaleOnVirtualCanvas(mBitmap.getWidth());
                scale(1.0f/currentScale);
                scale(resetScale);
            }
        }
    }

    public boolean isHittedLeftTop(float x, float y) {
        // The handle area is centered on the top-left corner of bounds and tested in bounds
        // coordinates, so it follows the sprite's rotation and scale.
        RectF rect = new RectF(bounds.left - iconHalfSize, bounds.top - iconHalfSize,
                bounds.left + iconHalfSize, bounds.top + iconHalfSize);
        float[] pos = getPositonInBoundsCoord(x, y);
        return rect.contains(pos[0], pos[1]);
    }

    public boolean isHittedRightBottom(float x, float y) {
        RectF rect = new RectF(bounds.right - iconHalfSize, bounds.bottom - iconHalfSize,
                bounds.right + iconHalfSize, bounds.bottom + iconHalfSize);
        float[] pos = getPositonInBoundsCoord(x, y);
        return rect.contains(pos[0], pos[1]);
    }

    @Override
    public boolean contains(float x, float y) {
        boolean ret = false;
        if (bounds != null) {
            float[] pos = getPositonInBoundsCoord(x, y);
            ret = bounds.contains(pos[0], pos[1]);
        }
        return ret;
    }

    protected float[] getPositonInBoundsCoord(float x, float y) {
        // x and y are fractions of the canvas; they are turned into pixels and then mapped back
        // through the inverse of the matrix scaled to pixels. If the matrix cannot be inverted,
        // invertMat stays the identity and the pixel position is returned.
        float[] pos = new float[]{x * getCanvasWidth(), y * getCanvasHeight()};
        Matrix mat = new Matrix(mMatrix);
        mat.postScale(getCanvasWidth(), getCanvasHeight());
        Matrix invertMat = new Matrix();
        mat.invert(invertMat);
        invertMat.mapPoints(pos);
        return pos;
    }

    /**
     * Clears the gesture state and the totals; mMatrix itself is not changed here.
     */
    protected void reset() {
        mTouchStartPoint = null;
        mStartDegree = 0;

        mTotalMoveX = 0;
        mTotalMoveY = 0;
        mTotalDegree = 0;
        mTotalScale = 1;
    }

    public void scale(float scaleFactor) {
        // preScale scales in the sprite's local space, so the translation already in the matrix
        // stays as it is.
        mMatrix.preScale(scaleFactor, scaleFactor);
        mTotalScale *= scaleFactor;
    }

    /**
     * Applies the factor with no limit.
     */
    public void scaleLimited(float scaleFactor) {
        scale(scaleFactor);
    }

    public void rotate(float degree) {
        // Only applies while a rotation is active; each call rotates by the change since the last
        // angle. With a start of 30, rotate(45) rotates 15 degrees, adds 15 to the total and makes
        // 45 the new start.
        if (rotating) {
            mMatrix.preRotate(degree - mStartDegree);
            mTotalDegree += (degree - mStartDegree);
            mStartDegree = degree;
        }
    }

    public void rotateForce(float degree) {
        // Applies the change from mStartDegree even when no rotation gesture is active, then puts
        // the flag back.
        boolean org = rotating;
        rotating = true;
        rotate(degree);
        rotating = org;
    }

    public final void move(PointF point) {
        if (mTouchStartPoint != null) {
            // postTranslate moves the sprite in canvas space, whatever its rotation or scale. The
            // start point moves forward on each call, so each delta counts once; moving from (0.2,
            // 0.3) to (0.25, 0.3) adds 0.05 to the X total.
            mMatrix.postTranslate(point.x - mTouchStartPoint.x, point.y - mTouchStartPoint.y);

            mTotalMoveX += (point.x - mTouchStartPoint.x);
            mTotalMoveY += (point.y - mTouchStartPoint.y);

            mTouchStartPoint = point;
        }
    }

    public final void setStartPoint(PointF point) {
        mTouchStartPoint = point;
    }

    public final void setStartDegree(float degree) {
        rotating = true;
        mStartDegree = degree;
    }

    public void stopRotating() {
        rotating = false;
    }

    /**
     * Returns the accumulated movement, not an absolute position.
     */
    public final float getX() {
        return mTotalMoveX;
    }

    public final float getY() {
        return mTotalMoveY;
    }

    public final float getScale() {
        return mTotalScale;
    }

    public final float getDegree() {
        return mTotalDegree;
    }

    public boolean isEditmode() {
        return editmode;
    }

    public void setEditmode(boolean editmode) {
        this.editmode = editmode;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void draw(Canvas c) {
        if (mBitmap != null) {
            // scaling matrix for correct calculation of bounds and touch-point on virtual canvas
            int sizeoncanvas = c.getWidth();

            Matrix order = new Matrix(mMatrix);
            // The width scales both axes, which keeps the aspect ratio of the normalized matrix;
            // save and restore keep this transform from affecting later drawing on the canvas.
            order.postScale(sizeoncanvas, sizeoncanvas, 0, 0);
            c.save();
            c.concat(order);
            drawBitmap(c);
            drawBorder(c);
            c.restore();
        }
    }

    protected void drawBorder(Canvas c) {
        // nothing to do
    }

    protected void drawBitmap(Canvas c) {
        // Skipping a recycled bitmap avoids the exception Canvas throws when it draws one; the
        // bitmap is stretched to fill bounds.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            c.drawBitmap(mBitmap, null, bounds, null);
        }
    }
}
