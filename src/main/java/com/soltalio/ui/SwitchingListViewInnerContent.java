/*
 * Abstract list page that fills a ListView one page at a time through subclass hooks and shows
 * loading, empty and error states in a footer view. initListView must run before anything that
 * calls setLoading, because setLoading, showEmptyMessage and showErrorMessage all use the footer
 * it creates. loadFirstData or the retry button starts page 1 through loadData, which sets the
 * loading flag and calls loadListData. The subclass then reports back through renderView or the
 * show methods, which clear the flag. After the first non-empty page, a scroll listener requests
 * further pages and publishes scroll direction events.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.listener.EndlessScrollListener;

import java.util.List;

public abstract class SwitchingListViewInnerContent extends RelativeLayout {
    ListView mListViewList;

    NetworkErrorRetryView mContainerNetworkError;

    /**
     * Set when a load is first requested, not when results arrive; loadFirstData uses it so page 1
     * is started only once.
     */
    private boolean isDataLoaded;

    /**
     * Guards against overlapping page requests; read by loadFirstData and by the scroll listener's
     * onLoadMore.
     */
    private boolean loading;

    private ArrayAdapter adapter;

    private LoadAndErrorView footer;

    private View header;

    public SwitchingListViewInnerContent(Context context, ArrayAdapter adapter) {
        super(context);

        this.adapter = adapter;

        isDataLoaded = false;
        loading = false;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = layoutInflater.inflate(R.layout.view_switching_list_view_content, this);

        ButterKnife.bind(this, content);

        initNetworkErrorView();
    }

    private void initNetworkErrorView() {
        // A retry always goes back to page 1, so it still has to pass checkNetwork.
        mContainerNetworkError.setOnRetryListener(() -> loadData(1));
    }

    public void loadData(int page) {
        // Only page 1 depends on checkNetwork; later pages requested by scrolling skip it. When
        // the check fails for page 1, nothing is requested and neither flag changes.
        if (mContainerNetworkError.checkNetwork() || page != 1) {
            setLoading(true);
            isDataLoaded = true;
            loadListData(page);
        }
    }

    abstract protected void loadListData(int page);

    abstract public String getEmptyViewText();

    abstract public String getErrorViewText();

    abstract public String getTitle();

    abstract public Drawable getIconActive();

    abstract public Drawable getIconInactive();

    protected void showEmptyMessage() {
        setLoading(false);
        footer.showEmptyMessage();
    }

    protected void showErrorMessage() {
        setLoading(false);
        footer.showErrorMessage();
    }

    private void addLoadingFooter() {
        footer = new LoadAndErrorView(
            getContext(),
            getErrorViewText(),
            getEmptyViewText()
        );
        footer.hideAll();
        // Added with no data and as not selectable, so it sits after the list items and taps on it
        // are not handled as item clicks.
        mListViewList.addFooterView(footer, null, false);
    }

    public void initListView(View header, View customView) {
        // Kept so show can pass it to adjustHeaderMargin; it stays null when no header is given.
        this.header = header;

        if (header != null) {
            mListViewList.addHeaderView(header);
        }
        if (customView != null) {
            mListViewList.addHeaderView(customView);
        }
        addLoadingFooter();
        mListViewList.setAdapter(adapter);
    }

    private void initListViewListener() {
        if (mListViewList != null) {
            EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {
                @Override
                public int getItemCountOffset() {
                    return 1;
                }

                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // Skips the request while an earlier page is still loading, so scrolling does
                    // not start a second request before renderView or an error message clears the
                    // flag.
                    if (!isLoading()) {
                        setLoading(true);
                        loadData(page);
                    }
                }
            };

            mListViewList.setOnScrollListener(new AbsListViewScrollDetector(mListViewList, endlessScrollListener) {
                @Override
                public void onScrollUp() {
                    ListViewScrollChangedEvent.trigger(false);
                }

                @Override
                public void onScrollDown() {
                    ListViewScrollChangedEvent.trigger(true);
                }
            });

            mListViewList.setOnItemClickListener(
                (parent, view, position, id) -> setOnClickItem(parent, view, position, id)
            );
        }
    }

    public void setOnClickItem(AdapterView<?> parent, View view, int position, long id) {
    }

    public void loadFirstData() {
        // Later calls, such as each time this page is shown again, only make the view visible once
        // the first request has started.
        if (!isLoading() && !isDataLoaded) {
            setLoading(true);
            loadData(1);
        }
        show();
    }

    public void renderView(List items, int page) {
        if (mListViewList == null) {
            return;
        }
        if (items != null && !items.isEmpty()) {
            adapter.addAll(items);
            footer.hideAll();
            // The scroll listener is attached only when page 1 returns items, so an empty first
            // page never triggers endless loading.
            if (page == 1)
                initListViewListener();

        } else if (adapter.isEmpty()) {
            // Reached only when nothing was loaded before; an empty later page leaves the existing
            // list and footer as they are.
            showEmptyMessage();
        }
        setLoading(false);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        adjustHeaderMargin(header);
        setVisibility(VISIBLE);
        mListViewList.setVisibility(VISIBLE);
    }

    abstract void adjustHeaderMargin(View header2);

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;

        if (loading) {
            footer.showLoading();
        } else {
            footer.hideLoading();
        }
    }
}
