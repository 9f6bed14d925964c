/*
 * Shows the posts tied to one check-in place: a header describing the place, a section title, then
 * a paged list of timeline threads fetched from the API, with a footer that shows loading, error
 * or empty state. The place arrives as a serializable intent extra in onCreate, and initView
 * builds the list and then requests page 1. Once page 1 returns posts, an endless-scroll listener
 * requests later pages, and each request is keyed by the id of the last loaded post. Like changes
 * made on other screens arrive over EventBus between onCreate and onDestroy. Gift-point purchases
 * go through PointUtility, and its setup flag gates the purchase button.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.DialogFragment;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadPlace;
import com.soltalio.data.UserPoint;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CheckInSpotDetailHeaderView;
import com.soltalio.ui.FeedSendGiftView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.IabHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * スポットに紐づいた投稿一覧
 */
public class CheckInSpotDetailActivity extends BaseActivity implements GiftPointDialogFragment.OnClickBtnPointPurchaseListener {
    public static final String TAG = CheckInSpotDetailActivity.class.getSimpleName();
    /**
     * Key for the TimelineThreadPlace extra; start writes it and onCreate reads it back.
     */
    public static final String EXTRA_TIMELINE_THREAD_PLACE = "extra_timeline_thread_place";
    /**
     * Sent as the "type" parameter of every thread request built in createParams.
     */
    public static final String TIMELINE_THREADS_LOAD_TYPE = "place";
    /**
     * Request code handed to the purchase flow; onActivityResult checks the same number, 1001,
     * before passing results to IabHelper.
     */
    public static final int REQ_PURCHASE = 1001;

    @BindView(R.id.container_root) public RelativeLayout rootContainer;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.list_view) public ListView listView;
    @BindView(R.id.view_feed_send_gift) public FeedSendGiftView feedSendGiftView;

    /**
     * Place whose posts are listed. The header and createParams dereference it without a null
     * check, so the intent must carry it.
     */
    public TimelineThreadPlace timelineThreadPlace;
    public PointUtility pointUtility;
    /**
     * Cached point balance. It is null until a refresh supplies one, and purchases add to it only
     * when it is not null.
     */
    public Integer userPoints;
    /**
     * Set to true by the PointUtility setup callback; purchase taps are ignored until then.
     */
    public boolean isIabHelperSetupFinished;

    /**
     * Holds the loaded threads in arrival order; its last item's id becomes the max_id of the next
     * request.
     */
    public FeedAdapter adapter;
    public LoadAndErrorView footer;

    /**
     * Launches the screen with the place as a Serializable extra, matching the
     * getSerializableExtra cast in onCreate.
     */
    public static void start(final Context context, final TimelineThreadPlace timelineThreadPlace) {
        Intent intent = new Intent(context, CheckInSpotDetailActivity.class);
        intent.putExtra(EXTRA_TIMELINE_THREAD_PLACE, timelineThreadPlace);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus does not keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);

        timelineThreadPlace = (TimelineThreadPlace)getIntent().getSerializableExtra(EXTRA_TIMELINE_THREAD_PLACE);
        setContentView(R.layout.activity_check_in_spot_detail);

        // Gets compositeDisposable so its subscriptions are disposed with the activity's others;
        // the callback marks billing setup as finished.
        pointUtility = new PointUtility(this, () -> {
            isIabHelperSetupFinished = true;
        }, compositeDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribeでイベントを受け取る
     * @param event いいね状態が変更された投稿のイベント
     */
    @Subscribe
    public void onEvent(TimelineThreadLikeEvent event) {
        // Nothing is loaded yet, so there is no row whose like state could change.
        if (adapter.getCount() <= 0) {
            return;
        }

        // Linear search by thread id; a match whose change is unsaved is updated and ends the
        // loop.
        for(int i = 0; i < adapter.getCount(); i++) {
            final TimelineThread timelineThread = adapter.getItem(i);
            if (timelineThread != null && event.getTimelineThread() != null && timelineThread.id == event.getTimelineThread().id) {
                // Only changes not yet saved are applied locally; events flagged as saved leave
                // the row untouched.
                if (!event.isStatusChangeSaved()) {
                    timelineThread.updateLikeStatus(event.isLiked());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        // initListView must run before loadData(1), because loading touches the footer and the
        // adapter that it creates.
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.check_in_spot_detail_title);

        initListView();
        loadData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the current balance, which may be null, and stores whatever the refresh hands
        // back.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, (points) -> userPoints = points);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        if (pointUtility != null) {
            pointUtility.onResumeFragments();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only purchase-flow results are passed to the billing helper; other request codes stop
        // after the base call above.
        if (requestCode == 1001) {
            IabHelper iabHelper = pointUtility.getIabHelper();
            if (iabHelper == null) return;
            // Read only for logging; it is -1 when the result carries no data.
            int responseCode = data != null ? data.getIntExtra("RESPONSE_CODE", -1) : -1;
            Log.d(TAG, "responseCode: " + responseCode);
            // Pass on the activity result to the helper for handling
            if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves (here's where you'd
                // perform any handling of activity results not related to in-app
                // billing...

                Log.d(TAG, "normal onActivityResult");
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d(TAG, "onActivityResult handled by IABUtil.");
            }
        }
    }

    @Override
    public void onClickDialogPointPurchaseButton(final int pointCount) {
        // Without PointUtility, or before billing setup has finished, the tap does nothing, so no
        // purchase flow starts on an unready helper.
        if (pointUtility == null || !isIabHelperSetupFinished) {
            return;
        }

        // The callback receives the number of points bought.
        pointUtility.launchPurchaseFlow(pointCount, REQ_PURCHASE, addedPoints -> {
            // ポイントを加算する.
            if (userPoints != null) {
                // For example, a balance of 120 plus 50 bought gives 170; an unloaded balance
                // stays null.
                userPoints = userPoints + addedPoints;
            }

            // After a purchase, closes the gift dialog, found by its tag, if it is still shown.
            DialogFragment dialogFragment = (DialogFragment)getSupportFragmentManager().findFragmentByTag(GiftPointDialogFragment.TAG);
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        });
    }

    /**
     * The footer and both headers are added before setAdapter, the order that older Android
     * versions require for ListView. The rows read: place header, section title, posts, footer.
     */
    private void initListView() {
        footer = new LoadAndErrorView(this);
        footer.setErrorText(getString(R.string.failure_to_load));
        footer.setEmptyText(getString(R.string.check_in_spot_detail_empty_feed_message));
        // Stays hidden until loadData shows the loading state.
        footer.hideAll();
        listView.addFooterView(footer);

        CheckInSpotDetailHeaderView headerView = new CheckInSpotDetailHeaderView(this);
        headerView.bindData(timelineThreadPlace, getSupportFragmentManager());
        listView.addHeaderView(headerView);

        addThreadsTitle();

        // The adapter asks for points through this loader. It refreshes with the same helper as
        // onResume and stores the result in userPoints before reporting it, so the adapter and the
        // activity share one balance.
        adapter = new FeedAdapter(this, (listener) -> UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, (points) -> {
            this.userPoints = points;
            listener.onUserPointsLoaded(points);
        }), false, compositeDisposable);
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new FeedAdapter.OnItemClickListener() {
            @Override
            public void onCommentButtonClick(final TimelineThread inThread) {
                // The comment button opens FeedCommentActivity with the flag true; the detail
                // target below opens it without the flag.
                FeedCommentActivity.start(inThread, true, CheckInSpotDetailActivity.this);
            }

            @Override
            public void onGiftButtonClick(final TimelineThread inThread, final ImageButton inImageButton, final FeedAdapter.GiftListener inListener) {
                // The picker is placed in rootContainer relative to the tapped button, and the
                // outcome is reported through inListener.
                if (feedSendGiftView != null) {
                    feedSendGiftView.showGiftPicker(inThread, rootContainer, inImageButton, inListener);
                }
            }

            @Override
            public void onFeedCategoryClick(final TimelineThread inThread) {
                TimelineCategoryDetailActivity.start(CheckInSpotDetailActivity.this, inThread.getFeedCategory());
            }

            @Override
            public void onFeedDetailTargetClick(final TimelineThread inThread) {
                FeedCommentActivity.start(inThread, CheckInSpotDetailActivity.this);
            }
        });
    }

    private void addThreadsTitle() {
        LayoutInflater l_in = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params come from the code below rather than from
        // the XML root.
        View headerView = l_in.inflate(R.layout.part_home_title, null);
        TextView txtTitle = headerView.findViewById(R.id.txt_title);
        txtTitle.setText(R.string.check_in_post_threads_title);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Margins are 8 dp left and right and 16 dp top and bottom, converted to pixels for this
        // screen.
        int x = (int)AppUtility.dipToPixels(this, 8);
        int y = (int)AppUtility.dipToPixels(this, 16);
        params.setMargins(x, y, x, y);
        txtTitle.setLayoutParams(params);
        headerView.setVisibility(View.VISIBLE);
        listView.addHeaderView(headerView);
    }

    private void initListViewListener() {
        // Installed only after page 1 returns posts; the page number the listener passes goes
        // straight to loadData.
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                loadData(page);
            }
        });
    }

    private void loadData(final int page) {
        // The request runs on the io scheduler and results arrive on the main thread. The footer
        // shows loading when the subscription starts and shows an error before onThreadsLoadFail
        // logs it. The disposable joins compositeDisposable so it can be disposed with the
        // activity's other work.
        Disposable disposable = MainApplication.API.timelineThreadsIndex(createParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> {
                    footer.showLoading();
                })
                .doOnError(e -> {
                    footer.showErrorMessage();
                })
                .subscribe(timelineThreads -> onThreadsLoadSuccess(timelineThreads, page), this::onThreadsLoadFail);
        compositeDisposable.add(disposable);
    }

    /**
     * The page number is never sent; paging relies on max_id alone. On the first call the adapter
     * is empty, so max_id is omitted. If the last loaded post has id 1234, the next request
     * carries max_id "1234".
     */
    private Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", TIMELINE_THREADS_LOAD_TYPE);
        params.put("place_google_id", timelineThreadPlace.getGooglePlaceId());

        if (adapter != null && adapter.getCount() > 0) {
            params.put("max_id", String.valueOf(adapter.getItem(adapter.getCount() - 1).id));
        }

        return params;
    }

    private void onThreadsLoadSuccess(List<TimelineThread> timelineThreads, int page) {
        // An empty first page shows the empty message and never installs the scroll listener. An
        // empty later page only hides the footer.
        if (timelineThreads.isEmpty() && page == 1) {
            footer.showEmptyMessage();
        } else {
            footer.hideAll();
            adapter.addAll(timelineThreads);
            if (page == 1) {
                initListViewListener();
            }
        }
    }

    private void onThreadsLoadFail(Throwable e) {
        // Only logs the failure; the footer error was already shown by doOnError in loadData.
        Log.e(TAG, "failed to load timeline threads", e);
    }
}
