/*
 * Shows who visited the user: the first page of friends' visits fills a header view, and pages of
 * other visitors' visits fill the grid adapter. initView wires the toolbar, retry view and grid,
 * then zips the first friends page with the first others page on the io scheduler and renders the
 * pair on the main thread. After a non-empty first render, an endless scroll listener requests
 * further pages of other visitors and shows a footer spinner while each page loads. Every
 * subscription goes into compositeDisposable, and onDestroy saves the current UTC time under a
 * preference key.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.VisitorsAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Visit;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.VisitorHeaderView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TimeUtility;

import java.util.List;

import jp.co.recruit_mp.android.headerfootergridview.HeaderFooterGridView;

public class VisitorActivity extends BaseActivity {
    public final static String TAG = VisitorActivity.class.getSimpleName();
    public final static int REQ_PURCHASE = 40002;
    /**
     * Page size sent with every visitsIndex request, for the single friends page and for each page
     * of other visitors.
     */
    public static final int PER_PAGE = 21;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.grid_view) public HeaderFooterGridView gridView;
    @BindView(R.id.container_empty) public View emptyView;
    @BindView(R.id.container_loading) public View loadingView;
    @BindView(R.id.container_network_error) public NetworkErrorRetryView mContainerNetworkError;
    @BindView(R.id.native_ad_container) public FrameLayout nativeAdContainer;

    public boolean isRewardedLeftApplication;
    public VisitorsAdapter adapter;
    public View loadingFooter;
    public View titleView;
    public VisitorHeaderView visitorHeaderView;

    /**
     * Plain launch; use startForResult when the caller needs to know that the feed-post button was
     * pressed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VisitorActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller receives RESULT_OK through onActivityResult only when onClickBtnFeedPost runs;
     * any other way of leaving gives no OK result.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VisitorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.visitor_title);

        // Retry reruns the whole first load, and that load checks the network again before it
        // requests anything.
        mContainerNetworkError.setOnRetryListener(this::loadFriendsAndOthersVisits);

        initGridView();
        loadFriendsAndOthersVisits();
    }

    @OnClick(R.id.btn_feed_post)
    public void onClickBtnFeedPost() {
        // The result is set before finish so that a caller that used startForResult sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void initGridView() {
        adapter = new VisitorsAdapter(this);

        visitorHeaderView = new VisitorHeaderView(this);
        // Showing more friends changes the header's content, so the adapter is notified and the
        // grid lays itself out again around the header.
        visitorHeaderView.setOnClickShowMoreListener(() -> adapter.notifyDataSetChanged());

        // Headers are added in display order: the friends block first, then the title that sits
        // above the other visitors.
        gridView.addHeaderView(visitorHeaderView);
        addOtherVisitorTitle();
        addLoadingFooter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Only clicks on a cell whose view id is clicker open the visitor's profile; other
            // cell views are ignored.
            if (view.getId() == R.id.clicker) {
                ProfileActivity.start(this, adapter.getItem(position).getUser());
            }
        });
    }

    private void addLoadingFooter() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingFooter = inflater.inflate(R.layout.part_listview_loading, null);
        // The footer stays hidden until a page of other visitors is being loaded.
        loadingFooter.setVisibility(View.GONE);
        gridView.addFooterView(loadingFooter);
    }

    private void addOtherVisitorTitle() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        titleView = inflater.inflate(R.layout.part_visitor_title, null);
        // The title stays hidden until at least one other visit has been added to the adapter.
        titleView.setVisibility(View.GONE);
        gridView.addHeaderView(titleView);
    }

    private void loadFriendsAndOthersVisits() {
        // With no network nothing is requested and the loading state is not entered; a later retry
        // calls this method again.
        if (!mContainerNetworkError.checkNetwork()) return;

        showLoadingView();
        // zip waits for both first pages, so nothing is shown until both arrive; if either request
        // fails, handleFirstLoadFail runs once and neither list is rendered.
        Disposable disposable = Observable.zip(getVisitFriendsObservable(), getVisitOthersObservable(1),
                (visitsFriends, visitsOthers) -> new FriendsAndOthersVisits(visitsFriends, visitsOthers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderFriendsAndOthersVisits, this::handleFirstLoadFail);
        compositeDisposable.add(disposable);
    }

    private Observable<List<Visit>> getVisitFriendsObservable() {
        // Friends are fetched only as page 1; only other visitors are paged by scrolling.
        return MainApplication.API.visitsIndex(Visit.Type.FRIENDS.toString(), 1, PER_PAGE);
    }

    private Observable<List<Visit>> getVisitOthersObservable(int page) {
        return MainApplication.API.visitsIndex(Visit.Type.OTHERS.toString(), page, PER_PAGE);
    }

    private void renderFriendsAndOthersVisits(FriendsAndOthersVisits friendsAndOthersvisits) {
        hideLoadingView();
        List<Visit> friendsVisits = friendsAndOthersvisits.getFriendsVisits();
        List<Visit> othersVisits = friendsAndOthersvisits.getOthersVisits();

        // When both lists are empty the grid stays hidden and no scroll listener is installed, so
        // no further pages are ever requested.
        if (friendsVisits.isEmpty() && othersVisits.isEmpty()) {
            showEmptyView();
        } else {
            // showLoadingView hid the grid, so it has to be shown again here.
            gridView.setVisibility(View.VISIBLE);
            renderFriendsVisit(friendsVisits);
            renderOthersVisit(othersVisits);
            // The listener is installed only after the first render, so scroll paging cannot start
            // before the first page of other visitors is in the adapter.
            initOnScrollListener();
        }
    }

    private void renderFriendsVisit(List<Visit> friendsVisits) {
        if (!friendsVisits.isEmpty()) {
            visitorHeaderView.bindData(friendsVisits);
        } else {
            // With no friends the header is hidden, and the adapter is notified so the grid lays
            // out again without it.
            visitorHeaderView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    private void renderOthersVisit(List<Visit> othersVisits) {
        // The first load and every later page both end here, so the footer is hidden even when a
        // page comes back empty; an empty page adds nothing and leaves the title as it was.
        loadingFooter.setVisibility(View.GONE);
        if (!othersVisits.isEmpty()) {
            titleView.setVisibility(View.VISIBLE);
            adapter.addAll(othersVisits);
        }
    }

    private void initOnScrollListener() {
        gridView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadOthersVisits(page);
            }
        });
    }

    private void loadOthersVisits(int page) {
        // The footer stays visible until renderOthersVisit or handleLoadFail hides it.
        loadingFooter.setVisibility(View.VISIBLE);
        Disposable disposable = getVisitOthersObservable(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderOthersVisit, this::handleLoadFail);
        compositeDisposable.add(disposable);
    }

    private void handleFirstLoadFail(Throwable throwable) {
        // Joining the message to an empty string turns a null message into the text null before it
        // is logged.
        Log.e(TAG, "" + throwable.getMessage(), throwable);
        // The grid stays hidden, as showLoadingView left it, and the empty view is not shown; only
        // the toast tells the user the load failed.
        hideLoadingView();
        AppUtility.showToast(R.string.failure_to_load, this);
    }

    private void handleLoadFail(Throwable throwable) {
        Log.e(TAG, "" + throwable.getMessage(), throwable);
        // A failed page only hides the footer; what is already in the adapter stays, and the
        // scroll listener stays installed.
        loadingFooter.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRewardedLeftApplication) {
            isRewardedLeftApplication = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the current UTC time in milliseconds; onDestroy also runs when the activity is
        // recreated, for example on rotation, so the time is saved then too.
        PrefUtility.put("pref_last_checked_visit", Long.valueOf(TimeUtility.getCurrentUTCTime().getTime()));
    }

    private void showEmptyView() {
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
    }

    /**
     * Hides both the grid and the empty view, so a reload never shows stale content behind the
     * spinner.
     */
    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Carries the two results of the zip to the renderer as a single value; friends and others
     * stay in separate lists.
     */
    public class FriendsAndOthersVisits {
        public List<Visit> friendsVisits;
        public List<Visit> othersVisits;

        public FriendsAndOthersVisits(List<Visit> friendsVisits, List<Visit> othersVisits) {
            this.friendsVisits = friendsVisits;
            this.othersVisits = othersVisits;
        }

        public List<Visit> getFriendsVisits() {
            return friendsVisits;
        }

        public List<Visit> getOthersVisits() {
            return othersVisits;
        }
    }
}
