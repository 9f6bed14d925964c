/*
 * Builds a title-less dialog with a transparent window background around a three-field password
 * form. One TextWatcher on all three fields runs checkPassword on every change. checkPassword
 * writes the first problem into txtAlert and decides whether the submit button is enabled.
 * Submitting sends the trimmed current and new passwords through the API and shows a sending
 * dialog until the call ends. A success result closes the dialog, while a failed result or an
 * error only shows a toast.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

/**
 * Password change form as a dialog: the same checks as ChangePasswordFragment, with one alert line.
 * The button is enabled only while the three fields pass; success closes the dialog.
 */
public class ChangePasswordDialogFragment extends BaseDialogFragment {

    public static final String TAG = ChangePasswordDialogFragment.class.getSimpleName();

    @BindView(R.id.btn_change_password)
    public Button btnChangePassword;

    @BindView(R.id.txt_alert)
    public TextView txtAlert;

    @BindView(R.id.edit_current_password)
    public EditText editCurrentPassword;

    @BindView(R.id.edit_new_password)
    public EditText editNewPassword;

    @BindView(R.id.edit_new_password_confirmation)
    public EditText editNewPasswordConfirmation;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the view is placed in the Dialog built below, not in
        // a container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_password, null);
        unbinder = ButterKnife.bind(this, view);

        // Only onTextChanged does anything; it re-checks all three fields whichever one changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnChangePassword.setEnabled(checkPassword());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        editCurrentPassword.addTextChangedListener(watcher);
        editNewPassword.addTextChangedListener(watcher);
        editNewPasswordConfirmation.addTextChangedListener(watcher);
        // Starts disabled, since checkPassword only runs after the first text change.
        btnChangePassword.setEnabled(false);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @OnClick(R.id.btn_cancel)
    public void onClickBtnCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_change_password)
    public void onClickBtnChangePassword() {
        // The sending dialog is shown before the call, and doOnTerminate dismisses it on success
        // or error.
        final Dialog progress = AppUtility.makeSendingDialog(getActivity());
        progress.show();
        // The confirmation field is not sent; checkPassword has already required it to equal the
        // new password. Trimming here matches the trimming done in checkPassword.
        Disposable disposable = MainApplication.API.currentUserPassword(
                editCurrentPassword.getText().toString().trim(),
                editNewPassword.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(progress::dismiss)
                .subscribe(result -> {
                    // A response that is not a success leaves the dialog open with the same toast
                    // as a failed call.
                    if (result.isSuccess()) {
                        AppUtility.showToast(R.string.setting_password_success, getActivity());
                        dismiss();
                    } else {
                        AppUtility.showToast(R.string.setting_password_error, getActivity());
                    }
                }, error -> {
                    Log.e(TAG, "Error in currentUserPassword", error);
                    AppUtility.showToast(R.string.setting_password_error, getActivity());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Stops at the first problem and shows it in txtAlert; true only when all three fields are
     * filled, the new password is valid and the confirmation matches.
     */
    private boolean checkPassword() {
        String currentPassword = editCurrentPassword.getText().toString().trim();
        String newPassword = editNewPassword.getText().toString().trim();
        String newConfirmation = editNewPasswordConfirmation.getText().toString().trim();

        // Zero means no error, since Android resource ids are never zero.
        int error = 0;
        if (currentPassword.length() < 1) {
            error = R.string.setting_password_error_no_current;
        } else if (newPassword.length() > 0 && newPassword.length() < 8) {
            error = R.string.create_error_password_too_short;
        } else if (newPassword.length() > 0 && !TextUtility.isValidPassword(newPassword)) {
            error = R.string.create_error_password_not_alphanummark;
        } else if (newConfirmation.length() > 0 && !newPassword.equals(newConfirmation)) {
            error = R.string.setting_password_error_no_match;
        }
        if (error != 0) {
            txtAlert.setVisibility(View.VISIBLE);
            txtAlert.setText(error);
            return false;
        }
        txtAlert.setVisibility(View.GONE);
        // With no alert, both new fields must still be non-empty to enable the button. A non-empty
        // confirmation that raised no mismatch already equals the new password.
        return newPassword.length() > 0 && newConfirmation.length() > 0;
    }
}
