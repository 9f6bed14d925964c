/*
 * Base screen for a paged list with a footer status view, pull-to-refresh, a full-screen loading
 * cover and a network-error retry view; subclasses supply the adapter and the page loading.
 * onCreateView inflates and binds the layout, wires the refresh and error callbacks, attaches an
 * endless-scroll listener, then adds the footer, calls initAdapter and finally requests page 1.
 * Refresh, retry and scrolling all lead into loadData with a page number. isLoading and
 * footerLoadAndErrorView are public for subclasses; this class only hides the footer at start.
 */
package com.soltalio.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class AbstractCfSupportedFragment extends BaseFragment {

    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;
    @BindView(R.id.container_network_error)
    public NetworkErrorRetryView containerNetworkError;
    @BindView(R.id.container_supported_project_empty)
    public LinearLayout containerSupportedProjectEmpty;
    public boolean isLoading = false;

    public LoadAndErrorView footerLoadAndErrorView;

    private void initListView() {
        footerLoadAndErrorView = new LoadAndErrorView(getContext());
        footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load));
        footerLoadAndErrorView.hideAll();
        setProgressBarColor((ProgressBar) footerLoadAndErrorView.findViewById(R.id.loading), R.color.cf_accentA700);
        // Added before initAdapter runs, so a subclass that sets the adapter there does so after
        // the footer exists, which older ListView versions require.
        listview.addFooterView(footerLoadAndErrorView);

        initAdapter();

        // Page 1 is requested last, once the footer and the subclass's adapter setup are in place.
        loadData(1);
    }

    private void initRefreshAndNetworkErrorView() {
        refreshLayout.setColorSchemeResources(R.color.cf_accentA700);
        refreshLayout.setOnRefreshListener(() ->
                loadData(1));

        // Pull-to-refresh starts disabled and nothing in this class enables it, so the refresh
        // listener above fires only after a subclass turns it on.
        refreshLayout.setEnabled(false);

        // On an error report, the loading cover and the refresh spinner are both dismissed.
        containerNetworkError.setOnErrorListener(() -> {
            containerLoading.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        });

        // Retry brings the loading cover back and restarts from page 1.
        containerNetworkError.setOnRetryListener(() -> {
            containerLoading.setVisibility(View.VISIBLE);
            loadData(1);
        });

        setProgressBarColor(progressBar, R.color.cf_accentA700);
    }

    /**
     * SRC_IN replaces the drawable's colors with the given color while keeping its shape.
     */
    private void setProgressBarColor(ProgressBar progressBar, int colorRes) {
        progressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }

    public void initListViewListener() {
        // EndlessScrollListener decides when to call onLoadMore and which page to pass; each call
        // becomes loadData(page).
        listview.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadData(page);
            }
        });
    }

    /**
     * Called once from initListView, after the footer is added.
     */
    public abstract void initAdapter();
    /**
     * Receives 1 on first load, refresh and retry, and the EndlessScrollListener page number on
     * scroll.
     */
    public abstract void loadData(int page);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cf_supported_project, container, false);
        ButterKnife.bind(this, view);

        // Callbacks and the scroll listener are wired before initListView, whose last step starts
        // the first load.
        initRefreshAndNetworkErrorView();
        initListViewListener();
        initListView();

        return view;
    }

    @OnClick(R.id.btn_find_projects)
    public void onClickBtnFindProjects() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the bound field may already be null when the view is torn down; the
        // spinner tint is set back to accent500.
        if (progressBar != null) {
            setProgressBarColor(progressBar, R.color.accent500);
        }
    }
}
