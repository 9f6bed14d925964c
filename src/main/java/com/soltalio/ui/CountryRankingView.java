/*
 * Country tab that lists ranking categories in a grid, with a country header, a ranking header and
 * a loading/error footer. initGridView must run first because it sets the country id and creates
 * the headers, footer and adapter that every later call uses. loadFirstData then fetches the
 * rankings once, off the main thread, and renderView shows them on it. An empty result either
 * keeps the ranking header with a suggestion or removes it and shows an empty footer. A failure
 * shows the footer error and drops the header, and the retry view resets state and loads again.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.RankingDetailActivity;
import com.soltalio.adapter.RankingCategoryAdapter;
import com.soltalio.data.CountryTab;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.User;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CountryRankingView extends RelativeLayout implements CountryContentView {
    private static final String TAG = CountryRankingView.class.getSimpleName();

    @BindView(R.id.grid_view)
    HeaderFooterGridView gridView;
    @BindView(R.id.network_error_view)
    NetworkErrorRetryView networkErrorView;

    private RankingCategoryHeaderView rankingHeader;
    private RankingCategoryAdapter adapter;
    private LoadAndErrorView loadAndErrorFooter;
    private String countryId;
    /**
     * Holds the load subscription so onDetachedFromWindow can dispose it.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Stops loadFirstData from loading twice. Only the retry listener clears it.
     */
    private boolean isFirstLoaded;
    private User loginUser;

    public CountryRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_country_ranking_view, this);
        ButterKnife.bind(this);

        initNetworkErrorView();

        // Read once at construction, so a later login change does not alter which empty message
        // showEmptyMessage picks.
        loginUser = AppUtility.getUser();
    }

    private void initNetworkErrorView() {
        // Retry clears the flag and the adapter before reloading, so the new result is not
        // appended to stale items. This relies on initGridView having already created the adapter.
        networkErrorView.setOnRetryListener(() -> {
            isFirstLoaded = false;
            adapter.clear();
            loadFirstData();
        });
    }

    public CountryRankingView(Context context) {
        this(context, null);
    }

    public CountryRankingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initGridView(@NonNull String countryId) {
        this.countryId = countryId;

        // The country header is added before the ranking header, so it appears above it.
        CountryContentHeaderView headerView = CountryContentHeaderView.create(getContext(), countryId, CountryTab.RANKING);
        gridView.addHeaderView(headerView);

        rankingHeader = new RankingCategoryHeaderView(getContext());
        int topPadding = (int) getResources().getDimension(R.dimen.spacing_4dp);
        rankingHeader.setPadding(0, topPadding, 0, 0);
        // Stays hidden until renderView receives a non-empty list.
        rankingHeader.setVisibility(View.GONE);
        gridView.addHeaderView(rankingHeader);

        loadAndErrorFooter = new LoadAndErrorView(getContext(), R.string.failure_to_load, R.string.country_ranking_empty);
        // The footer starts with nothing shown; loading, empty and error states are switched on
        // later.
        loadAndErrorFooter.hideAll();
        gridView.addFooterView(loadAndErrorFooter);

        adapter = new RankingCategoryAdapter(getContext());
        gridView.setAdapter(adapter);
    }

    private void toggleLoadingView(boolean visibility) {
        if(visibility) loadAndErrorFooter.showLoading();
        else loadAndErrorFooter.hideLoading();
    }

    private void loadRanking() {
        // The request runs on a new thread and results come back on the main thread. doOnSubscribe
        // and doOnComplete toggle the loading footer. On error, doOnError shows the footer error
        // before onLoadsFail logs it and removes the header.
        Disposable loadingSubscription = MainApplication.API.userRankings(countryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> toggleLoadingView(true))
                .doOnComplete(() -> toggleLoadingView(false))
                .doOnError(t -> showErrorMessage())
                .subscribe(this::renderView, t -> this.onLoadsFail(t));
        compositeSubscription.add(loadingSubscription);
    }

    private void showEmptyMessage() {
        // Example: a user resident in the viewed country keeps the ranking header with a posting
        // suggestion. For any other country, or with no logged-in user, the header is removed and
        // the footer shows the empty text.
        if(loginUser != null && countryId.equals(loginUser.residence_country_id)) {
            if(rankingHeader != null) rankingHeader.showFeedPostSuggest(R.string.ranking_users_empty);
        } else {
            if(rankingHeader != null) {
                // Nulling the field after removal makes the later null checks skip the header.
                gridView.removeHeaderView(rankingHeader);
                rankingHeader = null;
            }

            loadAndErrorFooter.showEmptyMessage();
        }
    }

    private void showErrorMessage() {
        loadAndErrorFooter.showErrorMessage();
    }

    @Override
    public void loadFirstData() {
        if(networkErrorView.checkNetwork() && !isFirstLoaded) {
            // The indicator is shown here as well as in doOnSubscribe, so it is visible as soon as
            // the call starts.
            toggleLoadingView(true);
            loadRanking();
            // Set only when the network check passes, so a call made while offline can be repeated
            // later.
            isFirstLoaded = true;
        }
    }

    private void onLoadsFail(Throwable e) {
        Log.e(TAG, "failed to load ranking categories", e);

        if(rankingHeader != null) {
            gridView.removeHeaderView(rankingHeader);
            rankingHeader = null;
        }
    }

    private void renderView(List<RankingCategory> categories) {
        if(categories == null || categories.isEmpty()) {
            // An empty response shows the empty message only when nothing is listed yet.
            if(adapter.isEmpty()) {
                showEmptyMessage();
            }
            return;
        }

        if(rankingHeader != null) rankingHeader.setVisibility(VISIBLE);
        // The header receives the full list, while the adapter receives only the non-empty
        // categories.
        if(rankingHeader != null) rankingHeader.showRankedAtAndEmptyView(categories, countryId);
        adapter.addAll(filterCategories(categories));
        loadAndErrorFooter.hideAll();
        // Listeners are set again on every non-empty render and replace the previous ones. The
        // click handler keeps the full, unfiltered list.
        initListener(categories);
    }

    private List<RankingCategory> filterCategories(List<RankingCategory> categories) {
        return Stream.of(categories)
                .filter(category -> !category.isEmpty())
                .collect(Collectors.toList());
    }

    private void initListener(List<RankingCategory> categories) {
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            RankingCategory category = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root_layout:
                case R.id.txt_see_all:
                    // The detail screen gets every loaded category plus the tapped key. The cast
                    // requires the list from the API to be an ArrayList.
                    RankingDetailActivity.start(getContext(), (ArrayList<RankingCategory>) categories, category.getKey(), countryId);
                    break;
            }
        });

        gridView.setOnScrollListener(new AbsListViewScrollDetector(gridView) {
            @Override
            public void onScrollUp() {
                // Scrolling up sends false and scrolling down sends true.
                ListViewScrollChangedEvent.trigger(false);
            }

            @Override
            public void onScrollDown() {
                ListViewScrollChangedEvent.trigger(true);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing cancels an in-flight request, so no result is rendered into a detached view.
        compositeSubscription.dispose();
        CountryRankingView_ViewBinding.reset(this);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        // Each show jumps the grid back to its first item.
        gridView.setSelection(0);
        gridView.setVisibility(VISIBLE);
    }
}
