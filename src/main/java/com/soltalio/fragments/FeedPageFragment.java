/*
 * Shows a paged feed of "new" timeline threads with pull-to-refresh, endless scrolling and up to
 * two header strips. The headers come from one zipped request for travel threads and features.
 * loadData builds the page request and uses the loading flag and footer to mark a request in
 * flight. renderView clears or appends rows, inserts native ads on page 1 and installs the scroll
 * and refresh listeners after the first non-empty page. The fragment stays registered on the
 * EventBus from onCreate to onDestroy, so a subscription purchase reloads page 1. The adapter and
 * list view are released in onDetach.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadGridAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.FeedFeature;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.FeedFeatureHeaderView;
import com.soltalio.ui.FeedTravelHeaderView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.RemoteConfigUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class FeedPageFragment extends BaseFragment {
    private static final String TAG = FeedPageFragment.class.getSimpleName();
    /**
     * Used as the page size of both header requests; the features call also passes it as its first
     * argument.
     */
    private static final int TIMELINE_FEATURES_COUNT = 5;
    private static final int NATIVE_AD_POS_1 = 5;
    private static final int NATIVE_AD_POS_2 = 6;

    public enum Type {
        FRIEND,
        NEW,
        COUNTRY;

        @Override
        public String toString() {
            // The English locale keeps the lowercased name the same on every device locale, so NEW
            // becomes "new".
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @BindView(R.id.listview_feed)
    ListView mListViewFeed;

    @BindView(R.id.txt_feed_empty)
    TextView mTxtFeedEmpty;

    @BindView(R.id.container_network_error)
    NetworkErrorRetryView mContainerNetworkError;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private User loginUser;
    private TimelineThreadGridAdapter adapter;
    private boolean loading;
    private FacebookUtility facebookUtility;
    private View footer;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static Fragment create() {
        return new FeedPageFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration spans onCreate to onDestroy, so events can arrive while the view is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_feed_page, container, false);
        ButterKnife.bind(this, root);
        // loginUser may be null; in that case loadTimelineTravelsAndFeatures returns before
        // reading residence_country_id.
        loginUser = AppUtility.getUser();

        initFacebook();
        initNetworkErrorView();
        initEmptyView();

        // Must run before loadData, because doOnSubscribe shows the footer and renderView uses the
        // adapter, and both are created here.
        initListView();
        loadTimelineTravelsAndFeatures();
        loadData(1);

        return root;
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeSubscription.clear();
        FeedPageFragment_ViewBinding.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseView();
    }

    private void releaseView() {
        if(adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if(mListViewFeed != null) {
            mListViewFeed.setAdapter(null);
            mListViewFeed.setOnScrollListener(null);
            mListViewFeed = null;
        }
        footer = null;
    }

    private void initNetworkErrorView() {
        // A retry always restarts from page 1.
        mContainerNetworkError.setOnRetryListener(() -> loadData(1));
    }

    private void initEmptyView() {
    }

    private void initListView() {
        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footer = inflater.inflate(R.layout.part_listview_loading, null);
        // The footer stays hidden until a load starts.
        footer.setVisibility(View.GONE);
        mListViewFeed.addFooterView(footer);
        adapter = new TimelineThreadGridAdapter(getContext());
        mListViewFeed.setAdapter(adapter);
    }

    private Observable<List<TimelineThread>> getTimelineTravelsObservable() {
        return MainApplication.API.timelineThreadsTravel(loginUser.residence_country_id, 1, TIMELINE_FEATURES_COUNT);
    }

    private Observable<List<FeedFeature>> getFeaturesObservable() {
        return MainApplication.API.timelineFeatures(TIMELINE_FEATURES_COUNT, 1, TIMELINE_FEATURES_COUNT);
    }

    private void loadTimelineTravelsAndFeatures() {
        if(loginUser == null) {
            return;
        }
        if (!mContainerNetworkError.checkNetwork()) {
            return;
        }

        // zip waits for both requests and emits one pair; if either request fails, the failure
        // handler runs and no header is added.
        Disposable subscription = Observable.zip(getTimelineTravelsObservable(), getFeaturesObservable(), (timelineThreads, features) -> {
            return new TimelineTravelsAndFeatures(timelineThreads, features);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimelineTravelsAndFeaturesLoadSuccess, this::onTimelineTravelsAndFeaturesLoadFail);
        compositeSubscription.add(subscription);
    }

    private void onTimelineTravelsAndFeaturesLoadSuccess(TimelineTravelsAndFeatures timelineTravelsAndFeatures) {
        List<TimelineThread> timelineThreads =  timelineTravelsAndFeatures.getTimelineThreads();
        List<FeedFeature> features = timelineTravelsAndFeatures.getFeatures();

        // Each header is added only when its list is non-empty, so the travel header always comes
        // before the features header.
        if (timelineThreads != null && !timelineThreads.isEmpty()) {
            FeedTravelHeaderView feedTravelHeaderView = new FeedTravelHeaderView(getContext());
            feedTravelHeaderView.bindData(timelineThreads);
            mListViewFeed.addHeaderView(feedTravelHeaderView);
        }

        if (features != null && !features.isEmpty()) {
            FeedFeatureHeaderView feedFeatureHeaderView = new FeedFeatureHeaderView(getContext());
            feedFeatureHeaderView.bindData(features);
            mListViewFeed.addHeaderView(feedFeatureHeaderView);
        }
    }

    private void onTimelineTravelsAndFeaturesLoadFail(Throwable throwable) {
        // Appending an empty string turns a null message into the text "null"; a failure leaves
        // the feed without headers.
        Log.e(TAG, throwable.getMessage() + "", throwable);
    }

    private void loadData(final int page) {
        // The network check blocks only page 1; later pages are requested even when the check
        // fails.
        if (!mContainerNetworkError.checkNetwork() && page == 1) {
            return;
        }
        if (loading) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", Type.NEW.toString());
        // For later pages, max_id is the id of the adapter's last item. For example, a last id of
        // 120 on page 3 sends max_id "120" and external_page "3".
        if (page > 1 && adapter != null && adapter.getCount() > 0) {
            params.put("max_id", String.valueOf(adapter.getLastItem().id));
        }
        params.put("external_page", String.valueOf(page));

        Disposable subscription = MainApplication.API.timelineThreadsIndex(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                        footer.setVisibility(View.VISIBLE);
                        loading = true;
                    }
                ).doOnTerminate(() ->{
                    // Runs after success or error, hiding the footer, stopping the refresh spinner
                    // and clearing the loading guard.
                    footer.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    loading = false;
                }).subscribe(
                    (List<TimelineThread> timelineThreads) -> renderView(timelineThreads, page),
                    (Throwable e) -> Log.e(TAG, "Failed to load timeline threads" + e.getMessage())
                );
        compositeSubscription.add(subscription);
    }

    private void renderView(List<TimelineThread> timelineThreads, int page) {
        // mListViewFeed is null after onDetach, so results that arrive late are dropped.
        if(mListViewFeed == null || timelineThreads == null) {
            return;
        }
        if (page == 1  && !adapter.isEmpty()) {
            adapter.clear();
        }
        // The empty text shows only when the adapter is also empty, so an empty later page keeps
        // the existing rows.
        if (timelineThreads.isEmpty()) {
            if (mTxtFeedEmpty != null && adapter.isEmpty()) {
                mTxtFeedEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Native ads go only into the first page, and only when remote config does not select
            // the default explore ad layout.
            if (page == 1 && !RemoteConfigUtility.isDefaultExploreNativeAdLayoutType()) {
                NativeAdUtility.insertNativeAd(timelineThreads, NATIVE_AD_POS_1, TimelineThread.createNativeAd(page));
                NativeAdUtility.insertNativeAd(timelineThreads, NATIVE_AD_POS_2, TimelineThread.createNativeAd(page));
            }
            adapter.addAll(timelineThreads);
            if (mTxtFeedEmpty != null) {
                mTxtFeedEmpty.setVisibility(View.GONE);
            }
            if (page == 1) {
                // loading is cleared here, before doOnTerminate runs, so a loadData call from the
                // newly installed listeners is not rejected by the guard.
                loading = false;
                initListViewListener();
            }
        }
    }

    private void initListViewListener() {
        // Pull-to-refresh reloads from page 1 and clears the old rows in renderView.
        refresh.setOnRefreshListener(() -> loadData(1));
        refresh.setColorSchemeResources(R.color.accent500);

        mListViewFeed.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(final int page, int totalItemsCount) {
                // The page number counted by EndlessScrollListener is passed straight to loadData.
                loadData(page);
            }
        });
    }

    @Subscribe public void onEvent(SubscriptionPurchasedEvent event) {
        loadData(1);
    }

    /**
     * Holds the travel and feature lists from the zipped request so that one subscriber can
     * receive both.
     */
    class TimelineTravelsAndFeatures {
        private List<TimelineThread> timelineThreads;
        private List<FeedFeature> features;

        public TimelineTravelsAndFeatures(List<TimelineThread> timelineThreads, List<FeedFeature> features) {
            this.timelineThreads = timelineThreads;
            this.features = features;
        }

        public List<TimelineThread> getTimelineThreads() {
            return timelineThreads;
        }

        public List<FeedFeature> getFeatures() {
            return features;
        }
    }
}
