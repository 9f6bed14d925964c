/*
 * Lets the user reorder their sticker packages by dragging, then save the new order. initView
 * loads the list passed by the caller into an adapter and wires a DragSortListView to it, with a
 * drag started from each row's handle. The drop listener moves the item inside the adapter, so the
 * adapter's order is what saveData sends to UserStickerPackage.saveOrdering. On success the screen
 * sets RESULT_CODE_CHANGED and finishes; on failure it sets RESULT_CODE_FAILED, shows a toast and
 * stays open so the user can try again.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import com.mobeta.android.dslv.DragSortController;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mobeta.android.dslv.DragSortListView;
import com.soltalio.R;
import com.soltalio.adapter.UserStickerPackageAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.util.AppUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserStickerPackageSettingActivity extends BaseActivity {
    public static final String TAG = UserStickerPackageSettingActivity.class.getSimpleName();
    public static final String EXTRA_USER_STICKER_PACKAGES = "extra_user_sticker_packages";
    /**
     * Result codes read by the caller; CHANGED makes the list screen reload its packages.
     */
    public static final int RESULT_CODE_CHANGED = 11;
    public static final int RESULT_CODE_FAILED = 22;

    @BindView(R.id.sticker_list)
    public DragSortListView stickerListView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public UserStickerPackageAdapter adapter;

    /**
     * Moves the dragged item by removing it and reinserting it at the drop index, which counts
     * positions after the removal: dragging A from 0 to 2 in [A, B, C] gives [B, C] and then [B,
     * C, A]. A drop on the item's own position is skipped.
     */
    public DragSortListView.DropListener onDrop = (from, to) -> {
        if (from != to) {
            UserStickerPackage item = adapter.getItem(from);
            adapter.remove(item);
            adapter.insert(item, to);
        }
    };

    public class DragSortControllerRemoveControllable extends DragSortController {

        public DragSortControllerRemoveControllable(DragSortListView dslv) {
            super(dslv);
        }

    }

    /**
     * Only the view with the drag handle id starts a drag, and sorting is turned on.
     */
    private DragSortControllerRemoveControllable buildController(DragSortListView dslv) {
        DragSortControllerRemoveControllable c = new DragSortControllerRemoveControllable(dslv);
        c.setDragHandleId(R.id.sticker_drag_handle);
        c.setSortEnabled(true);
        c.setDragInitMode(0);
        return c;
    }


    private void onFailSaving() {
        // The result is set without finishing, so if the user later backs out, the caller still
        // receives the failure code.
        setResult(RESULT_CODE_FAILED);
        AppUtility.showToast(R.string.user_sticker_package_failed_changing, this);
    }

    private void onSuccessSaving() {
        setResult(RESULT_CODE_CHANGED);
        finish();
    }

    private void saveData() {
        Disposable dso = UserStickerPackage.saveOrdering(
                this, adapter.getUserStickerPackages(), new UserStickerPackage.UserStickerPackageListListener() {
                    @Override
                    public void onSuccess(List<UserStickerPackage> userStickerPackages) {
                        onSuccessSaving();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        onFailSaving();
                    }
                }
        );
        compositeDisposable.add(dso);
    }

    public static void startForResult(Activity activity, int requestCode, ArrayList<UserStickerPackage> userStickerPackages) {
        Intent starter = new Intent(activity, UserStickerPackageSettingActivity.class);
        starter.putExtra(EXTRA_USER_STICKER_PACKAGES, userStickerPackages);
        activity.startActivityForResult(starter, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sticker_package_setting);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        new RightBtnActionBar(this)
                .setTitleResId(R.string.user_sticker_package_list_activity_title)
                .setBtnTextResId(R.string.stickers_mystamp_options_finish)
                .setOnBtnClickListener(view -> saveData())
                .setBackEnabled(true)
                .inject();
        initBackActionBar(R.string.user_sticker_package_list_activity_title);

        Serializable extra = getIntent().getSerializableExtra(EXTRA_USER_STICKER_PACKAGES);
        // A missing extra gives an empty list.
        List<UserStickerPackage> userStickerPackages = extra == null ? new ArrayList<>() : (List<UserStickerPackage>) extra;

        // The third constructor argument is true here, while the list screen passes false.
        adapter = new UserStickerPackageAdapter(this, new ArrayList<>(), true);
        adapter.addAll(userStickerPackages);


        stickerListView.setAdapter(adapter);
        stickerListView.setDropListener(onDrop);

        DragSortControllerRemoveControllable controller = buildController(stickerListView);
        // The same controller serves as float view manager and as touch listener, so it both draws
        // the dragged row and handles touches on the handle.
        stickerListView.setFloatViewManager(controller);
        stickerListView.setOnTouchListener(controller);
        stickerListView.setDragEnabled(true);
        // The dragged row is drawn at 60 percent opacity.
        stickerListView.setFloatAlpha(0.6f);
        stickerListView.setDragScrollStart(0.33f);
    }


}
