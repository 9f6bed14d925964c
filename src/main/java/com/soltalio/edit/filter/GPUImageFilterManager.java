/*
 * Applies GPUImage filter chains to a bitmap in place. Each entry point builds a list of filters,
 * wraps it in a GPUImageFilterGroup and passes it to applyFilterGroup. That method renders through
 * BitmapWrappingPixelBuffer, so the result overwrites the input bitmap. The effect methods first
 * copy the input, and addAlphaBlend blends that copy with the filtered result to set the strength
 * from mix; the copy is recycled once the group has run. filterByIndex picks a tone curve file
 * from ACV_TABLE by filter id.
 */
package com.soltalio.edit.filter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public class GPUImageFilterManager
{
	/**
	 * Tone curve file names under the assets folder photo_editor/acv, indexed by filter id: id 0
	 * selects "01_clear.acv".
	 */
	private static final String[] ACV_TABLE = new String[]{
		"01_clear.acv",
		"02_beauty.acv",
		"03_healthy.acv",
		"04_deliciously.acv",
		"05_sunset.acv",
		"06_white.acv",
		"07_black.acv",
		"08_green.acv",
		"09_nostalgia.acv",
		"10_sakura.acv",
		"11_vintage.acv",
		"12_antique.acv",
		"13_emerald.acv",
		"14_tender.acv",
		"15_romance.acv",
		"16_memory.acv",
		"17_cool.acv",
		"",
		"",
		"",
	};

	/**
	 * Everything here runs on the calling thread, which becomes the owner of the GL context. The
	 * renderer and the pixel buffer share the same bitmap, so getBitmap writes the filtered pixels
	 * into image itself.
	 */
	protected static void applyFilterGroup(Bitmap image, GPUImageFilter filter)
	{
		GPUImageRenderer r = new GPUImageRenderer(filter);
		r.setImageBitmap(image, false);
		BitmapWrappingPixelBuffer p = new BitmapWrappingPixelBuffer(image);
		p.setRenderer(r);
		r.setFilter(filter);
		// The returned bitmap is image itself, so the return value is not needed.
		p.getBitmap();
		// GL cleanup happens while the context is still current; p.destroy comes last because it
		// tears that context down.
		filter.destroy();
		r.deleteImage();
		p.destroy();
	}

	/**
	 * 色関連補正
	 * @param image
	 * @param saturationVal 彩度
	 * @param brightnessVal 明るさ
	 */
	public static void colorSetting(Bitmap image, float brightnessVal, float contrastVal, float saturationVal)
	{
		// GPUImageFilterGroup runs its filters in list order, so saturation is applied first, then
		// brightness, then contrast, whatever the parameter order.
		final List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

		filters.add(new GPUImageSaturationFilter(saturationVal));
		filters.add(new GPUImageBrightnessFilter(brightnessVal));
		filters.add(new GPUImageContrastFilter(contrastVal));

		applyFilterGroup(image, new GPUImageFilterGroup(filters));
	}

	public static void applyTonecurve(Context context, Bitmap image, float brightness, float contrast, float saturation, String file_name, int color,float mix)
			throws IllegalAccessException, InstantiationException {
		final List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

		// 元画像のコピーを作成する
		Bitmap tempImage = image.copy(Bitmap.Config.ARGB_8888, true);

		// image.copy can return null; in that case no filter runs and image stays unchanged.
		if (tempImage != null) {
			try {
				GPUImageToneCurveFilter toneFilter = new GPUImageToneCurveFilter();
				AssetManager am = context.getApplicationContext().getResources().getAssets();

				// assets の acv ファイルを読み込む
				String filePath = String.format("photo_editor/acv/%s", file_name);

				// A missing or unreadable curve file ends in the IO handlers below, which leave
				// image unfiltered.
				toneFilter.setFromCurveFileInputStream(am.open(filePath));
				filters.add(toneFilter);
				addAlphaBlend(mix, filters, tempImage);

				applyFilterGroup(image, new GPUImageFilterGroup(filters));

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Runs on every path, including when an exception from addAlphaBlend propagates to
				// the caller.
				tempImage.recycle();
			}
		}
	}
	
	private static void addAlphaBlend(float mix, final List<GPUImageFilter> filters, Bitmap tempImage)
			throws IllegalAccessException, InstantiationException {
		// 元のビットマップを残すための処置
		GPUImageAlphaBlendFilter blendFilter= GPUImageAlphaBlendFilter.class.newInstance();
		// The copy was taken before any filtering, so the blend sees the original pixels even
		// though image itself is overwritten. With mix 0.25 the blend gets 0.75.
		blendFilter.setBitmap(tempImage);
		// 効果の強さを 1.0 - mix に設定する
		blendFilter.setMix(1.0f - mix);
		// filters の最後に加える
		filters.add(blendFilter);

	}

	/** セピア処理 */
	public static void applySepia(Bitmap image, float brightness, float contrast, float saturation, float mix) {
		final List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

		// 元画像のコピーを作成する
		Bitmap tempImage = image.copy(Bitmap.Config.ARGB_8888, true);

		if (tempImage != null) {
			try {
				filters.add(new GPUImageSepiaToneFilter());
				addAlphaBlend(mix, filters, tempImage);

				applyFilterGroup(image, new GPUImageFilterGroup(filters));

			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} finally {
				tempImage.recycle();
			}
		}
	}

	/** 通常表示 */
	public static void applyNormal(Bitmap image, float brightness, float contrast, float saturation, float mix) {
	}

	/** グレースケール処理 */
	public static void applyGrayscale(Bitmap image, float brightness, float contrast, float saturation, float mix) {
		final List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

		// 元画像のコピーを作成する
		Bitmap tempImage = image.copy(Bitmap.Config.ARGB_8888, true);

		if (tempImage != null) {
			try {
				filters.add(new GPUImageGrayscaleFilter());
				addAlphaBlend(mix, filters, tempImage);

				applyFilterGroup(image, new GPUImageFilterGroup(filters));

			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} finally {
				tempImage.recycle();
			}
		}
	}

    /** モノクローム処理 */
    public static void applyMonochrome (Bitmap image, float brightness, float contrast, float saturation, float mix) {
		final List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

		// 元画像のコピーを作成する
		Bitmap tempImage = image.copy(Bitmap.Config.ARGB_8888, true);

		if (tempImage != null) {
			try {
				// Contrast is raised to 3.0 ahead of the grayscale step, unlike applyGrayscale;
				// both results are then blended with the original by mix.
				filters.add(new GPUImageContrastFilter(3.0f));
				filters.add(new GPUImageGrayscaleFilter());
				addAlphaBlend(mix, filters, tempImage);

				applyFilterGroup(image, new GPUImageFilterGroup(filters));

			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} finally {
				tempImage.recycle();
			}
		}
    }

	public static void filterByIndex(Context context, Bitmap bitmap, int filterid, float brightness, float contrast,
			float saturation, float mix) {

		try {
			// filterid is used directly as an array index. A negative id, or an id of 20 or more,
			// throws ArrayIndexOutOfBoundsException, which these handlers do not catch.
			GPUImageFilterManager.applyTonecurve(context, bitmap, brightness, contrast, saturation, ACV_TABLE[filterid], 0,mix);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

}
