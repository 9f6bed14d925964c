/*
 * Runs the account-deletion screen, where the user picks a leaving reason, may add free text, and
 * confirms deletion. A click on the leaving button first asks the API for a cf project under the
 * user's id and currency. An existing project blocks deletion; otherwise a confirmation dialog
 * opens, and its confirm callback reaches onConfirm. onConfirm may first cancel an auto-renewing
 * Google Play subscription, then records tracking detail, deletes the user through the API and
 * logs out to HomeActivity. Each Rx request is added to the shared compositeDisposable, and
 * failures re-enable the inputs so the user can retry.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.fragments.UserDeleteDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.SubscriptionUtility;
import com.soltalio.util.TrackingUtility;

public class UserLeavingActivity extends BaseActivity implements UserDeleteDialogFragment.OnConfirmListener {

    public static final String TAG = UserLeavingActivity.class.getSimpleName();
    /**
     * Set to true on the HomeActivity intent after a successful deletion, so the home screen can
     * tell it was reached from here.
     */
    public static final String EXTRA_USER_DELETED = "user_deleted";

    @BindView(R.id.toolbar)
    public Toolbar     toolbar;
    @BindView(R.id.radio_group)
    public RadioGroup  radioGroup;
    @BindView(R.id.txt_input_reason)
    public TextView    txtInputReason;
    @BindView(R.id.input_reason)
    public EditText    inputReason;
    @BindView(R.id.btn_leaving)
    public TextView    btnLeaving;

    /**
     * Read once in onCreate; when null, the leaving button does nothing and onConfirm never takes
     * the subscription-cancel branch.
     */
    public User user;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserLeavingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = AppUtility.getUser();
        setContentView(R.layout.activity_user_leaving);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.user_delete_btn);
        initRadioGroupListener();
    }

    @OnClick(R.id.btn_leaving)
    public void onLeavingClicked() {
        checkActiveCfProjectAndShowDialog();
    }

    @OnClick({R.id.btn_cancel1, R.id.btn_cancel2})
    public void onCancelClicked() {
        finish();
    }

    private void initRadioGroupListener() {
        // Changes only the label above the free-text input, so it matches the chosen reason; the
        // reason value sent to the API is read separately by getSelectedReasonParam.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The id is -1 when the selection is cleared, and the label is then left as it was.
            if (checkedId == -1) {
                return;
            }
            int reasonResource;
            switch (checkedId) {
                case R.id.bored:
                    reasonResource = R.string.user_leaving_reason_input_bored;
                    break;
                case R.id.usability:
                    reasonResource = R.string.user_leaving_reason_input_usability;
                    break;
                case R.id.sexual_harassment:
                    reasonResource = R.string.user_leaving_reason_input_sexual_harassment;
                    break;
                case R.id.harassment:
                    reasonResource = R.string.user_leaving_reason_input_harassment;
                    break;
                case R.id.spam:
                    reasonResource = R.string.user_leaving_reason_input_spam;
                    break;
                case R.id.scam:
                    reasonResource = R.string.user_leaving_reason_input_scam;
                    break;
                // Any id not listed above, including R.id.other, falls back to the "other" label.
                default:
                    reasonResource = R.string.user_leaving_reason_input_other;
                    break;
            }
            txtInputReason.setText(reasonResource);
        });
    }

    /**
     * First of the deletion steps: it needs a user and a selected reason, then checks for a cf
     * project before the confirmation dialog may open.
     */
    private void checkActiveCfProjectAndShowDialog() {
        if (user == null) {
            return;
        }
        if (getSelectedReasonParam() == null) {
            showNotSelectedToast();
            return;
        }
        // The inputs stay disabled while the lookup runs; doOnTerminate re-enables them whether
        // the request succeeds or fails.
        disableViews();
        Dialog loadingDialog = AppUtility.makeLoadingDialog(UserLeavingActivity.this);
        loadingDialog.show();
        Disposable disposable = MainApplication.API
                .cfProjectFind(user.id, CfProjectUtility.getUserCurrencyCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    loadingDialog.dismiss();
                    enableViews();
                })
                .subscribe(cfProject -> {
                    // A project counts only if it is non-null with a positive id; a null result or
                    // an id of 0 lets deletion go ahead.
                    if (cfProject != null && cfProject.getId() > 0) {
                        AppUtility.showToast(R.string.cf_unable_to_delete_user, UserLeavingActivity.this);
                    } else {
                        // The reason is checked again here because it is read fresh when the
                        // dialog opens, not taken from the earlier check.
                        if (getSelectedReasonParam() == null) {
                            showNotSelectedToast();
                            return;
                        }
                        UserDeleteDialogFragment.show(UserLeavingActivity.this);
                    }
                }, throwable -> {
                    // A failed lookup is handled like a failed deletion: a toast through the
                    // application context, and the inputs are re-enabled by doOnTerminate.
                    Log.e(TAG, "Fail to load cf project.", throwable);
                    AppUtility.showToast(R.string.user_delete_failed, MainApplication.getContext());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Final step, reached from onConfirm either directly or after a subscription cancel. It reads
     * the reason and free text, shows a progress dialog, and sends the delete request only from
     * the callback given to TrackingUtility.
     */
    private void recordUserTrackingDetailAndDeleteUser() {
        final String reason = getSelectedReasonParam();
        if (reason == null) {
            showNotSelectedToast();
            return;
        }
        // The free text is sent whatever reason is chosen, and may be empty.
        final String other = inputReason.getText().toString();
        final Dialog loadingDialog = AppUtility.makeProgressDialog(UserLeavingActivity.this, getString(R.string.user_delete_dialog_loading));
        loadingDialog.show();
        TrackingUtility trackingUtility = new TrackingUtility(UserLeavingActivity.this,
                                                              compositeDisposable,
                                                              () -> {
                                                                  // This lambda runs only when TrackingUtility invokes
                                                                  // it. The delete request then dismisses the progress
                                                                  // dialog on either outcome and, on success, goes to
                                                                  // logout.
                                                                  Disposable disposable =
                                                                          MainApplication.API
                                                                                         .currentUserDelete(reason,
                                                                                                            other)
                                                                                         .subscribeOn(Schedulers.io())
                                                                                         .observeOn(AndroidSchedulers.mainThread())
                                                                                         .doOnTerminate(loadingDialog::dismiss)
                                                                                         .subscribe(deleted -> logout(),
                                                                                                    throwable -> {
                                                                                                        Log.e(TAG,
                                                                                                              "User delete failed",
                                                                                                              throwable);
                                                                                                        AppUtility
                                                                                                                .showToast(R.string.user_delete_failed,
                                                                                                                           MainApplication
                                                                                                                                          .getContext());
                                                                                                        // Only the failure path re-enables the inputs; on
                                                                                                        // success the activity finishes in logout.
                                                                                                        enableViews();
                                                                                                    });
                                                                  compositeDisposable.add(disposable);
                                                              });
        trackingUtility.recordUserTrackingDetail();
    }

    /**
     * Besides the toast, this re-enables the inputs, because some callers reach it after
     * disableViews has run.
     */
    private void showNotSelectedToast() {
        AppUtility.showToast(R.string.user_leaving_reason_not_selected, UserLeavingActivity.this);
        enableViews();
    }

    /**
     * Clears the session through AppUtility, then starts HomeActivity with the deleted flag.
     * NEW_TASK and CLEAR_TOP bring Home to the front and clear the activities above it, and this
     * activity finishes.
     */
    private void logout() {
        AppUtility.logout(this);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(EXTRA_USER_DELETED, true);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Maps the checked radio id to the reason string the API expects. It returns null when nothing
     * is checked or when the id is not one of the seven listed, and every caller treats null as no
     * reason chosen.
     */
    private String getSelectedReasonParam() {
        String reason = null;
        int id = radioGroup.getCheckedRadioButtonId();
        if (id == -1) {
            return null;
        }
        switch (id) {
            case R.id.bored:
                reason = "bored";
                break;
            case R.id.usability:
                reason = "usability";
                break;
            case R.id.sexual_harassment:
                reason = "sexual_harassment";
                break;
            case R.id.harassment:
                reason = "harassment";
                break;
            case R.id.spam:
                reason = "spam";
                break;
            case R.id.scam:
                reason = "scam";
                break;
            case R.id.other:
                reason = "other";
                break;
        }
        return reason;
    }

    private void disableViews() {
        radioGroup.setEnabled(false);
        inputReason.setEnabled(false);
        btnLeaving.setEnabled(false);
    }

    private void enableViews() {
        radioGroup.setEnabled(true);
        inputReason.setEnabled(true);
        btnLeaving.setEnabled(true);
    }

    /**
     * Called from the confirmation dialog. Cancellation is tried first only when all of these
     * hold: the user is subscribing, a Google Play subscription exists, and it is cancellable and
     * auto-renewing; otherwise deletion goes straight ahead.
     */
    @Override
    public void onConfirm() {
        if (SubscriptionUtility.isSubscribingStatus()
                && user != null
                && user.getGooglePlaySubscription() != null
                && user.getGooglePlaySubscription().isCancellable()
                && user.getGooglePlaySubscription().isAutoRenewing()) {

            subscriptionCancelAndDeleteUser();
        } else {
            recordUserTrackingDetailAndDeleteUser();
        }
    }

    /**
     * Cancels the Google Play subscription through the API before deleting. If the cancel fails,
     * deletion is not attempted and the inputs are re-enabled.
     */
    private void subscriptionCancelAndDeleteUser() {
        if (getSelectedReasonParam() == null) {
            showNotSelectedToast();
            return;
        }
        Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();
        Disposable subscriptionSubscription = MainApplication.API
                .subscriptionGooglePlayCancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dialog::dismiss)
                .subscribe(response -> {
                    // Deletion starts only after a successful cancel, so a user is not deleted
                    // while still being billed through this path.
                    recordUserTrackingDetailAndDeleteUser();
                }, throwable -> {
                    Log.e(TAG, "Subscription cancel failed.", throwable);
                    AppUtility.showToast(R.string.user_delete_failed, MainApplication.getContext());
                    enableViews();
                });
        compositeDisposable.add(subscriptionSubscription);
    }
}
