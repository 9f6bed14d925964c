/*
 * Keeps the ordered sprite list, where index 0 is drawn first and later entries appear on top. It
 * also tracks the single sprite in edit mode and handles layering, hit testing, deletion and
 * drawing. List access is guarded by the synch lock. Photo sprites form a bottom band: the
 * layering methods never move a sprite at or below the last photo index. mCurrentSprite is written
 * by setCurrentSprite without the lock.
 */
package com.soltalio.edit.sprite;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class Sprites {

	// タッチしやすくするモード
	protected boolean nearCenterHitMode = true;

	public void setNearCenterHitMode(boolean nearCenterHitMode) {
		this.nearCenterHitMode = nearCenterHitMode;
	}

	/* Spriteの集合 */
	private ArrayList<Sprite> mSprites = new ArrayList<Sprite>();

	/* 編集中のSprite */
	private MovableSprite mCurrentSprite = null;

	/* スレッド間で同期をとるためのマーカー */
	private final Object synch = new Object();

	/* Spriteの集合にSpriteを加える。 */
	public final void add(Sprite sprite) {
		synchronized (synch) {
			mSprites.add(sprite);
		}
	}

	/* カレントSpriteのリストでの位置を得る。 */
	public final int getCurrentSpriteIndex() {
		synchronized (synch) {
			// Gives -1 when there is no current sprite or the current sprite is not in the list.
			return mSprites.indexOf( mCurrentSprite );
		}
	}

	/* 指定されたSpriteのリストでの位置を得る。 */
	public final int getSpriteIndex(Sprite sprite) {
		synchronized (synch) {
			return mSprites.indexOf( sprite );
		}
	}

	/**
	 * Pushes the size to the sprites present now; a sprite added later keeps whatever size it
	 * already had.
	 */
	public void setCanvasSize(float width, float height) {
		synchronized(synch) {
			int spriteCount = mSprites.size();
			for (int i = 0; i < spriteCount; i++) {
				mSprites.get(i).setCanvasSize(width, height);
			}
		}
	}

	/* カレントSpriteの問い合わせ */
	public MovableSprite getCurrentSprite() {
		return mCurrentSprite;
	}

	/* カレントSpriteの設定。前のSpriteの編集モードを解除し、新しいSpriteを編集モードにする。
	 * @param sprite
	 */
	public void setCurrentSprite(MovableSprite sprite) {
		// Keeps at most one sprite in edit mode: the old one is switched off before the new one is
		// switched on, and null just deselects.
		if (mCurrentSprite != null) {
			mCurrentSprite.setEditmode( false );
		}
		mCurrentSprite = sprite;
		if (mCurrentSprite != null) {
			mCurrentSprite.setEditmode(true);
		}
	}

	/** layering **/

	public void swapSprite(int index1, int index2) {
		// Called from layerUp and moveToTop while synch is already held; Java monitors are
		// reentrant, so this does not block. Only the upper bounds are checked, so callers must
		// pass non-negative indices.
		synchronized (synch) {
			if (index1 >= mSprites.size() || index2 >= mSprites.size()) {
				return;
			}
			Sprite tmpSprite = mSprites.get(index2);
			mSprites.set(index2, mSprites.get(index1));
			mSprites.set(index1, tmpSprite);
		}
	}

	/**
	 * Moves the current sprite one step toward the top. Example: with [photo, photo, A, B] the
	 * last photo index is 1, so A at 2 swaps to 3, while B at 3 is already top and stays.
	 */
	public void layerUp() {
		int lastPhotoSpriteIndex = getLastPhotoSpriteIndex();
		synchronized (synch) {
			if (mCurrentSprite != null) {
				int layerPos = mSprites.indexOf( mCurrentSprite );
				if (lastPhotoSpriteIndex < layerPos &&
						layerPos < mSprites.size() - 1)
					swapSprite(layerPos, layerPos + 1);
			}
		}
	}

	/**
	 * The lastPhoto+1 test keeps a sprite from swapping into the photo band: in [photo, photo, A,
	 * B], B at 3 moves to 2, but A at 2 stays. A missing current sprite gives -1 and fails the
	 * first test.
	 */
	public void layerDown() {
		int lastPhotoSpriteIndex = getLastPhotoSpriteIndex();
		synchronized (synch) {
			if (mCurrentSprite != null) {
				int layerPos = mSprites.indexOf( mCurrentSprite );
				if (lastPhotoSpriteIndex + 1 < layerPos &&
						layerPos < mSprites.size())
					swapSprite(layerPos, layerPos - 1);
			}
		}
	}

	/**
	 * Bubbles the sprite up through successive swaps, so the sprites above it each drop one place
	 * and keep their order: [P, A, B, C] with A current becomes [P, B, C, A].
	 */
	public void moveToTop() {
		int lastPhotoSpriteIndex = getLastPhotoSpriteIndex();
		synchronized (synch) {
			if (mCurrentSprite != null) {
				int layerPos = mSprites.indexOf( mCurrentSprite );
				if (lastPhotoSpriteIndex < layerPos &&
						layerPos < mSprites.size() - 1) {
					for (int i = layerPos; i < mSprites.size() - 1; i++)
						swapSprite(i, i + 1);
				}
			}
		}
	}

	/**
	 * Uses the same condition as layerUp, so the UI state matches what layerUp will actually do.
	 */
	public boolean isLayerAvailableUp() {
		int lastPhotoSpriteIndex = getLastPhotoSpriteIndex();
		synchronized (synch) {
			if (mCurrentSprite != null) {
				int layerPos = mSprites.indexOf( mCurrentSprite );
				return (lastPhotoSpriteIndex < layerPos &&
						layerPos < mSprites.size() - 1);
			}
		}
		return false;
	}

	/**
	 * Mirrors the condition in layerDown.
	 */
	public boolean isLayerAvailableDown() {
		int lastPhotoSpriteIndex = getLastPhotoSpriteIndex();
		synchronized (synch) {
			if (mCurrentSprite != null) {
				int layerPos = mSprites.indexOf( mCurrentSprite );
				return (lastPhotoSpriteIndex + 1 < layerPos &&
						layerPos < mSprites.size());
			}
		}
		return false;
	}

	/* 現在編集されているSpriteを削除する。 */
	public void deleteSprite() {
		// Only sticker and text sprites can be deleted; any other current sprite is left in place.
		// setCurrentSprite(null) turns off edit mode on the deleted sprite, and setBitmap(null,
		// false) drops its bitmap reference without recycling it.
		synchronized (synch) {
			if (mCurrentSprite != null) {
				if (mCurrentSprite instanceof StickerSprite || mCurrentSprite instanceof TextSprite ) {
					int spriteIndex = mSprites.indexOf( mCurrentSprite );
					Sprite deletingSprite = mCurrentSprite;
					mSprites.remove(spriteIndex);
					setCurrentSprite(null);
					deletingSprite.setBitmap(null, false);
				}
			}
		}
	}

	/* Spritesから全てのSpriteを開放する。 */
	public final void clear() {
		// Drops bitmap references without recycling them, and clears the current sprite directly
		// without calling setEditmode(false) on it.
		synchronized (synch) {
			int spriteCount = mSprites.size();
			for ( int i = 0; i < spriteCount; i++ ) {
				Sprite sprite = mSprites.get(i);
				sprite.setBitmap(null, false);
			}
			mCurrentSprite = null;
			mSprites.clear();
		}
	}

	/* Spriteを取り替える */
	public final void update(int index, Sprite sprite) {
		// Clears the current sprite without changing its edit mode. The index must already exist,
		// because ArrayList.set throws for an out-of-range index.
		synchronized (synch) {
			mSprites.set(index, sprite);
			mCurrentSprite = null;
		}
	}

	/* タッチされた一番上のSpriteを返す。一致するSpriteがない場合nullを返す。
	 * @param x
	 * @param y
	 * @return
	 */
	public MovableSprite getTouchedSprite(float x, float y) {
		synchronized(synch) {
			// Near-centre mode checks non-photo sprites above the topmost photo first, top-down.
			// It then picks, among the photos containing the point, the one with the smallest
			// getDistanceFromCenter. In this mode, a movable sprite lying below the topmost photo
			// is never returned.
			if (nearCenterHitMode) {
				//nearCenterModeの場合
				// 画像中央にもっとも近いものを検索
				int size = mSprites.size();
				// PhotoSpriteより上にあるSpriteを先に選択
				MovableSprite matchSpriteMapItem;
				for (int i = size - 1; i >= 0; --i) {
					Sprite s = mSprites.get(i);
					{
						if (s instanceof PhotoSprite) {
							break;
						} else if (s instanceof MovableSprite && s.contains(x, y)) {
							return (MovableSprite) s;
						}
					}
				}
	
				// getPhotoSprites takes synch again, which is allowed because the lock is
				// reentrant. The loop runs from the end with a strict <, so on a distance tie the
				// photo higher in the list wins.
				List<PhotoSprite> photoSprites = getPhotoSprites();
				float minDistance = Float.MAX_VALUE;
				float distance;
				matchSpriteMapItem = null;
				for (int i = photoSprites.size() - 1; i >= 0; i--) {
					PhotoSprite photoSprite = photoSprites.get(i);
					if (photoSprite.contains(x, y)) {
						distance = photoSprite.getDistanceFromCenter(x, y);
						if (distance < minDistance) {
							matchSpriteMapItem = photoSprite;
							minDistance = distance;
						}
					}
				}
				if (matchSpriteMapItem != null) {
					return matchSpriteMapItem;
				}
			} else {
				//非nearCenterModeの場合
				// 画像下にあるものも通常に選択可能にする
				int size = mSprites.size();
				// Plain mode returns the topmost MovableSprite whose contains accepts the point,
				// whatever its type.
				for (int i = size - 1; i >= 0; --i) {
					Sprite s = mSprites.get(i);
					if (s instanceof MovableSprite && s.contains(x, y)) {
						return (MovableSprite) s;
					}
				}
			}
			return null;
		}
	}

	/* Canvasにピクチャを描画する。
	 * @param canvas
	 */
	public void drawPicture(Canvas canvas) {
		// Draws in list order, so sprites with higher indices are painted over lower ones.
		synchronized (synch) {
			int spriteCount = mSprites.size();
			for (int i = 0; i < spriteCount; ++i) {
				Sprite sprite = mSprites.get(i);
				sprite.draw(canvas);
			}
		}
	}

	public int getSpriteCount() {
		synchronized (synch) {
			return mSprites.size();
		}
	}

	/**
	 * Returns a new list each call, in list order, so callers can iterate it without holding the
	 * lock.
	 */
	public List<PhotoSprite> getPhotoSprites() {
		List<PhotoSprite> list = new ArrayList<PhotoSprite>();
		synchronized (synch) {
			int spriteCount = mSprites.size();
			for (int i = 0; i < spriteCount; ++i) {
				Sprite sprite = mSprites.get(i);
				if (sprite instanceof PhotoSprite) {
					list.add((PhotoSprite) sprite);
				}
			}
		}
		return list;
	}

	public List<Integer> getPhotoSpriteIndeces() {
		List<Integer> list = new ArrayList<Integer>();
		synchronized (synch) {
			for (int i = 0; i < mSprites.size(); i++)
				if (mSprites.get(i) instanceof PhotoSprite)
					list.add(i);
		}
		return list;
	}

	/**
	 * Gives -1 when there are no photos, and the layering checks then allow every index from 0
	 * upward.
	 */
	public int getLastPhotoSpriteIndex() {
		int lastIndex = -1;
		synchronized (synch) {
			for (int i = 0; i < mSprites.size(); i++)
				if (mSprites.get(i) instanceof PhotoSprite)
					lastIndex = i;
		}
		return lastIndex;
	}

	/**
	 * Returns the first TiledImageSprite in list order, or null when there is none.
	 */
	public TiledImageSprite getTiledImageSprite() {
		synchronized (synch) {
			int spriteCount = mSprites.size();
			for (int i = 0; i < spriteCount; ++i) {
				Sprite sprite = mSprites.get(i);
				if (sprite instanceof TiledImageSprite) {
					return (TiledImageSprite) sprite;
				}
			}
			return null;
		}
	}

	public void swapPhotoSprite(Context context) {
		List<Integer> indeces = getPhotoSpriteIndeces();
		synchronized (synch) {
			// Acts only when exactly two photo sprites exist: it swaps their list positions, calls
			// swapLayout, and then reloads both masks with the given context.
			if (indeces.size() == 2) {
				int index1 = indeces.get(0);
				int index2 = indeces.get(1);
				PhotoSprite sprite1 = (PhotoSprite) mSprites.get(index1);
				PhotoSprite sprite2 = (PhotoSprite) mSprites.get(index2);
				mSprites.set(index1, sprite2);
				mSprites.set(index2, sprite1);
				sprite1.swapLayout(sprite2);
				sprite1.reloadMaskBmp(context);
				sprite2.reloadMaskBmp(context);
			}
		}
	}
}
