/*
 * Background task that downloads each sticker's image to its local path, reporting progress after
 * every file and success or failure at the end. doInBackground first makes sure the folder for the
 * first sticker's target exists, then startDownload deletes any existing file for each sticker and
 * fetches it with downloadFile, stopping at the first failure. onPostExecute turns the boolean
 * result into one listener call on the main thread. downloadFile is a static helper that streams
 * an HTTP response body into a file with 5-second connect and read timeouts.
 */
package com.soltalio.util;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.soltalio.data.Sticker;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class StickerDownloadTask extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = StickerDownloadTask.class.getSimpleName();

    private List<Sticker> stickers;
    private Context context;
    private DownloadingListener listener;

    private static final int TIMEOUT_MS = 5000;

    public StickerDownloadTask(final Context context, int startIndex, final List<Sticker> stickers, DownloadingListener listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }

    /**
     * When called from startDownload the target has just been deleted, so the same-size shortcut
     * below does not apply on that path.
     */
    public static boolean downloadFile(final String srcURL, final File targetFile) {
        URL url;
        int count;
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File parentFile = targetFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            url = new URL(srcURL);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setReadTimeout(TIMEOUT_MS);
            httpURLConnection.setConnectTimeout(TIMEOUT_MS);
            httpURLConnection.connect();
            // Any status other than 200 counts as failure; the finally block still disconnects.
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // getContentLength gives -1 when the length is unknown, and the fileSize > 0 test
            // keeps that case from ever matching an existing file.
            int fileSize = httpURLConnection.getContentLength();
            // Skip the download when a file of the same size is already present
            if (targetFile.exists() && fileSize > 0 && fileSize == targetFile.length()) {
                httpURLConnection.disconnect();
                return true;
            }
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream(), 4096);
            fileOutputStream = new FileOutputStream(targetFile);
            byte data[] = new byte[4096];
            while ((count = bufferedInputStream.read(data)) != -1) {
                fileOutputStream.write(data, 0, count);
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            // A read or write error mid-copy returns false but leaves the partial file on disk.
            return false;
        } finally {
            // Errors while closing are ignored so that both streams and the connection are still
            // released.
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
            }

            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        // Any existing file counts as success here, including one written from an empty body.
        return targetFile.exists();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        createDirIfNotExists();

        return startDownload();
    }

    private boolean startDownload() {
        File file;
        int progress = 0;
        for (Sticker sticker : stickers) {
            // The download path is a URI string; only its path part is used as the file location.
            Uri uri = Uri.parse(sticker.getDownloadFilePath(context));
            file = new File(uri.getPath());
            if (file.exists()) {
                // Deleting first forces every sticker to be fetched again, and a failed delete
                // aborts the whole run.
                boolean ret = file.delete();
                if (!ret) {
                    Log.e(TAG, "delete_error: " + file.getAbsolutePath());
                    return false;
                }
            }
            boolean ret = downloadFile(sticker.getImageUrl(), file);
            if (!ret) {
                Log.e(TAG, "download_error: " + sticker.getImageUrl());
                return false;
            }
            if (listener != null) {
                // Progress is zero-based and counts finished files, so the third sticker reports
                // 2; this runs on the worker thread, not through publishProgress.
                listener.notifyProgress(progress++);
            }
        }
        return true;
    }

    private boolean createDirIfNotExists() {
        boolean ret = true;
        // Only the first sticker's parent folder is created, and an empty stickers list throws
        // here.
        File file = new File(Uri.parse(stickers.get(0).getDownloadFilePath(context)).getPath());
        File baseDir = file.getParentFile();

        if (!baseDir.exists()) {
            ret = baseDir.mkdirs();
            if (!ret) {
                Log.e(TAG, "mkdirs " + baseDir + " err");
            }
        }
        return ret;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Runs on the main thread; startDownload never yields null, so unboxing result is always
        // possible.
        if (listener != null) {
            if (result) {
                listener.onSuccessDownload();
            } else {
                listener.onErrorDownload();
            }
        }
    }

    public interface DownloadingListener {
        void notifyProgress(int progress);

        void onStopDownload();

        void onSuccessDownload();

        void onErrorDownload();
    }
}
