/*
 * Shows a paged list of timeline threads for one user and one country, opened either with a
 * UserDream or with a User plus Country pair passed as intent extras. onCreate reads the extras
 * and sets up PointUtility, and initView sets the title, builds the list and calls loadData(1);
 * once page 1 yields items, an endless scroll listener requests further pages through the same
 * loadData path. A footer view shows the loading, error and empty states. The cached userPoints
 * field is shared by the adapter's point lookup, onResume and the purchase callback, and like
 * events from the EventBus update matching rows in place.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.DialogFragment;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserPoint;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.FeedSendGiftView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.IabHelper;

import java.util.List;

public class UserDreamTimelineThreadListActivity extends BaseActivity implements GiftPointDialogFragment.OnClickBtnPointPurchaseListener {
    public static final String TAG = UserDreamTimelineThreadListActivity.class.getSimpleName();
    /**
     * Extra keys for the two launch modes: EXTRA_USER_DREAM alone, or EXTRA_USER together with
     * EXTRA_COUNTRY (see the two start overloads).
     */
    public static final String EXTRA_USER_DREAM = "extra_user_dream";
    public static final String EXTRA_USER = "extra_user";
    public static final String EXTRA_COUNTRY = "extra_country";

    public static final int REQ_PURCHASE = 1001;

    @BindView(R.id.list_view) public ListView listView;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.view_feed_send_gift) public FeedSendGiftView feedSendGiftView;
    @BindView(R.id.container_root) public FrameLayout rootContainer;

    public FeedAdapter adapter;
    public UserDream userDream;
    public User user;
    public Country country;
    public LoadAndErrorView footer;
    public PointUtility pointUtility;
    /**
     * The PointUtility setup callback in onCreate sets this to true; purchases are refused until
     * then.
     */
    public boolean isIabHelperSetupFinished;
    /**
     * Cached point balance, null until first loaded; the adapter's lookup callback, onResume and a
     * successful purchase all write it.
     */
    public Integer userPoints;

    /**
     * The User plus Country pair wins when both are present; otherwise the ids come from
     * userDream. Each request asks for one page of 10 threads.
     */
    private Observable<List<TimelineThread>> getTimelineThreadsObservable(int page) {
        if (user != null && country != null) {
            return MainApplication.API.usersTimelineTreads(user.id, "dream_country", country.getId(), null, page, 10);
        }

        return MainApplication.API.usersTimelineTreads(userDream.getUserId(), "dream_country", userDream.getCountryId(), null, page, 10);
    }

    private void initListView() {
        footer = new LoadAndErrorView(this);
        footer.setErrorText(getString(R.string.failure_to_load));
        footer.hideAll();

        listView.addFooterView(footer);

        // The lambda lets the adapter ask for the user's points: it passes the current cache to
        // refreshUserPointsIfNeeded, stores the returned value back into userPoints and only then
        // forwards it to the adapter's listener, so later lookups see the updated cache.
        adapter = new FeedAdapter(this, (onUserPointsLoadedListener) -> {
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
                this.userPoints = userPoints;
                onUserPointsLoadedListener.onUserPointsLoaded(userPoints);
            });

        }, false, compositeDisposable);

        adapter.setOnItemClickListener(new FeedAdapter.OnItemClickListener() {
            @Override
            public void onCommentButtonClick(TimelineThread thread) {
                FeedCommentActivity.start(thread, true, UserDreamTimelineThreadListActivity.this);
            }

            @Override
            public void onFeedCategoryClick(TimelineThread thread) {
                TimelineCategoryDetailActivity.start(UserDreamTimelineThreadListActivity.this, thread.getFeedCategory());

            }

            @Override
            public void onFeedDetailTargetClick(TimelineThread thread) {
                FeedCommentActivity.start(thread, UserDreamTimelineThreadListActivity.this);
            }

            @Override
            public void onGiftButtonClick(TimelineThread thread, ImageButton giftButton, FeedAdapter.GiftListener giftListener) {
                // The picker is shown over rootContainer, anchored at the tapped gift button, and
                // reports back through giftListener.
                if (feedSendGiftView != null) {
                    feedSendGiftView.showGiftPicker(thread, rootContainer, giftButton, giftListener);
                }
            }
        });

        listView.setAdapter(adapter);
    }

    private void initListViewListener() {
        // EndlessScrollListener supplies the next page number, and each page goes through loadData
        // just like the first.
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadData(page);
            }
        });
    }

    private void loadData(int page) {
        if (userDream == null && user == null && country == null) {
            return;
        }
        // The request runs on the io scheduler and results come back on the main thread, because
        // the footer and adapter are views. The footer switches to loading on subscribe and to its
        // error message on failure; the error consumer itself only logs.
        Disposable dispo = getTimelineThreadsObservable(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> footer.showLoading())
                .doOnError(throwable -> footer.showErrorMessage())
                .subscribe(
                        threads -> onThreadsLoadSuccess(threads, page),
                        throwable -> onThreadsLoadFail(throwable)
                );
        compositeDisposable.add(dispo);
    }

    private void onThreadsLoadFail(Throwable throwable) {
        Log.e(TAG, "failed to load timeline threads", throwable);
    }

    private void onThreadsLoadSuccess(List<TimelineThread> threads, int page) {
        if (threads == null) {
            return;
        }

        // Only an empty first page counts as having no threads; an empty later page falls into the
        // else branch, hides the footer and adds nothing.
        if (threads.isEmpty() && page == 1) {
            // first page is empty
            footer.showEmptyMessage();
        } else {
            footer.hideAll();
            adapter.addAll(threads);
            // The scroll listener is attached only after page 1 has produced items, so scroll
            // paging cannot start before the first page arrives and never starts when page 1 is
            // empty.
            if (page==1) {
                // set listener for first page
                initListViewListener();
            }
        }

    }



    public static void start(Context context, UserDream userDream) {
        Intent intent = new Intent(context, UserDreamTimelineThreadListActivity.class);
        intent.putExtra(EXTRA_USER_DREAM, userDream);
        context.startActivity(intent);
    }

    public static void start(Context context, User user, Country country) {
        Intent intent = new Intent(context, UserDreamTimelineThreadListActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_COUNTRY, country);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // A UserDream carries only a country id, so the Country is looked up asynchronously and
        // the title is set when it arrives. With a Country extra the title is set at once, and
        // with neither no title is set here.
        if (userDream != null) {
            CountryUtility.getCountry(userDream.getCountryId(), this, compositeDisposable, country -> {
                if (country != null) {
                    initBackActionBar(getResources().getString(R.string.dream_detail_dream_country_threads_title,
                            country.getTranslatedName(UserDreamTimelineThreadListActivity.this)));
                }
            });
        } else if (country != null) {
            initBackActionBar(getResources().getString(R.string.dream_detail_dream_country_threads_title,
                    country.getTranslatedName(UserDreamTimelineThreadListActivity.this)));
        }
        // The list and footer have to exist before loadData(1), because the load callbacks write
        // to both.
        initListView();
        loadData(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only purchase results are handled here; they go to the IabHelper held by
            // pointUtility, and nothing more happens when that helper is null.
            case REQ_PURCHASE: {
                IabHelper iabHelper = pointUtility.getIabHelper();
                if (iabHelper == null) {
                    return;
                }
                Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
                if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                    Log.d(TAG, "normal onActivityResult");
                    super.onActivityResult(requestCode, resultCode, data);
                } else {
                    Log.d(TAG, "onActivityResult handled by IABUtil.");
                }
            }
        }
    }

    @Override
    public void onClickDialogPointPurchaseButton(int rank) {
        // Does nothing until pointUtility exists and its setup has reported finished.
        if (pointUtility != null && isIabHelperSetupFinished) {
            pointUtility.launchPurchaseFlow(rank, REQ_PURCHASE, addPoint -> {
                // A known balance grows by the purchased amount, for example 50 plus addPoint 100
                // gives 150; a null cache stays null. The gift point dialog is then dismissed if
                // it is still shown.
                if (userPoints != null) {
                    userPoints += addPoint;
                }
                DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(GiftPointDialogFragment.TAG);
                if (fragment != null) {
                    fragment.dismiss();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent receives like events for as
        // long as the activity lives.
        EventBus.getDefault().register(this);
        // Absent extras come back null, and that choice of nulls selects the launch mode used by
        // getTimelineThreadsObservable and initView.
        userDream = (UserDream) getIntent().getSerializableExtra(EXTRA_USER_DREAM);
        user = (User) getIntent().getSerializableExtra(EXTRA_USER);
        country = (Country) getIntent().getSerializableExtra(EXTRA_COUNTRY);

        setContentView(R.layout.activity_user_dream_timeline_thread_list);

        // The callback sets isIabHelperSetupFinished, which gates
        // onClickDialogPointPurchaseButton.
        pointUtility = new PointUtility(this, () -> isIabHelperSetupFinished = true, compositeDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TimelineThreadLikeEvent event) {
        if (adapter.getCount() <= 0) {
            return;
        }

        // Finds the first row whose id matches the event's thread, applies the like state and
        // redraws. Events whose status change is already saved leave the list untouched.
        for (int i=0; i<adapter.getCount(); i++) {
            TimelineThread item = adapter.getItem(i);
            if (item != null &&
                    event.getTimelineThread() != null &&
                    item.id == event.getTimelineThread().id &&
                    !event.isStatusChangeSaved()) {
                item.updateLikeStatus(event.isLiked());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for a point refresh based on the cached value and stores the result
        // back in the cache.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> this.userPoints = userPoints);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        if (pointUtility != null) {
            pointUtility.onResumeFragments();
        }
    }
}
