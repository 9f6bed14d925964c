/*
 * Shows a country's recommended users as a paged list with a header, a loading, error and empty
 * footer, and a native ad added to each loaded page. initListView must run first, because it
 * creates the adapter and footer that loading, retry and the purchase handler all use.
 * loadFirstData then requests page 1 on an IO thread and renders the result on the main thread.
 * The shared loading flag stops a new request from starting while one is pending. Requests sit in
 * a CompositeDisposable that is cleared on detach, and the EventBus registration follows attach
 * and detach.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserDigestWithPhotosAdapter;
import com.soltalio.data.CountryTab;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.util.NativeAdUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CountryUsersView extends FrameLayout implements CountryContentView {

  /**
   * Passed to NativeAdUtility.insertNativeAd as the position for the ad item added to every
   * non-empty page.
   */
  public static final int NATIVE_AD_POS = 2;

  @BindView(R.id.list_view) public ListView listView;
  @BindView(R.id.network_error_view) public NetworkErrorRetryView networkErrorView;
  @BindView(R.id.refresh) public SwipeRefreshLayout refresh;

  public UserDigestWithPhotosAdapter adapter;
  public LoadAndErrorView loadAndErrorFooter;
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public String countryId;
  /**
   * Set by loadFirstData and onLoadMore before a request, and cleared when a request ends or is
   * skipped; while it is true, new load triggers are ignored.
   */
  public boolean loading;
  /**
   * Set after the first load attempt so page 1 is not requested again except by pull-to-refresh;
   * the retry listener resets it.
   */
  public boolean isFirstLoaded;

  public CountryUsersView(Context context) {
    this(context, null);
  }

  public CountryUsersView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CountryUsersView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    View view = LayoutInflater.from(context).inflate(R.layout.ui_country_users_view, this);
    ButterKnife.bind(this, view);

    initNetworkErrorView();

    // Pull-to-refresh stays off until renderView turns it on after the first response.
    refresh.setEnabled(false);
  }

  private void initNetworkErrorView() {
    // Retry starts over: clearing the flag lets the page-1 guard in loadData pass as soon as the
    // network check succeeds.
    networkErrorView.setOnRetryListener(() -> {
      isFirstLoaded = false;
      adapter.clear();
      loadFirstData();
    });
  }

  /**
   * Example: the first call from loadFirstData has isFirstLoaded false, so page 1 loads if the
   * network check passes; a call while the refresh spinner is showing skips the guard, and pages
   * above 1 always load.
   */
  private void loadData(int page) {
    // The first page is only loaded again on a pull-to-refresh, or when the network is back before the first load
    if (page == 1
        && !refresh.isRefreshing()
        && (!networkErrorView.checkNetwork() || isFirstLoaded)
        ) {
      loading = false;
      return;
    }

    toggleLoadingView(true);

    loadUsers(page);
  }

  private void loadUsers(int page) {
    // Results come back on the main thread so renderView and the footer calls can touch views;
    // doFinally clears the loading flag and the spinner whether the call succeeds, fails or is
    // disposed.
    Disposable subscription = MainApplication.API.getRecommendedUsers(countryId, null, 4, page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          toggleLoadingView(true);
        })
        .doFinally(() -> {
          loading = false;
          toggleLoadingView(false);
        })
        .doOnError(throwable -> {
          showErrorMessage();
        })
        .subscribe(
            userDigestWithPhotos -> {
              renderView(userDigestWithPhotos, page);
            },
            throwable -> {
              showErrorMessage();
            }
        );

    // Tracked so that onDetachedFromWindow can dispose it and no callback reaches the view after
    // detach.
    compositeDisposable.add(subscription);
  }

  private void refreshData() {
    adapter.clear();
    loadFirstData();
  }

  /**
   * A non-empty page gets its native ad and is appended; a null or empty page shows the empty
   * message only when nothing has been loaded yet, and otherwise leaves the list as it is.
   */
  private void renderView(List<UserDigestWithPhotos> userDigestWithPhotosList,
                          int page) {
    if (userDigestWithPhotosList != null && !userDigestWithPhotosList.isEmpty()) {
      UserDigestWithPhotos nativeAd = UserDigestWithPhotos.createNativeAd(page);

      NativeAdUtility.insertNativeAd(userDigestWithPhotosList, NATIVE_AD_POS, nativeAd);

      adapter.addAll(userDigestWithPhotosList);

      loadAndErrorFooter.hideAll();

      // The listeners are installed only after the first non-empty page, so endless scrolling
      // cannot ask for page 2 before page 1 exists.
      if (page == 1) {
        initListViewListener();
      }

      if (refresh != null && refresh.isRefreshing()) {
        refresh.setRefreshing(false);
      }
    } else if (adapter.isEmpty()) {
      showEmptyMessage();
    }

    loading = false;

    // Enabled after any response, including an empty one.
    if (refresh != null) {
      refresh.setEnabled(true);
    }
  }

  private void initListViewListener() {
    CountryUsersView self = this;

    refresh.setOnRefreshListener(() -> self.refreshData());
    refresh.setColorSchemeResources(R.color.accent500);

    EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        // The loading check drops scroll triggers that arrive while a request is pending.
        if (!loading) {
          loading = true;
          loadData(page);
        }
      }

      // The list carries one header view, added in initListView.
      @Override
      public int getItemCountOffset() {
        return 1;
      }
    };

    // Scroll direction is broadcast as ListViewScrollChangedEvent: true when scrolling down, false
    // when scrolling up.
    listView.setOnScrollListener(new AbsListViewScrollDetector(listView, endlessScrollListener) {
      @Override
      public void onScrollUp() {
        ListViewScrollChangedEvent.trigger(false);
      }

      @Override
      public void onScrollDown() {
        ListViewScrollChangedEvent.trigger(true);
      }
    });
  }

  @Override
  public void hide() {
    setVisibility(GONE);
  }

  /**
   * Must run before loadFirstData because it sets the country and creates the adapter, header and
   * footer; the adapter is handed compositeDisposable.
   */
  public void initListView(String countryId, FriendAddButton.UserPointHoldable userPointHoldable) {
    this.countryId = countryId;

    adapter = new UserDigestWithPhotosAdapter(getContext(),
        UserDigestWithPhotosAdapter.Type.COUNTRY,
        compositeDisposable,
        userPointHoldable);

    CountryContentHeaderView headerView = CountryContentHeaderView.create(getContext(),
        countryId,
        CountryTab.USER
    );

    listView.addHeaderView(headerView);

    loadAndErrorFooter = new LoadAndErrorView(getContext(),
        R.string.error_loading_text,
        R.string.recommended_users_empty);
    loadAndErrorFooter.hideAll();
    // Added as a non-selectable footer; it starts hidden and later shows the loading, error or
    // empty state.
    listView.addFooterView(loadAndErrorFooter, null, false);

    listView.setAdapter(adapter);
  }

  @Override
  public void loadFirstData() {
    if (!loading) {
      loading = true;
      loadData(1);
      // Set even when loadData skipped the request, so after this only refresh or retry loads page
      // 1 again.
      isFirstLoaded = true;
    }
  }

  private void showEmptyMessage() {
    refresh.setRefreshing(false);
    loadAndErrorFooter.showEmptyMessage();
  }

  private void showErrorMessage() {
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

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear disposes pending requests but keeps the container usable if the view is attached
    // again.
    compositeDisposable.clear();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Once a subscription is bought, every native ad item is removed from the rows already loaded.
   */
  @Subscribe
  public void onEvent(SubscriptionPurchasedEvent event) {
    int count = adapter.getCount();

    // Walk backwards so removing an item does not shift the ones still to be checked
    for (int i = count - 1; i >= 0; i--) {
      UserDigestWithPhotos item = adapter.getItem(i);

      if (item != null && item.isNativeAd()) {
        adapter.remove(item);
      }
    }

    adapter.notifyDataSetChanged();
  }

  @Override
  public void show() {
    setVisibility(VISIBLE);
    // Scrolls back to the top each time the view is shown.
    listView.setSelection(0);
    listView.setVisibility(VISIBLE);
  }
}
