/*
 * Shows a paged news list built from up to four server feeds: a focus summary, a country summary,
 * friends' news and the untyped general feed. Each loadData response sets its feed's flag through
 * setLoadedFlag and buffers its items in tmpNewsItem. Once all four flags are set, render merges,
 * de-duplicates, sorts and appends the buffer to the adapter. Summary feeds go to the adapter
 * separately and appear in the list only as placeholder items placed at random early positions.
 * The loading flag lets only one batch start at a time, and EventBus events update opinions on
 * items already in the list.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.NewsDetailActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.adapter.NewsItemsAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.User;
import com.soltalio.event.NewsOpinionDeletedEvent;
import com.soltalio.event.NewsOpinionUploadedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

public class NewsFragment extends BaseFragment {
    public static final String TAG = NewsFragment.class.getSimpleName();
    private static final String QUERY_KEY_TYPE = "type";
    private static final String QUERY_KEY_PAGE = "page";
    private static final String QUERY_KEY_PER_PAGE = "per_page";
    private static final String QUERY_KEY_COUNTRY_ID = "country_id";
    private static final String TYPE_FOCUS = "focus";
    private static final String TYPE_FRIENDS = "friends";
    private static final String TYPE_COUNTRY = "country";
    /**
     * Page size sent as per_page for the focus and country summary requests only; other feeds use
     * the server's default page size.
     */
    private static final int SUMMARY_PER = 2;
    /**
     * A friends page with fewer items than this is taken to be the last one, so later scroll loads
     * stop asking for friends.
     */
    private static final int PAGE_PER = 10;
    @BindView(R.id.news_list)
    ListView mListView;
    @BindView(R.id.loading_overlay)
    View mLoading;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    View footer;
    NewsItemsAdapter adapter;
    /**
     * Set when a batch of requests starts and cleared by render or onError; while set, new
     * first-page or scroll loads are ignored.
     */
    boolean loading;
    /**
     * Each of these four flags marks one feed as answered for the current batch; render runs only
     * when all four are true.
     */
    boolean isNewsFriendLoaded;
    /**
     * Becomes true once a friends page comes back short, and is reset only by loadFirstData.
     */
    boolean isNewsFriendLoadCompleted;
    boolean isNewsNewLoaded;
    boolean isNewsFocusLoaded;
    boolean isNewsCountryLoaded;
    User user;
    /**
     * Buffer for items and placeholders gathered from the responses of one batch; render empties
     * it after moving its items into the adapter.
     */
    List<NewsItem> tmpNewsItem;
    private Random rand = new Random();
    /**
     * Set by the pull-to-refresh listener so that the next render clears the adapter before adding
     * the fresh items.
     */
    private boolean refreshing = false;

    /**
     * Starts the first page of every feed; a feed that cannot be requested has its flag set here
     * so the render gate does not wait for it.
     */
    private void loadFirstData() {
        if (!loading) {
            loading = true;
            isNewsFriendLoadCompleted = false;
            loadData(1, TYPE_FOCUS);
            loadData(1, null);
            // The country request needs the user's residence_country_id, which createQueryMap
            // reads for the country_id parameter.
            if(user != null && user.residence_country_id != null) {
                loadData(1, TYPE_COUNTRY);
            } else {
                isNewsCountryLoaded = true;
            }
            if(user != null) {
                loadData(1, TYPE_FRIENDS);
            } else {
                isNewsFriendLoaded = true;
            }
        }
    }

    /**
     * The footer is inflated hidden and shown only while a scroll load is running.
     */
    private void initListView() {
        footer = getActivity().getLayoutInflater().inflate(R.layout.news_list_item_loading_more, null);
        footer.setVisibility(View.GONE);
        adapter = new NewsItemsAdapter(getActivity());
        // Header and footer are added before setAdapter, which older ListView versions require.
        mListView.addFooterView(footer);
        addTitleHeader();
        mListView.setAdapter(adapter);
    }

    private void addTitleHeader() {
        View v = ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.header_news_list, null);
        ((TextView) v.findViewById(R.id.header_text)).setText(R.string.txt_latest_news);
        mListView.addHeaderView(v);
    }

    /**
     * Uses the position from the event as an adapter index, and accepts only indices from 1 to
     * count minus 1. The opinion is added only if the item's id matches, which guards against the
     * list having changed since the event's position was taken.
     */
    private void updateListViewItem(NewsOpinion newsOpinion, int position) {
        // current listview position
        if (0 < position && position < adapter.getCount()) {
            final NewsItem item = adapter.getItem(position);
            if (newsOpinion.getNewsItemId() == item.getId()) {
                item.getOpinions().add(0, newsOpinion);
                item.incrementNewsOptiionsCount();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only rows on screen are checked, and list positions are turned into adapter indices by
     * subtracting the header count. Positions that land on a header or the footer fall outside the
     * adapter range and are skipped.
     */
    private void removeListViewItem(NewsOpinion newsOpinion) {
        int firstPos = mListView.getFirstVisiblePosition();
        int lastPos = mListView.getLastVisiblePosition();
        int headers = mListView.getHeaderViewsCount();
        // update matching news items in the visible range
        for (int pos = firstPos; pos <= lastPos; pos++) {
            int index = pos - headers;
            if (index < 0 || index >= adapter.getCount()) {
                continue;
            }
            NewsItem item = adapter.getItem(index);
            if (newsOpinion.getNewsItemId() == item.getId()) {
                item.removeOpinion(newsOpinion);
                item.decrementNewsOptiionsCount();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the request parameters for one feed page, e.g. page 1 of focus gives type=focus,
     * page=1 and per_page=2, while page 2 of the untyped feed gives only page=2.
     */
    private Map<String,String> createQueryMap(int page, String type) {
        Map<String,String> queryParams = new HashMap<>();
        queryParams.put(QUERY_KEY_TYPE, type);
        queryParams.put(QUERY_KEY_PAGE, String.valueOf(page));
        if(TYPE_FOCUS.equals(type) || TYPE_COUNTRY.equals(type)) {
            queryParams.put(QUERY_KEY_PER_PAGE, String.valueOf(SUMMARY_PER));
        }
        if(TYPE_COUNTRY.equals(type)) {
            queryParams.put(QUERY_KEY_COUNTRY_ID, AppUtility.getUser().residence_country_id);
        }
        // Drops entries whose value is null, so the untyped feed sends no type key and a missing
        // country id sends no country_id.
        queryParams.values().removeAll(Collections.singleton(null));
        return queryParams;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, rootView);
        // The user is read once here, so which feeds get loaded depends on whether a user existed
        // when the view was created.
        user = AppUtility.getUser();

        initListView();
        loadFirstData();

        // The refresh listener is attached, but the layout stays disabled for pull gestures.
        mSwipeRefresh.setEnabled(false);
        mSwipeRefresh.setColorSchemeResources(R.color.red);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadFirstData();
            }
        });
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so opinion events also arrive
        // while the view is gone; the handlers use the list view and adapter.
        EventBus.getDefault().register(this);
        // Allocated before onCreateView runs loadFirstData, because every response handler adds to
        // this list.
        tmpNewsItem = new ArrayList<NewsItem>();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView("106_News", getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after onCreateView, so the null check covers a fragment
        // destroyed before its view was created.
        if(adapter != null) {
            adapter.clearAdViewPreloadMap();
        }
        EventBus.getDefault().unregister(this);
    }

    private void initListViewListener() {
        // Added only from render on page 1, so scroll loads cannot start before the first batch
        // has been shown.
        mListView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!loading) {
                    loading = true;
                    footer.setVisibility(View.VISIBLE);
                    // When friends are exhausted or there is no user, the friends flag is set at
                    // once so the batch waits only for the untyped feed; focus and country flags
                    // are still set from the first load.
                    if (user != null && !isNewsFriendLoadCompleted) {
                        loadData(page, TYPE_FRIENDS);
                    } else {
                        isNewsFriendLoaded = true;
                    }
                    loadData(page, null);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, final View view, int position, long id) {
                // Chooses the screen to open from the clicked row view's id: detail screens for
                // content ids, the last friend's profile for friend ids.
                switch (view.getId()) {
                    case R.id.containerListItem:
                    case R.id.clicker:
                    case R.id.comments_text:
                    case R.id.btn_comments:
                    case R.id.activity_image:
                    case R.id.activity_content:
                        NewsDetailActivity.start(getActivity(), adapter.getItem(position), position);
                        break;
                    case R.id.txt_friend:
                    case R.id.clicker2:
                    case R.id.action_row:
                        ProfileActivity.start(getActivity(), adapter.getItem(position).getLastCommentedFriend());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests one feed page on the IO scheduler and handles the result on the main thread. A null
     * type means the general news feed.
     */
    final void loadData(final int page, final String type) {
        MainApplication.API.newsItemsIndex(createQueryMap(page, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsItem>>() {
            @Override
            public void onNext(List<NewsItem> items) {
                setLoadedFlag(type);
                if (mListView != null) {
                    // For example, 7 friend items is fewer than 10, so friends count as done and
                    // later scroll loads skip that request.
                    if(TYPE_FRIENDS.equals(type) && items.size() < PAGE_PER) {
                        isNewsFriendLoadCompleted = true;
                    }
                    if (!items.isEmpty()) {
                        // Focus and country items go to the adapter's summary slots, and the list
                        // gets just one placeholder item for each block.
                        if(type == null || TYPE_FRIENDS.equals(type)) {
                            tmpNewsItem.addAll(items);
                        } else if(TYPE_FOCUS.equals(type)) {
                            adapter.setSummaryItems(items);
                            tmpNewsItem.add(NewsItem.createDummyFocusItem());
                        } else if(TYPE_COUNTRY.equals(type)) {
                            adapter.setOwnCountryItems(items);
                            tmpNewsItem.add(NewsItem.createDummyOwnCountryItem());
                        }
                    }
                    // render once every requested feed has been loaded
                    if (isNewsFriendLoaded && isNewsFocusLoaded && isNewsCountryLoaded && isNewsNewLoaded) {
                        render(page);
                    }
                }
            }

            @Override
            public void onError(Throwable retrofitError) {
                // Clears loading so a later scroll or refresh can start again. It marks the feed
                // done so a success arriving later can still pass the render gate; a failure
                // renders only when it is the last answer for the first page.
                if(footer != null) footer.setVisibility(View.GONE);
                loading = false;
                Log.e(TAG, "" + retrofitError.getMessage());
                setLoadedFlag(type);
                if (page == 1 && mListView != null && isNewsFriendLoaded && isNewsFocusLoaded && isNewsCountryLoaded && isNewsNewLoaded) {
                    render(page);
                }
            }

            @Override public void onComplete() {}
        });
    }

    /**
     * Maps a feed type to its flag; a type other than the four known ones sets no flag.
     */
    final void setLoadedFlag(String type) {
        if(type == null) {
            isNewsNewLoaded = true;
        } else if(TYPE_FOCUS.equals(type)) {
            isNewsFocusLoaded = true;
        } else if (TYPE_FRIENDS.equals(type)) {
            isNewsFriendLoaded = true;
        } else if (TYPE_COUNTRY.equals(type)) {
            isNewsCountryLoaded = true;
        }
    }

    /**
     * Runs on the main thread after all four flags are set. It resets only the friends and general
     * flags, so later pages wait only on those two feeds.
     */
    final void render(int page) {
        footer.setVisibility(View.GONE);
        if(refreshing) {
            adapter.clear();
            refreshing = false;
        }
        // The LinkedHashSet drops entries that are equal under NewsItem's equals while keeping
        // their first order, and the result is then sorted newest first.
        List<NewsItem> items = sort(new ArrayList<>(new LinkedHashSet<>(tmpNewsItem)));
        if(page == 1) {
            items = adjustSummaryNewsPosition(items);
        }
        if(!items.isEmpty()) {
            adapter.addAll(items);
            adapter.notifyDataSetChanged();
            tmpNewsItem = new ArrayList<NewsItem>();
        } else {
            if (mListView.getFooterViewsCount() > 0) {
                mListView.removeFooterView(footer);
            }
        }
        // Without a user no friends request is ever made, so that flag stays true and the gate
        // does not wait for friends.
        if(user != null) {
            isNewsFriendLoaded = false;
        }
        isNewsNewLoaded = false;
        loading = false;

        if (page == 1) {
            mLoading.setVisibility(View.GONE);
            initListViewListener();
        }
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Sorts in place by createdAt, newest first, by negating compareTo. Null items and items
     * without a date go to the end, and two nulls count as equal.
     */
    private List<NewsItem> sort(List<NewsItem> tmpNewsItem) {
        Collections.sort(tmpNewsItem, (a, b) -> {
            if(a == null && b == null) {
                return 0;
            } else if (a == null || a.getCreatedAt() == null) {
                return 1;
            } else if(b == null || b.getCreatedAt() == null) {
                return -1;
            } else {
                return -a.getCreatedAt().compareTo(b.getCreatedAt());
            }
        });
        return tmpNewsItem;
    }

    // dummy summary items (ids -1 and -2) are placed at random positions
    List<NewsItem> adjustSummaryNewsPosition(List<NewsItem> originItems) {
        // The output list grows as items are copied, so each placeholder's position depends only
        // on how many items were placed before it.
        List<NewsItem> newItems = new ArrayList<NewsItem>(originItems.size());
        for(NewsItem item : originItems) {
            if(item.getId() == -1 || item.getId() == -2) {
                putItemIntoRandomPosition(newItems, item);
            } else {
                newItems.add(item);
            }
        }
        return newItems;
    }

    private void putItemIntoRandomPosition(List<NewsItem> originItems, NewsItem item) {
        // With fewer than 2 items the position is 0. Below 10 items it is 1 to size minus 1: for 5
        // items, nextInt(4)+1 gives 1 to 4. From 10 items up it is 1 to 10, so placeholders stay
        // near the top.
        int pos = originItems.size() < 2 ? 0 : originItems.size() < 10 ? rand.nextInt(originItems.size() - 1) + 1 : rand.nextInt(10) + 1;
        originItems.add(pos, item);
    }

    /**
     * Posted with the list position of the item that got a new opinion; see updateListViewItem for
     * how that position is checked.
     */
    @Subscribe public void onEvent(NewsOpinionUploadedEvent event) {
        updateListViewItem(event.newsOpinion, event.pos);
    }

    @Subscribe public void onEvent(NewsOpinionDeletedEvent event) {
        removeListViewItem(event.getNewsOpinion());
    }
}
