/*
 * Runs a change-password screen with three EditTexts for the current password, the new password
 * and its confirmation. Every edit strips whitespace from the edited field and rechecks the whole
 * form; the submit button is enabled only while checkPassword passes. checkPassword reports
 * problems in two alert TextViews, one for the current password and one for the new pair. A click
 * shows a progress dialog, sends the current and new passwords through
 * MainApplication.API.currentUserPassword, and shows a toast with the outcome. The activity is
 * finished on success, and the subscription is stored in the inherited compositeDisposable.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

public class ChangePasswordFragment extends BaseFragment {

    public static final String TAG = ChangePasswordFragment.class.getSimpleName();

    @BindView(R.id.btn_change_password)
    public View btnChangePassword;

    @BindView(R.id.txt_alert_current)
    public TextView txtAlertCurrent;

    @BindView(R.id.txt_alert_new)
    public TextView txtAlertNew;

    @BindView(R.id.edit_current_password)
    public EditText editCurrentPassword;

    @BindView(R.id.edit_new_password)
    public EditText editNewPassword;

    @BindView(R.id.edit_new_password_confirmation)
    public EditText editNewPasswordConfirmation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binding must come before initComponents, because the watchers added there read the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initComponents();

        return view;
    }

    /**
     * Each watcher has its own flag as its only state, and each one validates all three fields
     * through checkPassword, not only its own.
     */
    private void initComponents() {
        editCurrentPassword.addTextChangedListener(new TextWatcher() {
            // Set while trimText may rewrite the text, so the callback caused by that rewrite is skipped
            public boolean preventDuplicateOnTextChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText inside trimText calls this method again synchronously. For example,
                // typing "ab c" calls it with "ab c"; trimText writes "abc", and the nested call
                // sees the flag, clears it and returns. The outer call then runs checkPassword
                // once.
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }

                preventDuplicateOnTextChanged = true;
                trimText(editCurrentPassword, s.toString());
                preventDuplicateOnTextChanged = false;
                // Runs after every edit of any field, so the button always reflects the current
                // contents of all three.
                btnChangePassword.setEnabled(checkPassword());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Same whitespace stripping and form check as the current-password watcher, applied to the
        // new password.
        editNewPassword.addTextChangedListener(new TextWatcher() {
            public boolean preventDuplicateOnTextChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }

                preventDuplicateOnTextChanged = true;
                trimText(editNewPassword, s.toString());
                preventDuplicateOnTextChanged = false;
                btnChangePassword.setEnabled(checkPassword());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Same pattern again, for the confirmation field.
        editNewPasswordConfirmation.addTextChangedListener(new TextWatcher() {
            public boolean preventDuplicateOnTextChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }

                preventDuplicateOnTextChanged = true;
                trimText(editNewPasswordConfirmation, s.toString());
                preventDuplicateOnTextChanged = false;
                btnChangePassword.setEnabled(checkPassword());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Removes every whitespace character anywhere in the text, not only at the ends; for example,
     * "pa ss" becomes "pass". The field is rewritten only when the text actually changed, so empty
     * or already clean input triggers no extra callback. The cursor is moved to the end of the new
     * text. Returns true only when the field was rewritten.
     */
    private boolean trimText(EditText et, String origText) {
        if (et != null && !TextUtils.isEmpty(origText)) {
            String newText = origText.replaceAll("\\s", "");

            if (!TextUtils.equals(origText, newText)) {
                et.setText(newText);
                et.setSelection(newText.length());
                return true;
            }
        }

        return false;
    }

    /**
     * This handler does not re-run checkPassword; it relies on the button being enabled only after
     * checkPassword has passed.
     */
    @OnClick(R.id.btn_change_password)
    public void onClickBtnChangePassword() {
        final Dialog progress = AppUtility.makeSendingDialog(getActivity());
        progress.show();
        // The request runs on Schedulers.io and results arrive on the main thread, where the
        // toasts and finish() need to run. doOnTerminate dismisses the progress dialog on both
        // success and error.
        Disposable disposable = MainApplication.API.currentUserPassword(
                editCurrentPassword.getText().toString(),
                editNewPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(progress::dismiss)
                .subscribe(result -> {
                    // On success the hosting activity is finished. A rejected result leaves the
                    // form open for another attempt.
                    if (result.isSuccess()) {
                        AppUtility.showToast(R.string.setting_password_success, getActivity());
                        getActivity().finish();
                    } else {
                        AppUtility.showToast(R.string.setting_password_error, getActivity());
                    }
                }, error -> {
                    // Any error signalled by the stream is logged and shown with the same toast as
                    // a rejected result.
                    Log.e(TAG, "Error in currentUserPassword", error);
                    AppUtility.showToast(R.string.setting_password_error, getActivity());
                });
        // Stored in the inherited compositeDisposable alongside the fragment's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Applies the rules in order, and the first failure returns false. A blank current password
     * stops the check before the new-password rules, so txtAlertNew keeps whatever it showed
     * before. For example, current "old" and new "abc" fails the length rule (3 < 8) and shows the
     * too-short message. A mismatch is reported only once the confirmation has text. True requires
     * a non-blank current password, a new password of at least 8 characters that passes
     * TextUtility.isValidPassword, and an equal confirmation.
     */
    private boolean checkPassword() {
        String currentPassword = editCurrentPassword.getText().toString().trim();
        String newPassword = editNewPassword.getText().toString().trim();
        String newConfirmation = editNewPasswordConfirmation.getText().toString().trim();

        // The current-password alert hides as soon as that field has text, even if a later rule
        // then fails.
        if (currentPassword.length() >= 1)
            txtAlertCurrent.setVisibility(View.GONE);

        if (currentPassword.length() < 1) {
            txtAlertCurrent.setVisibility(View.VISIBLE);
            txtAlertCurrent.setText(R.string.setting_password_error_no_current);
            return false;
        } else if ((newPassword.length() > 0) && (newPassword.length() < 8)) {
            txtAlertNew.setVisibility(View.VISIBLE);
            txtAlertNew.setText(R.string.create_error_password_too_short);
            return false;
        } else if (newPassword.length() > 0 && !TextUtility.isValidPassword(newPassword)) {
            txtAlertNew.setVisibility(View.VISIBLE);
            txtAlertNew.setText(R.string.create_error_password_not_alphanummark);
            return false;
        } else if (newConfirmation.length() > 0 && !newPassword.equals(newConfirmation)) {
            txtAlertNew.setVisibility(View.VISIBLE);
            txtAlertNew.setText(R.string.setting_password_error_no_match);
            return false;
        } else if ((newPassword.length() < 1) || (newConfirmation.length() < 1)) {
            txtAlertNew.setVisibility(View.GONE);
            return false;
        } else {
            txtAlertCurrent.setVisibility(View.GONE);
            txtAlertNew.setVisibility(View.GONE);
            return true;
        }
    }
}
