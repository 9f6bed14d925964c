/*
 * Plays a single video from a URI through an ExoPlayer instance bound to an AdaptiveExoPlayerView,
 * and hands the UI back to a thumbnail when playback ends or fails. The static init overloads are
 * the entry points. Each one checks device support, releases any previous VideoPlayer, builds a
 * new one, and prepares a ProgressiveMediaSource whose data comes from a local-or-HTTP data source
 * tagged with the app's user agent. The object registers itself as the player's event listener.
 * Only the state-change and error callbacks act, and both release the player and the view binding.
 * After releasePlayer() the instance cannot play again, so callers keep the new object returned
 * from init.
 */
package com.soltalio.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.soltalio.R;
import com.soltalio.ui.AdaptiveExoPlayerView;

public class VideoPlayer implements Player.EventListener {

    public static final String TAG = VideoPlayer.class.getSimpleName();
    public static final String userAgent = "airtripp";

    public interface VideoViewListener {
        void showThumbnailView();
        void showPlayerView();
    }

    public Context context;
    public SimpleExoPlayer player;
    public TrackSelector trackSelector;
    public AdaptiveExoPlayerView playerView;
    public VideoViewListener videoViewListener;

    /**
     * Playback starts as soon as a source is prepared, because playWhenReady is set here before
     * any media is loaded.
     */
    public VideoPlayer(Context context, AdaptiveExoPlayerView playerView, VideoViewListener videoViewListener) {
        this.context = context;
        this.playerView = playerView;
        this.videoViewListener = videoViewListener;

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        player.addListener(this);
        player.setPlayWhenReady(true);

        // The view receives this wrapper rather than the raw ExoPlayer, and releasePlayer() undoes
        // the binding with setPlayer(null).
        playerView.setPlayer(this);
    }

    /**
     * DefaultDataSourceFactory serves file, asset and content URIs itself and delegates network
     * URIs to the HTTP factory built below.
     */
    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }
    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }

    /**
     * Looping variant with no view listener: REPEAT_MODE_ONE replays the clip instead of reaching
     * STATE_ENDED. On unsupported devices it returns null without releasing the previous player.
     */
    public static VideoPlayer init(Context context, VideoPlayer videoPlayer, Uri videoUri, AdaptiveExoPlayerView playerView) {
        if (!CameraUtility.isVideoPlaybackSupported()) {
            AppUtility.showToast(R.string.video_playback_unsupported, context);
            return null;
        }

        if (videoPlayer != null) {
            videoPlayer.releasePlayer();
        }

        VideoPlayer newVideoPlayer = new VideoPlayer(context, playerView, null);
        newVideoPlayer.player.setRepeatMode(Player.REPEAT_MODE_ONE);
        newVideoPlayer.loadMpegDashStream(videoUri);

        return newVideoPlayer;
    }

    /**
     * videoViewListener must be non-null here, because showPlayerView() is called on it
     * unconditionally. The old player's own listener is told to show its thumbnail before the new
     * one shows the player.
     */
    public static VideoPlayer init(Context context, VideoPlayer videoPlayer, String videoUrl, AdaptiveExoPlayerView playerView,
                                   VideoViewListener videoViewListener) {
        if (!CameraUtility.isVideoPlaybackSupported()) {
            AppUtility.showToast(R.string.video_playback_unsupported, context);
            return null;
        }

        if (videoPlayer != null) {
            videoPlayer.releasePlayer();
            if (videoPlayer.videoViewListener != null) {
                videoPlayer.videoViewListener.showThumbnailView();
            }
        }

        VideoPlayer newVideoPlayer = new VideoPlayer(context, playerView, videoViewListener);
        newVideoPlayer.loadMpegDashStream(videoUrl);
        videoViewListener.showPlayerView();

        return newVideoPlayer;
    }

    /**
     * A null URL leaves the new player created but never prepared, so nothing plays.
     */
    private void loadMpegDashStream(String url) {
        if (url == null) {
            return;
        }

        loadMpegDashStream(Uri.parse(url));
    }

    private void loadMpegDashStream(Uri uri) {
        if (uri == null) {
            return;
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DataSource.Factory mediaDataSourceFactory = buildDataSourceFactory(bandwidthMeter);

        ProgressiveMediaSource.Factory extractorMediaSourceFactory =
                new ProgressiveMediaSource.Factory(mediaDataSourceFactory);
        MediaSource mediaSource = extractorMediaSourceFactory.createMediaSource(uri);
        // Prepare starts buffering; with playWhenReady already true, playback starts without
        // another call.
        player.prepare(mediaSource);
    }

    /**
     * Left empty: only playback-state changes and errors affect this wrapper.
     */
    public void onLoadingChanged(boolean isLoading) {

    }

    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    public void onPositionDiscontinuity(int reason) {

    }

    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    /**
     * On STATE_ENDED the player is torn down, not rewound, so replaying needs a new init call.
     */
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            releasePlayer();

            if (videoViewListener != null) {
                videoViewListener.showThumbnailView();
            }
        }
    }

    public void onSeekProcessed() {

    }

    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * Errors are logged, a toast is shown, and the same teardown as the end-of-playback path runs.
     */
    public void onPlayerError(ExoPlaybackException e) {
        Log.d(TAG, e.toString());
        AppUtility.showToast(R.string.video_playback_error, context);

        releasePlayer();

        if (videoViewListener != null) {
            videoViewListener.showThumbnailView();
        }
    }

    /**
     * Safe to call twice: the null check skips the player part the second time, and unbinding the
     * view again has no further effect.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player.removeListener(this);
            player = null;
            trackSelector = null;
        }

        if (playerView != null) {
            playerView.setPlayer(null);
            playerView.invalidate();
        }
    }

    /**
     * Returns null once releasePlayer() has run.
     */
    public SimpleExoPlayer getExoPlayer() {
        return player;
    }
}
