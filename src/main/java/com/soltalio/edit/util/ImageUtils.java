/*
 * Static lookup tables for the photo editor: asset path templates, background type keys, sticker
 * file names and their matching drawable ids, plus background drawable arrays for each pattern
 * type. getSelfieStickers turns one sticker category's drawable ids into SelfieSticker objects.
 * Sticker name and resource tables are kept in parallel, with the same outer category index and
 * the same inner item order.
 */
package com.soltalio.edit.util;

import com.soltalio.R;
import com.soltalio.data.selfie.SelfieSticker;

import java.util.ArrayList;
import java.util.List;

public class ImageUtils {
    public static final String MASK_IMAGE_DIR = "file:///android_asset/photo_editor/%s";
    public static final String STICKER_IMAGE_DIR = "file:///android_asset/sticker/%s";
    public static final String BACKGROUND_IMAGE_DIR = "file:///android_asset/background/%s";

    /**
     * Type keys are inserted verbatim into asset names by generateBackgroundAssetName, so they
     * must match the asset file naming.
     */
    public static final String BACKGROUND_TYPE_COLOR = "color";
    public static final String BACKGROUND_TYPE_DOT = "dot";
    public static final String BACKGROUND_TYPE_LOVELY = "lovely";
    public static final String BACKGROUND_TYPE_STRIPE = "stripe";
    public static final String BACKGROUND_TYPE_GRID = "grid";

    /**
     * Worked example: type "color" and position 0 give "img_background_color_1_68dp.jpg".
     */
    public static final String DEFAULT_BACKGROUND_FILE_NAME = generateBackgroundAssetName(BACKGROUND_TYPE_COLOR, 0);

    /**
     * Position is zero-based and the name uses position + 1 with no zero padding, so position 9
     * with "dot" gives "img_background_dot_10_68dp.jpg" and position 0 gives "..._1_...".
     */
    public static String generateBackgroundAssetName(String type, int position) {
        return "img_background_" + type + "_" + (position + 1) + "_68dp.jpg";
    }

    /**
     * Category 0 sticker file names, twenty entries, in the same order as cat1_item_res.
     */
    public static final String[] cat1_items = {"ic_stamp_101.png", "ic_stamp_102.png", "ic_stamp_103.png", "ic_stamp_104.png", "ic_stamp_105.png", "ic_stamp_106.png", "ic_stamp_107.png", "ic_stamp_108.png", "ic_stamp_109.png", "ic_stamp_110.png", "ic_stamp_111.png", "ic_stamp_112.png", "ic_stamp_113.png", "ic_stamp_114.png", "ic_stamp_115.png", "ic_stamp_116.png", "ic_stamp_117.png", "ic_stamp_118.png", "ic_stamp_119.png", "ic_stamp_120.png"};
    /**
     * Category 1 sticker file names, twenty entries, in the same order as cat2_item_ress.
     */
    public static final String[] cat2_items = {"ic_stamp_201_ar.png", "ic_stamp_202_de.png", "ic_stamp_203_en.png", "ic_stamp_204_es.png", "ic_stamp_205_fr.png", "ic_stamp_206_hi.png", "ic_stamp_207_id.png", "ic_stamp_208_it.png", "ic_stamp_209_ja.png", "ic_stamp_210_ko.png", "ic_stamp_211_pt.png", "ic_stamp_212_ru.png", "ic_stamp_213_th.png", "ic_stamp_214_tr.png", "ic_stamp_215_vi.png", "ic_stamp_216_zh.png", "ic_stamp_217_foreverfriend.png", "ic_stamp_218_best_friends.png", "ic_stamp_219_my_friend.png", "ic_stamp_220_true_friends.png"};
    /**
     * The outer index is the sticker category, 0 or 1, matching STICKER_RESOURCES.
     */
    public static final String[][] STICKER_ITEMS = new String[][] { cat1_items, cat2_items };

    /**
     * Drawable ids for category 0, index-aligned with cat1_items.
     */
    private static final int[] cat1_item_res = {R.drawable.ic_stamp_101, R.drawable.ic_stamp_102, R.drawable.ic_stamp_103, R.drawable.ic_stamp_104, R.drawable.ic_stamp_105, R.drawable.ic_stamp_106, R.drawable.ic_stamp_107, R.drawable.ic_stamp_108, R.drawable.ic_stamp_109, R.drawable.ic_stamp_110, R.drawable.ic_stamp_111, R.drawable.ic_stamp_112, R.drawable.ic_stamp_113, R.drawable.ic_stamp_114, R.drawable.ic_stamp_115, R.drawable.ic_stamp_116, R.drawable.ic_stamp_117, R.drawable.ic_stamp_118, R.drawable.ic_stamp_119, R.drawable.ic_stamp_120};
    /**
     * Drawable ids for category 1, index-aligned with cat2_items.
     */
    private static final int[] cat2_item_ress = {R.drawable.ic_stamp_201_ar, R.drawable.ic_stamp_202_de, R.drawable.ic_stamp_203_en, R.drawable.ic_stamp_204_es, R.drawable.ic_stamp_205_fr, R.drawable.ic_stamp_206_hi, R.drawable.ic_stamp_207_id, R.drawable.ic_stamp_208_it, R.drawable.ic_stamp_209_ja, R.drawable.ic_stamp_210_ko, R.drawable.ic_stamp_211_pt, R.drawable.ic_stamp_212_ru, R.drawable.ic_stamp_213_th, R.drawable.ic_stamp_214_tr, R.drawable.ic_stamp_215_vi, R.drawable.ic_stamp_216_zh, R.drawable.ic_stamp_217_foreverfriend, R.drawable.ic_stamp_218_best_friends, R.drawable.ic_stamp_219_my_friend, R.drawable.ic_stamp_220_true_friends};

    /**
     * Category index 0 or 1 selects the id array; getSelfieStickers reads only this table, not the
     * file names.
     */
    public static final int[][] STICKER_RESOURCES = new int[][] { cat1_item_res, cat2_item_ress };

    /**
     * catIndex must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException. The list is
     * presized to the category length and keeps the table order, each sticker holding its drawable
     * id and the category index it came from, so category 1 yields twenty stickers tagged 1.
     */
    public static List<SelfieSticker> getSelfieStickers(int catIndex) {
        List<SelfieSticker> selfieStickers = new ArrayList<>(STICKER_RESOURCES[catIndex].length);
        for (int item: STICKER_RESOURCES[catIndex]) {
            selfieStickers.add(new SelfieSticker(item, catIndex));
        }
        return selfieStickers;
    }

    /**
     * Solid color backgrounds: twenty drawables, while the other pattern arrays below hold sixteen
     * each.
     */
    public static int[] BACKGROUND_COLOR_TYPES = new int[] {R.drawable.img_background_color_01_68dp, R.drawable.img_background_color_02_68dp, R.drawable.img_background_color_03_68dp, R.drawable.img_background_color_04_68dp, R.drawable.img_background_color_05_68dp, R.drawable.img_background_color_06_68dp, R.drawable.img_background_color_07_68dp, R.drawable.img_background_color_08_68dp, R.drawable.img_background_color_09_68dp, R.drawable.img_background_color_10_68dp, R.drawable.img_background_color_11_68dp, R.drawable.img_background_color_12_68dp, R.drawable.img_background_color_13_68dp, R.drawable.img_background_color_14_68dp, R.drawable.img_background_color_15_68dp, R.drawable.img_background_color_16_68dp, R.drawable.img_background_color_17_68dp, R.drawable.img_background_color_18_68dp, R.drawable.img_background_color_19_68dp, R.drawable.img_background_color_20_68dp};
    /**
     * These arrays are public and not final, so any code can reassign them.
     */
    public static int[] BACKGROUND_LOVELY_TYPES = new int[] {R.drawable.img_background_lovely_01_68dp, R.drawable.img_background_lovely_02_68dp, R.drawable.img_background_lovely_03_68dp, R.drawable.img_background_lovely_04_68dp, R.drawable.img_background_lovely_05_68dp, R.drawable.img_background_lovely_06_68dp, R.drawable.img_background_lovely_07_68dp, R.drawable.img_background_lovely_08_68dp, R.drawable.img_background_lovely_09_68dp, R.drawable.img_background_lovely_10_68dp, R.drawable.img_background_lovely_11_68dp, R.drawable.img_background_lovely_12_68dp, R.drawable.img_background_lovely_13_68dp, R.drawable.img_background_lovely_14_68dp, R.drawable.img_background_lovely_15_68dp, R.drawable.img_background_lovely_16_68dp};
    public static int[] BACKGROUND_DOT_TYPES = new int[] {R.drawable.img_background_dot_01_68dp, R.drawable.img_background_dot_02_68dp, R.drawable.img_background_dot_03_68dp, R.drawable.img_background_dot_04_68dp, R.drawable.img_background_dot_05_68dp, R.drawable.img_background_dot_06_68dp, R.drawable.img_background_dot_07_68dp, R.drawable.img_background_dot_08_68dp, R.drawable.img_background_dot_09_68dp, R.drawable.img_background_dot_10_68dp, R.drawable.img_background_dot_11_68dp, R.drawable.img_background_dot_12_68dp, R.drawable.img_background_dot_13_68dp, R.drawable.img_background_dot_14_68dp, R.drawable.img_background_dot_15_68dp, R.drawable.img_background_dot_16_68dp};
    public static int[] BACKGROUND_GRID_TYPES = new int[] {R.drawable.img_background_grid_01_68dp, R.drawable.img_background_grid_02_68dp, R.drawable.img_background_grid_03_68dp, R.drawable.img_background_grid_04_68dp, R.drawable.img_background_grid_05_68dp, R.drawable.img_background_grid_06_68dp, R.drawable.img_background_grid_07_68dp, R.drawable.img_background_grid_08_68dp, R.drawable.img_background_grid_09_68dp, R.drawable.img_background_grid_10_68dp, R.drawable.img_background_grid_11_68dp, R.drawable.img_background_grid_12_68dp, R.drawable.img_background_grid_13_68dp, R.drawable.img_background_grid_14_68dp, R.drawable.img_background_grid_15_68dp, R.drawable.img_background_grid_16_68dp};
    public static int[] BACKGROUND_STRIPE_TYPES = new int[] {R.drawable.img_background_stripe_01_68dp, R.drawable.img_background_stripe_02_68dp, R.drawable.img_background_stripe_03_68dp, R.drawable.img_background_stripe_04_68dp, R.drawable.img_background_stripe_05_68dp, R.drawable.img_background_stripe_06_68dp, R.drawable.img_background_stripe_07_68dp, R.drawable.img_background_stripe_08_68dp, R.drawable.img_background_stripe_09_68dp, R.drawable.img_background_stripe_10_68dp, R.drawable.img_background_stripe_11_68dp, R.drawable.img_background_stripe_12_68dp, R.drawable.img_background_stripe_13_68dp, R.drawable.img_background_stripe_14_68dp, R.drawable.img_background_stripe_15_68dp, R.drawable.img_background_stripe_16_68dp};
}
