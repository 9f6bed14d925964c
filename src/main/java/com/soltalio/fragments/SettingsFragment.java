/*
 * Builds the account settings screen. onCreateView binds the layout's views, then initChangeEmail
 * and initChangePassword choose which account sections are visible from the cached user in
 * AppUtility. onResume reruns both, so changes made in activities launched from here show up on
 * return. Network calls through MainApplication.API run on the IO scheduler, deliver on the main
 * thread, and are added to compositeDisposable. A MailChangedEvent from EventBus only sets two
 * fields, and onResume then shows the sent dialog and clears the flag.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.AboutActivity;
import com.soltalio.activity.ChangePasswordActivity;
import com.soltalio.activity.ExtraItemManageActivity;
import com.soltalio.activity.MailChangeActivity;
import com.soltalio.activity.MessageBlockSettingActivity;
import com.soltalio.activity.NotificationSettingActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.StickerPackageListActivity;
import com.soltalio.activity.TimelineCommentBlockSettingsActivity;
import com.soltalio.activity.UserStickerPackageListActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;
import com.soltalio.dialog.MailVerificationSentDialogFragment;
import com.soltalio.event.MailChangedEvent;
import com.soltalio.service.MailVerificationService;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EventScheduler;
import com.soltalio.util.PrefUtility;

/**
 * 設定画面を表す
 */
public class SettingsFragment extends BaseFragment {
    /**
     * Used as the log tag when the email notification update fails.
     */
    public static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * SettingsFragment_ViewBinding fills these views, and its unbind sets them back to null, which
     * is why the async callbacks below check mailVerificationViewContainer and
     * mailVerificationView before using them.
     */
    @BindView(R.id.ad_container) public FrameLayout adViewContainer;
    @BindView(R.id.switch_receive_email) public SwitchCompat switchReceiveEmail;
    @BindView(R.id.add_email_address) public View addEmailAddressView;
    @BindView(R.id.change_email_address) public View changeEmailAddressView;
    @BindView(R.id.change_password_divider) public View changePasswordDividerView;
    @BindView(R.id.change_password) public View changePasswordView;
    @BindView(R.id.mail_verification_container) public View mailVerificationViewContainer;
    @BindView(R.id.mail_verification) public View mailVerificationView;
    @BindView(R.id.notification_test) public View notificationTest;

    /**
     * Holds the email address from the last MailChangedEvent, which onResume reads to show
     * MailVerificationSentDialogFragment; if it is null, no dialog is shown.
     */
    public String emailToBind;

    /**
     * Set by onEvent and consumed once by onResume, which resets it to false so the dialog appears
     * only once per event.
     */
    public boolean hideLayoutAndShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered until onDestroy, so an event posted while another activity
        // is in front still reaches onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, v);

        // The visibility setup must run after ButterKnife.bind, because both methods write to the
        // bound views.
        initChangeEmail();

        initChangePassword();

        // The switch starts from the cached user's isEmailNotification value; later taps send the
        // new value to the server and cache the returned user.
        switchReceiveEmail.setChecked(AppUtility.getUser().isEmailNotification());

        AdMobUtility.loadAdSettingFooter(getActivity(), adViewContainer);

        // The notification test row is hidden unconditionally.
        notificationTest.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MailChangedEvent mailChangedEvent) {
        hideLayoutAndShowDialog = true;
        emailToBind = mailChangedEvent.getEmail();
    }

    private void initChangeEmail() {
        // Three cases by cached user: a Firebase-authenticated user sees neither email row, a user
        // with an email sees the change row plus a server check of verification, and anyone else,
        // including a null user, sees only the add row. For example, isFirebaseAuth false with an
        // email set ends in the second branch.
        User user = AppUtility.getUser();
        if(user != null && user.isFirebaseAuth()) {
            addEmailAddressView.setVisibility(View.GONE);
            changeEmailAddressView.setVisibility(View.GONE);
        } else if(user != null && user.getEmail() != null) {
            addEmailAddressView.setVisibility(View.GONE);
            changeEmailAddressView.setVisibility(View.VISIBLE);
            // Only this branch triggers the server check, so the verification row changes only for
            // users with an email; in the other branches it keeps its current visibility.
            checkEmailVerified();
        } else {
            addEmailAddressView.setVisibility(View.VISIBLE);
            changeEmailAddressView.setVisibility(View.GONE);
        }
    }

    private void checkEmailVerified() {
        // Fetches the current user and replaces the cached copy with it, then shows the
        // verification row only when isEmailVerified is false; on error the row is hidden.
        Disposable disposable = MainApplication.API
            .currentUserShow()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> {
                AppUtility.setUser(user);
                if(user.isEmailVerified()) {
                    setVisibilityMailVerificationLayout(false);
                } else {
                    setVisibilityMailVerificationLayout(true);
                }
                // The row becomes enabled only after a successful fetch; the null check covers a
                // callback that arrives after unbind cleared the field.
                if(mailVerificationView != null) mailVerificationView.setEnabled(true);
            }, throwable -> {
                setVisibilityMailVerificationLayout(false);
            });
        compositeDisposable.add(disposable);
    }

    /**
     * The null check matters because this runs from async callbacks that can arrive after the
     * bindings are cleared.
     */
    private void setVisibilityMailVerificationLayout(boolean visibility) {
        if(mailVerificationViewContainer != null) {
            mailVerificationViewContainer.setVisibility(visibility? View.VISIBLE: View.GONE);
        }
    }

    private void initChangePassword() {
        // A Firebase-authenticated user never sees the password row or its divider; other users
        // see both only when getHasPassword is true, and a null user hides both.
        User user = AppUtility.getUser();
        if(user != null && user.isFirebaseAuth()) {
            changePasswordDividerView.setVisibility(View.GONE);
            changePasswordView.setVisibility(View.GONE);
        } else {
            changePasswordDividerView.setVisibility((user != null && user.getHasPassword())? View.VISIBLE: View.GONE);
            changePasswordView.setVisibility((user != null && user.getHasPassword())? View.VISIBLE: View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs before initChangeEmail, so the row is hidden first; if the user has an email,
        // the checkEmailVerified started by initChangeEmail can show it again once the server
        // reports the address unverified.
        if(hideLayoutAndShowDialog) {
            if(emailToBind != null) MailVerificationSentDialogFragment.show(((BaseActivity)getActivity()), emailToBind);
            setVisibilityMailVerificationLayout(false);
            hideLayoutAndShowDialog = false;
        }
        // Re-evaluated on every resume so that changes made in MailChangeActivity or
        // ChangePasswordActivity appear on return; on first display this repeats the calls made in
        // onCreateView.
        initChangeEmail();
        initChangePassword();
    }

    @OnClick(R.id.about)
    public void onClickAbout() {
        final Intent i = new Intent(this.getActivity(), AboutActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btn_logout)
    public void onClickBtnLogout() {
        final SettingsLogoutDialogFragment settingsLogoutDialogFragment = new SettingsLogoutDialogFragment();
        // Shown through the fragment manager under the tag "logout"; the dialog performs the
        // logout itself.
        settingsLogoutDialogFragment.show(getFragmentManager(), "logout");
    }

    @OnClick({R.id.add_email_address, R.id.change_email_address })
    public void onClickChangeEmailAddress() {
        // Both the add row and the change row route here, so one flow serves either case.
        MailChangeActivity.start(this.getActivity(), compositeDisposable);
    }

    @OnClick(R.id.change_password)
    public void onClickChangePassword() {
        ChangePasswordActivity.start(this.getActivity());
    }

    @OnClick(R.id.txt_extra_items)
    public void onClickExtraItems() {
        ExtraItemManageActivity.start(this.getContext());
    }

    @OnClick(R.id.mail_verification)
    public void onClickMailVerification() {
        // The sending dialog stays up until doFinally dismisses it, which happens on success, on
        // error and on disposal.
        final Dialog sendingDialog = AppUtility.makeSendingDialog(this.getActivity());
        sendingDialog.show();
        Disposable disposable = MainApplication.API
            .currentUserSendVerification()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(sendingDialog::dismiss)
            .subscribe(user -> {
                // On success this cancels the repeating MailVerificationService job and stores
                // "mail_verified" as true, then hides the row and shows the sent dialog with the
                // cached user's email.
                EventScheduler.cancelRepeatingEvent(getActivity(), MailVerificationService.class);
                PrefUtility.put("mail_verified", Boolean.TRUE);
                setVisibilityMailVerificationLayout(false);
                MailVerificationSentDialogFragment.show((BaseActivity)getActivity(), AppUtility.getUser().getEmail());
            }, throwable -> {
                // On failure the row stays as it was and only a toast is shown.
                AppUtility.showToast(getActivity(), getString(R.string.message_error));
            });
        compositeDisposable.add(disposable);
    }

    @OnClick(R.id.message_block_setting)
    public void onClickMessageBlockSetting() {
        MessageBlockSettingActivity.start(this.getActivity());
    }

    @OnClick(R.id.personal_info)
    public void onClickPersonalInfo() {
        ProfileEditActivity.start(getActivity(), compositeDisposable);
    }

    @OnClick(R.id.container_receive_email)
    public void onClickReceiveEmail() {
        // Tapping the row toggles the switch first, so onClickSwitchReceiveEmail reads the new
        // state; for example, a checked switch becomes unchecked and false is sent.
        switchReceiveEmail.toggle();
        onClickSwitchReceiveEmail();
    }

    @OnClick(R.id.txt_sticker_package)
    public void onClickStickerPackages() {
        StickerPackageListActivity.start(this.getContext());
    }

    @OnClick(R.id.switch_receive_email)
    public void onClickSwitchReceiveEmail() {
        // A direct tap on the switch has already flipped its checked state before this handler
        // runs, so isChecked is the requested value. A failure is only logged, and the switch
        // keeps that value.
        Disposable disposable = MainApplication.API
            .currectUserEmailNotification(switchReceiveEmail.isChecked())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> {
                AppUtility.setUser(user);
            }, throwable -> Log.e(TAG, "Error in currectUserEmailNotification", throwable));
        compositeDisposable.add(disposable);
    }

    @OnClick(R.id.timeline_comment_block_settings)
    public void onClickTimelineCommentBlockSetting() {
        TimelineCommentBlockSettingsActivity.start(this.getActivity());
    }

    @OnClick(R.id.txt_notification_setting)
    public void onClickTxtNotificationSetting() {
        NotificationSettingActivity.start(this.getContext());
    }

    @OnClick(R.id.txt_user_sticker_package)
    public void onClickUserStickerPackages() {
        UserStickerPackageListActivity.start(this.getContext());
    }

    @OnClick(R.id.notification_test)
    public void onClickNotificationTest() {
    }
}
