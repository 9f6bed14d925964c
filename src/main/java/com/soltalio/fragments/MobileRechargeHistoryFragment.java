/*
 * Lists completed mobile recharge orders, fetching them from the API page by page and appending
 * each page to the adapter. The first page loads when the view is created, behind a full-screen
 * loading indicator. Later pages are requested by an endless-scroll listener, which is attached
 * only once the first page has returned rows, and they show a footer spinner instead. The shared
 * loading flag keeps the first load and scroll requests from overlapping. Every request's
 * subscription is collected so onDestroy can dispose of them all together. Tapping a row opens the
 * detail screen for that order.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnItemClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.MobileRechargeHistoryDetailActivity;
import com.soltalio.adapter.MobileRechargeOrdersAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.ui.NetworkErrorRetryView;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class MobileRechargeHistoryFragment extends BaseFragment {

    private static final String TAG = MobileRechargeHistoryFragment.class.getSimpleName();

    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.txt_empty) TextView txtEmpty;
    @BindView(R.id.container_loading) View containerLoading;
    @BindView(R.id.container_network_error) NetworkErrorRetryView containerNetworkError;

    /**
     * Loading row shown under the list while a page after the first is being fetched.
     */
    private View footer;
    private MobileRechargeOrdersAdapter adapter;
    /**
     * Holds every request subscription until onDestroy disposes of them together.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Blocks overlapping requests. It is set before a request starts and cleared in renderView or on error.
     */
    boolean loading;

    public static MobileRechargeHistoryFragment create() {
        return new MobileRechargeHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mobile_recharge_history, container, false);
        ButterKnife.bind(this, view);

        initNetworkErrorView();
        initListView();
        loadFirstData();

        return view;
    }

    private void initNetworkErrorView() {
        // A retry always asks for the first page again.
        containerNetworkError.setOnRetryListener(() -> loadData(1));
    }

    private void initListView() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and kept hidden until a later page is requested.
        footer = inflater.inflate(R.layout.footer_loading, null);
        footer.setVisibility(View.GONE);
        // The footer is added before the adapter is set, which is the order ListView needs for
        // footers on older platform versions.
        listView.addFooterView(footer);
        adapter = new MobileRechargeOrdersAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @OnItemClick(R.id.list_view)
    void onClickListViewItem(AdapterView<?> parent, final View view, int position, long id) {
        // Passes the order at the tapped position to the detail activity.
        MobileRechargeHistoryDetailActivity.start(getActivity(), adapter.getItem(position));
    }

    private void loadFirstData() {
        // Skips the call when a request is already running; the flag is cleared later by
        // renderView or by the error handler.
        if (!loading) {
            loading = true;
            containerLoading.setVisibility(View.VISIBLE);
            loadData(1);
        }
    }

    final void loadData(int page) {
        // Only the first page checks the network through the error view, and it stops early when
        // that check reports false. Later pages go straight to the request.
        if (!containerNetworkError.checkNetwork() && page == 1) {
            return;
        }

        if (page > 1) {
            footer.setVisibility(View.VISIBLE);
        }
        // Requests completed orders for the given page on an IO thread and delivers the results on
        // the main thread, where views can be touched. Completion hides the loading indicators.
        Disposable subscription = MainApplication.API.mobileRechargeOrders(MobileRechargeOrder.Type.COMPLETED.toString(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> renderView(o, page),
                        o -> {
                            // String.valueOf turns a missing error message into the text "null"
                            // instead of failing.
                            Log.e(TAG, String.valueOf(o.getMessage()));
                            // Clearing the flag here lets scrolling or a retry start a new request
                            // after a failure.
                            loading = false;
                            onLoadCompleted();

                        },
                        () -> onLoadCompleted()
                );
        compositeSubscription.add(subscription);
    }

    /**
     * Hides both the full-screen indicator and the footer indicator; it is called on error and on
     * completion.
     */
    final void onLoadCompleted() {
        containerLoading.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
    }

    /**
     * A non-empty page is appended and hides the empty text. For the first page it also attaches
     * the scroll listener, so further pages are only requested after the first page returned rows.
     * An empty page shows the empty text only when the adapter holds nothing. For example, a first
     * page of zero orders shows it, while an empty page 3 after two full pages leaves the list
     * unchanged.
     */
    private void renderView(List<MobileRechargeOrder> list, int page) {
        if (list != null && !list.isEmpty()) {
            adapter.addAll(list);
            txtEmpty.setVisibility(View.GONE);
            if (page == 1) {
                initListViewListener();
            }
        } else {
            if (adapter.isEmpty()) {
                txtEmpty.setVisibility(View.VISIBLE);
            }
        }
        footer.setVisibility(View.GONE);
        loading = false;
    }

    private void initListViewListener() {
        // Attaches nothing when the list view is not bound.
        if (listView != null) {
            EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // The page number comes from EndlessScrollListener, and the loading flag drops
                    // calls that arrive while a request is still running.
                    if (!loading) {
                        loading = true;
                        loadData(page);
                    }
                }
            };
            // The detector wraps the endless listener and also reports the scroll direction.
            listView.setOnScrollListener(new AbsListViewScrollDetector(listView, endlessScrollListener) {
                @Override
                public void onScrollUp() {
                    // Scrolling up triggers the event with false, and scrolling down triggers it
                    // with true.
                    ListViewScrollChangedEvent.trigger(false);
                }

                @Override
                public void onScrollDown() {
                    ListViewScrollChangedEvent.trigger(true);
                }
            });
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops any pending results, so no callback reaches the views of a destroyed
        // fragment.
        compositeSubscription.dispose();
    }
}
