/*
 * Lets the user reorder and remove sticker packages in a drag-sort list, then returns the edited
 * list to the caller. onCreate reads the list from the intent, gives it to an edit-mode adapter
 * and attaches the drop and remove listeners and a custom controller. A tap on a row's delete
 * button opens a confirmation dialog, and OK removes the row and records its package id. The done
 * menu item sends the new id order to the API, which sets the result and finishes, and it deletes
 * the locally stored stickers of the removed packages.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserStickerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Result;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.data.table.StickerTableDao;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UserStickerSettingActivity extends BaseActivity {

    static final String TAG = UserStickerSettingActivity.class.getSimpleName();
    /**
     * Both result codes are read by UserStickerListActivity; an API error leaves the result at its
     * default instead.
     */
    public static final int RESULT_CODE_CHANGED = 11;
    public static final int RESULT_CODE_FAILED = 22;

    protected DragSortListView stickerListView;
    Toolbar toolbar;

    UserStickerAdapter adapter;
    /**
     * Holds the ids of the sticker packages removed in this session, taken from
     * getStickerPackage().getId().
     */
    List<Integer> deletedStickerPackageIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read with the key the caller used; if the extra is missing, the list starts
        // empty.
        List<UserStickerPackage> data = (List<UserStickerPackage>)getIntent().getSerializableExtra(
                List.class.getSimpleName() + UserStickerPackage.class.getSimpleName());
        if (data == null) data = new ArrayList<>();
        // stickerListView is used on the following lines, so it must already be bound once
        // setContentView returns.
        setContentView(R.layout.activity_user_sticker_setting);
        adapter = new UserStickerAdapter(this, data, true);
        stickerListView.setAdapter(adapter);

        stickerListView.setRemoveListener(onRemove);
        stickerListView.setDropListener(onDrop);

        DragSortController controller = buildController(stickerListView);

        // One controller acts as both float view manager and touch listener, so taps reach its
        // onSingleTapUp.
        mController = (DragSortControllerRemoveControllable)controller;
        stickerListView.setFloatViewManager(mController);
        stickerListView.setOnTouchListener(mController);
        stickerListView.setDragEnabled(true);

        deletedStickerPackageIds = new ArrayList<>();
    }

    private DragSortControllerRemoveControllable mController;

    private DragSortListView.RemoveListener onRemove =
            new DragSortListView.RemoveListener() {
                @Override
                public void remove(int which) {
                    // which is the adapter position of the removed row; the id is recorded before
                    // the item leaves the adapter.
                    UserStickerPackage p = adapter.getItem(which);
                    deletedStickerPackageIds.add(p.getStickerPackage().getId());
                    adapter.remove(adapter.getItem(which));
                    AppUtility.showToast(R.string.sticker_options_remove_result, UserStickerSettingActivity.this);
                    adapter.notifyDataSetChanged();
                }
            };

    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // Example: dropping from 0 to 2 in [A, B, C] removes A to give [B, C], then
                    // inserts it at 2 to give [B, C, A].
                    if (from != to) {
                        UserStickerPackage item = adapter.getItem(from);
                        adapter.remove(item);
                        adapter.insert(item, to);
                    }
                }
            };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_stickersetting_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_settting_activity_done: {
                // saveData only starts the request, so deleteStickers runs before the server
                // replies and does not depend on whether the save succeeds.
                saveData();
                deleteStickers();
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A false result or a null list sets RESULT_CODE_FAILED; otherwise the adapter list goes back
     * under the caller's key.
     */
    final void createResultIntent(boolean result) {
        if (result && adapter.getStickers() != null) {
            Intent intent = new Intent();
            intent.putExtra(List.class.getSimpleName() + UserStickerPackage.class.getSimpleName(), (ArrayList)adapter.getStickers());
            setResult(RESULT_CODE_CHANGED, intent);
        } else {
            setResult(RESULT_CODE_FAILED);
        }
    }

    private void saveData() {
        List<Integer> stickerPackageIds = new ArrayList<>();
        for (UserStickerPackage pkg : adapter.getStickers()) {
            // The order uses each UserStickerPackage's own id, while deletions use the id of its
            // sticker package.
            stickerPackageIds.add(pkg.getId());
        }
        // An empty order is sent as a single -1
        if(stickerPackageIds.isEmpty()){
            stickerPackageIds.add(-1);
        }
        MainApplication.API.userStickerPackagesOrder(stickerPackageIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
                createResultIntent(result.isSuccess());
                // The result is set before finish, so the list screen receives it in
                // onActivityResult.
                finish();
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, String.valueOf(error.getMessage())); // something went wrong
                // No setResult is called here, so the caller gets the default cancelled result.
                finish();
            }
            @Override public void onComplete() {}
        });

    }

    public void deleteStickers() {
        StickerTableDao dao = StickerTableDao.getInstance(this);
        for ( Integer id : deletedStickerPackageIds ) {
            dao.deleteStickers(id);
        }
    }

    /**
     * A drag starts on touch down at the drag_handle view, and removal is driven by the
     * delete_button id.
     */
    public DragSortControllerRemoveControllable buildController(DragSortListView dslv) {
        DragSortControllerRemoveControllable c = new DragSortControllerRemoveControllable(dslv);
        c.setDragHandleId(R.id.drag_handle);
        c.setClickRemoveId(R.id.delete_button);
        c.setRemoveEnabled(true);
        c.setSortEnabled(true);
        c.setDragInitMode(DragSortController.ON_DOWN);
        c.setRemoveMode(0);
        return c;
    }

    @Override
    public void initView() {
        this.setSupportActionBar(toolbar);
        initBackActionBar(R.string.my_stamp_list);
    }

    public class DragSortControllerRemoveControllable extends DragSortController
    {
        private MotionEvent event;

        public DragSortControllerRemoveControllable(DragSortListView dragSortListView)
        {
            super(dragSortListView);
            event = null;
        }

        // A tap on the delete button asks for confirmation before the row is removed
        @Override
        public boolean onSingleTapUp(final MotionEvent motionevent) {
            // viewIdHitPosition gives -1 when the tap is not on a delete button. The method
            // returns true either way, so the tap counts as handled.
            if (viewIdHitPosition(motionevent, R.id.delete_button) != -1)
            {
                (new StickerMyStampDeleteDialogFragment() {
                    @Override
                    public void onOkClick()
                    {
                        // The library's click-remove runs only after the user confirms, and it
                        // ends in onRemove; the captured event is replayed from the dialog.
                        DragSortControllerRemoveControllable.super.onSingleTapUp(motionevent);
                        dismiss();
                    }

                }).show(getSupportFragmentManager(), UserStickerSettingActivity.TAG);
            }
            return true;
        }
    }

    public class StickerMyStampDeleteDialogFragment extends DialogFragment
    {
        /**
         * The constructor is protected, and the controller builds an anonymous subclass of this
         * fragment.
         */
        protected StickerMyStampDeleteDialogFragment() {
        }

       /**
        * Here OK only dismisses; the subclass in onSingleTapUp replaces it with the removal.
        */
       public void onOkClick() {
            dismiss();
        }

       public void onCancelClick() {
            dismiss();
        }

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_my_stamp_delete, null);
            // Binding to the inflated view attaches the two button listeners before the dialog is
            // built.
            ButterKnife.bind(this, view);
            Dialog dialog = new Dialog(getActivity());
            // The no-title feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // A transparent window background, so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A touch outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

}
