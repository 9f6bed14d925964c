/*
 * Shows the home feed of friends' timeline threads in a ListView with pull-to-refresh, endless
 * scrolling and optional campaign, private-sale and feed-category headers. onCreateView marks the
 * feed as loading and calls loadFirstData, which runs loadData(1). The API response goes to
 * renderView, and the first page's render builds the footer, headers and adapter through
 * initListView. Later pages are requested with the last adapter row's id as max_id, and the
 * isLoading flag guards page loads started by scrolling and refreshing. EventBus events,
 * registered from onCreate to onDestroy, patch like states, strip native ads or force a full
 * reload.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import io.reactivex.subjects.BehaviorSubject;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.OverlayTutorialActivity;
import com.soltalio.activity.TimelineCategoryDetailActivity;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.dao.FeedCategoryDao;
import com.soltalio.data.PrivateSale;
import com.soltalio.data.PrivateSaleTarget;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.data.UserPoint;
import com.soltalio.databinding.FragmentFeedPageHomeBinding;
import com.soltalio.dialog.CfProjectTutorialShareDialogFragment;
import com.soltalio.event.CfProjectOwnerTutorialSharedEvent;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.event.UserExtraItemsUpdatedEvent;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CampaignHomeHeaderView;
import com.soltalio.ui.CfProjectListSuggestView;
import com.soltalio.ui.FeedCategoryHeaderView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.PrivateSaleBannerView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.PrefUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedPageHomeFragment extends BaseFragment {
    public static final String TAG = FeedPageHomeFragment.class.getSimpleName();
    /**
     * Holds the latest recommended-users list; as a BehaviorSubject it replays the most recent
     * list, so the recommended-users row gets it even when it subscribes after the response
     * arrived.
     */
    public BehaviorSubject<List<UserDigestWithPhotos>> recommendedUsersSubject = BehaviorSubject.create();

    public FragmentFeedPageHomeBinding binding;
    public FeedAdapter adapter;
    /**
     * Read once in onCreateView; when false, loadData returns without requesting anything, so
     * renderView never runs and the loading view stays up.
     */
    public boolean isUserLogged;

    /**
     * True while a page request is outstanding; callers set it before loadData, and renderView or
     * the error handler clears it, so onLoadMore and the tutorial-share event skip work while it
     * is set.
     */
    public boolean isLoading;
    /**
     * The most recent page request, kept so loadFirstData can dispose it before reloading from
     * page 1.
     */
    private Disposable loadSubscription;
    public View footer;

    /**
     * Cached point total, null until first fetched; onResume and the adapter's point holder both
     * pass it to UserPoint.refreshUserPointsIfNeeded and store what comes back.
     */
    public Integer userPoints;
    public CampaignHomeHeaderView campaignHomeHeaderView;
    /**
     * isCampaignLoaded turns true once the banner request has settled, whether it succeeded,
     * failed or was never needed; isCampaignBannerShown only on a successful response.
     */
    public boolean isCampaignLoaded = false;
    public boolean isCampaignBannerShown = false;

    public PrivateSaleBannerView privateSaleBannerView;
    /**
     * Same pattern for the private-sale banner: loaded is set on every outcome, shown only when
     * bindBannerByStatus actually displays the banner.
     */
    public boolean isPrivateSaleLoaded = false;
    public boolean isPrivateSaleBannerShown = false;

    /**
     * Decides the fate of the already-added private-sale header from the server's status: a
     * displayable sale fills the banner; any other status except NOT_TARGET removes the header and
     * also clears the stored PrivateSaleTarget; NOT_TARGET only removes the header.
     */
    private void bindBannerByStatus(final PrivateSale privateSale) {
        if (privateSale.shouldShowBannerView()) {
            privateSaleBannerView.setPrivateSale(privateSale);
            isPrivateSaleBannerShown = true;
        } else if (!privateSale.getStatus().equals(PrivateSale.Status.NOT_TARGET)) {
            binding.listviewFeed.removeHeaderView(privateSaleBannerView);
            PrivateSaleTarget.removePrivateSaleTarget();
        } else {
            binding.listviewFeed.removeHeaderView(privateSaleBannerView);
        }
        // Marked in every branch, so the flag means the request is settled, not that a banner is
        // visible.
        isPrivateSaleLoaded = true;
    }

    /**
     * Builds the callback the adapter uses to get the user's points: it refreshes through
     * UserPoint with the cached value, stores the result in userPoints and hands it to the waiting
     * holder, so adapter rows and onResume share one cache.
     */
    private FriendAddButton.UserPointHoldable buildUserPointHoldable() {
        return holderListener -> UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
            FeedPageHomeFragment.this.userPoints = userPoints;
            holderListener.onUserPointsLoaded(userPoints);
        });
    }

    /**
     * Builds the timeline query: always type=friend, plus max_id set to the id of the last adapter
     * row when the adapter has rows. For example, with 30 rows whose last id is 4512 the next
     * request carries max_id=4512; on the first load, or after loadFirstData clears the adapter,
     * max_id is left out. The page number itself is not sent, so paging rests on this id.
     */
    private Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "friend");
        if (adapter != null && adapter.getCount() > 0) {
            params.put("max_id", String.valueOf(adapter.getItem(adapter.getCount() - 1).id));
        }
        return params;
    }

    /**
     * The failure still counts as settled; the private-sale header stays in the list and only the
     * log records the error.
     */
    private void failedToLoadBanner(Throwable throwable) {
        isPrivateSaleLoaded = true;

        Log.e(TAG, "Load Banner is failed", throwable);
    }

    /**
     * Adds a hidden loading footer, then each optional header in turn. Whichever header is added
     * while the list has no headers calls adjustMargin, so the private-sale header gets it only
     * when no campaign header precedes it.
     */
    private void initListView() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footer = inflater.inflate(R.layout.part_listview_loading, null);
        footer.setVisibility(View.GONE);
        binding.listviewFeed.addFooterView(footer);

        User user = AppUtility.getUser();
        // The campaign banner is requested only for a logged-in user for whom isPassedHours(6)
        // holds; otherwise its flag is marked loaded straight away.
        if (isUserLogged && user != null && user.isPassedHours(6)) {
            campaignHomeHeaderView = new CampaignHomeHeaderView(getContext());
            if (binding.listviewFeed.getHeaderViewsCount() == 0) {
                campaignHomeHeaderView.adjustMargin();
            }
            binding.listviewFeed.addHeaderView(campaignHomeHeaderView);
            loadCampaignBanner();
        } else {
            isCampaignLoaded = true;
        }

        PrivateSaleTarget privateSaleTarget = PrivateSaleTarget.getPrivateSaleTarget();
        if (privateSaleTarget != null && privateSaleTarget.shouldShowPrivateSale()) {
            privateSaleBannerView = new PrivateSaleBannerView(getContext());
            if (binding.listviewFeed.getHeaderViewsCount() == 0) {
                privateSaleBannerView.adjustMargin();
            }
            binding.listviewFeed.addHeaderView(privateSaleBannerView);
            loadPrivateSaleBanner(privateSaleTarget);
        } else {
            isPrivateSaleLoaded = true;
        }

        // The category header is added by loadFeedCategories when its data arrives, after the two
        // banner headers were added, and the adapter is created and set last.
        loadFeedCategories();
        initListViewAdapters();
    }

    /**
     * Creates the adapter with the points callback and the fragment's compositeDisposable, and
     * maps row clicks: the category label opens the category detail, the comment button opens
     * comments with its boolean argument set to true, other detail targets open comments without
     * it, and the gift button shows the gift picker over containerRoot.
     */
    private void initListViewAdapters() {
        adapter = new FeedAdapter(getActivity(), buildUserPointHoldable(), false, compositeDisposable);
        adapter.setOnItemClickListener(new FeedAdapter.OnItemClickListener() {
            @Override
            public void onFeedCategoryClick(TimelineThread timelineThread) {
                TimelineCategoryDetailActivity.start(getContext(), timelineThread.getFeedCategory());
            }

            @Override
            public void onCommentButtonClick(TimelineThread timelineThread) {
                FeedCommentActivity.start(timelineThread, true, getActivity());
            }

            @Override
            public void onFeedDetailTargetClick(TimelineThread timelineThread) {
                FeedCommentActivity.start(timelineThread, getActivity());
            }

            @Override
            public void onGiftButtonClick(TimelineThread timelineThread, ImageButton ibGift, final FeedAdapter.GiftListener listener) {
                binding.viewFeedSendGift.showGiftPicker(timelineThread, binding.containerRoot, ibGift, listener);
            }
        });
        binding.listviewFeed.setAdapter(adapter);
    }

    /**
     * Wires pull-to-refresh and scrolling; renderView calls it again after a refresh completes,
     * which replaces both listeners with new instances.
     */
    private void initListViewListener() {
        binding.refresh.setOnRefreshListener(() -> {
            // A refresh reloads page 1 and the recommended users together.
            loadFirstData();
            loadRecommendedUsersData();
        });
        binding.refresh.setColorSchemeResources(R.color.accent500);
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemCount) {
                // Drops a load-more request while another page is in flight; the flag is set here,
                // before loadData, and reset when the response is rendered or fails.
                if (isLoading) {
                    return;
                }
                isLoading = true;
                loadData(page);
            }

            @Override
            public int getItemCountOffset() {
                return 1;
            }
        };

        // Scroll direction is broadcast as ListViewScrollChangedEvent, true for down and false for
        // up, with endlessScrollListener handed to the detector for load-more handling.
        binding.listviewFeed.setOnScrollListener(new AbsListViewScrollDetector(binding.listviewFeed, endlessScrollListener) {
            @Override
            public void onScrollDown() {
                ListViewScrollChangedEvent.trigger(true);
            }

            @Override
            public void onScrollUp() {
                ListViewScrollChangedEvent.trigger(false);
            }
        });
        // Whenever ListView moves any row to its recycler, the adapter's video player is stopped
        // and released.
        binding.listviewFeed.setRecyclerListener(view -> adapter.stopAndReleaseVideoPlayer());
    }

    private void initNetworkErrorView() {
        // Retry calls loadData(1) directly, without clearing the adapter or touching isLoading.
        binding.containerNetworkError.setOnRetryListener(() -> loadData(1));
    }

    /**
     * The subscription joins compositeDisposable so it is tracked with the fragment's other
     * requests; the result is bound on the main thread.
     */
    private void loadCampaignBanner() {
        Disposable subscription = MainApplication.API.homeBannerCampaign()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(campaign -> {
                if (campaign != null) {
                    campaignHomeHeaderView.bindData(campaign);
                }
                // Set on any successful response, including a null one, while isCampaignLoaded
                // below is set on failure as well.
                isCampaignBannerShown = true;
                isCampaignLoaded = true;
            }, throwable -> {
                isCampaignLoaded = true;
                AppUtility.logException(TAG, "Failed to load latest available campaign", throwable);
            });
        compositeDisposable.add(subscription);
    }

    /**
     * Fetches one page on an io thread and renders it on the main thread. Nothing is requested
     * when the user is not logged in, or when page 1 is asked for while checkNetwork reports no
     * network; later pages still attempt the request.
     */
    private void loadData(int page) {
        if (!isUserLogged) {
            return;
        }
        if (!binding.containerNetworkError.checkNetwork() && page == 1) {
            return;
        }

        // show footer
        if (footer != null) {
            // The footer is null during the very first load, because initListView creates it only
            // when page 1 renders.
            footer.setVisibility(View.VISIBLE);
        }
        Disposable subscription = MainApplication.API.timelineThreadsIndex(createParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(timelineThreads -> {
                if (footer != null) {
                    footer.setVisibility(View.GONE);
                }
                renderView(timelineThreads, page);
            }, throwable -> {
                if (footer != null) {
                    footer.setVisibility(View.GONE);
                }
                binding.refresh.setRefreshing(false);
                // Clearing the flag on failure lets scrolling or refreshing try again.
                isLoading = false;
                Log.e(TAG, "Error in timelineThreadsIndex", throwable);
            });
        compositeDisposable.add(subscription);
        loadSubscription = subscription;
    }

    /**
     * Adds the feed-category header when categories arrive; skipped without network, and skipped
     * if the fragment has lost its context by the time they arrive.
     */
    private void loadFeedCategories() {
        if (!binding.containerNetworkError.checkNetwork()) {
            return;
        }

        Disposable subscription = FeedCategoryDao.getFeedCategoriesObservable()
            .subscribe(feedCategories -> {
                if (getContext() != null) {
                    FeedCategoryHeaderView headerView = new FeedCategoryHeaderView(getContext(), null);
                    headerView.bindData(feedCategories);
                    binding.listviewFeed.addHeaderView(headerView);
                }
            }, e -> Log.e(TAG, "" + e.getMessage(), e));
        compositeDisposable.add(subscription);
    }

    /**
     * The adapter is cleared, and a load that is still running is dropped so that page 1 loads
     * again.
     */
    private void loadFirstData() {
        if (adapter != null) {
            adapter.clear();
        }
        // Disposing means the old request's threads can't be appended to the freshly cleared
        // adapter; isLoading is reset so the guard below lets page 1 start.
        if (loadSubscription != null) {
            loadSubscription.dispose();
            isLoading = false;
        }
        if (!isLoading) {
            isLoading = true;
            loadData(1);
        }
    }

    private void loadPrivateSaleBanner(PrivateSaleTarget privateSaleTarget) {
        Disposable subscription = MainApplication.API.privateSaleBanner(privateSaleTarget.getPrivateSaleId(),
            AppUtility.getBundleVersion(getContext()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(privateSale -> bindBannerByStatus(privateSale), throwable -> failedToLoadBanner(throwable));
        compositeDisposable.add(subscription);
    }

    /**
     * Pushes the recommended users into recommendedUsersSubject; errors are only logged, so the
     * subject keeps whatever list it held before.
     */
    private void loadRecommendedUsersData() {
        Disposable subscription = MainApplication.API
            .getRecommendedUsers(null, 20, 1, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(suggestFollowUserRecommendedBySocials -> {
                recommendedUsersSubject.onNext(suggestFollowUserRecommendedBySocials);
            }, e -> {
                Log.e(TAG, "" + e.getMessage(), e);
            });
        compositeDisposable.add(subscription);
    }

    /**
     * List indexes where a page-1 render inserts the recommended-users row and the
     * project-suggestion row.
     */
    public static final int RECOMMENDED_USERS_VIEW_POS = 1;
    public static final int CF_PROJECT_LIST_SUGGEST_VIEW_POS = 6;
    /**
     * Request code handed to the project-owner share tutorial dialog.
     */
    public static final int REQ_PROJECT_OWNER_SHARE_TUTORIAL = 9787;
    private void prepareCfProjectSuggestView(List<TimelineThread> threads) {
        threads.add(CF_PROJECT_LIST_SUGGEST_VIEW_POS, TimelineThread.createCfProjectListSuggestView(CfProjectListSuggestView.DestinationType.CREATE_PROJECT));
    }

    private void prepareRecommendedUsersView(List<TimelineThread> threads) {
        threads.add(RECOMMENDED_USERS_VIEW_POS, TimelineThread.createRecommendedUsersView(recommendedUsersSubject));
    }

    /**
     * Page 1 only runs initListView when refresh.isRefreshing() is false, so the footer and banner headers
     * are set up on the first load and not again on a pull-to-refresh.
     */
    private void renderView(List<TimelineThread> threads, int page) {
        if (page == 1 && !binding.refresh.isRefreshing()) {
            binding.loadingView.setVisibility(View.GONE);
            initListView();
        }

        // A null list skips all insertion and adding, but isLoading and the refresh switch below
        // are still reset. Native ads go in first, so the size checks below count ad rows too.
        if (threads != null) {

            // inject native ad
            NativeAdUtility.insertFeedNativeAd(threads, NativeAdUtility.AdType.HOME1, NativeAdUtility.AdType.HOME2, page, true);

            // insert recommended users banner
            if (page == 1 && threads.size() >= 1) {
                // Index 1 is valid once the list holds at least one row, since add at index equal
                // to size appends, and the size check ensures exactly that.
                prepareRecommendedUsersView(threads);
            }

            // Checked after the recommended row went in: with five rows after ads, that row brings
            // the size to 6 and the suggestion is appended at index 6.
            if (page == 1 && threads.size() >= 6) {
                prepareCfProjectSuggestView(threads);
            }

            // A pull-to-refresh ends here: listeners are reattached and the spinner stopped only
            // after the threads were prepared, and only when threads is non-null.
            if (binding.refresh.isRefreshing()) {
                initListViewListener();
                binding.refresh.setRefreshing(false);
            }

            // add timeline threads
            if (adapter != null) {
                adapter.addAll(threads);
            }
        }
        // Enabling refresh here unlocks pull-to-refresh, which onCreateView disabled until a page
        // had rendered.
        isLoading = false;
        binding.refresh.setEnabled(true);
    }

    /**
     * Shows the project-owner share tutorial once, only for a user with a current project; the
     * shown flag is saved just before the dialog opens, and when there is no fragment manager
     * nothing is saved, so a later call can try again.
     */
    private boolean showProjectOwnerTutorial() {
        User user = AppUtility.getUser();
        boolean isTutorialShown = PrefUtility.getBoolean("pref_key_pj_owner_share_post_tutorial_shown", false);
        if (user != null && user.getCurrentUserProject() != null && !isTutorialShown) {
            CfProjectTutorialShareDialogFragment dialogFragment = new CfProjectTutorialShareDialogFragment();
            if (getFragmentManager() != null) {
                PrefUtility.put("pref_key_pj_owner_share_post_tutorial_shown", Boolean.TRUE);
                dialogFragment.show(REQ_PROJECT_OWNER_SHARE_TUTORIAL, this, getFragmentManager());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy rather than the view lifecycle.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_page_home, container, false);
        // Pull-to-refresh stays off until renderView re-enables it after a page renders.
        binding.refresh.setEnabled(false);

        initNetworkErrorView();
        initListViewListener();

        isUserLogged = AppUtility.isLogin();
        binding.loadingView.setVisibility(View.VISIBLE);
        // Must follow the isUserLogged assignment, because loadData returns early while that flag
        // is false.
        loadFirstData();
        loadRecommendedUsersData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(TimelineThreadLikeEvent event) {
        if (adapter.getCount() <= 0) {
            return;
        }
        // Updates only the first row with the event's thread id, and only when the event says the
        // change has not been saved yet; the adapter is notified once, then the loop stops.
        for (int i = 0; i < adapter.getCount(); i++) {
            TimelineThread timelineThread = adapter.getItem(i);
            if (timelineThread != null && event.getTimelineThread() != null) {
                if (timelineThread.id == event.getTimelineThread().id && !event.isStatusChangeSaved()) {
                    timelineThread.updateLikeStatus(event.isLiked());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the video player whenever the fragment leaves the foreground.
        if (adapter != null) {
            adapter.stopAndReleaseVideoPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the cached points on each resume, through the same cache the adapter's point
        // holder uses.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
            FeedPageHomeFragment.this.userPoints = userPoints;
        });
    }

    public boolean isGiftTourGuideMode() {
        // The gift tour guide runs until its gift step is done; a missing flag reads as done.
        return !PrefUtility.getBoolean("pref_key_gift_tour_guide_gift_done", true);
    }

    /**
     * Tries the tutorials in a fixed order, project-owner share, post menu, post notification,
     * then discover menu, and stops at the first that starts, so at most one opens per call;
     * returns false when none runs or the fragment has no context.
     */
    public boolean showDialogsIfNeeded() {
        if (getContext() == null) {
            return false;
        }
        if (showProjectOwnerTutorial()) {
            return true;
        }
        if (OverlayTutorialActivity.startIfNeeded(getContext(), OverlayTutorialActivity.Tutorial.POST_MENU)) {
            return true;
        }
        if (OverlayTutorialActivity.startIfNeeded(getContext(), OverlayTutorialActivity.Tutorial.POST_NOTIFICATION)) {
            return true;
        }
        if (OverlayTutorialActivity.startIfNeeded(getContext(), OverlayTutorialActivity.Tutorial.DISCOVER_MENU)) {
            return true;
        }
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // When nested, the parent fragment starts the activity, so the result comes back to the
        // parent's onActivityResult instead of this fragment's.
        Fragment parent = getParentFragment();
        if (parent != null) {
            parent.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(SubscriptionPurchasedEvent event) {
        // A purchased subscription removes every native-ad row already in the feed; pages loaded
        // later still go through NativeAdUtility in renderView.
        int count = adapter.getCount();
        // iterate backwards so removals do not shift the items still to be checked
        for (int i = count - 1; i >= 0; i--) {
            TimelineThread item = adapter.getItem(i);
            if (item != null && item.isNativeAd()) {
                adapter.remove(item);
            }
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(UserExtraItemsUpdatedEvent event) {
        // Setting the spinner first makes the page-1 render take the refresh path: initListView is
        // skipped and the listeners are reattached instead.
        binding.refresh.setRefreshing(true);
        loadFirstData();
        loadRecommendedUsersData();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(CfProjectOwnerTutorialSharedEvent event) {
        // Same reload as above, skipped while a page load is in flight.
        if (!isLoading) {
            binding.refresh.setRefreshing(true);
            loadFirstData();
            loadRecommendedUsersData();
        }
    }
}
