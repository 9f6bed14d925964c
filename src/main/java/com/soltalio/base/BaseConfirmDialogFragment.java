/*
 * Base for yes/no dialogs. A subclass supplies the message resource and onConfirm, and may
 * override the title, the button texts and onCancel. The dialog cannot be cancelled by the system.
 * OK runs onConfirm, while Cancel and the back key both run onCancel, and each path then dismisses
 * the dialog.
 */
package com.soltalio.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;

public abstract class BaseConfirmDialogFragment extends BaseDialogFragment {

    @BindView(R.id.txt_message) public TextView mTxtMsg;
    @BindView(R.id.txt_ok) public TextView mTxtOk;
    @BindView(R.id.txt_cancel) public TextView mTxtCancel;
    @BindView(R.id.txt_title) public TextView mTxtTitle;

    /**
     * Default title, used unless a subclass overrides this method or getTitle.
     */
    public int getTitleResId() {
        return R.string.feed_comment_delete_confirmation_title;
    }

    public String getTitle() {
        return getString(getTitleResId());
    }

    public abstract int getMsgResId();

    public String getMsg() {
        return getString(getMsgResId());
    }

    public int getOkBtnTxtResId() {
        return R.string.ok;
    }

    public int getCancelBtnTxtResId() {
        return R.string.cancel;
    }

    public BaseConfirmDialogFragment() {
        // Makes the fragment non-cancelable; onCreateDialog also sets this on the dialog itself.
        setCancelable(false);
    }

    private void bindData() {
        mTxtTitle.setText(getTitle());
        mTxtMsg.setText(getMsg());
        mTxtOk.setText(getString(getOkBtnTxtResId()));
        mTxtCancel.setText(getString(getCancelBtnTxtResId()));
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        onConfirm();
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickBtnCancel() {
        onCancel();
        dismiss();
    }

    public abstract void onConfirm();

    public void onCancel() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_base_confirm, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Because the dialog is not cancelable, super.onBackPressed does not close it;
                // onClickBtnCancel then runs onCancel and dismisses it.
                super.onBackPressed();
                onClickBtnCancel();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must follow ButterKnife.bind, since the text fields are null until bound.
        bindData();
        return dialog;
    }
}
