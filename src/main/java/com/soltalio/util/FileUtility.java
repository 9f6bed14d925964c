/*
 * Resolves a content or file Uri to a filesystem path, a File, an extension or an image/video
 * category. getPath is the entry point. On API 19 and newer it calls getFilePath, which decodes
 * document-provider ids; on older versions it calls getLegacyFilePath. Both read the provider's
 * _data column through getDataColumn. When neither gives a path, cacheFileLocallyAndGetPath copies
 * the Uri's bytes into a temp file and returns that file's path. getContentType tries the
 * resolver's MIME type before the extension.
 */
package com.soltalio.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class FileUtility {

    public enum ContentType {
        IMAGE, VIDEO
    }

    public static final String TAG = "FileUtility";

    /**
     * Returns the absolute path of a fresh copy of the Uri's content, or null if anything fails;
     * each call writes a new file, so repeated calls for one Uri give separate copies.
     */
    public static String cacheFileLocallyAndGetPath(Context context, Uri uri) {
        File tempDir = null;
        // Uses a hidden .tmp folder under external storage when it is mounted, and the app cache
        // directory otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            tempDir = new File(Environment.getExternalStorageDirectory(), ".tmp");
        } else {
            tempDir = context.getCacheDir();
        }

        if (tempDir == null) return null;
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        // The random UUID keeps copies from colliding; the suffix comes from getExtension, so a
        // Uri of unknown type gives a name ending in ".null".
        File tempFile = new File(tempDir, UUID.randomUUID().toString() + "." + getExtension(context, uri));
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            os = new FileOutputStream(tempFile);

            int read = 0;
            byte[] bytes = new byte[1024];

            // Copies in 1 KB chunks until read returns -1 at end of stream; a null stream from
            // openInputStream throws here and lands in the catch.
            while ((read = is.read(bytes)) != -1) {
                os.write(bytes, 0, read);
            }
            // Closing inside the try makes a failure while flushing the last bytes count as a
            // failed copy; the later close in finally then has no effect.
            os.close();

            return tempFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }

        return null;
    }

    /**
     * Logs an IOException instead of throwing it, so cleanup in finally cannot replace the
     * caller's result with an exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * The extension is consulted only when the MIME type gives no category; a null result is
     * logged with the caller's class name taken from the context.
     */
    public static ContentType getContentType(Context context, Uri uri) {
        ContentType contentType = getContentTypeFromUri(context, uri);
        if (contentType == null) {
            String extension = getExtension(context, uri);
            if (extension != null) {
                contentType = getContentTypeFromExtension(extension);
            }
        }

        if (contentType == null) {
            AppUtility.logError(TAG, "Unable to detect content type from uri: " + uri.toString() + "\nCaller: " + context.getClass().getSimpleName());
        }

        return contentType;
    }

    /**
     * Wraps the extension in word boundaries and matches it against each space-separated list:
     * "png" gives IMAGE, "mov" gives VIDEO, "jp" fails because g follows it with no boundary, and
     * "PNG" or "pdf" give null since matching is case-sensitive.
     */
    public static ContentType getContentTypeFromExtension(String extension) {
        String extensionPattern = ".*\\b" + extension +"\\b.*";
        final String imageExtensions = "jpg jpeg gif png bmp webp";
        final String videoExtensions = "3gp mp4 ts webm mov";

        if (imageExtensions.matches(extensionPattern)) {
            return ContentType.IMAGE;
        } else if (videoExtensions.matches(extensionPattern)) {
            return ContentType.VIDEO;
        }

        return null;
    }

    public static ContentType getContentTypeFromUri(Context context, Uri uri) {
        ContentType contentType = null;
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            if (type.startsWith("image")) {
                contentType = ContentType.IMAGE;
            } else if (type.startsWith("video")) {
                contentType = ContentType.VIDEO;
            }
        }

        return contentType;
    }

    /**
     * Returns the _data value of the first row, or null when the cursor is null or empty or the
     * query throws; exceptions are logged and the cursor is always closed.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (IllegalArgumentException e) {
            AppUtility.logException(TAG, e);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * For content Uris the resolver's MIME type is mapped to an extension, e.g. image/jpeg gives
     * jpg; for other schemes the suffix is read from the Uri string; null when unknown.
     */
    public static String getExtension(Context context, Uri uri) {
        String extension = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = context.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(contentResolver.getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }

        return extension;
    }


    /**
     * The path may be that of a temp copy made by getPath; a null or empty path yields null and is
     * logged.
     */
    public static File getFile(Context context, Uri uri) {
        File file = null;
        String path = getPath(context, uri);

        if (path != null && !TextUtils.isEmpty(path)) {
            file = new File(path);
        }

        if (file == null) {
            AppUtility.logError(TAG, "Unable to get file object from path.\nUri: " + uri.toString() + "\nPath: " + path + "\nCaller: " + context.getClass().getSimpleName());
        }

        return file;
    }

    /**
     * Handles three document providers; any other Uri, or an unrecognised case within them,
     * returns null so getPath can fall back to copying.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getFilePath(Context context, Uri uri) {
        // DocumentProvider
        if (isExternalStorageDocument(uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            // Ids read volume:relative path, e.g. primary:DCIM/a.jpg becomes <external storage
            // root>/DCIM/a.jpg; ids on other volumes return null.
            final String[] split = docId.split(":");
            final String type = split[0];
            if ("primary".equalsIgnoreCase(type)) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if (isDownloadsDocument(uri)) {
            final String id = DocumentsContract.getDocumentId(uri);
            if (!TextUtils.isEmpty(id)) {
                // An id such as raw:/some/path already holds the path, so only the prefix is
                // stripped.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }

                try {
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch(NumberFormatException e) {
                    return null;
                }
            }
        } else if (isMediaDocument(uri)) {
            Uri contentUri = null;

            final String docId = DocumentsContract.getDocumentId(uri);
            // Media ids pair a kind with a row id, e.g. image:42 queries the images table with
            // _id=42.
            final String[] split = docId.split(":");
            final String type = split[0];

            if ("image".equals(type)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(type)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(type)) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            final String selection = "_id=?";
            final String[] selectionArgs = new String[] {split[1]};
            return getDataColumn(context, contentUri, selection, selectionArgs);
        }

        return null;
    }

    /**
     * Path lookup below API 19: content Uris use getDataColumn, file Uris return their path
     * component, other schemes give null.
     */
    public static String getLegacyFilePath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as the path without a query.
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * A non-null result may point at a temp copy rather than the original file; a null result is
     * logged.
     */
    public static String getPath(Context context, Uri uri) {
        String filePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            filePath = getFilePath(context, uri);
        } else {
            filePath = getLegacyFilePath(context, uri);
        }

        // Fall back to caching a local copy of the content
        if (filePath == null) {
            filePath = cacheFileLocallyAndGetPath(context, uri);
        }

        if (filePath == null) {
            AppUtility.logError(TAG, "Unable to extract file path from uri: " + uri.toString() + "\nCaller: " + context.getClass().getSimpleName());
        }

        return filePath;
    }

    /**
     * This and the three helpers below compare the authority exactly; a Uri without one gives
     * false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }


    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }


    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
