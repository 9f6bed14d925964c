/*
 * Keeps the paging state (page, loading, hasMore) consistent across load, renderView and
 * showErrorMessage. load records the page and sets loading. The subclass's loadUsers must end in
 * renderView or showErrorMessage, because only those clear loading again. Subclasses must call the
 * two-argument onCreate so that paging is set before initView wires the scroll listener.
 */
package com.soltalio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;

import java.util.List;

/**
 * Base of the user-list screens. Subclasses supply the action bar, the adapter, an optional header
 * and description label, and loadUsers(page), which answers with renderView or showErrorMessage.
 * With paging, the next page loads when the list is scrolled to its end.
 */
public abstract class AbstractUserListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.list_view_users)
    public ListView listView;
    @BindView(R.id.container_loading)
    public FrameLayout loadingView;
    @BindView(R.id.txt_empty)
    public TextView txtEmpty;
    @BindView(R.id.btn_retry)
    public TextView btnRetry;

    public ArrayAdapter adapter;
    /**
     * Set only by onCreate(Bundle, boolean); the scroll listener is installed only when this is
     * true.
     */
    public boolean paging;
    public boolean loading;
    /**
     * Starts true; it becomes false after an empty page, or after the first non-empty result when
     * paging is off.
     */
    public boolean hasMore = true;
    public int page = 1;

    public abstract ArrayAdapter createListAdapter();

    public abstract void initCustomActionBar();

    public abstract void loadUsers(int page);

    public abstract String getUsersListDescriptionLabelText();

    public void onCreate(Bundle savedInstanceState, boolean paging) {
        super.onCreate(savedInstanceState);
        this.paging = paging;
        setContentView(R.layout.activity_user_list);
    }

    @Override
    public void initView() {
        initCustomActionBar();
        View headerView = getHeaderView();
        if (headerView != null) {
            // The header is added as non-selectable (isSelectable false).
            listView.addHeaderView(headerView, null, false);
        }
        String label = getUsersListDescriptionLabelText();
        if (label != null) {
            TextView labelView = new TextView(this);
            int padding = getResources().getDimensionPixelSize(R.dimen.spacing_16dp);
            labelView.setPadding(padding, padding, padding, padding);
            labelView.setText(label);
            listView.addHeaderView(labelView, null, false);
        }
        adapter = createListAdapter();
        listView.setAdapter(adapter);
        if (paging) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Fires when the last row is visible. For example, first 10 plus visible 5 is
                    // at least total 15, so page+1 loads. A visible retry button blocks automatic
                    // loading until it is tapped, and the count check stops the listener from
                    // racing the first load.
                    if (!loading && hasMore && btnRetry.getVisibility() != View.VISIBLE && adapter.getCount() > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        load(page + 1);
                    }
                }
            });
        }
        // Every screen starts with page 1, whether paging is on or off.
        load(1);
    }

    public void load(int page) {
        this.page = page;
        loading = true;
        btnRetry.setVisibility(View.GONE);
        // The full-screen loading view covers only the first page; later pages load beneath the
        // existing rows.
        if (page == 1) {
            loadingView.setVisibility(View.VISIBLE);
        }
        loadUsers(page);
    }

    public View getHeaderView() {
        return null;
    }

    public void renderView(List users) {
        loading = false;
        loadingView.setVisibility(View.GONE);
        // A null or empty page ends paging, and the empty message shows only if nothing was ever
        // loaded.
        if (users == null || users.isEmpty()) {
            hasMore = false;
            if (adapter.isEmpty()) {
                showEmptyMessage();
            }
            return;
        }
        txtEmpty.setVisibility(View.GONE);
        adapter.addAll(users);
        adapter.notifyDataSetChanged();
        // Without paging, one non-empty result is final.
        if (!paging) {
            hasMore = false;
        }
    }

    public void showEmptyMessage() {
        txtEmpty.setVisibility(View.VISIBLE);
    }

    public void showErrorMessage() {
        loading = false;
        loadingView.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_retry)
    public void onClickBtnRetry() {
        // page still holds the number of the failed page, so the retry requests the same page
        // again.
        load(page);
    }
}
