/*
 * Shows a country's feed of timeline threads in a list with one header, a footer for loading,
 * error and empty states, pull-to-refresh and a gift picker overlay. initListView must run first,
 * because it creates the adapter, header and footer that the loading and event methods use.
 * loadFirstData and later scroll-triggered loads both go through loadData. loadData calls the
 * timeline API on an IO thread, using a max_id cursor taken from the last loaded item, and renders
 * the results on the main thread. The shared loading flag allows only one request at a time, and
 * the first non-empty page installs the refresh and endless-scroll listeners. EventBus
 * registration and the pending requests follow the window attach/detach cycle.
 */
package com.soltalio.ui;

import android.content.Context;
import android.net.Uri;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.TimelineCategoryDetailActivity;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.data.CountryTab;
import com.soltalio.data.TimelineThread;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.listener.EndlessScrollListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryFeedsView extends FrameLayout implements CountryContentView {

	@BindView(R.id.container_root)
	public FrameLayout rootContainer;
	@BindView(R.id.list_view)
	public ListView listView;
	@BindView(R.id.network_error_view)
	public NetworkErrorRetryView networkErrorView;
	@BindView(R.id.refresh)
	public SwipeRefreshLayout refresh;
	@BindView(R.id.view_feed_send_gift)
	public FeedSendGiftView feedSendGiftView;

	/**
	 * Created in initListView and null until then, so every method that reads it directly depends
	 * on that call having run.
	 */
	public FeedAdapter adapter;
	public LoadAndErrorView loadAndErrorFooter;
	public String countryId;
	/**
	 * True while a request is being started or is pending; onLoadMore and loadFirstData check it
	 * to avoid overlapping loads. It is reset on render, on error, and when loadData skips the
	 * request.
	 */
	public boolean loading;
	/**
	 * Set after the first loadFirstData call; with the page-1 check in loadData it blocks repeat
	 * first loads until retry clears it or a pull-to-refresh is in progress.
	 */
	public boolean isFirstLoaded;
	/**
	 * Holds the feed requests and is also handed to the adapter; clearing it on detach drops
	 * responses that are still pending.
	 */
	public final CompositeDisposable compositeDisposable = new CompositeDisposable();

	public CountryFeedsView(Context context) {
		this(context, null);
	}

	public CountryFeedsView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CountryFeedsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.ui_country_feeds_view, this));
		initNetworkErrorView();
		// Pull-to-refresh stays off until renderView has run once.
		refresh.setEnabled(false);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with the unregister in onDetachedFromWindow, so like events arrive only while the
		// view is attached.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Disposing pending requests first keeps their callbacks from updating the footer or
		// adapter after detach.
		compositeDisposable.clear();
		if (adapter != null) {
			adapter.stopAndReleaseVideoPlayer();
		}
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Mirrors a like or unlike made elsewhere: it finds the first item with the same thread id
	 * and, only when the event says the change is not already saved, updates that item's like
	 * status and redraws.
	 */
	@Subscribe
	public void onEvent(TimelineThreadLikeEvent event) {
		if (adapter.getCount() <= 0) return;

		for (int i = 0; i < adapter.getCount(); i++) {
			TimelineThread timelineThread = adapter.getItem(i);
			if (timelineThread != null && event.getTimelineThread() != null &&
					timelineThread.id == event.getTimelineThread().id && !event.isStatusChangeSaved()) {
				timelineThread.updateLikeStatus(event.isLiked());
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}

	public void initListView(String countryId, FriendAddButton.UserPointHoldable userPointHoldable) {
		this.countryId = countryId;

		// Sharing compositeDisposable lets onDetachedFromWindow cancel the adapter's requests as
		// well.
		adapter = new FeedAdapter(
				getContext(), userPointHoldable, false, compositeDisposable);

		adapter.setOnItemClickListener(new FeedAdapter.OnItemClickListener() {
			@Override
			public void onFeedCategoryClick(TimelineThread timelineThread) {
				TimelineCategoryDetailActivity.start(getContext(), timelineThread.getFeedCategory());
			}

			@Override
			public void onFeedDetailTargetClick(TimelineThread timelineThread) {
				FeedCommentActivity.start(timelineThread, getContext());
			}

			@Override
			public void onGiftButtonClick(TimelineThread timelineThread, ImageButton btn, FeedAdapter.GiftListener listener) {
				if (feedSendGiftView != null) {
					feedSendGiftView.showGiftPicker(timelineThread, rootContainer, btn, listener);
				}
			}

			@Override
			public void onCommentButtonClick(TimelineThread timelineThread) {
				FeedCommentActivity.start(timelineThread, true, getContext());
			}
		});

		// One header view is added here, so list positions are shifted by one against adapter
		// indices (see listViewFirstVisiblePosition and getItemCountOffset).
		CountryContentHeaderView headerView = CountryContentHeaderView.create(getContext(), countryId, CountryTab.FEED);
		listView.addHeaderView(headerView);

		loadAndErrorFooter = new LoadAndErrorView(getContext(),
				R.string.failure_to_load, R.string.feed_empty);
		loadAndErrorFooter.hideAll();
		// Added as a non-selectable footer before setAdapter.
		listView.addFooterView(loadAndErrorFooter, null, false);
		listView.setAdapter(adapter);
	}

	private void initNetworkErrorView() {
		// Retry clears isFirstLoaded and the items, so loadFirstData passes the page-1 guard and
		// starts with no max_id cursor.
		networkErrorView.setOnRetryListener(() -> {
			isFirstLoaded = false;
			adapter.clear();
			loadFirstData();
		});
	}

	private void loadData(final int page) {
		// For page 1 the request is skipped, and loading released, when no refresh is in progress
		// and either checkNetwork() returns false or a first load already ran. For example, a
		// second loadFirstData without a pull does nothing. Later pages always load.
		if (page == 1 && !refresh.isRefreshing() && (!networkErrorView.checkNetwork() || isFirstLoaded)) {
			loading = false;
			return;
		}

		toggleLoadingView(true);
		loadFeeds(page);
	}

	/**
	 * Builds a cursor query: country_id always, plus max_id set to the id of the last adapter item
	 * when there is one. For example, 20 loaded threads whose last id is 1234 give {country_id,
	 * max_id=1234}, while an empty or missing adapter gives only country_id. The page number is
	 * not sent.
	 */
	private Map<String, String> createParams() {
		Map<String, String> params = new HashMap<>();
		params.put("country_id", countryId);
		if (adapter == null || adapter.getCount() <= 0) return params;

		TimelineThread timelineThread = adapter.getItem(adapter.getCount() - 1);
		params.put("max_id", String.valueOf(timelineThread.id));
		return params;
	}

	private void loadFeeds(int page) {
		final int pageClone = page;
		// doOnSubscribe and doFinally bracket the request with the footer spinner; an error resets
		// loading and shows the footer error message.
		Disposable disposable = MainApplication.API.timelineThreadsIndex(createParams())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable1 -> toggleLoadingView(true))
				.doFinally(() -> toggleLoadingView(false))
				.doOnError(throwable -> {
					loading = false;
					showErrorMessage();
				})
				.subscribe(timelineThreads ->
								renderView(timelineThreads, pageClone),
						throwable -> showErrorMessage());
		compositeDisposable.add(disposable);
	}

	/**
	 * Appends non-empty results and hides the footer. An empty response shows the empty message
	 * only when nothing is loaded yet, so running out of later pages leaves the list as it is.
	 */
	private void renderView(List<TimelineThread> timelineThreads, int page) {
		if (timelineThreads != null && !timelineThreads.isEmpty()) {
			adapter.addAll(timelineThreads);
			loadAndErrorFooter.hideAll();

			// The first page that returns items installs the refresh and endless-scroll listeners,
			// so scrolling cannot request more before page 1 succeeds.
			if (page == 1) {
				initListViewListener();
			}

			if (refresh != null && refresh.isRefreshing()) {
				refresh.setRefreshing(false);
			}
		} else if (adapter.isEmpty()) {
			showEmptyMessage();
		}

		// Released whatever came back, so the next onLoadMore can fire.
		loading = false;

		// Enabled after any successful response, even an empty one.
		if (refresh != null) refresh.setEnabled(true);
	}

	/**
	 * Clearing the items makes createParams drop max_id. The swipe indicator is refreshing at this
	 * point, which lets loadData pass its page-1 guard.
	 */
	private void refreshData() {
		adapter.clear();
		loadFirstData();
	}

	private void initListViewListener() {
		refresh.setOnRefreshListener(this::refreshData);
		refresh.setColorSchemeResources(R.color.accent500);

		EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {

			@Override
			public void onLoadMore(int page, int totalItemsCount) {
				// Ignores scroll triggers while a request is pending, so the same max_id is not
				// requested twice.
				if (loading) return;

				loading = true;
				loadData(page);
			}

			@Override
			public int getItemCountOffset() {
				// Reports an offset of 1 to the endless-scroll logic, matching the one header view
				// added in initListView.
				return 1;
			}
		};

		// Scroll direction is broadcast through ListViewScrollChangedEvent, while the wrapped
		// endless listener handles paging.
		listView.setOnScrollListener(new AbsListViewScrollDetector(listView, endlessScrollListener) {
			@Override
			public void onScrollDown() {
				ListViewScrollChangedEvent.trigger(true);
			}

			@Override
			public void onScrollUp() {
				ListViewScrollChangedEvent.trigger(false);
			}
		});
		// Recycling any row releases the adapter's video player.
		listView.setRecyclerListener(view -> adapter.stopAndReleaseVideoPlayer());
	}

	private void showEmptyMessage() {
		loadAndErrorFooter.showEmptyMessage();
	}

	private void showErrorMessage() {
		// Stops the swipe indicator so that a failed refresh does not keep spinning.
		if (refresh != null)
			refresh.setRefreshing(false);
		loadAndErrorFooter.showErrorMessage();
	}

	private void toggleLoadingView(boolean show) {
		if (show) {
			loadAndErrorFooter.showLoading();
		} else {
			loadAndErrorFooter.hideLoading();
		}
	}

	public FeedAdapter getAdapter() {
		return adapter;
	}

	private int listViewFirstVisiblePosition() {
		// Converts the first visible list position to an adapter index by subtracting the headers,
		// clamped at 0 while the header is on screen. For example, with one header, position 3
		// gives index 2 and position 0 gives max(0, -1) = 0.
		return Math.max(0, listView.getFirstVisiblePosition() - listView.getHeaderViewsCount());
	}

	public String getShareUrl() {
		Uri.Builder urlBuilder = Uri.parse(
				new StringBuilder("https://www.travelapp.example/countries/")
						.append(countryId).append("/posts").toString()
		).buildUpon();

		int position = listViewFirstVisiblePosition();
		// Adds the first visible thread's id as timeline_thread_ids only when that index exists;
		// with an empty adapter the URL holds just the country path.
		if (position < adapter.getCount()) {
			urlBuilder.appendQueryParameter("timeline_thread_ids",
					String.valueOf(adapter.getItem(position).id));
		}
		return urlBuilder.build().toString();
	}

	public String getTopImageUrl() {
		if (adapter.getCount() > 0) {
			// Clamps the index to the last item, because when the footer row is first visible the
			// computed index equals the item count.
			return adapter.getItem(Math.min(listViewFirstVisiblePosition(), adapter.getCount() - 1)).getFirstPhotoUrl();
		} else {
			return null;
		}
	}

	@Override
	public void show() {
		CountryFeedsView.this.setVisibility(VISIBLE);
		// Each show scrolls the list back to its first row.
		listView.setSelection(0);
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hide() {
		CountryFeedsView.this.setVisibility(GONE);
	}

	@Override
	public void loadFirstData() {
		// loading is set before loadData so that scroll triggers are ignored meanwhile.
		// isFirstLoaded is set after, so this call still reaches the API and only later calls meet
		// loadData's guard.
		if (!loading) {
			loading = true;
			loadData(1);
			isFirstLoaded = true;
		}
	}
}
