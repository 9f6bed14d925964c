/*
 * Describes one sticker that can be offered as a gift item and works out where its image file
 * lives. Stickers of package 1 are bundled as PNG assets named by sticker id; the others are
 * located through ImageUtility. The factory methods build bundled stickers whose three image URLs
 * all point at the asset path.
 */
package com.soltalio.data;

import android.content.Context;

import com.soltalio.util.ImageUtility;

import java.util.Date;

public class Sticker extends Data implements GiftItem {

    public static final long serialVersionUID = 4657271955396571917L;

    public static final int DEFAULT_SUGGESTED_STICKER_ID = 3;
    public static final String DEFAULT_PATH = "file:///android_asset/default_stickers/";

    public int id;
    public Image image;
    public Date created_at;
    public Date updated_at;
    public int sticker_package_id;
    /**
     * UI selection flag, read and written through isSelected and setSelected.
     */
    public boolean isSelected;

    public static String getDefaultStickerPath(int stickerId) {
        return DEFAULT_PATH + stickerId + ".png";
    }

    public String getDownloadFilePath(Context context) {
        // Package id 1 matches StickerPackage.DEFAULT_STICKER_ID, so its files come from the
        // assets rather than from downloads.
        if (sticker_package_id == 1) {
            return getDefaultStickerPath(id);
        } else {
            return ImageUtility.getDownloadStickerPath(context, this);
        }
    }

    public static Sticker createDefaultSticker(int stickerId, int packageId) {
        String path = getDefaultStickerPath(stickerId);
        return new Sticker(stickerId, packageId, path);
    }

    /**
     * Returns bundled sticker 3 of package 1 as a fresh object on each call.
     */
    public static Sticker getDefaultSuggestedSticker() {
        String path = getDefaultStickerPath(DEFAULT_SUGGESTED_STICKER_ID);
        return new Sticker(DEFAULT_SUGGESTED_STICKER_ID, 1, path);
    }

    public Sticker() {
        // Use Gson
    }

    public Sticker(int id, Image image, Date created_at, Date updated_at, int sticker_package_id) {
        this.id = id;
        this.image = image;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.sticker_package_id = sticker_package_id;
    }

    /**
     * Uses the one URL for all three Image fields and stamps both dates with the current time.
     */
    public Sticker(int id, int packageId, String url) {
        this.id = id;
        this.image = new Image(url, url, url);
        this.created_at = new Date();
        this.updated_at = new Date();
        this.sticker_package_id = packageId;
    }

    @Override
    public String getImageUrl() {
        // Falls back to an empty string when no image is set.
        return image != null ? image.url : "";
    }

    /**
     * Stickers carry no price or count, so these GiftItem methods return null or false, and
     * setCount ignores its input.
     */
    @Override
    public Integer getPrice() {
        return null;
    }

    @Override
    public boolean isCheapestPoint() {
        return false;
    }

    @Override
    public Integer getCount() {
        return null;
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
