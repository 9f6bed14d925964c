/*
 * Trims MP4 files with mp4parser and supplies helpers for uploading and measuring videos. trim()
 * picks a timestamped output file at the external-storage root and widens any range shorter than
 * MIN_TIME_FRAME. It then hands off to genVideoUsingMp4Parser(), which snaps the range to sync
 * samples of the one track that has them, crops every track to the matching sample range, writes a
 * new container, and passes the output URI to the listener. correctTimeToSyncSample() provides the
 * snapping. getVideoDurationMs() supplies the clip length used for widening, and buildPart() wraps
 * a file for a multipart upload.
 */
package com.soltalio.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import com.coremedia.iso.boxes.Container;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.util.Log;

import com.googlecode.mp4parser.FileDataSourceViaHeapImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class VideoUtility {

    public static final String TAG = VideoUtility.class.getSimpleName();
    /**
     * Shortest clip, in milliseconds, that trim() tries to produce.
     */
    public static final int MIN_TIME_FRAME = 1000;

    /**
     * Form field "video", with the file's own name and an MP4 media type.
     */
    public static MultipartBody.Part buildPart(File file) {
        RequestBody body = RequestBody.create(
                MediaType.parse("video/mp4"),
                file);
        return MultipartBody.Part.createFormData("video", file.getName(), body);
    }

    /**
     * Converts each sync sample number to its start time in seconds, then returns the first such
     * time after cutHere when next is true, or the one before it otherwise. Example: sync samples
     * at 0, 2 and 4 s with cutHere 3.1 give 4 (next) or 2 (previous). If no sync time lies after
     * cutHere, the last one is returned. The track must have at least one sync sample, or the
     * final index is -1.
     */
    public static double correctTimeToSyncSample(Track track, double cutHere, boolean next) {
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];
        long currentSample = 0L;
        double currentTime = 0;

        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];

            // Sync sample numbers are 1-based, hence currentSample + 1; the binary search assumes
            // the array is sorted ascending.
            if (Arrays.binarySearch(track.getSyncSamples(), currentSample + 1) >= 0) {
                timeOfSyncSamples[Arrays.binarySearch(track.getSyncSamples(), currentSample + 1)] = currentTime;
            }

            // Sample durations are in timescale units, so 3000 at a timescale of 90000 adds 1/30
            // s.
            currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
            currentSample++;

        }
        double previous = 0;

        for (double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                if (next) {
                    return timeOfSyncSample;
                } else {
                    return previous;
                }
            }
            previous = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }

    public static void genVideoUsingMp4Parser(File srcFile, File dst, long startMs, long endMs,
                                               OnTrimVideoListener videoListener) throws IOException {
        Movie movie = MovieCreator.build(new FileDataSourceViaHeapImpl(srcFile.getAbsolutePath()));
        List<Track> tracks = movie.getTracks();
        // The original tracks stay in the local list while the movie is emptied, to be refilled
        // with cropped copies below.
        movie.setTracks(new LinkedList<Track>());

        double startTime = startMs / 1000.0;
        double endTime = endMs / 1000.0;

        boolean timeCorrected = false;

        // Only one track may carry sync samples; a second one throws. Start rounds down and end
        // rounds up, so the kept span covers the request where sync samples allow.
        for (Track track : tracks) {
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                if (timeCorrected) {
                    throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                }
                startTime = correctTimeToSyncSample(track, startTime, false);
                endTime = correctTimeToSyncSample(track, endTime, true);
                timeCorrected = true;
            }
        }

        for (Track track : tracks) {
            long currentSample = 0;
            double currentTime = 0;
            double lastTime = -1;
            long startSample = -1;
            long endSample = -1;

            for (int i = 0; i < track.getSampleDurations().length; i++) {
                long delta = track.getSampleDurations()[i];
                // startSample ends as the last sample starting at or before startTime, and
                // endSample likewise for endTime; for example, at 30 samples per second a
                // startTime of 2.0 gives sample 60. Both stay -1 if no sample qualifies.
                if (currentTime > lastTime && currentTime <= startTime) {
                    startSample = currentSample;
                }
                if (currentTime > lastTime && currentTime <= endTime) {
                    endSample = currentSample;
                }
                lastTime = currentTime;
                currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
                currentSample++;

            }
            movie.addTrack(new AppendTrack(new CroppedTrack(track, startSample, endSample)));
        }
        // The parent directory is created here as well, because this method can be called without
        // trim().
        dst.getParentFile().mkdirs();
        if (!dst.exists()) {
            dst.createNewFile();
        }
        Container out = new DefaultMp4Builder().build(movie);
        FileOutputStream fos = new FileOutputStream(dst);
        FileChannel fc = fos.getChannel();
        // The channel and stream are closed even when writing throws; the exception still
        // propagates, and the listener is then not called.
        try {
            out.writeContainer(fc);
        } finally {
            fc.close();
            fos.close();
        }

        if (videoListener != null) {
            // The listener runs on the calling thread. Parsing a plain path yields a URI with no
            // scheme.
            videoListener.getResult(Uri.parse(dst.toString()));
        }
    }

    public static String getDestinationPath() {
        String destinationPath;

        // Ends with a separator, so trim() can append a file name directly.
        destinationPath = Environment.getExternalStorageDirectory().getPath() + File.separator;

        Log.d(TAG, "Using default path " + destinationPath);
        return destinationPath;
    }

    /**
     * Returns -1 when the source cannot be read or has no duration metadata, since parseLong(null)
     * throws and is caught.
     */
    public static long getVideoDurationMs(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = -1;

        try {
            retriever.setDataSource(context, uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(time);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                AppUtility.logException(TAG, e);
            }
        }

        return duration;
    }


    public static void trim(Context context, Uri inputUri, long startMs, long endMs,
                            OnTrimVideoListener callback) throws IOException {
        // The name is built from local time to the second, such as MP4_ followed by date and time.
        String outputName = "MP4_" + new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.US).format(new Date()) + ".mp4";
        String outputPath = getDestinationPath() + outputName;

        String inputPath = FileUtility.getPath(context, inputUri);
        File src = new File(inputPath);
        File dst = new File(outputPath);

        dst.getParentFile().mkdirs();
        Log.d(TAG, "Generated file path " + outputPath);
        long originalDuration = endMs - startMs;
        long videoDuration = getVideoDurationMs(context, inputUri);

        // Example: start 5000 and end 5400 lack 600 ms. With a 10000 ms video the end moves to
        // 6000. With a 5800 ms video the start moves to 4400. If neither side has room, the range
        // stays short. An unknown duration of -1 always skips the end branch.
        if (originalDuration < MIN_TIME_FRAME) {
            // too short duration, extend the end or else the start.
            long lackDuration = MIN_TIME_FRAME - originalDuration;
            if (videoDuration - endMs > lackDuration) {
                endMs = endMs + lackDuration;
            } else if (startMs > lackDuration) {
                startMs = startMs - lackDuration;
            }
        }

        // The sync-sample snapping inside can shift these bounds further.
        genVideoUsingMp4Parser(src, dst, startMs, endMs, callback);
    }

    public interface OnTrimVideoListener {
        void getResult(Uri uri);
    }
}
