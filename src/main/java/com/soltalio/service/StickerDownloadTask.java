/*
 * Downloads a list of sticker images to local files on an AsyncTask background thread and reports
 * progress and the final outcome to an optional listener. doInBackground first ensures the
 * directory of the first sticker's download path exists, then startDownload deletes each existing
 * local file and fetches its image URL through downloadFile, stopping at the first failure.
 * onPostExecute maps the boolean result to the success or error callback on the UI thread.
 */
package com.soltalio.service;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.soltalio.data.Sticker;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class StickerDownloadTask extends AsyncTask<Void, Integer, Boolean> {
    public static final String TAG = StickerDownloadTask.class.getSimpleName();
    /**
     * Used for both the connect and read timeouts, five seconds each.
     */
    public static final int TIMEOUT_MS = 5000;

    public Context context;
    public List<Sticker> stickers;
    public DownloadingListener listener;

    public StickerDownloadTask(Context context, List<Sticker> stickers, DownloadingListener listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }

    private boolean createDirIfNotExists() {
        // Only the first sticker's path decides the directory, so the list must not be empty.
        File dir = new File(Uri.parse(stickers.get(0).getDownloadFilePath(context)).getPath()).getParentFile();
        if (!dir.exists() && !dir.mkdirs()){
            Log.e(TAG, "mkdirs "+dir+" err");
            return false;
        }

        return true;
    }

    private boolean startDownload() {
        // Progress is the zero-based index of the finished sticker: after the first download the
        // listener gets 0, after the third it gets 2. It is counted only when a listener is set.
        int progress = 0;

        for(Sticker s : stickers) {
            // Remove local file if exists
            File toDownload = new File(Uri.parse(s.getDownloadFilePath(context)).getPath());
            // A file that cannot be deleted aborts the whole batch; stickers finished earlier stay
            // on disk.
            if (toDownload.exists() && !toDownload.delete()) {
                Log.e(TAG, "delete_error: "+toDownload.getAbsolutePath());
                return false;
            }

            // Download sticker to local file
            if(!downloadFile(s.getImageUrl(), toDownload)) {
                Log.e(TAG, "download_error: "+s.getImageUrl());
                return false;
            }

            // Notify download progress to listener
            if(listener != null) {
                listener.notifyProgress(progress);
                progress++;
            }
        }

        return true;
    }

    /**
     * Fetches fileURL into localFile with a plain HttpURLConnection, returning false for a non-200
     * response, a malformed URL or any IO error.
     */
    public static boolean downloadFile(String fileURL, File localFile) {
        URL url;
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection urlConnection = null;
        try {
            File localDir = localFile.getParentFile();
            if(!localDir.exists()) {
                localDir.mkdirs();
            }

            url = new URL(fileURL);
            urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.setReadTimeout(TIMEOUT_MS);
            urlConnection.setConnectTimeout(TIMEOUT_MS);
            urlConnection.connect();

            if(urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }

            int size = urlConnection.getContentLength();
            // Skips the transfer when a local file already has the exact advertised length;
            // getContentLength returns -1 when the length is unknown, which the size > 0 test
            // excludes.
            if(localFile.exists() && size > 0 && size == localFile.length()) {
                return true;
            }

            is = new BufferedInputStream(urlConnection.getInputStream(), 4096);
            fos = new FileOutputStream(localFile);
            byte[] buffer = new byte[4096];
            for (int count; (count = is.read(buffer)) != -1;) {
                fos.write(buffer, 0, count);
            }

            // Success is judged by the file existing after the copy.
            return localFile.exists();
        } catch(MalformedURLException e){
            return false;
        } catch(IOException e){
            return false;
        } finally{
            // Close failures are ignored so that cleanup always reaches disconnect.
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }

            if(fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }

            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    public Boolean doInBackground(Void... unused) {
        createDirIfNotExists();
        return startDownload();
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Runs on the UI thread; with no listener the result is dropped.
        if (listener != null) {
            if (result) {
                listener.onSuccessDownload();
            } else {
                listener.onErrorDownload();
            }
        }
    }

    public interface DownloadingListener {
        void notifyProgress(int index);
        void onSuccessDownload();
        void onErrorDownload();
        void onStopDownload();
    }
}
