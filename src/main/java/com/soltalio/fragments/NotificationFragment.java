/*
 * Shows a paged list of notifications of one of two kinds, chosen by the Type that the factory
 * methods store in the fragment arguments. onCreateView binds the views, sets up the refresh and
 * retry handlers, then initListView builds the footer and adapter and loads page 1. loadData sends
 * each page request to the normal or crowdfunding loader, which runs the API call on an IO thread
 * and binds the results on the main thread. The isLoading flag is shared by both loaders and
 * blocks overlapping requests, and endless scrolling is attached only after a non-empty first page
 * binds. Tapping an item marks it read and opens a screen chosen by its resource type, and an
 * EventBus event can later insert a leading project item just below the last tapped row.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.BirthdayNotificationActivity;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.FriendNotificationsActivity;
import com.soltalio.activity.GiftBankActivity;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.RankingDetailActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.activity.UserSuggestActivity;
import com.soltalio.activity.VisitorActivity;
import com.soltalio.adapter.NotificationAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.dao.CfProjectSuggestionDao;
import com.soltalio.data.CfNotification;
import com.soltalio.data.CfProject;
import com.soltalio.data.Notification;
import com.soltalio.data.NotificationItem;
import com.soltalio.data.User;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.event.CfNotificationTimelineThreadLoadCompletedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LeadingSearchExpandedView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.SubscriptionUtility;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NotificationFragment extends BaseFragment {
    public static final String TAG = NotificationFragment.class.getSimpleName();
    /**
     * Implemented by the host activity to be told each time launchActivity is about to open
     * another screen; onAttach picks it up by casting the activity.
     */
    public interface InterstitialOpenListener {
        void nextScreenOpened();
    }
    /**
     * Bundle key for the serialized Type, written by create and read back in onCreate.
     */
    public static final String ARG_TYPE = "arg_type";
    /**
     * Index in the fetched first page at which insertNativeAd asks NativeAdUtility to place an ad
     * item.
     */
    public static final int NATIVE_AD_POS = 4;
    public NotificationAdapter adapter;
    public Type notificationType;
    /**
     * Set when a request subscribes and cleared when it terminates; both loaders return early
     * while it is true, so scrolling, refresh and retry cannot start a second request while one is
     * in flight.
     */
    public boolean isLoading;
    public LoadAndErrorView footer;
    public InterstitialOpenListener interstitialOpenListener;
    /**
     * Adapter position of the last tapped item; onEvent inserts the leading project item one row
     * after it.
     */
    public int clickedPositon;

    public enum Type {
        NORMAL,
        CROWDFUNDING,
        ;

        /**
         * Gives the lower-case constant name, for example CROWDFUNDING becomes crowdfunding; the
         * fixed English locale keeps the result the same on devices with other default locales.
         */
        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;
    @BindView(R.id.container_network_error)
    public NetworkErrorRetryView containerNetworkError;
    @BindView(R.id.native_ad_container)
    public FrameLayout nativeAdContainer;
    @BindView(R.id.container_empty)
    public LinearLayout containerEmpty;
    @BindView(R.id.text_empty)
    public TextView textEmpty;
    @BindView(R.id.text_empty_info)
    public TextView textEmptyInfo;
    @BindView(R.id.btn_see_all_projects)
    public TextView btnSeeAllProjects;

    public static NotificationFragment createCrowdfunding() {
        return create(Type.CROWDFUNDING);
    }

    public static NotificationFragment createNormal() {
        return create(Type.NORMAL);
    }

    /**
     * The type goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment through the no-argument constructor.
     */
    public static NotificationFragment create(Type type) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public NotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the activity does not implement the interface, the cast fails and the listener stays
        // null, which launchActivity checks before calling it.
        try {
            this.interstitialOpenListener = (InterstitialOpenListener) getActivity();
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments notificationType stays null, so loadData takes the crowdfunding branch
        // and loadCfNotifications returns at once.
        if (getArguments() != null) {
            notificationType = (Type) getArguments().getSerializable(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Must come before the init calls, because they use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initRefreshAndNetworkErrorView();
        initListView();
        // Paired with the unregister in onDestroyView, so onEvent is delivered only while this
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the bound progress bar's tint to the normal accent when the field is still set.
        if (progressBar != null) {
            setProgressBarColor(progressBar, R.color.accent500);
        }
        EventBus.getDefault().unregister(this);
    }

    private void initListView() {
        // The footer shows loading or an error only for pages after the first, so it starts
        // hidden.
        footer = new LoadAndErrorView(getContext());
        footer.setErrorText(getString(R.string.notification_loading_error));
        footer.hideAll();

        // Normal lists use accent500 for the refresh spinner, the main progress bar and the footer
        // spinner; crowdfunding lists, and a null type, use cf_accentA700.
        if (notificationType == Type.NORMAL) {
            refresh.setColorSchemeResources(R.color.accent500);
            setProgressBarColor(progressBar, R.color.accent500);
            setProgressBarColor((ProgressBar) footer.findViewById(R.id.loading), R.color.accent500);
        } else {
            refresh.setColorSchemeResources(R.color.cf_accentA700);
            setProgressBarColor(progressBar, R.color.cf_accentA700);
            setProgressBarColor((ProgressBar) footer.findViewById(R.id.loading), R.color.cf_accentA700);
        }
        // The footer is added as not selectable, with no data object.
        listview.addFooterView(footer, null, false);

        adapter = new NotificationAdapter(getContext());
        // Leading crowdfunding project items open the project web page directly; every other item
        // goes through launchActivity, which notifies the host, calls read and picks a screen.
        adapter.setOnItemClickListener((item, positon) -> {
            clickedPositon = positon;
            if (item != null) {
                // The local read flag is set on every tap before branching; read(id) is then
                // called in either branch.
                item.setIsRead(true);
                if (item.isLeadingCfProject()) {
                    item.read(item.getId());
                    AppUtility.openCfProjectWeb(getContext(), item.getCfProject().getId());
                } else {
                    launchActivity(item.getResourceType(), item.getResourceId(), item.getActionName(), item);
                }
            }
        });
        listview.setAdapter(adapter);
        // Only page 1 is requested here; later pages come from the scroll listener that is
        // attached once a first page binds.
        loadData(1);
    }

    /**
     * Runs on each non-empty first-page bind; a ListView holds only one scroll listener, so a
     * reload replaces the earlier listener with a new one.
     */
    private void initListViewListener() {
        listview.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page number is supplied by EndlessScrollListener and handed straight to
                // loadData.
                loadData(page);
            }
        });
    }

    private void initRefreshAndNetworkErrorView() {
        // Pull-to-refresh reloads page 1. It stays disabled until the first request terminates,
        // where doOnTerminate enables it.
        refresh.setOnRefreshListener(() -> loadData(1));
        refresh.setEnabled(false);
        // On an error, hide the loading overlay and stop the refresh spinner; on retry, show the
        // overlay again and reload page 1.
        containerNetworkError.setOnErrorListener(() -> {
            containerLoading.setVisibility(View.GONE);
            refresh.setRefreshing(false);
        });
        containerNetworkError.setOnRetryListener(() -> {
            containerLoading.setVisibility(View.VISIBLE);
            loadData(1);
        });
    }

    private void loadData(final int page) {
        if (notificationType == Type.NORMAL) {
            loadNotifications(page);
        } else {
            loadCfNotifications(page);
        }
    }

    private void loadNotifications(int page) {
        // Returns before any request when checkNetwork reports false or a request is already
        // running.
        if (!containerNetworkError.checkNetwork()) return;
        if (isLoading) return;

        // The call runs on the IO scheduler and every callback below runs on the main thread, so
        // they can touch views. doOnSubscribe runs during the subscribe call itself, so isLoading
        // is already set when this method returns. Failures on later pages show the footer error;
        // failures on page 1 show a toast and the error view. doOnTerminate runs after both
        // success and error.
        Disposable subscription = getNotificationsObservable(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isLoading = true;
                    if (page > 1) footer.showLoading();
                })
                .doOnError(error -> {
                    if (page > 1) footer.showErrorMessage();
                })
                .doOnTerminate(() -> {
                    containerLoading.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    refresh.setEnabled(true);
                    isLoading = false;
                })
                .subscribe(notifications -> bindNotifications(notifications, page), error -> {
                    Log.e(TAG, "Error loading notifications:", error);
                    if (page == 1) {
                        AppUtility.showToast(R.string.failure_to_load, getContext());
                        containerNetworkError.showOnLoadingError();
                    }
                });
        // Kept in compositeDisposable so this request can be disposed together with the others
        // held there.
        compositeDisposable.add(subscription);
    }

    private void loadCfNotifications(int page) {
        if (!containerNetworkError.checkNetwork()) return;
        if (isLoading) return;
        // Only this loader also rejects a null type.
        if (notificationType == null) return;

        Disposable subscription = getCfNotificationsObservable(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isLoading = true;
                    if (page > 1) footer.showLoading();
                })
                .doOnError(error -> {
                    if (page > 1) footer.showErrorMessage();
                })
                .doOnTerminate(() -> {
                    containerLoading.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    refresh.setEnabled(true);
                    isLoading = false;
                })
                .subscribe(notifications -> bindCfNotifications(notifications, page), error -> {
                    Log.e(TAG, "Error loading cf notifications:", error);
                    if (page == 1) {
                        AppUtility.showToast(R.string.failure_to_load, getContext());
                        containerNetworkError.showOnLoadingError();
                    }
                });
        compositeDisposable.add(subscription);
    }

    private Observable<List<Notification>> getNotificationsObservable(int page) {
        return MainApplication.API.notifications(page);
    }

    private Observable<List<CfNotification>> getCfNotificationsObservable(int page) {
        // Unlike the normal endpoint, the crowdfunding call is passed 10 as a second argument
        // besides the page.
        return MainApplication.API.cfNotifications(page, 10);
    }

    /**
     * Example: after a refresh, an empty page 1 clears the list, shows the empty view with its
     * info text and button hidden, and may show the footer ad. An empty page 3 takes the else
     * branch, which hides the footer and adds nothing.
     */
    private void bindNotifications(List<Notification> notifications, int page) {
        // Reloading the first page replaces the old items
        if (page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (notifications.isEmpty() && page == 1) {
            containerEmpty.setVisibility(View.VISIBLE);
            textEmptyInfo.setVisibility(View.GONE);
            btnSeeAllProjects.setVisibility(View.GONE);
            switchFooterAdView();
        } else {
            containerEmpty.setVisibility(View.GONE);
            footer.hideAll();
            // The ad is placed into the fetched list before addAll, and only for page 1, so it
            // sits within the first page's rows.
            insertNativeAd(notifications, page);
            adapter.addAll(notifications);
            if (page == 1) {
                // Runs after addAll, so its count includes the new first-page items and any
                // inserted ad.
                switchLeadingSearchExpandedView();
                initListViewListener();
            }
        }
    }

    /**
     * Same flow as bindNotifications, but with no ad, no search header and no footer ad, and it
     * leaves textEmptyInfo and the see-all-projects button as they are.
     */
    private void bindCfNotifications(List<CfNotification> notifications, int page) {
        // Reloading the first page replaces the old items
        if (page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (notifications.isEmpty() && page == 1) {
            containerEmpty.setVisibility(View.VISIBLE);
        } else {
            containerEmpty.setVisibility(View.GONE);
            footer.hideAll();
            adapter.addAll(notifications);
            if (page == 1) {
                initListViewListener();
            }
        }
    }

    /**
     * Notifies the host listener first, calls read on the item, then picks a screen from
     * resourceType and, for some types, actionName or item options. Listed removed types and
     * unknown types only show a toast.
     */
    private void launchActivity(String resourceType, int resourceId, String actionName, NotificationItem item) {
        if (interstitialOpenListener != null) {
            interstitialOpenListener.nextScreenOpened();
        }
        item.read(item.getId());
        switch (resourceType) {
            case "User":
                // A null actionName and any unlisted action both open the profile for resourceId.
                if (actionName != null) {
                    switch (actionName) {
                        case "profile_settings":
                            ProfileEditActivity.start(getActivity(), compositeDisposable);
                            break;
                        case "user_friend":
                            MessageDetailActivity.startIfPossible(getContext(), resourceId, compositeDisposable);
                            break;
                        case "recommended_users":
                            UserSuggestActivity.start(getContext(), UserSuggestActivity.Stage.HOME);
                            break;
                        default:
                            ProfileActivity.start(getContext(), resourceId, compositeDisposable);
                            break;
                    }
                } else {
                    ProfileActivity.start(getContext(), resourceId, compositeDisposable);
                }
                break;

            case "UserFriendNotification":
                FriendNotificationsActivity.start(resourceId, getContext());
                break;

            case "TimelineThread":
                Map<String, String> options = item.getOptions();
                // With a timeline_comment_id option, the thread opens at that comment, parsed as
                // an int. Otherwise the comment id is 0 and the last flag is true instead of
                // false.
                if (options != null && options.get("timeline_comment_id") != null) {
                    int commentId = Integer.parseInt(options.get("timeline_comment_id"));
                    FeedCommentActivity.start(resourceId, getContext(), actionName, commentId, true, false);
                } else {
                    FeedCommentActivity.start(resourceId, getContext(), actionName, 0, true, true);
                }
                break;

            // Ignores resourceId and opens the current user's own profile, or nothing when there
            // is no stored user.
            case "UserDream":
                User user = AppUtility.getUser();
                if (user != null) {
                    ProfileActivity.start(getContext(), user.id, compositeDisposable);
                }
                break;

            case "UserGiftBankWallet":
                if ("user_gift_bank_wallet_point_redeem_notification_creator".equals(actionName)) {
                    UserGiftBankWallet.RedeemingGem.openRedeemingGemPage(false, getContext(), compositeDisposable);
                } else {
                    GiftBankActivity.start(getContext());
                }
                break;

            case "CfProject":
            case "CfPayment":
                // Both types open the project page for resourceId; only CfPayment uses the
                // overload that takes compositeDisposable.
                if ("CfPayment".equals(resourceType)) {
                    AppUtility.openCfProjectWeb(getContext(), compositeDisposable, resourceId);
                } else {
                    AppUtility.openCfProjectWeb(getContext(), resourceId);
                }
                break;
            case "TimelineFeature":
                TimelineFeatureDetailActivity.start(getContext(), resourceId);
                break;
            case "BirthdayNotification":
                BirthdayNotificationActivity.start(getContext(), resourceId,
                        compositeDisposable);
                break;
            case "VisitNotification":
                VisitorActivity.start(getContext());
                break;
            case "Subscription":
                // Only the action expire opens PremiumFeatureActivity; any other action, null
                // included, opens PointMenuActivity.
                if (!"expire".equals(item.getActionName())) {
                    PointMenuActivity.start(getContext());
                } else {
                    PremiumFeatureActivity.start(getContext());
                }
                break;

            case "UserRanking":
                // The world action passes a null country; any other action passes the current
                // user's residence country, and nothing opens when there is no stored user.
                String categoryKey = item.getOptions().get("category_key");
                if ("world".equals(actionName)) {
                    RankingDetailActivity.start(getContext(), categoryKey, null);
                } else {
                    User rankingUser = AppUtility.getUser();
                    if (rankingUser != null) {
                        RankingDetailActivity.start(getContext(), categoryKey, rankingUser.residence_country_id);
                    }
                }
                break;

            // These types get the removed-type toast; any type not matched above gets the
            // unsupported-type toast.
            case "BazaarItem":
            case "NewsOpinion":
            case "NewsItem":
            case "GtItem":
            case "GtComment":
            case "MultiSelfie":
            case "MobileRechargeOrder":
                AppUtility.showToast(R.string.removed_notification_type, getContext());
                break;
            default:
                AppUtility.showToast(R.string.unsupported_notification_type, getContext());
        }
    }

    private void insertNativeAd(List<? extends NotificationItem> list, int page) {
        if (page == 1) {
            NativeAdUtility.insertNativeAd(list, NATIVE_AD_POS, Notification.createFacebookNativeAdInstance(page));
        }
    }

    @OnClick(R.id.btn_see_all_projects)
    public void onClickBtnSeeAllProjects() {
        // Guards against a click arriving after the fragment has detached, when there is no
        // context to start the activity with.
        if (getContext() == null) return;
        CfCategoryProjectsActivity.start(getContext(), null);
    }

    @Subscribe
    public void onEvent(CfNotificationTimelineThreadLoadCompletedEvent event) {
        User user = event.getUser();
        CfProject project = CfProjectSuggestionDao.getInstance().getProject(user);
        if (adapter != null && project != null) {
            adapter.insert(Notification.createCfLeadingItem(project), clickedPositon + 1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * SRC_IN tints the indeterminate drawable in the given color while keeping its own alpha
     * shape.
     */
    private void setProgressBarColor(ProgressBar progressBar, int colorResId) {
        int color = ContextCompat.getColor(getContext(), colorResId);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The ad is shown only after an empty first page of a NORMAL list for a user without a
     * subscription. The callback passed to prepare hides the container again, checking first that
     * the field is still bound. removeAllViews keeps a single ad view across repeated empty
     * reloads.
     */
    private void switchFooterAdView() {
        if (nativeAdContainer == null) return;

        if (adapter.isEmpty() &&
            notificationType.equals(Type.NORMAL) &&
                !SubscriptionUtility.isSubscribingStatus()) {
            NativeAdWrapperView wrapperView = new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.NOTIFICATION);
            wrapperView.prepare(() -> {
                if (nativeAdContainer != null) {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            });
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(wrapperView);
            nativeAdContainer.setVisibility(View.VISIBLE);
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Counts rows minus headers and footers. For example, getCount 5 with one footer and no header
     * gives 4, so the header is added. Requiring zero headers stops a refresh from adding a second
     * one.
     */
    private void switchLeadingSearchExpandedView() {
        int totalHeaderFooter = listview.getHeaderViewsCount() + listview.getFooterViewsCount();
        int notificationTotal = listview.getCount() - totalHeaderFooter;
        if (notificationTotal <= 4 && listview.getHeaderViewsCount() == 0) {
            LeadingSearchExpandedView leadingSearchExpandedView = new LeadingSearchExpandedView(getContext(), LeadingSearchExpandedView.Type.NOTIFICATION);
            listview.addHeaderView(leadingSearchExpandedView, null, false);
        }
    }
}
