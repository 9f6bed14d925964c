/*
 * Inflates the reset layout and binds its views in onCreateView. The reset button then checks the
 * typed address, disables itself and calls the password reset API on an io thread, handling the
 * reply on the main thread. The subscription is added to the inherited compositeDisposable, and
 * the bind result goes into the inherited unbinder. Both callbacks check a bound field for null
 * before they touch any view.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EmailUtility;

/**
 * Password reset form: sends a reset mail to the typed address; once sent, the form gives way to
 * the "mail sent" notice. The support link opens a mail to support.
 */
public class PasswordResetFragment extends BaseFragment {

    @BindView(R.id.mailaddr_input)
    public RelativeLayout mailaddrInput;
    @BindView(R.id.mail_sent)
    public RelativeLayout mailSent;
    @BindView(R.id.btn_reset_password)
    public Button btnResetPassword;
    @BindView(R.id.txt_alert)
    public TextView txtAlert;
    @BindView(R.id.edit_email)
    public EditText editEmail;
    @BindView(R.id.txt_support)
    public TextView txtSupport;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_password_reset, container, false);
        // The @BindView fields stay null until this bind call fills them from rootView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btn_reset_password)
    public void onClickBtnResetPassword() {
        String email = editEmail.getText().toString().trim();
        if (!AppUtility.validateEmail(email)) {
            txtAlert.setText(R.string.create_error_email_format);
            return;
        }
        txtAlert.setText(null);
        // The disabled button blocks a second request while this one is pending, and each failure
        // path below enables it again.
        btnResetPassword.setEnabled(false);
        compositeDisposable.add(MainApplication.API.passwordResets(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null field means the views are no longer bound, so the reply is dropped.
                    if (mailaddrInput == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        mailaddrInput.setVisibility(View.GONE);
                        mailSent.setVisibility(View.VISIBLE);
                    } else {
                        btnResetPassword.setEnabled(true);
                        txtAlert.setText(R.string.message_error);
                    }
                }, error -> {
                    // The error path checks btnResetPassword, the first view it uses, rather than
                    // mailaddrInput.
                    if (btnResetPassword == null) {
                        return;
                    }
                    btnResetPassword.setEnabled(true);
                    txtAlert.setText(R.string.message_error);
                }));
    }

    @OnClick(R.id.txt_support)
    public void sendSupportMail() {
        EmailUtility.startEmailSupport(getActivity(), getString(R.string.pass_reset_title),
                EmailUtility.getUserIdAndVersion(getActivity()));
    }
}
