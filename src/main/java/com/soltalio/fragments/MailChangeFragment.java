/*
 * Lets the user replace their account email address. onCreateView binds the views, loads the
 * current user and shows the stored address. Each edit strips whitespace, disables the change
 * button and checks the format locally before asking the server whether the address can be used;
 * the server's answer sets isEmailValid, which gates the button. Pressing the button sends the
 * update behind a loading dialog, and on success it resets two preference flags, stores the
 * returned user, finishes the activity and fires MailChangedEvent. Both network subscriptions go
 * into compositeDisposable.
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
import android.util.Patterns;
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
import com.soltalio.data.User;
import com.soltalio.event.MailChangedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class MailChangeFragment extends BaseFragment {
    public final static String TAG = MailChangeFragment.class.getSimpleName();

    @BindView(R.id.txt_email)
    public TextView mTxtEmail;
    @BindView(R.id.edit_email)
    public EditText mEditEmail;
    @BindView(R.id.btn_change_email)
    public View mBtnChangeEmail;
    @BindView(R.id.btn_edit_email_drawable)
    public View mBtnEditEmailDrawable;
    @BindView(R.id.txt_alert)
    public TextView mTxtAlert;

    public User user;
    public boolean isEmailValid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mail_change, container, false);
        ButterKnife.bind(this, rootView);

        // user must be set before bindData, which dereferences it without a null check.
        user = AppUtility.getUser();

        bindData();
        return rootView;
    }

    private void bindData() {
        if (user.getEmail() != null) {
            mTxtEmail.setText(user.getEmail());
        }

        mEditEmail.addTextChangedListener(new TextWatcher() {
            // Skips the callback caused by trimText rewriting the field
            public boolean preventDuplicateOnTextChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }

                // Every edit disables the button, and only a successful server check can enable it
                // again.
                mBtnChangeEmail.setEnabled(false);
                // trimText's setText fires onTextChanged again synchronously, and the flag makes
                // that nested call return at once. For example, typing "a b" rewrites the field to
                // "ab", the nested call is skipped, and this call goes on to check "ab", because
                // checkEmail reads the field rather than s.
                preventDuplicateOnTextChanged = true;
                trimText(mEditEmail, s.toString());
                preventDuplicateOnTextChanged = false;

                // While the address is unverified, the field shows the clear icon, or no icon if
                // it is empty.
                updateEditTextDrawable(mEditEmail, false);

                checkEmail();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBtnEditEmailDrawable.setOnClickListener(view -> {
            // setText(null) re-enters the text watcher, so validation runs on the empty field.
            // Clearing mTxtAlert afterwards wipes any alert that this validation set.
            mEditEmail.setText(null);
            mEditEmail.requestFocus();
            mTxtAlert.setText(null);
        });
    }

    @OnClick(R.id.btn_change_email)
    public void editEmailButtonOnClick() {
        Dialog dialog = AppUtility.makeLoadingDialog(getActivity());
        dialog.show();

        // Sends the field text untrimmed, relying on the watcher having already removed all
        // whitespace.
        final Disposable subscribe = MainApplication.API.currentUserEmailUpdate(mEditEmail.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dialog::dismiss)
                .subscribe(user -> {
                    // Resets both verification flags before storing the server's user, because the
                    // new address has not been verified yet.
                    PrefUtility.put("checked_mail_in_home", Boolean.FALSE);
                    PrefUtility.put("mail_verified", Boolean.FALSE);
                    AppUtility.setUser(user);
                    // The response can arrive after the fragment is detached, when getActivity()
                    // returns null.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    MailChangedEvent.trigger(user.getEmail());
                }, throwable -> {
                    AppUtility.showToast(getActivity(), getString(R.string.message_error));
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Checks in two stages: a local format check that fails at once, then an asynchronous server
     * check whose result arrives later through the subscriber.
     */
    private void checkEmail() {
        String email = mEditEmail.getText().toString().trim();
        if (!AppUtility.validateEmail(email)) {
            mTxtAlert.setText(R.string.create_error_email_format);
            isEmailValid = false;
            updateLoginButton();
        } else {
            // Keeps the button disabled while the request is in flight.
            isEmailValid = false;
            final Disposable subscribe = MainApplication.API.usersVerifyEmail(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // mTxtAlert is null once the bindings have been cleared by unbind, so a
                        // late result is ignored.
                        if (mTxtAlert == null) {
                            return;
                        }

                        // A result for text that has since changed is dropped.
                        if (!email.equals(mEditEmail.getText().toString().trim())) {
                            return;
                        }

                        isEmailValid = result.isSuccess();
                        if (!result.isSuccess()) {
                            mTxtAlert.setText(R.string.create_error_email_duplicate);
                            updateEditTextDrawable(mEditEmail, false);
                            updateLoginButton();
                        } else {
                            mTxtAlert.setText(null);
                            updateEditTextDrawable(mEditEmail, true);
                        }

                        updateLoginButton();
                    }, error -> {
                        // On a network error the button stays disabled and the alert text is left
                        // as it was.
                        isEmailValid = false;
                        updateLoginButton();
                    });
            compositeDisposable.add(subscribe);
        }

        // This runs before the request above answers. isEmailValid is therefore false here in
        // both branches.
        if (isEmailValid) {
            mTxtAlert.setText(null);
        }
        updateEditTextDrawable(mEditEmail, isEmailValid);
    }

    private boolean trimText(EditText editText, String s) {
        if (editText == null || TextUtils.isEmpty(s)) {
            return false;
        }

        String trimmedString = s.replaceAll("\\s", "");
        if (!TextUtils.equals(s, trimmedString)) {
            editText.setText(trimmedString);
            editText.setSelection(trimmedString.length());
            return true;
        }

        return false;
    }

    /**
     * Chooses among three states. A correct address gets the check icon and 12dp right padding;
     * non-empty unverified text gets the clear icon and 18dp; empty text gets no icon, since
     * drawable id 0 removes it, and zero padding.
     */
    private void updateEditTextDrawable(EditText editText, boolean correct) {
        int drawableId = 0;
        int padding = 0;
        if (correct) {
            drawableId = R.drawable.ic_login_correct;
            padding = (int) (AppUtility.dipToPixels(getActivity(), 12.0F));
        } else if (!TextUtils.isEmpty(editText.getText().toString())) {
            drawableId = R.drawable.ic_clear;
            padding = (int) (AppUtility.dipToPixels(getActivity(), 18.0F));
        }
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(),
                padding, editText.getPaddingBottom());
    }

    /**
     * The button is enabled only when the trimmed text is non-empty, matches
     * Patterns.EMAIL_ADDRESS and the server has approved it.
     */
    private void updateLoginButton() {
        // Can run from a late network callback after unbind has nulled the views.
        if (mEditEmail == null) {
            return;
        }
        String email = mEditEmail.getText().toString().trim();
        boolean enable = !(email.isEmpty())
                && Patterns.EMAIL_ADDRESS.matcher(email).matches() && isEmailValid;
        mBtnChangeEmail.setEnabled(enable);
    }
}
