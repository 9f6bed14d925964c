/*
 * Shows the user's own sticker packages in a list, with a toolbar button that opens the reordering
 * screen. initView builds the adapter and then loads the packages asynchronously, marking each one
 * owned before filling the list; the subscription is kept in compositeDisposable. Tapping a
 * download control opens the package screen for a result and remembers the row in
 * selectedPosition. onActivityResult then hides that row's download control once a download is
 * reported, or reloads the whole list after the settings screen reports a change.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import com.annimon.stream.Stream;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.adapter.UserStickerPackageAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.ui.RightBtnActionBar;

import java.util.ArrayList;
import java.util.List;

public class UserStickerPackageListActivity extends BaseActivity {
    public static final String TAG = UserStickerPackageListActivity.class.getSimpleName();
    /**
     * These request codes let onActivityResult tell the download screen's result from the settings
     * screen's.
     */
    public static final int REQ_CODE_STICKER_PACKAGE_DOWNLOAD = 1;
    public static final int REQ_CODE_STICKER_PACKAGE_SETTING = 2;

    @BindView(R.id.sticker_list)
    public ListView stickerListView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.container_loading)
    public View loading;

    /**
     * Row index waiting for a result from the download screen; -1 means none, and onActivityResult
     * resets it after every result.
     */
    public int selectedPosition = -1;

    public UserStickerPackageAdapter adapter;

    private void initListView() {
        adapter = new UserStickerPackageAdapter(this, new ArrayList<>(), false);

        stickerListView.setAdapter(adapter);
        stickerListView.setOnItemClickListener((parent, view, position, id) -> {
            int vid = view.getId();
            // Only a click whose view id is the download control starts the package screen; any
            // other click is ignored.
            if (vid == R.id.sticker_download) {
                selectedPosition = position;
                UserStickerPackage userStickerPackage = adapter.getItem(position);
                if (userStickerPackage != null) {
                    StickerPackageActivity.startForResult(userStickerPackage.getStickerPackage(), this, REQ_CODE_STICKER_PACKAGE_DOWNLOAD);
                }
            }
        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        Disposable dso = UserStickerPackage.loadUserStickerPackages(this, new UserStickerPackage.UserStickerPackageListListener() {
            @Override
            public void onSuccess(List<UserStickerPackage> userStickerPackages) {
                loading.setVisibility(View.GONE);
                // An empty result returns early, so whatever rows the adapter already holds stay
                // on screen.
                if (userStickerPackages.isEmpty()) {
                    return;
                }
                // Every loaded package is marked owned before it is shown.
                Stream.of(userStickerPackages).forEach(usp -> usp.getStickerPackage().setOwned(true));
                adapter.clear();
                adapter.addAll(userStickerPackages);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable error) {
                loading.setVisibility(View.GONE);
            }
        });
        compositeDisposable.add(dso);
    }

    private void refreshData(List<UserStickerPackage> userStickerPackages) {
        if (userStickerPackages != null) {
            adapter.clear();
            adapter.addAll(userStickerPackages);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the download control of the remembered row without rebinding the adapter. ListView
     * children cover only the visible rows, so the index is shifted by the first visible position:
     * with selectedPosition 7 and first visible 5, child 2 is used. If the row has scrolled off,
     * getChildAt returns null and nothing changes; hasOwned false also changes nothing.
     */
    private void refreshItem(boolean hasOwned) {
        if (selectedPosition >= 0) {
            int childIndex = selectedPosition - stickerListView.getFirstVisiblePosition();
            View view = stickerListView.getChildAt(childIndex);
            if (view == null) {
                return;
            }

            if (hasOwned) {
                View v = view.findViewById(R.id.sticker_download);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UserStickerPackageListActivity.class);
        context.startActivity(starter);
    }

    public static void startForResult(BaseActivity activity, int requestCode) {
        Intent starter = new Intent(activity, UserStickerPackageListActivity.class);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sticker_package_list);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        new RightBtnActionBar(this)
                .setTitleResId(R.string.user_sticker_package_list_activity_title)
                .setBtnTextResId(R.string.edit)
                .setOnBtnClickListener(view -> startSetting())
                .setBackEnabled(true)
                .inject();

        initListView();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_STICKER_PACKAGE_DOWNLOAD:
                if (resultCode == StickerPackageActivity.RESULT_CODE_DOWNLOADED) {
                    refreshItem(true);
                }
                break;
            case REQ_CODE_STICKER_PACKAGE_SETTING:
                if (resultCode == UserStickerPackageSettingActivity.RESULT_CODE_CHANGED) {
                    // Reloads from UserStickerPackage.getUserStickerPackages() rather than from
                    // the returned intent; refreshData ignores a null list.
                    refreshData(UserStickerPackage.getUserStickerPackages());
                }
            default:
                break;
        }
        selectedPosition = -1;
    }

    public void startSetting() {
        // Hands the adapter's current list to the settings screen as a serializable extra, which
        // that screen reads back in its initView.
        UserStickerPackageSettingActivity.startForResult(this, REQ_CODE_STICKER_PACKAGE_SETTING, (ArrayList) adapter.getUserStickerPackages());
    }

}
