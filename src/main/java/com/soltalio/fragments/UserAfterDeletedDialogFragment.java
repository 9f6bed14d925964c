package com.soltalio.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.FirstTutorialActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

/**
 * Notice shown after the account was deleted. Whenever this fragment is destroyed other than for
 * a configuration change, the first tutorial opens.
 */
public class UserAfterDeletedDialogFragment extends BaseDialogFragment {
    @OnClick(R.id.btn_send_inquiry)
    public void onClickBtnSendInquiry() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_after_deleted, null);
        unbinder = ButterKnife.bind(this, root);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Runs on every destroy that is not a configuration change, so every way of closing the dialog,
     * including the inquiry button, leads to the tutorial.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getActivity().isChangingConfigurations()) {
            FirstTutorialActivity.start(getActivity());
        }
    }

    /**
     * Returns the "user_deleted" extra, or false with no intent, and shows the dialog only when
     * that value is true.
     */
    public static boolean showIfAfterDeletedAccount(BaseActivity activity) {
        Intent intent = activity.getIntent();

        boolean isUserDeleted = false;
        if (intent != null) {
            isUserDeleted = intent.getBooleanExtra("user_deleted", false);

            if (isUserDeleted) {
                UserAfterDeletedDialogFragment f = new UserAfterDeletedDialogFragment();
                f.show(activity.getSupportFragmentManager(), "afterDeletedDialog");
            }
        }
        return isUserDeleted;
    }
}
