/*
 * Lists travel-plan timeline threads for the logged-in user's residence country, ten per page,
 * with a header that differs when no country is set. initView picks the country and title,
 * rebuilds the header and footer, and loads page 1. loadData fetches pages and renderView fills
 * the adapter, installing the refresh, scroll and click listeners after the first non-empty page.
 * Without a country, the header offers a country dialog, and a dismiss event arriving over
 * EventBus re-runs initView once the user has a residence country. The user's points are cached in
 * userPoints and refreshed on resume and whenever the adapter asks for them.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.FeedTravelPlanAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.event.CountryDialogDismissEvent;
import com.soltalio.fragments.CountryDialogFragment;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.TravelPlanHeaderView;
import com.soltalio.ui.TravelPlanWithoutCountryHeaderView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import java.util.List;

public class TimelineTravelPlanActivity extends BaseActivity {

    public static final String TAG = TimelineTravelPlanActivity.class.getSimpleName();
    /**
     * Fragment tag used to find an existing country dialog before creating another one.
     */
    public static final String TAG_COUNTRY = "country";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.list_view) public ListView listView;
    @BindView(R.id.refresh_layout) public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.container_loading) public FrameLayout containerLoading;
    @BindView(R.id.txt_feed_empty) public TextView txtFeedEmpty;
    @BindView(R.id.container_network_error) public NetworkErrorRetryView containerNetworkError;

    public User loginUser;
    public FeedTravelPlanAdapter adapter;
    public View footer;
    public TravelPlanWithoutCountryHeaderView headerWithoutCountry;
    /**
     * Set while a page request runs; loadData returns early while it is set.
     */
    public boolean loading;
    /**
     * Null when the user has no residence country; it is passed as-is to the travel-plan request.
     */
    public String countryId = null;
    /**
     * Cached point total, null until a refresh result arrives.
     */
    public Integer userPoints;

    public static void start(Context context) {
        Intent intent = new Intent(context, TimelineTravelPlanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        loginUser = AppUtility.getUser();
        initNetworkErrorView();
        // The title needs the country name, which CountryUtility supplies through a callback, so
        // the action bar title is set only once that name arrives.
        if (loginUser != null && loginUser.residence_country_id != null) {
            countryId = loginUser.residence_country_id;
            CountryUtility.getCountryName(loginUser.residence_country_id, this, compositeDisposable, (countryName) ->
                    initBackActionBar(getString(R.string.feed_recommended_users_planned, countryName)));
        } else {
            initBackActionBar(R.string.travel_plan_without_country_title);
        }
        // Runs before initListView because initView is also re-run from onEvent.
        removeHeaderAndFooterView();
        initListView();
        loadData(1);
    }

    private void initNetworkErrorView() {
        containerNetworkError.setOnRetryListener(() -> loadData(1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set; the matching unregister in onDestroy stops events
        // from reaching a destroyed activity.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_timeline_travel_plan);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the cached value to the helper, and the result it returns replaces the cache.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, (result) -> {
            userPoints = result;
        });
    }

    private void removeHeaderAndFooterView() {
        // Removes the no-country header and the loading footer left by an earlier initListView,
        // and only when the list has both a header and a footer.
        if (listView.getHeaderViewsCount() > 0 && listView.getFooterViewsCount() > 0){
            listView.removeHeaderView(headerWithoutCountry);
            listView.removeFooterView(footer);
        }
    }

    @Subscribe
    public void onEvent(CountryDialogDismissEvent event) {
        // Reads the user again, since the dialog may have saved a residence country; without one,
        // the screen is left unchanged.
        if (AppUtility.getUser().residence_country_id != null) {
            // Shows the loading overlay until the reloaded first page hides it.
            containerLoading.setVisibility(View.VISIBLE);
            initView();
        }
    }

    private void initListView() {
        if (countryId == null) {
            // Without a country, the header's show-more action opens the country dialog.
            headerWithoutCountry = new TravelPlanWithoutCountryHeaderView(this);
            headerWithoutCountry.setOnClickShowMoreListener(this::showRegisterCountryDialog);
            listView.addHeaderView(headerWithoutCountry);
        } else {
            TravelPlanHeaderView travelHeader = new TravelPlanHeaderView(this);
            listView.addHeaderView(travelHeader);
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and kept hidden; loadData shows it only while fetching pages
        // after the first.
        footer = layoutInflater.inflate(R.layout.part_listview_loading, null);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);

        // The adapter asks for points through this callback; each result updates the cache and is
        // handed back to the listener that asked.
        adapter = new FeedTravelPlanAdapter(this, listener ->
                UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, (result) -> {
                    userPoints = result;
                    listener.onUserPointsLoaded(result);
        }));
        listView.setAdapter(adapter);
    }

    private void initListViewListener() {
        // Runs only after the first non-empty page, so refresh and endless scrolling stay inactive
        // until data exists.
        if (listView == null) return;
        refreshLayout.setOnRefreshListener(() -> loadData(1));
        refreshLayout.setColorSchemeResources(R.color.accent500);
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadData(page);
            }

            @Override
            public int getItemCountOffset() {
                // Reports an item offset of 1 to the endless scroll listener; the list holds one
                // header view.
                return 1;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores positions outside the adapter's range before calling getItem.
            if (position < 0 || position >= adapter.getCount()) {
                return;
            }
            TimelineThread feed = adapter.getItem(position);
            // Null items and entries flagged by isTmpData do nothing when clicked.
            if (feed == null || feed.isTmpData()) {
                return;
            }

            // The clicked child view's ID picks the target: the body areas open comments, the user
            // icon opens the profile, and the gift and comment-count views open comments with
            // different flags.
            switch (view.getId()) {
                case R.id.container_travel_info:
                case R.id.txt_feed_description:
                case R.id.view_and_point_layout:
                    FeedCommentActivity.start(feed, this);
                    break;
                case R.id.clicker_icon_user:
                    ProfileActivity.start(this, feed.user);
                    break;
                case R.id.gift_button:
                    FeedCommentActivity.start(feed, false, false, this);
                    break;
                case R.id.txt_feed_comment_count:
                    FeedCommentActivity.start(feed, true, this);
                    break;
            }
        });
    }

    private void loadData(final int page) {
        if (loading) {
            return;
        }
        // A failed network check blocks only the first page; later pages still go ahead.
        if (!containerNetworkError.checkNetwork() && page == 1) {
            return;
        }
        // The footer spinner appears only for pages after the first.
        if (page > 1) {
            footer.setVisibility(View.VISIBLE);
        }
        Disposable disposable = MainApplication.API.timelineThreadsTravel(countryId,
                page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> loading = true)
                .doOnTerminate(() -> {
                    refreshLayout.setRefreshing(false);
                    loading = false;
                })
                .subscribe(feeds -> onTravelFeedsLoadSuccess(feeds, page),
                        throwable -> onTravelFeedsLoadFail(throwable));
        compositeDisposable.add(disposable);
    }

    private void onTravelFeedsLoadFail(Throwable throwable) {
        // Hides both loading indicators and keeps whatever the list already shows.
        containerLoading.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        Log.e(TAG, "failed to load travel plan feeds", throwable);
    }

    private void onTravelFeedsLoadSuccess(List<TimelineThread> feeds, int page) {
        containerLoading.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        renderView(feeds, page);
    }

    private void renderView(List<TimelineThread> feeds , int page) {
        // Page 1 replaces the existing rows, for example after a pull to refresh.
        if (page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (feeds == null || feeds.isEmpty()) { //初期読み込みで空ならメッセージを表示
            // The empty message appears only when nothing is listed. A first page with no rows
            // shows it, while an empty third page after 20 rows leaves the list unchanged.
            if (adapter.isEmpty()){
              txtFeedEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addAll(feeds);
            txtFeedEmpty.setVisibility(View.GONE);
            if (page == 1) {
                // Listeners are installed on each non-empty first page, replacing the earlier
                // scroll listener.
                initListViewListener();
            }
        }
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
        loading = false;
    }

    private void showRegisterCountryDialog() {
        // Reuses a dialog already added under TAG_COUNTRY.
        CountryDialogFragment countryDialogFragment = (CountryDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_COUNTRY);
        if (countryDialogFragment == null) {
            countryDialogFragment = new CountryDialogFragment();
        }
        // Shows the dialog only when it is not already visible, so repeated taps do not stack
        // dialogs.
        if (countryDialogFragment.getDialog() == null || !countryDialogFragment.getDialog().isShowing()) {
            countryDialogFragment.show(getSupportFragmentManager(), TAG_COUNTRY);
        }
    }
}
