/*
 * Hosts a touch-driven editing canvas: sprites held in a Sprites collection are painted by a child
 * BindView and changed by gestures on this layout. Touches are turned into fractions of the view's
 * width and height. They then go to selection, dragging, two-finger rotation, pinch scaling
 * through a ScaleGestureDetector, or the delete and rotate/scale icons of a selected sticker. The
 * current sprite in Sprites is the state that gestures, lock, layer, duplicate and filter calls
 * act on, and listeners hear when it is set or when filtering starts. Frame ratios, layout slots,
 * background and filters are pushed to the photo sprites, and the scene can be rendered to a
 * bitmap and saved.
 */
package com.soltalio.edit.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import com.soltalio.edit.filter.Filter;
import com.soltalio.edit.filter.GrayscaleFilter;
import com.soltalio.edit.filter.MonochromeFilter;
import com.soltalio.edit.filter.NormalFilter;
import com.soltalio.edit.filter.SepiaFilter;
import com.soltalio.edit.filter.ToneCurveFilter;
import com.soltalio.edit.info.LayoutDef;
import com.soltalio.edit.sprite.EmptyPhotoSprite;
import com.soltalio.edit.sprite.MovableSprite;
import com.soltalio.edit.sprite.PhotoSprite;
import com.soltalio.edit.sprite.PictureSprite;
import com.soltalio.edit.sprite.Sprite;
import com.soltalio.edit.sprite.Sprites;
import com.soltalio.edit.sprite.StickerSprite;
import com.soltalio.edit.sprite.TextSprite;
import com.soltalio.edit.sprite.TiledImageSprite;
import com.soltalio.edit.util.ImageUtils;
import com.soltalio.util.ImageUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditView extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Frame defaults are raw ratios, not percentages; setFrameDefault hands them to the private
     * float setters.
     */
    public static final float frameScaleDefault = 1.0f;
    public static final float frameRoundDefault = 0.0f;
    public static final float frameMarginDefault = 0.0f;

    /**
     * Current frame ratios applied to every photo sprite: scale runs from 1.0 down to 0.5, margin
     * and round from 0 up to 0.2, per the percent setters below.
     */
    protected float frameScale = EditView.frameScaleDefault;
    protected float frameRound = EditView.frameRoundDefault;
    protected float frameMargin = EditView.frameMarginDefault;

    /**
     * Layout id last passed to setLayout, stored even when layoutDef has no layout for it; the
     * createPhotoSprite overload without a layout id uses it.
     */
    private int currentLayoutId;

    /**
     * Must be set before setLayout or createPhotoSprite is called, since both dereference it.
     */
    private LayoutDef layoutDef;

    /**
     * Child index of the BindView that paints the sprites; initView adds it first, so it is child
     * 0.
     */
    final private static int VIEW_INDEX_BIND_VIEW = 0;
    final private static int VIEW_INDEX_CURRENT_VIEW = 1;

    public final static int CURRENT_IMAGE_ALPHA = 200;

    private OnActiveSpriteListener mOnActiveSpriteListener;
    private OnTouchEmptyPhotoSpriteListener onTouchEmptyPhotoSpriteListener;
    /**
     * True while a drag that began on a sticker's bottom-right icon rotates and scales the sprite;
     * set in checkIconHit, cleared on ACTION_UP.
     */
    boolean rotatingByIcon = false;
    /**
     * Distance in normalized units from the sprite centre to the finger at the previous icon-drag
     * event; 0 means no baseline yet, so that event applies no scaling.
     */
    protected float startLengthForScale = 0;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Set when the scale detector starts a gesture on an unlocked sprite; while true, onTouchEvent
     * skips selection and dragging.
     */
    private boolean mIsScaleMode;
    Sprites mSprites = new Sprites();
    /**
     * Remembered background, restored by initBackground; updated only when setBackground finds a
     * tiled background sprite.
     */
    private String currentBackgroundCategoryName = "color";
    private int currentBackgroundIdx = 0;

    public EditView(Context context) {
        super(context);
        initView(context);
        initTextIcon(context);
    }

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initTextIcon(context);
    }

    public EditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        initTextIcon(context);
    }

    /**
     * The BindView must be added before anything reads child VIEW_INDEX_BIND_VIEW.
     */
    private void initView(Context context) {
        addView(new BindView(this, context));
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    /**
     * Icons are loaded through a static call on Sprite and released by the matching static call in
     * onDetachedFromWindow.
     */
    private void initTextIcon(Context context) {
        Sprite.loadIcon(context);
    }

        /**
         * Sprites are painted in BindView.onDraw, so a redraw after a sprite change has to reach
         * that child, not only this layout.
         */
        private void invalidateBindView() {
            ((BindView) getChildAt(VIEW_INDEX_BIND_VIEW)).invalidate();
        }

    // The width spec is used for both dimensions, so the view stays square.
    @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }

    @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }

    @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            Sprite.clearIcon();
        }

    /**
     * Events go down one of two paths: icon-driven rotate and scale while rotatingByIcon is set,
     * or the normal path of pinch, two-finger rotation, selection and drag.
     */
    @Override
        public final boolean onTouchEvent(MotionEvent event) {
            boolean aResult = true;
            MovableSprite currentSprite = mSprites.getCurrentSprite();
            MovableSprite newCurrentSprite = getTouchedSprite(event);
            // Only an ACTION_DOWN on an empty slot is diverted. Returning false there means the
            // rest of that gesture is not delivered to this view, and the slot is selected only
            // when a listener is set.
            if (newCurrentSprite instanceof EmptyPhotoSprite) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    aResult = false;
                    if (this.onTouchEmptyPhotoSpriteListener != null) {
                        setCurrentSprite(newCurrentSprite);
                        this.onTouchEmptyPhotoSpriteListener.onTouch((EmptyPhotoSprite) newCurrentSprite, event);
                    }
                    return aResult;
                }
            }
            // Normalized to the view size: a touch at x 270 in a 540-pixel-wide view gives 0.5,
            // the unit sprite positions use.
            float rawX = getRatedX(event);
            float rawY = getRatedY(event);

            if (rotatingByIcon) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_2_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        rotatingByIcon = false;
                        startLengthForScale = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        getParent().requestDisallowInterceptTouchEvent(true);
                        if (currentSprite != null && !currentSprite.isLocked()) {
                            currentSprite.setStartPoint(null);
                            // Each move turns the sprite to the finger's angle around its centre
                            // and scales by the change of distance: a previous length 0.2 and a
                            // new one 0.25 give scaleLimited(1.25), and 0.25 becomes the new
                            // baseline.
                            float degree = getDegree(new PointF(currentSprite.getX() , currentSprite.getY()), new PointF(rawX, rawY));
                            float length = lineLength(currentSprite.getX() , currentSprite.getY(), rawX, rawY);
                            if (startLengthForScale != 0) {
                                float ratio = length / startLengthForScale;
                                currentSprite.scaleLimited(ratio);
                            }
                            startLengthForScale = length;
                            currentSprite.rotate(degree);
                            invalidateBindView();
                        }
                        break;
                }
            } else {
                // The detector is fed first so onScaleBegin can set mIsScaleMode before the check
                // below; rotate returns true only for a two-finger event on an unlocked current
                // sprite.
                mScaleGestureDetector.onTouchEvent(event);
                boolean isRotation = rotate(event);
                if (!mIsScaleMode && !isRotation) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            getParent().requestDisallowInterceptTouchEvent(true);
                            rotatingByIcon = false;
                            if (currentSprite == null) {
                                // With nothing selected, the touched sprite, or none, becomes
                                // current; the local currentSprite is not updated, so the drag
                                // block below sets no start point on this event.
                                determineCurrentSprite(event);
                                invalidateBindView();
                            } else {
                                MovableSprite newSprite = getTouchedSprite(event);
                                // Touching a different sprite, or empty space, deselects the old
                                // one and reports it inactive before selecting the new one;
                                // moveToTop is called for stickers and text. The break leads into
                                // the drag block with the new sprite, so dragging starts on the
                                // same touch.
                                if (currentSprite != newSprite) {
                                    mSprites.setCurrentSprite(null);
                                    if (mOnActiveSpriteListener != null) {
                                        mOnActiveSpriteListener.onInactiveSprite(currentSprite);
                                    }
                                    if (newSprite != null && newSprite instanceof MovableSprite) {
                                        setCurrentSprite(newSprite);
                                        currentSprite = newSprite;
                                        if( currentSprite instanceof StickerSprite || 
                                            currentSprite instanceof TextSprite )
                                        mSprites.moveToTop();
                                    } else {
                                        currentSprite = null;
                                    }
                                    invalidateBindView();
                                    break;
                                } else {
                                    // Same sprite touched again: a top-left icon hit deletes it
                                    // and ends handling at once, while a bottom-right icon hit
                                    // sets rotatingByIcon, which keeps the drag block below from
                                    // running.
                                    if (checkIconHit(rawX, rawY)) {
                                        return true;
                                    }
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_1_UP:
                        case MotionEvent.ACTION_POINTER_2_UP:
                            break;
                    }
                    // Dragging needs an unlocked sprite with a bitmap: ACTION_DOWN records the
                    // start point, each move passes the new normalized point to move, and
                    // ACTION_UP clears the start point.
                    if (currentSprite != null && currentSprite.getBitmap() != null && !currentSprite.isLocked() && !rotatingByIcon) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                currentSprite.setStartPoint(new PointF(rawX, rawY));
                                invalidateBindView();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                currentSprite.move(new PointF(rawX, rawY));
                                invalidateBindView();
                                break;
                            case MotionEvent.ACTION_UP:
                                currentSprite.setStartPoint(null);
                                break;
                        }
                    }
                } else {
                    // During a pinch or two-finger rotation only a redraw is needed here; the
                    // detector callbacks and rotate have already changed the sprite.
                    invalidateBindView();
                }
            }
            return aResult;
        }

    private float getRatedY(MotionEvent event) {
        return event.getY() / getHeight();
    }

    private float getRatedX(MotionEvent event) {
        return event.getX() / getWidth();
    }

    /**
     * Euclidean distance; with normalized inputs the result is also in fractions of the view size.
     */
    float lineLength(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Acts only on an unlocked StickerSprite. The top-left icon deletes the current sprite through
     * Sprites, notifies the listener and returns true. The bottom-right icon arms icon rotation by
     * storing the start angle and distance, and still returns false.
     */
    boolean checkIconHit(float rawX, float rawY) {
        MovableSprite sprite = mSprites.getCurrentSprite();
        if (sprite instanceof StickerSprite && !sprite.isLocked()) {
            StickerSprite icon = (StickerSprite) sprite;
            if (icon.isHittedLeftTop(rawX, rawY)) {
                mSprites.deleteSprite();
                if (mOnActiveSpriteListener != null) {
                    mOnActiveSpriteListener.onInactiveSprite(sprite);
                }
                invalidate();
                return true;
            } else if(icon.isHittedRightBottom(rawX, rawY)) {
                rotatingByIcon = true;
                float degree = getDegree(new PointF(icon.getX() , icon.getY()), new PointF(rawX, rawY));
                startLengthForScale = lineLength(icon.getX() , icon.getY(), rawX, rawY);
                sprite.setStartDegree(degree);
            }
        }
        return false;
    }

    @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            boolean isProcessed = false;
            if (mSprites.getCurrentSprite() != null && !mSprites.getCurrentSprite().isLocked()) {
                isProcessed = true;
                mIsScaleMode = true;
            }
            return isProcessed;
        }

    @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            boolean isProcessed = false;
            MovableSprite sprite = mSprites.getCurrentSprite();
            if (sprite != null && !sprite.isLocked()) {
                float span = detector.getCurrentSpan();
                Log.d("EditView", "span:" + span);
                // Factors are ignored while the fingers are at most 16 pixels apart. Returning
                // true either way marks each factor as consumed, so the next factor is relative to
                // this event rather than to the gesture start.
                if (16 < span) {
                    sprite.scaleLimited(detector.getScaleFactor());
                }
                isProcessed = true;
            }
            return isProcessed;
        }

    @Override
        public final void onScaleEnd(ScaleGestureDetector detector) {
            // Scale mode is cleared under the same condition onScaleBegin set it, so a sprite that
            // became null or locked mid-gesture leaves mIsScaleMode set.
            MovableSprite sprite = mSprites.getCurrentSprite();
            if (sprite != null && !sprite.isLocked()) {
                mIsScaleMode = false;
                sprite.setStartPoint(null);
            }
        }

    @Override
        public void invalidate() {
            super.invalidate();
            invalidateBindView();
        }

    public final void setOnActivePictureListener(OnActiveSpriteListener l) {
        mOnActiveSpriteListener = l;
    }

    public final void setOnTouchEmptyPhotoSpriteListener(OnTouchEmptyPhotoSpriteListener l) {
        onTouchEmptyPhotoSpriteListener = l;
    }

    /**
     * Reports only non-null MovableSprite selections to the listener.
     */
    private void callbackEvent(Sprite currentPicture) {
        if (currentPicture != null &&
                currentPicture instanceof MovableSprite &&
                mOnActiveSpriteListener != null) {
            mOnActiveSpriteListener.onActiveSprite((MovableSprite) currentPicture);
        }
    }

    /**
     * The sprite takes the view's current size, which is 0 by 0 before layout. A new photo starts
     * with NormalFilter id 0 at mix 1, and its near-center hit mode is copied to Sprites, so the
     * last photo added decides it.
     */
    public final void addSprite(Sprite picture) {
        picture.setCanvasWidth(getWidth());
        picture.setCanvasHeight(getHeight());
        mSprites.add(picture);
        if (picture instanceof PhotoSprite) {
            Filter filter = new NormalFilter();
            filter.setFilterid(0, 1);
            ((PhotoSprite) picture).setFilter(filter);
            mSprites.setNearCenterHitMode(((PhotoSprite) picture).isNearCenterHitMode());
        }
    }

    /**
     * Selection is cleared before the replacement so the replaced sprite cannot stay current.
     */
    public final void updateSprite(int index, Sprite picture) {
        mSprites.setCurrentSprite(null);
        mSprites.update(index, picture);
        invalidateBindView();
    }

    /**
     * Returns whether the event is a two-finger event on an unlocked current sprite; only then
     * does onTouchEvent skip selection and dragging.
     */
    private boolean rotate(MotionEvent event) {
        boolean isRotateMode = true;
        MovableSprite currentPicture = mSprites.getCurrentSprite();
        if (currentPicture != null && !currentPicture.isLocked()) {
            if (event.getPointerCount() == 2) {
                currentPicture.setStartPoint(null);
                // The angle of the line between the two fingers, from getDegree, drives the
                // rotation.
                float degree = getDegree(new PointF(event.getX(0), event.getY(0)), new PointF(event.getX(1), event.getY(1)));;
                // Masking strips the pointer index, so a second finger going down arrives as
                // ACTION_POINTER_DOWN, which records the start angle, and any finger lifting
                // arrives as ACTION_POINTER_UP, equal to ACTION_POINTER_1_UP, which stops
                // rotating.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_2_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentPicture.rotate(degree);
                        break;
                    case MotionEvent.ACTION_POINTER_1_UP:
                    case MotionEvent.ACTION_POINTER_2_UP:
                        currentPicture.stopRotating();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        currentPicture.setStartDegree(degree);
                        break;
                }
            } else {
                isRotateMode = false;
            }
        } else {
            isRotateMode = false;
        }
        return isRotateMode;
    }

    /**
     * Angle in degrees, -180 to 180, of the vector from start to center: center (0.5, 0.5) and
     * start (1.0, 0.5) give atan2(0, -0.5), which is 180.
     */
    private float getDegree(PointF center, PointF start) {
        double radian = Math.atan2(center.y - start.y, center.x - start.x);
        float degree = (float) (radian / Math.PI * 180.0);
        return degree;
    }

    private void determineCurrentSprite(MotionEvent event) {
        MovableSprite currentSprite = getTouchedSprite(event);
        setCurrentSprite(currentSprite);
    }

    /**
     * Hit-tests in normalized coordinates; returns null when no sprite is under the finger.
     */
    private MovableSprite getTouchedSprite(MotionEvent event) {
        Sprite newSprite = null;
        float rawX = getRatedX(event);
        float rawY = getRatedY(event);
        newSprite = mSprites.getTouchedSprite(rawX, rawY);

        return (MovableSprite) newSprite;
    }

    public final Sprite getCurrentSprite() {
        return mSprites.getCurrentSprite();
    }

    /**
     * Only a non-null selection fires onActiveSprite; clearing is silent, so callers that must
     * report the old sprite inactive do it themselves, as onTouchEvent does.
     */
    public void setCurrentSprite(MovableSprite currentPicture) {
        if( currentPicture != null ) {
            mSprites.setCurrentSprite( currentPicture );
            callbackEvent(currentPicture);
        } else {
            mSprites.setCurrentSprite( currentPicture );
        }
    }

    public final Sprites getSprites() {
        return mSprites;
    }

    public final void clear() {
        mSprites.clear();
    }

    /**
     * The constants are floats, so these calls resolve to the private float setters and store the
     * raw ratios without the percent mapping.
     */
    public void setFrameDefault() {
        setFrameScale(EditView.frameScaleDefault);
        setFrameRound(EditView.frameRoundDefault);
        setFrameMargin(EditView.frameMarginDefault);
    }

    /**
     * Clamps to 0..100, then maps to a ratio from 1.0 down to 0.5: 40 percent gives 1 - 0.5 * 40 /
     * 100 = 0.8.
     */
    public void setFrameScale(int percent) {
        percent = Math.max(0, percent);
        percent = Math.min(100, percent);
        setFrameScale(1.0f - (0.5f * percent / 100f));
    }

    /**
     * Clamped to 0..100 and mapped to 0..0.2: 50 percent gives 0.1.
     */
    public void setFrameMargin(int percent) {
        percent = Math.max(0, percent);
        percent = Math.min(100, percent);
        setFrameMargin(    0.2f * percent / 100f);
    }

    /**
     * Same 0..0.2 mapping as the margin: 100 percent gives 0.2.
     */
    public void setFrameRound(int percent) {
        percent = Math.max(0, percent);
        percent = Math.min(100, percent);
        setFrameRound( 0.2f * percent / 100f);
    }

    /**
     * Inverse of the percent mapping: 0.8 gives -100 * (0.8 - 1) / 0.5 = 40; the int cast
     * truncates, so float rounding can yield one less.
     */
    public int getFrameScale() {
        return (int)(- 100 * (frameScale - 1.0f) / 0.5f);
    }

    /**
     * Stores the ratio and pushes it to every photo sprite; postInvalidate queues the redraw
     * through the view's message loop.
     */
    private void setFrameScale(float frameScale) {
        this.frameScale = frameScale;
        List<PhotoSprite> pictures = mSprites.getPhotoSprites();
        int pictureSize = pictures.size();
        for (int i = 0; i < pictureSize; i++) {
            pictures.get(i).setFrameScale(this.frameScale);
        }
        postInvalidate();
    }

    /**
     * A margin of 0.1 gives 100 * 0.1 / 0.2 = 50, truncated to int.
     */
    public int getFrameMargin() {
        return (int) (100 * frameMargin / 0.2f);
    }

    private void setFrameMargin(float frameMargin) {
        this.frameMargin = frameMargin;
        List<PhotoSprite> pictures = mSprites.getPhotoSprites();
        int pictureSize = pictures.size();
        for (int i = 0; i < pictureSize; i++) {
            pictures.get(i).setFrameMargin(this.frameMargin);
        }
        postInvalidate();
    }

    public int getFrameRound() {
        return (int)(100 * frameRound / 0.2f);
    }

    private void setFrameRound(float frameRound) {
        this.frameRound = frameRound;
        List<PhotoSprite> pictures = mSprites.getPhotoSprites();
        int pictureSize = pictures.size();
        for (int i = 0; i < pictureSize; i++) {
            pictures.get(i).setFrameRound(this.frameRound);
        }
        postInvalidate();
    }

    /**
     * Does nothing, not even record the choice, when no tiled background sprite exists yet, so
     * initBackground must run first. The asset name from ImageUtils is loaded from the background
     * folder of the app's assets.
     */
    public void setBackground(Context context, String categoryName, int mediaIdx) {
        TiledImageSprite tiledImageSprite = mSprites.getTiledImageSprite();
        if (tiledImageSprite != null) {
            this.currentBackgroundCategoryName = categoryName;
            this.currentBackgroundIdx = mediaIdx;
            String assetName = ImageUtils.generateBackgroundAssetName(categoryName, mediaIdx);
            tiledImageSprite.loadBitmap(context, String.format("file:///android_asset/background/%s", assetName));
        }
    }


    public LayoutDef getLayoutDef() {
        return layoutDef;
    }

    public void setLayoutDef(LayoutDef layoutDef) {
        this.layoutDef = layoutDef;
    }

    /**
     * Requires layoutDef. Nothing is placed when the layout is missing or there are no photo
     * sprites. One photo takes slot 0. With two or more and exactly one empty sprite, slideNumber
     * 1 puts the empty sprite in slot 0 and the picture in slot 1, any other number swaps them;
     * otherwise the first two photo sprites take slots 0 and 1 and later ones are left alone. Hit
     * mode comes from the empty sprite when there is one, else from slot 0.
     */
    public void setLayout(Context context, int layoutId, int slideNumber) {
        this.currentLayoutId = layoutId;
        LayoutDef.Layout layout = layoutDef.getLayout(layoutId);
        if (layout != null) {
            List<PhotoSprite> temp = mSprites.getPhotoSprites();
            int tempCount = temp.size();
            if (tempCount == 1) {
                PhotoSprite sprite = temp.get(0);
                sprite.setLayout(layout, 0);
                mSprites.setNearCenterHitMode(sprite.isNearCenterHitMode());
                sprite.reloadMaskBmp(context);
            } else if (1 < tempCount) {
                int emptyCount = getNumberOfEmptyPhotoSprites(temp);
                if (emptyCount == 1) {
                    if (slideNumber == 1) {
                        PhotoSprite sprite = getEmptyPhotoSprite(temp);
                        sprite.setLayout(layout, 0);
                        mSprites.setNearCenterHitMode(sprite.isNearCenterHitMode());
                        sprite.reloadMaskBmp(context);

                        sprite = getPicturePhotoSprite(temp);
                        sprite.setLayout(layout, 1);
                        sprite.reloadMaskBmp(context);

                    } else {
                        PhotoSprite sprite = getEmptyPhotoSprite(temp);
                        sprite.setLayout(layout, 1);
                        mSprites.setNearCenterHitMode(sprite.isNearCenterHitMode());
                        sprite.reloadMaskBmp(context);

                        sprite = getPicturePhotoSprite(temp);
                        sprite.setLayout(layout, 0);
                        sprite.reloadMaskBmp(context);
                    }
                } else {
                    PhotoSprite sprite = temp.get(0);
                    sprite.setLayout(layout, 0);
                    mSprites.setNearCenterHitMode(sprite.isNearCenterHitMode());
                    sprite.reloadMaskBmp(context);

                    sprite = temp.get(1);
                    sprite.setLayout(layout, 1);
                    sprite.reloadMaskBmp(context);
                }
            }
        }
    }

    /**
     * First non-empty photo sprite in list order, or null.
     */
    private PhotoSprite getPicturePhotoSprite(List<PhotoSprite> pictures) {
        for (PhotoSprite photoSprite : pictures) {
            if (!(photoSprite instanceof EmptyPhotoSprite)) {
                return photoSprite;
            }
        }
        return null;
    }

    /**
     * First EmptyPhotoSprite in list order, or null.
     */
    private PhotoSprite getEmptyPhotoSprite(List<PhotoSprite> pictures) {
        for (PhotoSprite photoSprite : pictures) {
            if (photoSprite instanceof EmptyPhotoSprite) {
                return photoSprite;
            }
        }
        return null;
    }

    private int getNumberOfEmptyPhotoSprites(List<PhotoSprite> sprites) {
        int numberOfEmptySprites = 0;
        for (PhotoSprite photoSprite : sprites) {
            if (photoSprite instanceof EmptyPhotoSprite) {
                numberOfEmptySprites++;
            }
        }
        return numberOfEmptySprites;
    }


    public int getCurrentLayoutId() {
        return currentLayoutId;
    }

    public String getCurrentBackgroundCategoryName() {
        return currentBackgroundCategoryName;
    }
    public int getCurrentBackgroundIdx() {
        return currentBackgroundIdx;
    }


    /**
     * A selected photo is filtered alone; with no photo selected every photo sprite is a target.
     */
    protected List<PhotoSprite> getFilterTarget() {
        List<PhotoSprite> targets;
        Sprite sprite = getCurrentSprite();
        if (sprite != null && sprite instanceof PhotoSprite) {
            PhotoSprite target = (PhotoSprite) sprite;
            targets = new ArrayList<PhotoSprite>();
            targets.add(target);
        } else {
            targets = mSprites.getPhotoSprites();
        }
        return targets;
    }

    public void setFilter(int filterId, float mix) {
        startFilterProcess(getFilterTarget(), filterId, mix);
    }

    /**
     * Keeps each target's existing filter and applies only the new mix. The listener hears the
     * target count before any work starts; filtering runs with the application context.
     */
    public void startFilterProcess(float mix) {
        List<PhotoSprite> targets = getFilterTarget();
        int pictureSize = targets.size();
        if (mOnActiveSpriteListener != null) {
            mOnActiveSpriteListener.onStartFilterProcess(pictureSize);
        }
        for (int i = 0; i < pictureSize; i++) {
            targets.get(i).applyFilterWithNewMix(getContext().getApplicationContext(), mix, mOnActiveSpriteListener);
        }
    }

    /**
     * A fresh Filter is built per target, so targets never share an instance. Ids 0, 17, 18 and 19
     * pick Normal, Sepia, Grayscale and Monochrome; any other id, negative included, yields a
     * ToneCurveFilter carrying that id.
     */
    public void startFilterProcess(List<PhotoSprite> targets, int filterId, float mix) {
        int pictureSize = targets.size();
        if (mOnActiveSpriteListener != null) {
            mOnActiveSpriteListener.onStartFilterProcess(pictureSize);
        }
        for (int i = 0; i < pictureSize; i++) {
            Filter filter = null;
            switch (filterId) {
                case 0:
                    filter = new NormalFilter();
                    break;
                case 17:
                    filter = new SepiaFilter();
                    break;
                case 18:
                    filter = new GrayscaleFilter();
                    break;
                case 19:
                    filter = new MonochromeFilter();
                    break;
                default:
                    filter = new ToneCurveFilter();
                    break;
            }
            filter.setFilterid(filterId, mix);
            targets.get(i).applyFilter(getContext().getApplicationContext(), filter, mOnActiveSpriteListener);
        }
    }

    /**
     * With no photo selected, the first two photo sprites are compared; with only one, its filter
     * is used. Null means they differ in id or mix.
     */
    private Filter getCurrentFilter() {
        Sprite sprite = getCurrentSprite();
        Filter filter = null;
        if (sprite != null && sprite instanceof PhotoSprite) {
            filter = ((PhotoSprite) sprite).getFilter();
        } else {
            // Needs at least one photo sprite here, since get(0) throws on an empty list. The
            // mixes are compared with exact float equality.
            List<PhotoSprite> filters = mSprites.getPhotoSprites();
            Filter filter1 = filters.get(0).getFilter();
            Filter filter2 = filters.size() > 1 ? filters.get(1).getFilter() : filter1;
            if (filter1.getFilterid() == filter2.getFilterid() &&
                    filter1.getMix() == filter2.getMix()) {
                filter = filter1;
            }
        }
        return filter;
    }

    /**
     * Gives -1 whenever getCurrentFilter returns null.
     */
    public int getCurrentFilterId() {
        int filterId = -1;
        Filter filter = getCurrentFilter();
        if (filter != null) {
            filterId = filter.getFilterid();
        }
        return filterId;
    }

    /**
     * Falls back to a mix of 1 whenever getCurrentFilter returns null.
     */
    public float getCurrentFilterMix() {
        float mix = 1;
        Filter filter = getCurrentFilter();
        if (filter != null) {
            mix = filter.getMix();
        }
        return mix;
    }

    public int getSpriteCount() {
        return mSprites.getSpriteCount();
    }

    /**
     * One Photo entry per photo sprite, in Sprites order, empty slots included.
     */
    public LayoutDef.Layout.Photos getPhotoInfos() {
        LayoutDef.Layout.Photos photos = new LayoutDef.Layout.Photos();
        List<PhotoSprite> photoSprites = mSprites.getPhotoSprites();
        int size = photoSprites.size();
        for (int i = 0; i < size; i++) {
            photos.add(createPhotoInfo(photoSprites.get(i)));
        }
        return photos;
    }

    private LayoutDef.Layout.Photo createPhotoInfo(PhotoSprite photoSprite) {
        LayoutDef.Layout.Photo photo = new LayoutDef.Layout.Photo();
        photo.setLoc_x(photoSprite.getX());
        photo.setLoc_y(photoSprite.getY());
        photo.setScale (photoSprite.getScale());
        photo.setRotate(photoSprite.getDegree());
        String path = photoSprite.getPath();
        if (path != null) {
            if (path.startsWith("file://")) {
                path = path.replaceAll("file://", "");
            }
            photo.setFile(new File(path));
            photo.setPath(path);
        }
        return photo;
    }

    /**
     * Non-null only with more than one photo sprite and exactly one empty one; it then describes
     * the first non-empty photo.
     */
    public LayoutDef.Layout.Photo getPhotoInfo() {
        List<PhotoSprite> photoSprites = mSprites.getPhotoSprites();
        LayoutDef.Layout.Photo photo = null;
        if (photoSprites.size() > 1) {
            if( getNumberOfEmptyPhotoSprites(photoSprites) == 1 ) {
                photo = createPhotoInfo(getPicturePhotoSprite(photoSprites));
            }
        }
        return photo;
    }

    public File saveTempJPEGFile(Context context) {
        return saveTempJPEGFile(context, getWidth(), getHeight());
    }

    /**
     * Width and height must be positive, as Bitmap.createBitmap throws otherwise; the no-argument
     * overload uses the view size, so the view must be laid out. The selection is cleared before
     * drawing and not restored. The bitmap is recycled after the save whether or not it succeeds,
     * and null is returned on IOException.
     */
    public File saveTempJPEGFile(Context context, int width, int height) {
        File imageFile = null;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            mSprites.setCurrentSprite(null);
            Canvas canvas = new Canvas(bitmap);
            if (canvas != null) {
                mSprites.drawPicture(canvas);
                try {
                    // Creates and deletes an empty temporary file in the cache directory; an
                    // IOException here skips the save.
                    File.createTempFile("tmp", null, context.getCacheDir()).delete();
                    imageFile = ImageUtility.saveBitmapInCache(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
        }
        return imageFile;
    }

    /**
     * Delegates to Sprites, then redraws both this layout and BindView.
     */
    public void swapPhotoSprite(Context context) {
        mSprites.swapPhotoSprite(context);
        invalidate();
    }

    /**
     * False when nothing is selected.
     */
    public boolean isLocked() {
        boolean lock = false;
        MovableSprite sprite = mSprites.getCurrentSprite();
        if (sprite != null) {
            lock = sprite.isLocked();
        }
        return lock;
    }

    /**
     * Ignored when nothing is selected.
     */
    public void setLock(boolean lock) {
        MovableSprite sprite = mSprites.getCurrentSprite();
        if (sprite != null) {
            sprite.setLocked(lock);
            invalidate();
        }
    }

    /**
     * Only StickerSprite and TextSprite are copied, through their copy constructors; other types
     * do nothing. The original is deselected without an onInactiveSprite call. The copy is shifted
     * with the start-point and move pair a drag uses, from (0, 0) to (0.05, 0.05) in normalized
     * units, then added, which sizes it to the view, and selected, which fires onActiveSprite.
     */
    public void duplicateCurrentSprite() {
        Sprite sprite = mSprites.getCurrentSprite();
        MovableSprite newSprite = null;
        if( sprite != null ) {
            if( sprite instanceof StickerSprite ) {
                newSprite = new StickerSprite((StickerSprite)sprite);
                setCurrentSprite(null);
                newSprite.setStartPoint(new PointF(0, 0));
                newSprite.move(new PointF(0.05f, 0.05f));
                addSprite(newSprite);
                setCurrentSprite(newSprite);
                invalidate();
            } else if( sprite instanceof TextSprite ) {
                newSprite = new TextSprite((TextSprite)sprite);
                setCurrentSprite(null);
                newSprite.setStartPoint(new PointF(0, 0));
                newSprite.move(new PointF(0.05f, 0.05f));
                addSprite(newSprite);
                setCurrentSprite(newSprite);
                invalidate();
            }
        }
    }

    /**
     * Layer checks and moves are delegated to Sprites; layerUp and layerDown redraw afterwards.
     */
    public boolean isLayerAvailableUp() {
        return mSprites.isLayerAvailableUp();
    }
    
    public boolean isLayerAvailableDown() {
        return mSprites.isLayerAvailableDown();
    }
    
    public void layerUp() {
        mSprites.layerUp();
        invalidate();
    }
    
    public void layerDown() {
        mSprites.layerDown();
        invalidate();
    }

    /**
     * Adds a tiled background sprite, then loads the remembered category and index, "color" and 0
     * unless changed; the load uses the view's own context, not the argument.
     */
    public void initBackground(Context context, PictureSprite.OnLoadedEventListener onLoadedEventListener) {
        TiledImageSprite bg = new TiledImageSprite();
        bg.setOnLoadedEventListener(onLoadedEventListener);
        addSprite(bg);
        setBackground(getContext(), currentBackgroundCategoryName, currentBackgroundIdx);
    }
    
    /**
     * Builds a photo sprite for one slot of a layout and starts loading it, but does not add it;
     * the caller passes it to addSprite. Requires layoutDef.
     */
    public PhotoSprite createPhotoSprite(Context context, String path, int layoutId, int position, PictureSprite.OnLoadedEventListener onLoadedEventListener) {
        PhotoSprite photoSprite = new PhotoSprite();
        photoSprite.setLayout(getLayoutDef().getLayout(layoutId), position);
        photoSprite.setOnLoadedEventListener(onLoadedEventListener);
        photoSprite.loadBitmap(context, path);
        return photoSprite;
    }
    
    /**
     * Uses the layout id last passed to setLayout, 0 before any call.
     */
    public PhotoSprite createPhotoSprite(Context context, String path, int position, PictureSprite.OnLoadedEventListener onLoadedEventListener) {
        return createPhotoSprite(context, path, getCurrentLayoutId(), position, onLoadedEventListener);
    }
    
    /**
     * Empty slot sprite: reloadBitmap is used since there is no path, and it is not added to the
     * view.
     */
    public PhotoSprite createEmptyPhotoSprite(Context context, int layoutId, int position, boolean isNearCenterHitMode, PictureSprite.OnLoadedEventListener onLoadedEventListener) {
        EmptyPhotoSprite photoSprite = new EmptyPhotoSprite(position, isNearCenterHitMode);
        photoSprite.setLayout(getLayoutDef().getLayout(layoutId), position);
        photoSprite.setOnLoadedEventListener(onLoadedEventListener);
        photoSprite.reloadBitmap(context);
        return photoSprite;
    }

    /**
     * Drawing surface for the sprites; it keeps no sprite state and reads mSprites from the owning
     * EditView.
     */
    static class BindView extends View {
        final EditView editView;

        public BindView(EditView editView, Context context) {
            super(context);
            this.editView = editView;
        }

        /**
         * Sprites get the drawing size only when the window gains focus, not on every layout.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            if (hasFocus) {
                editView.mSprites.setCanvasSize(getWidth(), getHeight());
            }
        }

        @Override
        protected final void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            editView.mSprites.drawPicture(canvas);
        }
    }

    /**
     * Callbacks for selection changes and filter progress; onStartFilterProcess receives the
     * number of photo sprites about to be filtered.
     */
    public interface OnActiveSpriteListener {
        void onActiveSprite(MovableSprite currentPicture);
        void onInactiveSprite(MovableSprite currentPicture);
        void onStartFilterProcess(int aTargets);
        void onEndFilterProcess();
    }

    /**
     * Receives the ACTION_DOWN that lands on an empty photo slot, after that slot has been
     * selected.
     */
    public interface OnTouchEmptyPhotoSpriteListener {
        void onTouch(final EmptyPhotoSprite emptyPicture, final MotionEvent event);
    }
}
