/*
 * One page of a pager that shows either a thread's photo or video, or information about a hashtag
 * loaded from the API. bindTimelineThread and loadAndBindWikiInfo each switch between the photo
 * container and the wiki container. A video plays in place through VideoPlayer when its clicker is
 * tapped. stopVideoPlayer releases the player and restores the thumbnail, both on detach and when
 * a StopVideoPlayerEvent arrives. The view is registered with EventBus only while attached, and
 * any pending API subscriptions are cleared on detach.
 */
package com.soltalio.ui;

import android.content.Context;
import android.os.Build;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.data.Hashtag;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadPhoto;
import com.soltalio.event.StopVideoPlayerEvent;
import com.soltalio.util.VideoPlayer;

public class TimelineThreadPagerItemView extends FrameLayout {
    public static final String TAG = TimelineThreadPagerItemView.class.getSimpleName();
    public TimelineThread timelineThread;
    /**
     * Collects the hashtag request subscriptions so detaching cancels a load still in flight;
     * clear() leaves the container usable for later additions.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.container_photo)
    public FrameLayout containerPhoto;
    @BindView(R.id.img_photo)
    public PhotoView imgPhoto;
    @BindView(R.id.player_view)
    public AdaptiveExoPlayerView playerView;
    @BindView(R.id.clicker_photo)
    public View clickerPhoto;
    @BindView(R.id.clicker_video)
    public FrameLayout clickerVideo;
    @BindView(R.id.container_wiki_info)
    public WikiInfoView containerWikiInfo;
    @BindView(R.id.container_loading)
    public LoadAndErrorView containerLoading;

    /**
     * Non-null only after a video tap. stopVideoPlayer treats null as nothing to release.
     */
    public VideoPlayer player = null;

    public Hashtag hashtag;

    public TimelineThreadPagerItemView(Context context) {
        this(context, null);
    }

    public TimelineThreadPagerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineThreadPagerItemView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_timeline_thread_pager_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Has no effect when no player exists, so repeated calls, such as an event followed by a
     * detach, do nothing after the first. It restores the video thumbnail state, because only
     * video threads create a player.
     */
    private void stopVideoPlayer() {
        if (player != null) {
            player.releasePlayer();
            player = null;

            playerView.setVisibility(View.GONE);
            imgPhoto.setVisibility(View.VISIBLE);
            clickerPhoto.setVisibility(View.GONE);
            clickerVideo.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // Both handlers read the timelineThread field when tapped, so they follow the most recent
        // bind.
        clickerPhoto.setOnClickListener(v -> FeedCommentActivity.start(timelineThread, getContext()));

        clickerVideo.setOnClickListener(view -> {
            AdaptiveExoPlayerView exoPlayerContainer = playerView;
            // The current player is passed in and the returned one is kept in the field, so
            // stopVideoPlayer releases whatever init hands back.
            player = VideoPlayer.init(getContext().getApplicationContext(), player,
                    timelineThread.getVideoURL(), exoPlayerContainer, new VideoPlayer.VideoViewListener() {
                        @Override
                        public void showPlayerView() {
                            exoPlayerContainer.setVisibility(VISIBLE);
                            clickerVideo.setVisibility(GONE);
                        }

                        @Override
                        public void showThumbnailView() {
                            clickerVideo.setVisibility(VISIBLE);
                        }
                    });
            // The player's thumbnail is the drawable already loaded into imgPhoto.
            exoPlayerContainer.setThumbnail(imgPhoto.getDrawable());
        });
    }

    public void bindTimelineThread(final TimelineThread timelineThread) {
        this.timelineThread = timelineThread;

        containerPhoto.setVisibility(VISIBLE);
        containerWikiInfo.setVisibility(GONE);

        imgPhoto.setVisibility(VISIBLE);
        // Videos always use a square ratio. Photos read the first entry of photos, so a non-video
        // thread must carry at least one photo.
        if (timelineThread.isVideo()) {
            clickerVideo.setVisibility(VISIBLE);
            clickerPhoto.setVisibility(GONE);

            imgPhoto.setImageRatio(1.0F);
        }else {
            clickerVideo.setVisibility(GONE);
            clickerPhoto.setVisibility(VISIBLE);

            TimelineThreadPhoto photo = timelineThread.photos.get(0);
            if (photo.isFullSquareImage()) {
                imgPhoto.setImageRatio(1.0F);
            }else {
                imgPhoto.setImageRatio(photo.getDisplayImageRatio());
            }
        }

        Glide.with(getContext()).load(timelineThread.getFirstPhotoUrl())
                .into(imgPhoto);

        initListener();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registering here and unregistering on detach pairs the two calls, so onEvent only
        // receives events while the view is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The player is released before unregistering, leaving no playback running once the page
        // is detached.
        stopVideoPlayer();

        EventBus.getDefault().unregister(this);

        compositeDisposable.clear();
    }


    @Subscribe
    public void onEvent(StopVideoPlayerEvent event) {
        stopVideoPlayer();
    }

    public void loadAndBindWikiInfo(final Hashtag hashtag) {
        // Stored first because loadWikiInfo reads the field rather than a parameter.
        this.hashtag = hashtag;

        containerPhoto.setVisibility(GONE);
        containerWikiInfo.setVisibility(VISIBLE);

        loadWikiInfo();
    }

    /**
     * Waits for the next layout pass so root has its real height, hands that height to the wiki
     * view, then removes the listener so it runs only once. The older removal method is used on
     * API levels before Jelly Bean.
     */
    private void calculateViewHeight() {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                containerWikiInfo.calculateDescriptionViewHeight(root.getHeight());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else{
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void bindWikiInfo(Hashtag hashtag) {
        containerWikiInfo.bindData(hashtag);

        calculateViewHeight();
    }

    private void loadWikiInfo() {
        // The request runs on the io scheduler and the results are handled on the main thread.
        // Subscribing shows the loading indicator and completion hides it. On error, the error
        // text is shown in its place, and hideAll is not reached.
        Disposable disposable = MainApplication.API.hashtag(hashtag.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    containerLoading.setVisibility(VISIBLE);
                    containerLoading.showLoading();
                })
                .doOnComplete(() -> {
                    containerLoading.hideAll();
                })
                .subscribe(result -> {
                    bindWikiInfo(result);
                }, error -> {
                    Log.e(TAG, "Loading hashtag failed.", error);
                    containerLoading.setErrorText(getContext().getString(R.string.failure_to_load));
                    containerLoading.showErrorMessage();
                 });
        // Added to the container so onDetachedFromWindow can cancel it.
        compositeDisposable.add(disposable);
    }
}
