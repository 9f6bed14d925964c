/*
 * Image helpers for decoding, shrinking, rotating and saving bitmaps, building upload parts and
 * forming image paths. Uploads run through buildPart, which calls resizeByPixel. That method reads
 * the image bounds, subsamples the decode, applies the EXIF rotation from getRotate and optionally
 * scales so the longer side reaches LIMIT_PIXEL. It then writes a JPEG and returns that file, or
 * the original file on any failure. calculateInSampleSize and decodeSampledBitmapFromResource form
 * a separate two-pass decode for resources, and every method is static with no changing shared
 * state.
 */
package com.soltalio.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.data.Sticker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageUtility {
    /**
     * The longest side, in pixels, that resized uploads aim for; calculateScale always measures
     * against it.
     */
    public static final int LIMIT_PIXEL = 960;
    public static final String TAG = ImageUtility.class.getSimpleName();
    /**
     * Endings checked by isImageUrl, in lowercase only.
     */
    public static final String[] SUFFIXES = new String[]{"jpg", "jpeg", "png", "gif"};

    // 画像ファイル用のPartを作るメソッド
    public static MultipartBody.Part buildPart(File file) {
        // Goes through the String overload, so the file is resized before upload.
        return buildPart(file.getAbsolutePath());
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = 1;
        // Images within the requested size keep a factor of 1. Example: a 4000x3000 image with
        // 1000x1000 requested gives halves of 2000x1500. The loop doubles the factor to 2, then
        // stops because 1500/2 is not above 1000, so the result is 2 and the decode is 2000x1500.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and allocates
        // no pixels, which is all calculateInSampleSize needs.
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = ImageUtility.calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel instead of four and has no alpha, so transparent areas
        // are not kept.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 画像のダウンロードパスを取得する。ルート直下に保存。
     */
    public static String getDownloadStickerPath(Context context, Sticker sticker) {
        StringBuffer sb = new StringBuffer();
        sb.append("file://").append(context.getFilesDir().getAbsolutePath()).append("/stamp/").append(sticker.sticker_package_id).append(getFilenameFromUrl(sticker.getImageUrl()));
        return sb.toString();
    }

    /**
     * FacebookのプロフィールURLを取得する
     */
    public static String getFacebookImagePath(String id) {
        return "http://graph.facebook.com/" + id + "/picture?type=large";
    }

    /**
     * 画像ファイルからファイル名を取得する
     */
    public static String getFilenameFromUrl(String url) {
        int idx = url.lastIndexOf("/");
        return url.substring(idx, url.length());
    }

    /**
     * 引数の画像ファイルの回転度を取得する
     */
    public static int getRotate(String imagePath) throws IOException {
        // ***** 画像の回転度を取得
        ExifInterface exif = new ExifInterface(imagePath);
        int rotate = 0;
        // 画像の向きを取得
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations are mapped. A missing tag, the normal orientation and any
        // flipped or transposed orientation all give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
        }
        return rotate;
    }

    /**
     * 画像のURLかどうかチェックする
     */
    public static boolean isImageUrl(String content) {

        for (String suffix : SUFFIXES) {
            // The match is case-sensitive and needs no dot, so "a.PNG" gives false while "mypng"
            // gives true.
            if (content.endsWith(suffix)) {
                return true;
            }
        }

        return false;
    }

    public static File resizeByPixel(String path) {
        // Defaults to scaling the result to LIMIT_PIXEL after subsampling.
        return resizeByPixel(path, true);
    }

    public static File resizeByPixel(String path, boolean doublePixel) {
        return resizeByPixel(path, doublePixel, LIMIT_PIXEL);
    }

    public static float calculateScale(int width, int height) {
        int maxLength;
        if (width > height) {
            maxLength = width;
        } else {
            maxLength = height;
        }

        // Example: 3000x2000 gives 3000 / 960 = 3.125; a value below 1 means the image is already
        // smaller than the limit.
        return (float) maxLength / LIMIT_PIXEL;
    }

    /**
     * 一定ピクセル以下の画像にファイルをリサイズする。元のアスペクト比を維持したまま
     */
    public static File resizeByPixel(String filePath, boolean doublePixel, int pixel) {
        try {
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 画像サイズの取得
            options.inJustDecodeBounds = true;
            // This is a bounds-only decode: it gives no pixels, just outWidth and outHeight.
            bitmap = BitmapFactory.decodeFile(filePath, options);

            // 大きな画像でない場合はそのままアップする
            if (options.outWidth <= pixel && options.outHeight <= pixel) {
                // Small images come back as the same file, unrotated and uncompressed. This size
                // check uses the pixel argument, while calculateScale below always measures
                // against LIMIT_PIXEL.
                return new File(filePath);
            }

            float scale = calculateScale(options.outWidth, options.outHeight);
            int sourceWidth = options.outWidth;

            options.inJustDecodeBounds = false;
            // Takes the integer part plus one: scale 3.125 gives 4, so a 3000x2000 image decodes
            // at 750x500.
            options.inSampleSize = (int) scale + 1; // This value must be pow (2,X). but not need...

            bitmap = BitmapFactory.decodeFile(filePath, options);

            // Step 1: decode and sample down if needed

            Matrix mat = new Matrix();

            // The rotation comes from the EXIF tag of the file, since BitmapFactory does not apply
            // it to the decoded bitmap.
            int rotate = getRotate(filePath);

            mat.postRotate(rotate);
            if (doublePixel) {
                // The factor brings the longer side to LIMIT_PIXEL: 1/scale relative to the
                // original size, corrected for the subsampling already applied to the bitmap.
                float adjust = 1 / scale * sourceWidth / bitmap.getWidth();
                // Example, continued: adjust = 1/3.125 * 3000/750 = 1.28, and 750 * 1.28 = 960.
                mat.postScale(adjust, adjust);
            }

            // Filtering is on for smoother scaling. A rotation of 90 or 270 swaps width and height
            // in the result.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    mat, true);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Always JPEG at quality 80, whatever the source format, so PNG transparency is not
            // kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

            // recycle
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            // create local camera file
            File file = CameraUtility.makePhotoFile();
            //FileOutputStreamの作成
            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            try {
                fos.write(baos.toByteArray());
            } finally {
                fos.close();
            }

            // 縮小後のファイルサイズ
            long afterSize = file.length();
            Log.i(TAG, "file size: " + afterSize);

            return file;
        } catch (Exception e) {
            Log.e("BitmapUtil", "Exception occurred : " + e.getMessage());
            // Any exception, including an IOException from reading EXIF or a failed decode,
            // returns the original path unresized.
            return new File(filePath);
        }
    }

    public static File saveBitmapInCache(Bitmap bitmap) {

        File file;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A hidden folder at the external storage root is used when storage is mounted;
            // otherwise the app's cache directory is used.
            file = new File(Environment.getExternalStorageDirectory(), ".OCFL311");
        } else {
            file = MainApplication.getContext().getCacheDir();
        }
        if (!file.exists()) {
            file.mkdirs();
        }

        // A random UUID name keeps each saved bitmap from overwriting an earlier one.
        File photoFile = new File(file, UUID.randomUUID().toString() + ".jpg");

        try {
            photoFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 keeps as much detail as JPEG allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapData = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(photoFile);
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            // On failure the error is only logged and the File is still returned, so it may be
            // missing or partly written.
            Log.e(TAG, e.getMessage() + "");
        }

        return photoFile;
    }

    public static Drawable scaleDrawable(Drawable drawableIn, int boundsX, int boundsY) {
        float scale;
        int picWidth = drawableIn.getIntrinsicWidth();
        int picHeight = drawableIn.getIntrinsicHeight();

        // Scaling follows the axis with the smaller ratio to its bound, keeping the aspect
        // ratio. Example: 100x50 into 200x200 gives ratios 2 and 4, so the X axis wins:
        // scale 2, bounds 200x100. The same drawable is changed in place and returned.
        if ((float) boundsX / picWidth < (float) boundsY / picHeight) {
            scale = (float) boundsX / picWidth;
        } else {
            scale = (float) boundsY / picHeight;
        }
        Rect rect = new Rect(0, 0, (int) (picWidth * scale), (int) (picHeight * scale));

        drawableIn.setBounds(rect);
        return drawableIn;
    }

    /**
     * ファイルのPathから、ImageのMultipartを作成
     */
    public static MultipartBody.Part buildPart(String filePath) {
        File file = resizeByPixel(filePath);

        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named image, and the file name is that of whichever file resizeByPixel
        // returned.
        return MultipartBody.Part.createFormData("image", file.getName(), reqFile);
    }

    /**
     * The file path of a picked image, as FileUtility resolves it; null when it can't.
     */
    public static String getPath(Activity activity, Uri uri) {
        return FileUtility.getPath(activity, uri);
    }

    public static String getFacebookImagePath(Long facebookId) {
        return getFacebookImagePath(String.valueOf(facebookId));
    }
}
