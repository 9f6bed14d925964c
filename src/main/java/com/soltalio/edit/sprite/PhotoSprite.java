/*
 * Shows a loaded picture inside one frame of a layout. The picture is clipped to a quadrilateral
 * with rounded corners, built from the layout's photo entry or from the sprite's bounds. If a mask
 * image is named, only pixels the mask covers are kept, and a filter can run over the bitmap on a
 * worker thread. resetLayout copies placement, bounds and mask name from the Photo entry and
 * rebuilds the clipping path and hit region. onLoaded fetches a missing mask first, then runs the
 * filter or passes on to the parent. draw does nothing while the bitmap, a required mask or the
 * clipping path is missing, or while filtering is true.
 */
package com.soltalio.edit.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;
import com.soltalio.edit.filter.Filter;
import com.soltalio.edit.info.LayoutDef.Layout;
import com.soltalio.edit.info.LayoutDef.Layout.Photo;
import com.soltalio.edit.ui.EditView.OnActiveSpriteListener;

import java.util.List;

public class PhotoSprite extends MovableSprite {

	protected boolean filtering = false;
	private Path clippingPath;
	private Region hitTestRegion;
	protected Filter filter;
	OnActiveSpriteListener mOnActiveSpriteListener;
	Bitmap maskBmp;
	PicassoMaskTarget masktarget;
	protected Photo photoinfo;
	private String mMaskImgName;

	public PhotoSprite() {
		this.freshload = true;
	}
	
	
	/**
	 * Turns the path into an integer-pixel region clipped to the path's bounds (truncated to
	 * ints), so contains() can test single pixels.
	 */
	@NonNull private static Region makeHitTestRegion(Path clippingPath) {
		RectF r = new RectF();
		clippingPath.computeBounds(r, true);
		Region rgn = new Region();
		rgn.setPath(clippingPath,new Region((int)r.left, (int)r.top, (int)r.right, (int)r.bottom));
		return rgn;
	}
	public boolean isNearCenterHitMode() {
		return photoinfo != null && photoinfo.isNear_center_hit_mode();
	}




	/**
	 * Returns (p2 - p1) * f; for example p1 (0,0), p2 (100,0) and f 0.25 give (25,0).
	 */
	private static PointF makeFactordVector(PointF p1, PointF p2, float f) {
		return new PointF((p2.x-p1.x)*f,(p2.y-p1.y)*f);
	}
	/**
	 * Rotates p by a quarter turn into n: (x,y) becomes (-y,x), so (1,0) becomes (0,1).
	 */
	@NonNull private static void makeOrthogonallyIntersectingVector(PointF p, PointF n) {
		n.x = -p.y;
		n.y = p.x;
	}
	/**
	 * The opposite quarter turn: (x,y) becomes (y,-x).
	 */
	@NonNull private static void makeOrthogonallyIntersectingVector2(PointF p, PointF n) {
		n.x = p.y;
		n.y = -p.x;
	}
	@NonNull private static float vectorLength(PointF p) {
		return (float) Math.sqrt(p.x*p.x+p.y*p.y);
	}
	/**
	 * A zero-length vector gives NaN components here, because float 0/0 is NaN.
	 */
	@NonNull private static void makeUnitVector(PointF p, PointF unit) {
		float len = vectorLength(p);
		unit.x = (p.x)/len;
		unit.y = (p.y)/len;
	}
	/**
	 * Rotating -p2 gives back the incoming edge, and rotating p3 gives the negated outgoing edge,
	 * so np = p1 + f*unit(outgoing) - f*unit(incoming). For the square
	 * (0,0),(100,0),(100,100),(0,100) and f 10, corner (0,0) moves to (10,10).
	 */
	@NonNull private static void makeNewPoint(PointF p1, float f, PointF p2, PointF p3, PointF np) {
		PointF v2 = new PointF();
		PointF v3 = new PointF();
		PointF u2 = new PointF();
		PointF u3 = new PointF();
		makeOrthogonallyIntersectingVector(new PointF(-p2.x,-p2.y), v2);
		makeUnitVector(v2, u2);
		makeOrthogonallyIntersectingVector(p3, v3);
		makeUnitVector(v3,u3);
		np.x = p1.x - (u2.x + u3.x)*f;
		np.y = p1.y - (u2.y + u3.y)*f;
	}


	/**
	 * Insets every corner by func_framemergine pixels, then rounds each inset corner. r is a
	 * fraction of each edge's length, not pixels: on an 80 px edge, r 0.25 starts and ends the
	 * curve 20 px from the corner. r 0 leaves sharp corners.
	 */
	@NonNull private static Path makeSmoothQuadrectangle(PointF p1, PointF p2, PointF p3, PointF p4, float r, float func_framemergine) {

		PointF p1n = new PointF();
		PointF p2n = new PointF();
		PointF p3n = new PointF();
		PointF p4n = new PointF();
		PointF v1 = new PointF(p2.x - p1.x, p2.y - p1.y);
		PointF v2 = new PointF(p3.x - p2.x, p3.y - p2.y);
		PointF v3 = new PointF(p4.x - p3.x, p4.y - p3.y);
		PointF v4 = new PointF(p1.x - p4.x, p1.y - p4.y);

		PointF n1 = new PointF();
		PointF n2 = new PointF();
		PointF n3 = new PointF();
		PointF n4 = new PointF();
		makeOrthogonallyIntersectingVector(v1, n1);
		makeOrthogonallyIntersectingVector(v2, n2);
		makeOrthogonallyIntersectingVector(v3, n3);
		makeOrthogonallyIntersectingVector(v4, n4);

		makeNewPoint(p1, func_framemergine, n4, n1, p1n);
		makeNewPoint(p2, func_framemergine, n1, n2, p2n);
		makeNewPoint(p3, func_framemergine, n2, n3, p3n);
		makeNewPoint(p4, func_framemergine, n3, n4, p4n);

		final Path path = new Path();
		PointF uv_pn1 = makeFactordVector(p1n, p2n, r);
		PointF uv_pn2 = makeFactordVector(p2n, p3n, r);
		PointF uv_pn3 = makeFactordVector(p3n, p4n, r);
		PointF uv_pn4 = makeFactordVector(p4n, p1n, r);
		// Start r along the edge back toward p4n, curve through the corner, then run straight to r
		// before the next corner; this repeats for all four corners.
		PointF p4n4 = new PointF(p1n.x - uv_pn4.x, p1n.y - uv_pn4.y);
		path.moveTo(p4n4.x, p4n4.y);
		PointF p1n1 = new PointF(p1n.x + uv_pn1.x, p1n.y + uv_pn1.y);
		path.quadTo(p1n.x, p1n.y, p1n1.x, p1n1.y);
		PointF p2n1 = new PointF(p2n.x - uv_pn1.x, p2n.y - uv_pn1.y);
		path.lineTo(p2n1.x, p2n1.y);
		PointF p2n2 = new PointF(p2n.x + uv_pn2.x, p2n.y + uv_pn2.y);
		path.quadTo(p2n.x, p2n.y, p2n2.x, p2n2.y);
		PointF p3n2 = new PointF(p3n.x - uv_pn2.x, p3n.y - uv_pn2.y);
		path.lineTo(p3n2.x, p3n2.y);
		PointF p3n3 = new PointF(p3n.x + uv_pn3.x, p3n.y + uv_pn3.y);
		path.quadTo(p3n.x, p3n.y, p3n3.x, p3n3.y);
		PointF p4n3 = new PointF(p4n.x - uv_pn3.x, p4n.y - uv_pn3.y);
		path.lineTo(p4n3.x, p4n3.y);
		PointF p4n4_ = new PointF(p4n.x + uv_pn4.x, p4n.y + uv_pn4.y);
		path.quadTo(p4n.x, p4n.y, p4n4_.x, p4n4_.y);
		PointF p1n4 = new PointF(p1n.x - uv_pn4.x, p1n.y - uv_pn4.y);
		path.lineTo(p1n4.x, p1n4.y);
		path.close();
		return path;
	}

	/**
	 * photoinfo must be set before this runs, because it is dereferenced without a check. Quad
	 * points and bounds are fractions of the canvas.
	 */
	protected void makeClippingPath(float canvas_width, float canvas_height) {
		
		// For example, a round of 0.1 gives r 0.25.
		float func_r = 2.5f * farmeround;
		
		if (photoinfo.getQuad() != null) {
			List<PointF> quad = photoinfo.getQuad();
			PointF p1 = quad.get(0);
			PointF p2 = quad.get(1);
			PointF p3 = quad.get(2);
			PointF p4 = quad.get(3);
			PointF ap1 = new PointF(p1.x * canvas_width, p1.y * canvas_height);
			PointF ap2 = new PointF(p2.x * canvas_width, p2.y * canvas_height);
			PointF ap3 = new PointF(p3.x * canvas_width, p3.y * canvas_height);
			PointF ap4 = new PointF(p4.x * canvas_width, p4.y * canvas_height);

			// The margin is scaled by the width for both axes, so the inset is the same number of
			// pixels on every side: margin 0.01 on a 1000-wide canvas is 10 px.
			clippingPath = makeSmoothQuadrectangle(ap1, ap2, ap3, ap4, func_r, framemergine * canvas_width);
		} else {		
			RectF frame = new RectF(bounds.left * canvas_width, bounds.top *  canvas_height, bounds.right * canvas_width, bounds.bottom * canvas_height) ;
			
			clippingPath = makeSmoothQuadrectangle(new PointF(frame.left,frame.top), new PointF(frame.right,frame.top), new PointF(frame.right,frame.bottom), new PointF(frame.left,frame.bottom), func_r, framemergine * canvas_width);
		}

		// Rebuilt together with the path, so hits match the drawn shape.
		hitTestRegion = makeHitTestRegion(clippingPath);

	}

	@Override
	public void setCanvasSize(float virtualCanvasWidth, float virtualCanvasHeight) {
		super.setCanvasSize(virtualCanvasWidth, virtualCanvasHeight);
		makeClippingPath(getCanvasWidth(), getCanvasHeight());
	}

	public Photo getPhotoinfo() {
		return photoinfo;
	}
	

	
	/**
	 * A named mask that is not loaded yet is fetched first. Its target then calls doFilter or
	 * onLoaded, so this method runs again with maskBmp set and moves on.
	 */
	public void onLoaded(Context context) {
		if (filtering) {
			Log.d("PhotoSprite", "onPictureSpriteLoaded");

			if (mBitmap == null || mBitmap.isRecycled()) return;

			if (maskBmp == null && mMaskImgName != null && !mMaskImgName.isEmpty())  {
				loadMaskBmp(context);
			} else {
				doFilter(context);

			}
		} else {
			if (maskBmp == null && mMaskImgName != null && !mMaskImgName.isEmpty())  {
				loadMaskBmp(context);
			} else {
				super.onLoaded(context);
			}

		}



	}
	
	/**
	 * Applies sc only if the new total scale stays within half to double of the layout's fitted
	 * scale. With a fitted scale of 0.4 the range is 0.2 to 0.8, so a total of 0.7 times 1.2
	 * (0.84) is refused outright, not clamped.
	 */
	@Override
	public void scaleLimited(float sc) {
		if (mBitmap == null) return;
		
		float min_display_scale = getScaleOnVirtualCanvas(mBitmap.getWidth()) * photoinfo.getScale();

		float future_scale = mTotalScale * sc;
		if (min_display_scale * 0.5f <= future_scale && future_scale <= min_display_scale * 2.0f) {
			super.scale(sc);
		}
	}
	
	public void loadMaskBmp(Context context) {
		String path = String.format("file:///android_asset/photo_editor/%s", mMaskImgName);
		// A new target replaces the old one, so callbacks from an earlier mask request are
		// ignored. The field also keeps a strong reference, since Picasso holds targets only
		// weakly.
		masktarget = new PicassoMaskTarget(this, context, this);
		
		Picasso.with(context)
		.load(path)
		.config(Bitmap.Config.ARGB_8888)
		.into(masktarget);
	}
	public void reloadMaskBmp(Context context) {
		// Clearing the mask makes draw skip until the new mask arrives.
		maskBmp = null;
		if (mMaskImgName != null && !mMaskImgName.isEmpty())  {
			loadMaskBmp(context);
		}
	}
	/**
	 * With no filter, this ends the filter pass at once and notifies the listener on the calling
	 * thread.
	 */
	final void doFilter(final Context context) {
		
		if (this.filter == null) {
			filtering = false;
			if (mOnActiveSpriteListener != null) {
				mOnActiveSpriteListener.onEndFilterProcess();
				mOnActiveSpriteListener = null;
			}
		} else {
			// Copies the filter and bitmap into finals, so a later setFilter does not change a run
			// already in progress.
			final Filter filter = this.filter;
			final Bitmap bmp = getBitmap();
			// The listener runs on the main thread once the filter has finished. It fires once and
			// is then cleared. filtering is reset before it, so draw skips until the filter is done.
			new Thread(new Runnable() {
				@Override
				public void run() { 
					filter.apply(context, bmp);
					Log.d("PhotoSprite", "filter apply");
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							filtering = false;
							if (mOnActiveSpriteListener != null) {
								mOnActiveSpriteListener.onEndFilterProcess();
								mOnActiveSpriteListener = null;
							}
						}
					});
				}
			}).start();
		}

	}
	@Override
	public boolean contains(float x, float y) {
	    boolean rc = false;
		if (bounds != null && hitTestRegion != null) {
			// undo the frame scale around the canvas center, then map to canvas pixels
			float xx = ((x - 0.5f) / framescale + 0.5f);
			float yy = ((y - 0.5f) / framescale + 0.5f);
			// For example, framescale 0.8 and x 0.9 give xx 1.0, which is pixel 1000 on a
			// 1000-wide canvas. The result is false until a clipping path exists.
			float p1x = xx * getCanvasWidth();
			float p1y = yy * getCanvasHeight();

			rc = hitTestRegion.contains((int)p1x, (int)p1y);
	
		}

	    return rc;
	}
	
	
	
	/**
	 * Returns the squared distance in canvas fractions, which orders points the same as the true
	 * distance. For example, frame center (0.5,0.5), point (0.8,0.9) and framescale 1 give 0.25.
	 */
	public float getDistanceFromCenter(float x, float y) {
		RectF frame = makeFrameRect(1, 1);
		float new_x = ((x - 0.5f) / framescale + 0.5f);
		float new_y = ((y - 0.5f) / framescale + 0.5f);

		float dx = frame.centerX() - new_x;
		float dy = frame.centerY() - new_y;
		return dx * dx + dy * dy;

	}


	@Override
	public void setBitmap(Bitmap bitmap, boolean is_animation) {

		// Keeps the shown size steady when the bitmap's resolution changes: the old fit factor is
		// divided out and the new one applied. A factor of 0.5 replaced by 0.25 gives scale(2) and
		// then scale(0.25). With no earlier bitmap the divisor is 1.
		float last_gene = 1;
		if (mBitmap != null) {
			 last_gene = getScaleOnVirtualCanvas(mBitmap.getWidth());
		}
		super.setBitmap(bitmap, is_animation);
		
		if (bitmap != null) {
			float gene = getScaleOnVirtualCanvas(bitmap.getWidth());
			
			scale(1/last_gene);
			scale(gene);
		}
		
	}
	@Override
	protected float getRatioCanvas() {
		return 1.0f;
	}
	
	public void applyFilter(Context context, Filter filter, OnActiveSpriteListener listener) {
		// Calls made during a run are ignored. filtering is set before the reload, so draw stops
		// showing the unfiltered picture and onLoaded takes the filter branch.
		if (!filtering) {
			this.filter = filter;
			mOnActiveSpriteListener = listener;
			filtering = true;
			reloadBitmap(context);
		}
	}
	/**
	 * Keeps the current filter and changes only its mix. With no filter, the pass ends at once in
	 * doFilter.
	 */
	public void applyFilterWithNewMix(Context context, float mix, OnActiveSpriteListener listener) {
		if (!filtering) {
			if (filter != null) {
				filter.setMix(mix);
			}
			mOnActiveSpriteListener = listener;
			filtering = true;
			reloadBitmap(context);
		}
	}

	public Filter getFilter() {
		return filter;
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

	public final String getMaskImgPath() {
		return mMaskImgName;
	}


	@Override
	public void draw(Canvas canvas) {

		if (mBitmap == null) {
			Log.d("PhotoSprite", "draw null bitmap");
		} else if (maskBmp == null && mMaskImgName != null && !mMaskImgName.isEmpty())  {
			Log.d("PhotoSprite", "draw null maskBmp");
		} else if (filtering) {
			Log.d("PhotoSprite", "draw filtering");
		} else if (clippingPath == null) {
			Log.d("PhotoSprite", "draw null clippingPath");
		} else {

			// Builds a canvas-sized bitmap every frame and recycles it after drawing it. The
			// border goes on top.
			Bitmap clipped_bmp = getBitmapClipped(canvas.getWidth(), canvas.getHeight(), getBitmap());
			if (clipped_bmp != null) {

				
				canvas.drawBitmap(clipped_bmp, 0, 0, null);
				clipped_bmp.recycle();

			}
			
			
			
		
			drawBorder(canvas);

		}
	}

	public Bitmap getBitmapClipped(int width, int height, Bitmap src) {

		if (clippingPath != null) {
			Bitmap clippedBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas clippingCanvas = new Canvas(clippedBmp);
			clippingCanvas.save();

			// The frame scale is applied around the center before clipping, so the clip, content
			// and mask all scale together.
			clippingCanvas.scale(framescale, framescale,width / 2, height / 2);

			clippingCanvas.clipPath(clippingPath);

			Matrix scaledMatrix = new Matrix(mMatrix);
			// mMatrix works in units of the canvas width, so both axes are scaled by width, which
			// keeps the aspect ratio.
			scaledMatrix.postScale(width, width, 0, 0);
			clippingCanvas.save();
			clippingCanvas.concat(scaledMatrix);

			drawBitmap(clippingCanvas);

			// Drops the content matrix but keeps the clip and frame scale for the mask.
			clippingCanvas.restore();

			if (mMaskImgName != null && !mMaskImgName.isEmpty() && maskBmp != null && !maskBmp.isRecycled()) {
				// keep only the pixels covered by the mask image
				Paint paint2 = new Paint();
				paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

				Matrix mat = new Matrix();
				// Fits the mask to the output width: a 540-wide mask on a 1080-wide canvas is
				// scaled by 2.
				float c = (float)width / (float)maskBmp.getWidth();
				mat.preScale(c, c);

				clippingCanvas.save();

				clippingCanvas.concat(mat);
				clippingCanvas.drawBitmap(maskBmp, 0, 0, paint2);

				clippingCanvas.restore();
			}
			
			clippingCanvas.restore();

			// The caller owns the returned bitmap. The result is null when no clipping path
			// exists.
			return clippedBmp;
		}
		return null;
	}
	
	@Override
	protected void drawBitmap(Canvas clippingCanvas) {


		if (mBitmap != null && !mBitmap.isRecycled()) {
			int wh = mBitmap.getWidth() / 2;
			int hh = mBitmap.getHeight() / 2;
			// Centers the bitmap on the origin, so the matrix rotates and scales it about its
			// middle: 400x300 gives (-200,-150,200,150).
			RectF op_src = new RectF(-wh, -hh, wh, hh);
			clippingCanvas.drawBitmap(mBitmap, null, op_src, null);
		}
	}
	

	protected void drawBorder(Canvas canvas) {
		// Uses the same frame scale as the content, so the outline lies on the clip edge.
		if (isEditmode()) {
			if (clippingPath != null) {
				int width = canvas.getWidth();
				int height = canvas.getHeight();
				Paint paint = new Paint();
				paint.setColor(StickerSprite.editBoarderColor);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(5);
				canvas.save();
				canvas.scale(framescale, framescale,width / 2, height / 2);


				canvas.drawPath(clippingPath, paint);
				canvas.restore();
			}
		}
	}


	/**
	 * Multiplied by 2.5 to get the corner fraction.
	 */
	private float farmeround = 0.0f;
	/**
	 * A fraction of the canvas width.
	 */
	private float framemergine = 0;
	/**
	 * 1 means no scaling.
	 */
	private float framescale = 1.0f;

	/**
	 * Each frame setter rebuilds the path at once, so photoinfo must already be set.
	 */
	public void setFrameMargin(float framemergine) {
		this.framemergine = framemergine;
		makeClippingPath(getCanvasWidth(), getCanvasHeight());
	}
	public void setFrameScale(float framescale) {
		this.framescale = framescale;
		makeClippingPath(getCanvasWidth(), getCanvasHeight());
	}

	public void setFrameRound(float farmeround) {
		this.farmeround = farmeround;
		makeClippingPath(getCanvasWidth(), getCanvasHeight());
		
	}
	


	/**
	 * Insets bounds by the margin on every side. With arguments (1,1) the result stays in
	 * fractions: bounds 0.1 to 0.5 with margin 0.02 give 0.12 to 0.48.
	 */
	protected RectF makeFrameRect(float canvas_width, float canvas_height) {
		float fl, ft, fr, fb;
		fl = (bounds.left + framemergine) * canvas_width;
		fr = (bounds.right - framemergine) * canvas_width;
		ft = (bounds.top + framemergine) * canvas_height;
		fb = (bounds.bottom - framemergine) * canvas_height;
		RectF frame = new RectF(fl, ft, fr, fb);
		return frame;
	}
	
	public void setLayout(Layout layout, int index) {
		// index must be valid for the layout's photo list.
		photoinfo = layout.getPhotos().get(index);

		resetLayout();

	}
	public void swapLayout(PhotoSprite that) {
		// Both sprites must have entries. Only placements are swapped, and each sprite keeps its
		// own bitmap.
		if (this.photoinfo != null && that.photoinfo != null) {
			Photo tmp = this.photoinfo;
			this.photoinfo = that.photoinfo;
			that.photoinfo = tmp;
			
			resetLayout();
			that.resetLayout();
		}
	}

	public void resetLayout() {
		if (photoinfo != null) {

			// Starts from the identity, applies the fit scale, layout scale, rotation, bounds and
			// position, clears the mask, and only then builds the clipping path, which needs the
			// bounds.
			reset();
			setMatrix(new Matrix());
			setStartPoint(new PointF(0, 0));

			if (mBitmap != null) {
				scale(getScaleOnVirtualCanvas(mBitmap.getWidth()));
			}

			scale(photoinfo.getScale());
			
			rotate(photoinfo.getRotate());
			
			setBounds(new RectF(photoinfo.getFrame_left(), photoinfo.getFrame_top(), photoinfo.getFrame_right(), photoinfo.getFrame_bottom()));

			PointF mt = new PointF((photoinfo.getLoc_x()) , (photoinfo.getLoc_y())) ;
			move(mt);


			mMaskImgName = photoinfo.getMask();
			// Nothing here reloads the mask, so draw waits until onLoaded or reloadMaskBmp fetches
			// it.
			maskBmp = null;
			
			makeClippingPath(getCanvasWidth(), getCanvasHeight());
		}
	}
	
	public final void setDefaultState(Photo photoinfo) {
		setDefaultState(photoinfo.getLoc_x(), photoinfo.getLoc_y(), photoinfo.getRotate(), photoinfo.getScale());
	}
	/**
	 * The move is the offset from the entry's default location, so getPhotoinfo() must be
	 * non-null.
	 */
	public final void setDefaultState(float loc_x, float loc_y, float rotate, float scale) {
		setStartPoint(new PointF(0, 0));

		move(new PointF(loc_x - getPhotoinfo().getLoc_x(), loc_y - getPhotoinfo().getLoc_y()));
		rotateForce(rotate);
		scale(scale * 1000);
		

		
		setStartPoint(null);
	}

	public static class PicassoMaskTarget implements Target {

		Context appContext;
		final PhotoSprite owner;
		PhotoSprite sprite;
		
		public PicassoMaskTarget(PhotoSprite owner, Context appContext, PhotoSprite sprite) {
			this.owner = owner;

			this.appContext = appContext;
			this.sprite = sprite;
		}

		@Override
		public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
			Log.d("PhotoSprite", "onBitmapLoaded");
			// Drops results from a request that a newer one has replaced.
			if (owner.masktarget != this) return;

			// Stores the mask, then continues the filtering or the load that was waiting for it.
			sprite.maskBmp = bitmap;
			owner.masktarget = null;
			if (sprite.filtering) {
				sprite.doFilter(appContext);
			} else {
				sprite.onLoaded(appContext);
			}


		}

		@Override
		public void onBitmapFailed(Drawable errorDrawable) {
			Log.d("PhotoSprite", "onBitmapFailed");
			if (owner.masktarget != this) return;
			sprite.onFailedLoad(appContext);
		}
		
		@Override
		public void onPrepareLoad(Drawable placeHolderDrawable) {
			Log.d("PhotoSprite", "onPrepareLoad");
		}

	}
	
}
