/*
 * Hosts an ExoPlayer video surface inside an aspect-ratio frame, with a white overlay showing a
 * thumbnail and a tinted spinner until the first frame renders. The constructor reads surface type
 * and resize mode from PlayerView attributes, inflates the player layout, puts a SurfaceView or
 * TextureView at the bottom of the content frame, adds the overlay and hides the layout's artwork,
 * subtitle, buffering and error views. setPlayer hands the surface and the inner ComponentListener
 * to the player, and the listener then sets aspect ratio and resize mode as video sizes arrive and
 * hides the shutter and overlay on the first frame. onMeasure makes the view square at its
 * measured width and picks the thumbnail's scaling for that width.
 */
package com.soltalio.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoListener;
import com.soltalio.R;
import com.soltalio.util.VideoPlayer;

@TargetApi(16)
public final class AdaptiveExoPlayerView extends FrameLayout {
    /**
     * The two values accepted from the surface type attribute; any other value falls back to a
     * SurfaceView in the constructor's switch.
     */
    public static final int SURFACE_TYPE_SURFACE_VIEW = 1;

    public static final int SURFACE_TYPE_TEXTURE_VIEW = 2;

    public final AspectRatioFrameLayout layout;

    /**
     * Either a SurfaceView or a TextureView; setPlayer checks which one at runtime to pass it to
     * the player correctly.
     */
    public final View surfaceView;

    public final View shutterView;

    public final ComponentListener componentListener;

    /**
     * Taken from videoPlayer and kept so the next setPlayer call can detach the listener and
     * surface from it.
     */
    public SimpleExoPlayer player;

    public VideoPlayer videoPlayer;

    /**
     * Added last by createLoadingView, so it draws above the player content until
     * onRenderedFirstFrame hides it.
     */
    public RelativeLayout loadingView;
    public ImageView thumbnailView;

    public AdaptiveExoPlayerView(Context context) {
        this(context, null);
    }

    public AdaptiveExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int resizeMode = 0;
        int surfaceType = SURFACE_TYPE_SURFACE_VIEW;
        // Without attributes the defaults stay: a SurfaceView and resize mode 0.
        if (attrs != null) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                    attrs, com.google.android.exoplayer2.ui.R.styleable.PlayerView, 0, 0);
            try {
                // PlayerView attribute indices: surface type, then resize mode
                surfaceType = styledAttrs.getInt(26, SURFACE_TYPE_SURFACE_VIEW);
                resizeMode = styledAttrs.getInt(15, 0);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading it throws.
                styledAttrs.recycle();
            }
        }
        // Inflation must come before the findViewById calls below, which look up ids from this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.exo_simple_player_view, this);
        componentListener = new ComponentListener();
        layout = (AspectRatioFrameLayout) findViewById(R.id.exo_content_frame);
        layout.setResizeMode(resizeMode);
        shutterView = findViewById(R.id.exo_shutter);

        switch (surfaceType) {
            case SURFACE_TYPE_TEXTURE_VIEW:
                surfaceView = new TextureView(context);
                break;
            case SURFACE_TYPE_SURFACE_VIEW:
            default:
                surfaceView = new SurfaceView(context);
                break;
        }
        this.surfaceView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Index 0 puts the surface beneath the frame's other children, such as the shutter.
        layout.addView(this.surfaceView, 0);
        // Built after inflation so addView places the overlay above the inflated layout.
        createLoadingView(context);
        hideExtraViews();
    }

    /**
     * Chooses the thumbnail scaling from the drawable's height-to-width ratio at the given width.
     * Example: a 400x800 drawable at width 300 gives ratio 2.0 and height 600, which exceeds 300,
     * so MATRIX scaling is used; an 800x400 drawable gives height 150, so CENTER_CROP. Does
     * nothing while no drawable is set.
     */
    private void adjustThumbnailView(int imageWidth) {
        Drawable d = thumbnailView.getDrawable();
        if (d != null) {
            int width = d.getIntrinsicWidth();
            int height = d.getIntrinsicHeight();
            float ratio = height / (float) width;
            int _imageHeight = (int) Math.ceil(imageWidth * ratio);

            if (_imageHeight > imageWidth) {
                thumbnailView.setScaleType(ImageView.ScaleType.MATRIX);
                recomputeImgMatrix(imageWidth);
            } else {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * Spinner whose indeterminate drawable is tinted with the accent colour using SRC_IN, centred
     * in the overlay.
     */
    private View buildLoadingIndicatorView(Context context) {
        ProgressBar bar = new ProgressBar(context);
        Drawable indeterminateDrawable = bar.getIndeterminateDrawable();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.accent500), PorterDuff.Mode.SRC_IN);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.setLayoutParams(params);
        return bar;
    }

    private View buildThumbnailView(Context context) {
        // Also stores the view in thumbnailView, which setThumbnail and the measuring code depend
        // on.
        thumbnailView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        thumbnailView.setLayoutParams(layoutParams);
        thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return thumbnailView;
    }

    private void createLoadingView(Context context) {
        loadingView = new RelativeLayout(context);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        loadingView.setLayoutParams(params);
        // An opaque background keeps the player content hidden behind the overlay.
        loadingView.setBackgroundColor(Color.WHITE);
        loadingView.addView(buildThumbnailView(context));
        loadingView.addView(buildLoadingIndicatorView(context));
        addView(loadingView);
    }

    /**
     * Measures once normally to learn the width, then measures again with that width as an exact
     * width and height, so the view comes out square. Example: a measured width of 720 yields a
     * 720x720 view, and the thumbnail scaling is chosen for 720 before the second pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int imageSize = getMeasuredWidth();
        int minSpec = MeasureSpec.makeMeasureSpec(imageSize,MeasureSpec.EXACTLY);
        adjustThumbnailView(imageSize);
        super.onMeasure(minSpec, minSpec);
    }

    /**
     * Each lookup is null-checked so a view absent from the inflated layout is skipped; INVISIBLE
     * hides the views while keeping their space.
     */
    private void hideExtraViews() {
        View artWorkView = findViewById(R.id.exo_artwork);
        View subtitleView = findViewById(R.id.exo_subtitles);
        View bufferingView = findViewById(R.id.exo_buffering);
        View errorMessageView = findViewById(R.id.exo_error_message);
        if (artWorkView != null)
            artWorkView.setVisibility(INVISIBLE);
        if (subtitleView != null)
            subtitleView.setVisibility(INVISIBLE);
        if (bufferingView != null)
            bufferingView.setVisibility(INVISIBLE);
        if (errorMessageView != null)
            errorMessageView.setVisibility(INVISIBLE);
    }

    /**
     * Scales the thumbnail uniformly so its narrower side fills the given width. Example: a
     * 400x800 drawable at width 300 gets scale 300 / 400 = 0.75. Reached only from
     * adjustThumbnailView, after it has checked that a drawable exists.
     */
    private void recomputeImgMatrix(int bitmapWidth) {
        int viewWidth = bitmapWidth;
        Matrix matrix = thumbnailView.getImageMatrix();
        Drawable d = thumbnailView.getDrawable();
        int drawableWidth = d.getIntrinsicWidth();
        int drawableHeight = d.getIntrinsicHeight();
        float scaleFactor = 0.f;

        if (drawableWidth > drawableHeight) {
            // width > height, scale the drawable height to the view width
            scaleFactor = (float) viewWidth / (float) drawableHeight;
        } else {
            // width < height or width == height, scale the drawable width to the view width
            scaleFactor = (float) viewWidth / (float) drawableWidth;
        }

        matrix.setScale(scaleFactor, scaleFactor);
        thumbnailView.setImageMatrix(matrix);
    }

    /**
     * The scaling for a new drawable is chosen in onMeasure, not here.
     */
    public void setThumbnail(Drawable drawable) {
        thumbnailView.setImageDrawable(drawable);
    }

    /**
     * Moves playback to videoPlayer's ExoPlayer: the previous player loses the listener and
     * surface, and the new one gets the surface matching its type plus the listener. Passing the
     * object already set returns at once; passing null leaves no player and shows the shutter.
     */
    public void setPlayer(VideoPlayer videoPlayer) {
        if (this.videoPlayer == videoPlayer) {
            return;
        }

        this.videoPlayer = videoPlayer;

        if (player != null) {
            player.removeVideoListener(componentListener);
            player.setVideoSurface(null);
        }

        player = videoPlayer != null ? videoPlayer.getExoPlayer() : null;

        if (player != null) {
            if (surfaceView instanceof TextureView) {
                player.setVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) surfaceView);
            }

            player.addVideoListener(componentListener);
            // shows loading view until onRenderedFirstFrame
            loadingView.setVisibility(VISIBLE);
        } else {
            // no player, shows the shutter
            shutterView.setVisibility(VISIBLE);
        }
    }

    /**
     * Inner listener that works on the view's layout, shutter and overlay; the private constructor
     * means only this view creates it.
     */
    public final class ComponentListener implements VideoListener {
        private ComponentListener() {}

        // VideoListener implementation

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Width is multiplied by the pixel aspect ratio before dividing by height, and a zero
            // height falls back to 1. Example: 1920x1080 with ratio 1.0 gives about 1.78.
            float videoAspectRatio = (height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
            layout.setAspectRatio(videoAspectRatio);
            // resize mode
            if (width > height) {
                // Landscape: fixed height
                layout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            } else if (width < height) {
                // Portrait: fixed width
                layout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            } else {
                // Square: fit
                layout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        }

        /**
         * Called by the player once video has been drawn; hiding both covers lets the surface show
         * through.
         */
        @Override
        public void onRenderedFirstFrame() {
            shutterView.setVisibility(GONE);
            loadingView.setVisibility(GONE);
        }
    }
}
