/*
 * Lists sticker packages page by page and opens StickerPackageActivity for the tapped one. Page 1
 * is requested from initView, and later pages come from an EndlessScrollListener that is attached
 * only after page 1 returns a non-empty list. The loading flag keeps one request in flight at a
 * time, and a footer LoadAndErrorView shows the loading, error or empty state. When a package
 * comes back added or downloaded, the owned flag of the tapped row is updated in place through
 * selectedPosition.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.adapter.StickerPackageAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;

import java.util.List;

public class StickerPackageListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.list_view)
    public ListView listView;
    public LoadAndErrorView footerView;
    public StickerPackageAdapter adapter;

    /**
     * Usable as a case label in onActivityResult because it is a final field with a constant
     * initializer.
     */
    public final int REQUEST_CODE_STICKER_PACKAGE_DOWNLOAD = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, StickerPackageListActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, StickerPackageListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_package_list);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.sticker_package_list_activity_title);

        initListView();
        loadStickerPackages(1);
    }

    private void initListView() {
        footerView = new LoadAndErrorView(this);
        footerView.setErrorText(getString(R.string.failure_to_load));
        footerView.setEmptyText(getString(R.string.sticker_package_list_activity_empty));
        listView.addFooterView(footerView);
        adapter = new StickerPackageAdapter(this);
        listView.setAdapter(adapter);
        // Only clicks on a row whose view id is root_view open the detail; the position is kept so
        // the result can update that row.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            StickerPackage stickerPackage = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root_view:
                    selectedPosition = position;
                    StickerPackageActivity.startForResult(stickerPackage, StickerPackageListActivity.this, REQUEST_CODE_STICKER_PACKAGE_DOWNLOAD);
                    break;
            }
        });
    }

    private void initListViewListener() {
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadStickerPackages(page);
            }
        });
    }

    public boolean loading = false;

    /**
     * Calls made while a request is running return at once without fetching; the flag is cleared
     * on both success and failure.
     */
    private void loadStickerPackages(int page) {
        if (loading) {
            return;
        }
        loading = true;
        footerView.showLoading();

        Disposable disposable = StickerPackage.loadStickerPackages(page, new StickerPackage.StickerPackageListListener() {
            @Override
            public void onSuccess(List<StickerPackage> stickerPackages) {
                loading = false;
                footerView.hideAll();
                if (stickerPackages == null) {
                    footerView.showErrorMessage();
                    return;
                }

                // A page-1 response replaces the list, so a reload does not append duplicates. An
                // empty page 1 shows the empty message and attaches no scroll listener, so no
                // further pages are requested.
                if (page == 1) {
                    if (!adapter.isEmpty()) {
                        adapter.clear();
                    }
                }

                if (page == 1) {
                    if (stickerPackages.isEmpty()) {
                        footerView.showEmptyMessage();
                        return;
                    }
                }

                // Later pages are appended, and the scroll listener is set only after the first
                // page is in.
                adapter.addAll(stickerPackages);
                if (page == 1) {
                    initListViewListener();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                loading = false;
                footerView.showErrorMessage();
            }
        });
        compositeDisposable.add(disposable);
    }

    public int selectedPosition = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only ADDED and DOWNLOADED results that carry data refresh anything: user sticker
        // packages are preloaded again and the row is updated. selectedPosition is reset after
        // every result, so a later result without a tap changes no row.
        switch (requestCode) {
            case REQUEST_CODE_STICKER_PACKAGE_DOWNLOAD:
                switch (resultCode) {
                    case StickerPackageActivity.RESULT_CODE_ADDED:
                    case StickerPackageActivity.RESULT_CODE_DOWNLOADED:
                        if (data != null) {
                            UserStickerPackage.preloadUserStickerPackages(this);
                            StickerPackage stickerPackage = (StickerPackage) data.getSerializableExtra(StickerPackageActivity.EXTRA_STICKER_PACKAGE);
                            refreshItem(stickerPackage);
                        }
                        break;
                }
                break;
        }
        selectedPosition = -1;
    }

    private void refreshItem(StickerPackage stickerPackage) {
        if (stickerPackage == null) {
            return;
        }
        // Example: tapping row 3 sets selectedPosition to 3, and an ADDED result copies its owned
        // value onto adapter item 3 and redraws the list.
        if (selectedPosition >= 0) {
            StickerPackage listItem = adapter.getItem(selectedPosition);
            if (listItem != null) {
                listItem.setOwned(stickerPackage.isOwned());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
