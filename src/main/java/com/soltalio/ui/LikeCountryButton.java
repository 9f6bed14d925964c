/*
 * Thumbs-up toggle for a timeline thread that updates at once on tap and then tells the server.
 * bindData must come first: it stores the thread, sets the count or label text, installs the click
 * listener and paints the initial state. A tap flips liked locally and sends a like or unlike.
 * TimelineThreadLikeEvent messages arriving through EventBus while attached repaint any button
 * bound to the same thread, which keeps other buttons showing that thread in step. Pending
 * requests are held in compositeDisposable.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.TextUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LikeCountryButton extends RelativeLayout {
    public static final String TAG = LikeCountryButton.class.getSimpleName();

    @BindView(R.id.img_like_button)
    public ImageView imgLikeButton;
    @BindView(R.id.txt_like_button)
    public TextView textLikeButton;

    public TimelineThread timelineThread;

    /**
     * The state currently shown; it is changed only through switchStatus.
     */
    public boolean liked;

    public boolean shouldShowLikeCount;

    /**
     * Whether the label shows when counts are not used, read once from the layout attributes.
     */
    private boolean showText;

    public static final int THUMBS_UP_LIKE = R.drawable.ic_thumb_up_orange_20dp;
    public static final int THUMBS_UP_UNLIKE = R.drawable.ic_thumb_up_grey600_20dp;

    public static final int TEXT_COLOR_LIKE = R.color.accent500;
    public static final int TEXT_COLOR_UNLIKE = R.color.grey600;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LikeCountryButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_like_button, this, true);
        ButterKnife.bind(this);
        initView(context, attrs);
    }

    private void doLike(TimelineThread timelineThread) {
        // The event is posted with false before the request and with true only after the server
        // succeeds. On error the failure is logged and the state is reverted to unliked.
        TimelineThreadLikeEvent.liked(timelineThread, false);

        final Disposable disposable = MainApplication.API.likeTimelineThread(timelineThread.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> TimelineThreadLikeEvent.liked(timelineThread, true),
                        e -> {
                            Log.e(TAG, "Error in likeTimelineThread", e);
                            TimelineThreadLikeEvent.unliked(timelineThread, false);
                        }
                );
        compositeDisposable.add(disposable);
    }

    private void doUnlike(TimelineThread timelineThread) {
        // This mirrors doLike: posted with false first, then with true on success, and errors are
        // logged and revert the state to liked.
        TimelineThreadLikeEvent.unliked(timelineThread, false);

        final Disposable disposable = MainApplication.API.unlikeTimelineThread(timelineThread.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> TimelineThreadLikeEvent.unliked(timelineThread, true),
                        e -> {
                            Log.e(TAG, "Error in unlikeTimelineThread", e);
                            TimelineThreadLikeEvent.liked(timelineThread, false);
                        }
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Builds a new listener on each bindData call, replacing the previous one. A tap stops if the
     * login dialog or the country dialog is shown. The country check runs only when no login
     * dialog appeared. The context must be a BaseActivity for the cast.
     */
    private void initListener() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.nice_country_thumbs_up_animation);

        final RegistDialogFactory registDialogFactory = new RegistDialogFactory((BaseActivity) getContext());

        this.setOnClickListener((view) -> {
            if (registDialogFactory.showLoginDialog() || registDialogFactory.showCountryDialog()) {
                return;
            }
            imgLikeButton.startAnimation(animation);
            // Flip first, then send: notifyChangeToServer receives the just-updated liked, so a
            // previously unliked button sends a like.
            switchStatus(!liked);
            notifyChangeToServer(timelineThread, liked);
        });
    }

    /**
     * Index 0 of the LikeCountryButton attributes is a boolean defaulting to true. It sets both
     * the initial label visibility and showText for later binds.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.setBackgroundResource(R.drawable.clickable);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeCountryButton);
        final boolean shouldShowText;

        try {
            shouldShowText = array.getBoolean(0, true);
        } finally {
            array.recycle();
        }

        textLikeButton.setVisibility(shouldShowText ? VISIBLE : GONE);
        showText = shouldShowText;
    }

    private void notifyChangeToServer(TimelineThread timelineThread, boolean liked) {
        if (liked) {
            doLike(timelineThread);
        } else {
            doUnlike(timelineThread);
        }
    }

    /**
     * Label visibility is touched only in count mode: a getTotalLikes of 0 makes the text GONE,
     * and 3 makes it VISIBLE. Icon and text color follow the new state in both branches.
     */
    private void switchStatus(boolean liked) {
        this.liked = liked;

        final int totalLike = timelineThread.getTotalLikes();
        if (shouldShowLikeCount) {
            if (totalLike > 0) {
                textLikeButton.setVisibility(VISIBLE);
            } else {
                textLikeButton.setVisibility(GONE);
            }
        }

        if (this.liked) {
            imgLikeButton.setImageResource(THUMBS_UP_LIKE);
            textLikeButton.setTextColor(getResources().getColor(TEXT_COLOR_LIKE));
        } else {
            imgLikeButton.setImageResource(THUMBS_UP_UNLIKE);
            textLikeButton.setTextColor(getResources().getColor(TEXT_COLOR_UNLIKE));
        }
    }

    /**
     * In count mode a positive total becomes the formatted text and zero hides the label.
     * Otherwise the fixed likes label is shown if showText allows. switchStatus runs last so that
     * the icon and color match the passed liked value.
     */
    public void bindData(TimelineThread timelineThread, boolean liked, boolean shouldShowLikeCount) {
        this.timelineThread = timelineThread;
        this.shouldShowLikeCount = shouldShowLikeCount;

        if (shouldShowLikeCount) {
            final int totalLikes = timelineThread.getTotalLikes();

            if (totalLikes > 0) {
                textLikeButton.setText(TextUtility.getFormattedNumber(totalLikes));
            } else {
                textLikeButton.setVisibility(GONE);
            }
        } else {
            textLikeButton.setText(getContext().getResources().getText(R.string.likes));
            textLikeButton.setVisibility(showText ? VISIBLE : GONE);
        }

        initListener();
        switchStatus(liked);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids EventBus's exception on a second registration when the
        // view is reattached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // This cancels pending like requests. The container stays usable after a reattach.
        compositeDisposable.clear();
    }

    @Subscribe
    public void onEvent(TimelineThreadLikeEvent event) {
        // Matches on thread equality, so events for other threads are ignored. The null check
        // covers events that arrive before bindData.
        if (timelineThread != null && timelineThread.equals(event.getTimelineThread())) {
            switchStatus(event.isLiked());
        }
    }

}
