/*
 * Asks the user to confirm blocking another user, then sends the block request. newInstance stores
 * the user in the arguments, and onCreateDialog reads it back before inflating and binding the
 * dialog layout, so the click handlers can use it. The block button sends the request through the
 * API behind a progress dialog. A positive response shows a toast, reports RESULT_OK to the target
 * fragment, posts a UserBlockedEvent and closes the dialog. A negative response or an error only
 * shows a failure toast and leaves the dialog open.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.event.UserBlockedEvent;
import com.soltalio.util.AppUtility;

public class UserBlockDialogFragment extends BaseDialogFragment {
    public static final String TAG = UserBlockDialogFragment.class.getSimpleName();

    private User badUser;

    /**
     * ブロックボタンタップ時のハンドラ
     */
    @OnClick(R.id.btn_user_block)
    public void onClickBtnUserDelete() {
        // badUser stays null until onCreateDialog has read the arguments, or if the arguments held
        // no user.
        if (badUser != null) {
            blockUser();
        }
    }

    private void blockUser() {
        // The official account cannot be blocked
        if (badUser.id == 5203251) {
            AppUtility.showToast(R.string.user_block_official_account, getActivity());
            dismiss();
            return;
        }

        Dialog dialog = AppUtility.makeProgressDialog(getActivity(), getString(R.string.user_block_dialog_loading));
        dialog.show();

        // The request runs on the io scheduler and its result arrives on the main thread;
        // doOnTerminate dismisses the progress dialog after both success and error.
        Disposable disposable = MainApplication.API.userBlock(badUser.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
                    dialog.dismiss();
                }).subscribe(response -> {
                    if (response.isTrue()) {
                        AppUtility.showToast(R.string.user_block_success, getActivity());
                        // The target is notified before the event is posted and before this dialog
                        // is dismissed.
                        notifyToTarget(Activity.RESULT_OK);
                        UserBlockedEvent.trigger(badUser);
                        dismiss();
                    } else {
                        AppUtility.showToast(R.string.user_block_fail, getActivity());
                    }
                }, error -> {
                    Log.e(TAG, "Error in userBlock", error);
                    AppUtility.showToast(R.string.user_block_fail, getActivity());
                });
        compositeDisposable.add(disposable);
    }

    @OnClick(R.id.btn_user_block_cancel)
    public void onClickBtnUserDeleteCancel() {
        dismiss();
    }

    /**
     * ダイアログを表示する
     */
    public static void show(User user, FragmentManager fragmentManager) {
        newInstance(user).show(fragmentManager, "userBlockDialog");
    }

    /**
     * DialogFragmentを新規作成する
     */
    public static UserBlockDialogFragment newInstance(User badUser) {
        UserBlockDialogFragment f = new UserBlockDialogFragment();
        Bundle args = new Bundle();
        // Stored under the key user, which onCreateDialog reads back.
        args.putSerializable("user", badUser);
        f.setArguments(args);
        return f;
    }

    /**
     * 呼び出し元のFragmentに結果を通知する
     */
    private void notifyToTarget(int resultCode) {
        Fragment target = getTargetFragment();
        if (target != null) {
            // The target's onActivityResult is called directly with the request code set for the
            // target fragment and no data intent.
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        badUser = (User) getArguments().getSerializable("user");

        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_block, null);
        unbinder = ButterKnife.bind(this, root);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
