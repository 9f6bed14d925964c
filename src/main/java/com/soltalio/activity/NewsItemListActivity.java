/*
 * Paged news list showing either focus news or the news of one country, with the ad slot chosen by
 * the same type. The type and optional country id come from the intent and feed both the query map
 * of each page request and the toolbar title. initView loads page 1, and only once that page
 * renders are the endless-scroll and item-click listeners attached. A shared loading flag keeps
 * the first load and scroll loads from overlapping. EventBus events for uploaded or deleted
 * opinions patch the matching loaded items in place.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.NewsItemsAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.event.NewsOpinionDeletedEvent;
import com.soltalio.event.NewsOpinionUploadedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.CountryUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers;

public class NewsItemListActivity extends BaseActivity {
    private static final String EXTRA_COUNTRY_ID = "extra_country_id";
    private static final String EXTRA_TYPE = "extra_type";

    private static final String QUERY_KEY_COUNTRY_ID = "country_id";
    private static final String QUERY_KEY_PAGE = "page";
    private static final String QUERY_KEY_TYPE = "type";
    /**
     * toString lowercases the constant name, which is the form sent as the type query value, e.g.
     * FOCUS becomes "focus".
     */
    enum Type {
        FOCUS,
        COUNTRY;
        @Override
        public String toString() {
            return super.toString().toLowerCase();
        }
    }

    static final String TAG = NewsItemListActivity.class.getSimpleName();
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.listView_focus_news) ListView mListView;
    @BindView(R.id.container_loading) View mLoading;
    @BindView(R.id.ad_container_appwall) FrameLayout adContainer;

    /**
     * Set true before each request and cleared after render or error; loadFirstData and onLoadMore
     * both skip starting a request while it is set.
     */
    boolean loading;
    private Type type;
    private String countryId;
    private NewsItemsAdapter adapter;
    /**
     * Loading row under the list: shown while a later page loads, hidden on each result or error,
     * and removed once a page comes back empty.
     */
    View footer;

    public static void startFocusType(Context context) {
        Intent intent = new Intent(context, NewsItemListActivity.class);
        intent.putExtra(EXTRA_TYPE, Type.FOCUS);
        context.startActivity(intent);
    }

    public static void startCountryType(Context context, String countryId) {
        Intent intent = new Intent(context, NewsItemListActivity.class);
        intent.putExtra(EXTRA_TYPE, Type.COUNTRY);
        intent.putExtra(EXTRA_COUNTRY_ID, countryId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = (Type) getIntent().getSerializableExtra(EXTRA_TYPE);
        // Only startCountryType supplies a country id; for focus lists it stays null and
        // createQueryMap never sends it.
        countryId = getIntent().getStringExtra(EXTRA_COUNTRY_ID);
        setContentView(R.layout.activity_focus_news);
        // Registered here and unregistered in onDestroy, so both subscribers below receive events
        // for the whole life of the activity.
        EventBus.getDefault().register(this);
        initAd();
    }

    private void initAd() {
        if (type == Type.COUNTRY) {
            AdMobUtility.loadAdNewsCountry(this, adContainer);
        } else {
            AdMobUtility.loadAdNewsHotNews(this, adContainer);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView("105_NewsList", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadFirstData() {
        if (!loading) {
            loading = true;
            loadData(1);
        }
    }

    /**
     * Requests one page on an io thread and handles the result on the main thread. A failure only
     * resets the UI state; nothing is retried.
     */
    final void loadData(final int page) {
        MainApplication.API.newsItemsIndex(createQueryMap(page)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsItem>>() {
            @Override
            public void onNext(List<NewsItem> newsItems) {
                if (mListView != null)
                    render(page, newsItems);
            }

            @Override
            public void onError(Throwable error) {
                if (footer != null)
                    footer.setVisibility(View.GONE);
                loading = false;
                // On a failed first page only the full-screen spinner is hidden. Listeners are
                // attached only from render, so no scroll paging starts after such a failure.
                if (page == 1 && mListView != null)
                    mLoading.setVisibility(View.GONE);
                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * An empty page marks the end of the list: the footer is removed so no spinner row remains.
     * The first page hides the full-screen spinner and attaches the listeners, so scroll loading
     * cannot begin before page 1 is shown.
     */
    final void render(int page, List<NewsItem> newsItems) {
        footer.setVisibility(View.GONE);
        if (!newsItems.isEmpty()) {
            adapter.addAll(newsItems);
            adapter.notifyDataSetChanged();
        } else {
            if (mListView.getFooterViewsCount() > 0)
                mListView.removeFooterView(footer);
        }
        loading = false;
        if (page == 1) {
            mLoading.setVisibility(View.GONE);
            initListViewListener();
        }
    }

    /**
     * For example, a COUNTRY list asking for page 3 sends type "country", page "3" and the
     * intent's country id; a FOCUS list omits country_id.
     */
    private Map<String, String> createQueryMap(int page) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(QUERY_KEY_TYPE, type.toString());
        queryMap.put(QUERY_KEY_PAGE, String.valueOf(page));
        if (type == Type.COUNTRY) {
            queryMap.put(QUERY_KEY_COUNTRY_ID, countryId);
        }
        return queryMap;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getActionBarTitle());
        initListView();
        loadFirstData();
    }

    private void initListView() {
        // The footer is added before setAdapter below, an order older Android versions require for
        // list footers.
        footer = getLayoutInflater().inflate(R.layout.item_loading, null);
        footer.setVisibility(View.GONE);
        adapter = new NewsItemsAdapter(this);
        mListView.addFooterView(footer);
        mListView.setAdapter(adapter);
    }

    private void initListViewListener() {
        // The listener supplies the next page number; the loading check drops scroll triggers
        // while a request is pending.
        mListView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!loading) {
                    loading = true;
                    footer.setVisibility(View.VISIBLE);
                    loadData(page);
                }
            }
        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Routes on the id of the clicked row view. Content ids open the news detail with the
            // row position, friend ids open the profile of the last friend who commented, and any
            // other id is ignored.
            switch (view.getId()) {
                case R.id.containerListItem:
                case R.id.clicker:
                case R.id.comments_text:
                case R.id.container_news_opinion:
                case R.id.img_news_opinion:
                case R.id.txt_news_item_content:
                    NewsDetailActivity.start(this, adapter.getItem(position), position);
                    break;
                case R.id.txt_friend:
                case R.id.clicker2:
                case R.id.txt_news_item_first_name:
                    ProfileActivity.start(this, adapter.getItem(position).getLastCommentedFriend());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * COUNTRY titles include the country name looked up from countryId, FOCUS uses the focus
     * title, and any other type falls back to the plain news title.
     */
    private String getActionBarTitle() {
        return type == Type.COUNTRY ?
                getString(R.string.title_countries_news, CountryUtility.getCountryName(countryId, this)) :
                type == Type.FOCUS ? getString(R.string.title_news_focus) : getString(R.string.title_news);
    }

    @Subscribe public void onEvent(NewsOpinionUploadedEvent event) {
        updateListViewItem(event.newsOpinion, event.pos);
    }

    @Subscribe public void onEvent(NewsOpinionDeletedEvent event) {
        removeListViewItem(event.getNewsOpinion());
    }

    /**
     * Applied only when the position is inside the adapter and the item there has the opinion's
     * news id, so a position that no longer matches changes nothing. The new opinion goes first in
     * the item's list and its count is raised by one.
     */
    private void updateListViewItem(NewsOpinion newsOpinion, int pos) {
        if (pos >= 0 && pos < adapter.getCount()) {
            NewsItem item = adapter.getItem(pos);
            if (newsOpinion.getNewsItemId() == item.getId()) {
                item.getOpinions().add(0, newsOpinion);
                item.incrementNewsOptiionsCount();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scans only the rows between the first and last visible positions, bounded by the adapter
     * count so the footer position is skipped. Every matching item loses the opinion and has its
     * count lowered; rows off screen are left as they are.
     */
    private void removeListViewItem(NewsOpinion newsOpinion) {
        int startPos = mListView.getFirstVisiblePosition();
        int endPos = mListView.getLastVisiblePosition();
        for (int i = startPos; i <= endPos && i < adapter.getCount(); i++) {
            NewsItem item = adapter.getItem(i);
            if (newsOpinion.getNewsItemId() == item.getId()) {
                item.removeOpinion(newsOpinion);
                item.decrementNewsOptiionsCount();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
