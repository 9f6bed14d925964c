/*
 * Shows up to six thread photos for a dream, a title naming the dream's country, and a see-all
 * link. bindData looks up the country asynchronously for the title, shows the lower container only
 * for more than three threads, then resets all six photo slots and fills the first ones with Glide
 * images that open the thread's comment screen. The country lookup is tied to compositeDisposable,
 * which is cleared on detach so that a late result does not set the title. The see-all click opens
 * the dream's thread list using the stored userDream.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.UserDreamTimelineThreadListActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.UserDream;
import com.soltalio.util.CountryUtility;

import java.util.Arrays;
import java.util.List;

public class UserDreamDetailThreadsView extends FrameLayout {
    public static final int NUM_OF_DISPLAY_THREADS = 6;
    public static final int ROW_ITEMS = 3;

    @BindView(R.id.container_threads_bottom)
    public LinearLayout containerThreadsBottom;

    @BindView(R.id.txt_see_all)
    public TextView txtSeeAll;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.item_thread_1)
    public PhotoView itemThread1;

    @BindView(R.id.item_thread_2)
    public PhotoView itemThread2;

    @BindView(R.id.item_thread_3)
    public PhotoView itemThread3;

    @BindView(R.id.item_thread_4)
    public PhotoView itemThread4;

    @BindView(R.id.item_thread_5)
    public PhotoView itemThread5;

    @BindView(R.id.item_thread_6)
    public PhotoView itemThread6;

    /**
     * The order of this list sets which slot shows which thread: entry i displays thread i.
     */
    public List<PhotoView> threadViewList;

    /**
     * Null until bindData gets a non-null dream, so onClickTxtSeeAll depends on an earlier bind.
     */
    public UserDream userDream;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public UserDreamDetailThreadsView(Context context) {
        this(context, null);
    }

    public UserDreamDetailThreadsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamDetailThreadsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_detail_threads, this, true);
        ButterKnife.bind(this);
        initThreadsList();
    }

    private void initThreadsList() {
        threadViewList = Arrays.asList(itemThread1, itemThread2, itemThread3, itemThread4, itemThread5, itemThread6);
    }

    /**
     * timelineThreadList is not null-checked and must be non-null whenever userDream is non-null.
     */
    public void bindData(List<TimelineThread> timelineThreadList, UserDream userDream) {
        if (userDream == null) {
            return;
        }
        this.userDream = userDream;

        // The title is set only if the lookup yields a country; otherwise it keeps its previous
        // text.
        CountryUtility.getCountry(userDream.getCountryId(), getContext(), compositeDisposable, country -> {
            if (country != null) {
                txtTitle.setText(getContext().getString(R.string.dream_detail_dream_country_threads_title, country.getTranslatedName(getContext())));
            }
        });

        // For example, three threads hide the lower container and four show it.
        if (timelineThreadList.size() <= ROW_ITEMS) {
            containerThreadsBottom.setVisibility(GONE);
        } else {
            containerThreadsBottom.setVisibility(VISIBLE);
        }

        // Shown with six or more threads and hidden with fewer, so a later bind with fewer threads
        // hides it.
        if (timelineThreadList.size() >= NUM_OF_DISPLAY_THREADS) {
            txtSeeAll.setVisibility(VISIBLE);
        } else {
            txtSeeAll.setVisibility(GONE);
        }

        // All slots are reset first so that photos from an earlier bind are cleared; INVISIBLE
        // keeps each slot's space, so the shown photos keep their positions.
        Stream.of(threadViewList).forEach(t -> t.setVisibility(INVISIBLE));

        // For example, eight threads fill all six slots, while two threads fill slots one and two
        // and leave the rest invisible.
        int numOfDisplayThreads = Math.min(timelineThreadList.size(), threadViewList.size());
        for (int i = 0; i < numOfDisplayThreads; i++) {
            final TimelineThread timelineThread = timelineThreadList.get(i);
            PhotoView photoView = threadViewList.get(i);

            photoView.setVisibility(VISIBLE);
            // timelineThread is a fresh final local on each pass, so each slot opens its own
            // thread.
            photoView.setOnClickListener(v -> FeedCommentActivity.start(timelineThread, getContext()));

            Glide.with(getContext())
                    .load(timelineThread.getFirstPhotoUrl())
                    .into(photoView);
        }
    }

    @OnClick(R.id.txt_see_all)
    public void onClickTxtSeeAll() {
        UserDreamTimelineThreadListActivity.start(getContext(), userDream);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending country lookup so its callback never updates the title after detach.
        compositeDisposable.clear();
    }
}
