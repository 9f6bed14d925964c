/*
 * Uploads a new timeline thread with a photo or video on the IntentService worker thread, then
 * optionally shares it to Facebook and Twitter. Callers use startForPhoto or startForVideo, which
 * put the media path into an Intent and let start add the thread, place and share flags before
 * starting the service. onHandleIntent reads these extras back and picks photo over video, and the
 * upload method flags the post when filterText rejects it. Success and failure both end with a
 * TimelineThreadUploadedEvent; the upload subscriptions live in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.soltalio.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.CompositeDisposable;

import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadPlace;
import com.soltalio.event.TimelineThreadUploadedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.FeedPostTimeLimitter;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.ShareUtility;
import com.soltalio.util.TextUtility;

import java.io.File;

public class FeedPostService extends IntentService {

    public static final String TAG = FeedPostService.class.getName();

    public static final String ARG_THREAD = "arg_thread";
    public static final String ARG_TIMELINE_THREAD_PLACE = "arg_timeline_thread_place";

    public static final String ARG_PHOTO_PATH = "arg_photo_path";
    public static final String ARG_VIDEO_PATH = "arg_video_path";
    public static final String ARG_IS_FACEBOOK_SHARE = "arg_is_facebook_share";
    public static final String ARG_IS_TWITTER_SHARE = "arg_is_twitter_share";
    /**
     * Collects the subscriptions from the upload calls so they end with the service.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void startForPhoto(Context context, TimelineThread thread, String photoPath, TimelineThreadPlace timelineThreadPlace, boolean isFacebookShare, boolean isTwitterShare) {
        Intent intent = new Intent(context, FeedPostService.class);
        intent.putExtra(ARG_PHOTO_PATH, photoPath);
        start(intent, context, thread, timelineThreadPlace, isFacebookShare, isTwitterShare);
    }

    public static void startForVideo(Context context, TimelineThread thread, String videoPath, TimelineThreadPlace timelineThreadPlace, boolean isFacebookShare, boolean isTwitterShare) {
        Intent intent = new Intent(context, FeedPostService.class);
        intent.putExtra(ARG_VIDEO_PATH, videoPath);
        start(intent, context, thread, timelineThreadPlace, isFacebookShare, isTwitterShare);
    }

    /**
     * Shared by both start helpers; the thread and place must travel as Serializable extras
     * because onHandleIntent reads them back with getSerializable.
     */
    public static void start(Intent intent, Context context, TimelineThread thread, TimelineThreadPlace timelineThreadPlace, boolean isFacebookShare, boolean isTwitterShare) {
        intent.putExtra(ARG_THREAD, thread);
        intent.putExtra(ARG_TIMELINE_THREAD_PLACE, timelineThreadPlace);
        intent.putExtra(ARG_IS_FACEBOOK_SHARE, isFacebookShare);
        intent.putExtra(ARG_IS_TWITTER_SHARE, isTwitterShare);
        context.startService(intent);
    }

    public FeedPostService() {
        super(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions registered by uploadPhoto or uploadVideo, cancelling any that
        // are still pending.
        compositeDisposable.dispose();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        TimelineThread thread = (TimelineThread) extras.getSerializable(ARG_THREAD);
        TimelineThreadPlace timelineThreadPlace = (TimelineThreadPlace) extras.getSerializable(ARG_TIMELINE_THREAD_PLACE);

        String photoPath = extras.getString(ARG_PHOTO_PATH, null);
        String videoPath = extras.getString(ARG_VIDEO_PATH, null);
        boolean isFacebookShare = extras.getBoolean(ARG_IS_FACEBOOK_SHARE, false);
        boolean isTwitterShare = extras.getBoolean(ARG_IS_TWITTER_SHARE, false);

        // A photo path wins when both are set; with neither extra present the intent does nothing.
        if (photoPath != null) {
            uploadPhoto(thread, timelineThreadPlace, photoPath, isFacebookShare, isTwitterShare);
        } else if (videoPath != null){
            uploadVideo(thread, timelineThreadPlace, videoPath, isFacebookShare, isTwitterShare);
        }
    }

    /**
     * Called with the thread handed to the success callback, whose text, public_url and first
     * photo URL feed the shares. Facebook video shares the local file, Facebook photo shares the
     * first photo URL, and Twitter gets the local file in both cases.
     */
    private void onUploadSuccess(TimelineThread thread, File file, boolean isFacebookShare, boolean isTwitterShare) {
        if (isFacebookShare) {
            FacebookUtility facebookUtility = new FacebookUtility();
            facebookUtility.init();
            if (thread.isVideo()) {
                ShareUtility.shareVideoToFacebook(getApplicationContext(), facebookUtility, thread.text, thread.public_url, file);
            } else {
                ShareUtility.sharePhotoToFacebook(getApplicationContext(), facebookUtility, thread.text, thread.public_url, thread.getFirstPhotoUrl());
            }
        }
        if (isTwitterShare) {
            ShareUtility.shareToTwitter(file, thread.text, thread.public_url);
        }

        TimelineThreadUploadedEvent.trigger(thread, true);
    }

    private void uploadPhoto(final TimelineThread thread, TimelineThreadPlace timelineThreadPlace, String photoPath, final boolean isFacebookShare, final boolean isTwitterShare){
        // Photos are resized before upload and the resized file is what the shares use; videos go
        // up from their original path.
        final File file = ImageUtility.resizeByPixel(photoPath);
        // The filter result is passed along to the upload call as a flag; a banned post is still
        // uploaded rather than stopped here.
        boolean isTextBanned = filterText(thread);

        thread.uploadPhotoThread(getApplicationContext(), timelineThreadPlace, isTextBanned, file, new TimelineThread.CreateCallback() {
            @Override
            public void success(TimelineThread resultThread) {
                onUploadSuccess(resultThread, file, isFacebookShare, isTwitterShare);
            }

            @Override
            public void failure(Throwable e) {
                // Failure reports the thread that was passed in, since no result thread is
                // available, and logs the exception.
                TimelineThreadUploadedEvent.trigger(thread, false);
                AppUtility.logException(TAG, e);
            }
        }, compositeDisposable);
    }

    private void uploadVideo(TimelineThread thread, TimelineThreadPlace timelineThreadPlace, String videoPath, final boolean isFacebookShare, final boolean isTwitterShare){
        final File file = new File(videoPath);
        boolean isTextBanned = filterText(thread);

        thread.uploadVideoThread(getApplicationContext(), timelineThreadPlace, isTextBanned, file, new TimelineThread.CreateCallback() {
            @Override
            public void success(TimelineThread resultThread) {
                onUploadSuccess(resultThread, file, isFacebookShare, isTwitterShare);
            }

            @Override
            public void failure(Throwable e) {
                TimelineThreadUploadedEvent.trigger(thread, false);
                AppUtility.logException(TAG, e);
            }
        }, compositeDisposable);
    }

    /**
     * Returns true when the post should be flagged: banned words in the text (checked against its
     * language_id), a banned user name, or a failed posting time limit. Example: clean text with a
     * banned name sets nameContainsBanwords, skips FeedPostTimeLimitter.canPost, and returns true.
     */
    private boolean filterText(TimelineThread thread){
        boolean textContainsBanwords = false;
        boolean nameContainsBanwords = false;
        boolean isTimeOkay = true;

        // Checks stop at the first one that bans the post
        if (TextUtility.containsBanwords(getApplicationContext(), thread.text, thread.language_id)) {
            textContainsBanwords = true;
        } else if (TextUtility.isBannedName(getApplicationContext(), thread.user.name)) {
            nameContainsBanwords = true;
        }

        // The time limit is consulted only for posts that passed both word checks.
        if (!textContainsBanwords && !nameContainsBanwords && !FeedPostTimeLimitter.canPost()) {
            isTimeOkay = false;
        }

        return textContainsBanwords || nameContainsBanwords || !isTimeOkay;
    }
}
