/*
 * Decides how to present the daily login bonus and keeps its state in preferences through
 * PrefUtility. show opens a full dialog while the user has not saved a ticked no-show checkbox,
 * and otherwise shows a tappable Alerter banner; tapping the banner opens the dialog without
 * requesting creation again. The dialog walks through two screens on its OK button and saves the
 * checkbox on every press. requestCreation, shouldCreate and registerCreation form a pending flag
 * that is raised when the bonus is announced and cleared by the caller, while canCheck and
 * registerCheck limit checks to one per UTC day once an hour has passed since first login.
 */
package com.soltalio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import com.tapadoo.alerter.Alerter;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.event.LoginBonusInfoShownEvent;
import com.soltalio.util.PrefUtility;

import java.util.concurrent.TimeUnit;

public class LoginBonusDialogFragment extends BaseDialogFragment {

    public static final String TAG = LoginBonusDialogFragment.class.getSimpleName();
    /**
     * Argument key telling the dialog whether to call requestCreation when it appears: true when
     * opened from show, false when opened from the banner.
     */
    public static final String ARG_SHOULD_CREATE = "arg_should_create";

    /**
     * Holds the saved checkbox state; while it is true, show uses the banner instead of the
     * dialog.
     */
    private static final String PREF_KEY_LOGIN_BONUS_DIALOG_NO_SHOW = "pref_login_bonus_dialog_no_show";
    /**
     * Pending-creation flag, set by requestCreation and cleared by registerCreation.
     */
    private static final String PREF_KEY_LOGIN_BONUS_SHOULD_CREATE = "pref_login_bonus_should_create";
    /**
     * Stores the day index from loginBonusIntervalTimeUnit at the last registerCheck.
     */
    private static final String PREF_KEY_LOGIN_BONUS_LAST_CHECK_TIME_UNIT = "pref_login_bonus_last_check_time_unit";

    @BindView(R.id.img_tutorial)
    public ImageView tutorialImageView;
    @BindView(R.id.txt_title)
    public TextView titleTextView;
    @BindView(R.id.txt_text)
    public TextView textTextView;
    @BindView(R.id.txt_description)
    public TextView descriptionTextView;
    @BindView(R.id.check_box)
    public CheckBox checkBox;
    @BindView(R.id.txt_ok)
    public TextView okTextView;

    /**
     * False on the first screen; showGiftExplanation flips it to true so the next OK press
     * dismisses the dialog.
     */
    public boolean isGiftExplanationShown = false;

    public LoginBonusDialogFragment() {
    }

    public static void show(Context context) {
        // Both the fragment transaction and the banner need an activity, so any other context is
        // ignored without feedback.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        if (shouldShowDialog()) {
            showLoginBonusDialog(context, true);
        } else {
            showLoginBonusAlert(context);
        }
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        // OK is a two-step button: the first press swaps in the gift explanation and the second
        // press closes the dialog.
        if (isGiftExplanationShown) {
            dismissAllowingStateLoss();
        } else {
            showGiftExplanation();
        }

        // Saved on every press, including the closing one, so the last state of the box wins;
        // onCreateDialog and shouldShowDialog read it back.
        boolean isChecked = checkBox.isChecked();
        PrefUtility.put(PREF_KEY_LOGIN_BONUS_DIALOG_NO_SHOW, Boolean.valueOf(isChecked));
    }

    private void showGiftExplanation() {
        // Replaces image, title and text in place rather than opening a new dialog; the
        // description and checkbox are made visible only at this step.
        tutorialImageView.setImageResource(R.drawable.img_daily_bonus_send_gift);
        titleTextView.setText(R.string.login_bonus_send_gifts);
        textTextView.setText(R.string.login_bonus_send_gifts_reason);
        descriptionTextView.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.VISIBLE);
        okTextView.setText(R.string.ok);

        isGiftExplanationShown = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_login_bonus, null);
        unbinder = ButterKnife.bind(LoginBonusDialogFragment.this, view);

        // Pre-ticks the box from the stored choice, so saving on OK keeps that choice unless the
        // user changes it.
        boolean checkBoxChecked = PrefUtility.getBoolean(PREF_KEY_LOGIN_BONUS_DIALOG_NO_SHOW, false);
        checkBox.setChecked(checkBoxChecked);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                // With setCancelable(false) the base onBackPressed does not cancel, so this
                // explicit dismissal is what lets Back close the dialog.
                dismissAllowingStateLoss();
            }
        };
        setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // Read once here and captured by the show listener; getArguments must be non-null, which
        // showLoginBonusDialog ensures.
        final boolean shouldCreate = getArguments().getBoolean(ARG_SHOULD_CREATE);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Only the path from show requests creation here; on the banner path the banner's
                // hide listener does it.
                if (shouldCreate) {
                    requestCreation();
                }
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the default window background so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    /**
     * True until the user saves a ticked checkbox; a missing preference counts as unticked.
     */
    public static boolean shouldShowDialog() {
        return !PrefUtility.getBoolean(PREF_KEY_LOGIN_BONUS_DIALOG_NO_SHOW, false);
    }

    public static void showLoginBonusDialog(Context context, boolean shouldCreate) {
        // The cast is unchecked, so callers must pass a FragmentActivity; commitAllowingStateLoss
        // lets the dialog be added even after the activity saved its state.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        LoginBonusDialogFragment dialogFragment = new LoginBonusDialogFragment();
        Bundle arg = new Bundle();
        arg.putBoolean(ARG_SHOULD_CREATE, shouldCreate);
        dialogFragment.setArguments(arg);
        ft.add(dialogFragment, TAG);
        ft.commitAllowingStateLoss();
    }

    public static void showLoginBonusAlert(Context context) {
        // Unchecked cast to Activity; show guarantees it through its FragmentActivity test.
        Alerter.create((Activity) context)
                .setIcon(R.drawable.img_daily_bonus_10pt_square)
                .setIconColorFilter(0)
                .showIcon(true)
                .setBackgroundColorRes(R.color.accent500)
                .setTitle(R.string.login_bonus_action)
                .setTitleAppearance(R.style.AlertTitle)
                .setText(R.string.login_bonus)
                .setTextAppearance(R.style.AlertText)
                .setOnHideListener(() -> {
                    // When the banner hides, it raises the pending-creation flag and fires the
                    // event.
                    requestCreation();
                })
                .setOnClickListener((v) -> {
                    // Opens the full dialog with shouldCreate false, since creation is requested
                    // by the hide listener.
                    showLoginBonusDialog(context, false);
                })
                .show();
    }

    public static boolean shouldCreate() {
        return PrefUtility.getBoolean(PREF_KEY_LOGIN_BONUS_SHOULD_CREATE, false);
    }

    /**
     * The flag is written before LoginBonusInfoShownEvent fires, so a handler that reads
     * shouldCreate sees true.
     */
    public static void requestCreation() {
        PrefUtility.put(PREF_KEY_LOGIN_BONUS_SHOULD_CREATE, Boolean.TRUE);
        LoginBonusInfoShownEvent.trigger();
    }

    /**
     * Clears the pending flag; until this is called, shouldCreate keeps returning true.
     */
    public static void registerCreation() {
        PrefUtility.put(PREF_KEY_LOGIN_BONUS_SHOULD_CREATE, Boolean.FALSE);
    }

    public static boolean canCheck() {
        long lastCheckTimeUnit = PrefUtility.getLong(PREF_KEY_LOGIN_BONUS_LAST_CHECK_TIME_UNIT, 0L);
        // Example: if the last check is stored as day 19000 and now is also day 19000, the check
        // fails until the clock passes the next UTC midnight and the index becomes 19001. A
        // missing value reads 0, so the first check passes once the hour condition holds.
        return hasPassedEnoughTimeSinceFirstLogin() && (loginBonusIntervalTimeUnit() > lastCheckTimeUnit);
    }

    // The login bonus is only checked once an hour has passed since the first login
    public static boolean hasPassedEnoughTimeSinceFirstLogin() {
        final long PASS_TIME = TimeUnit.HOURS.toMillis(1L);

        // A missing first-login time reads 0, which makes the elapsed time huge, so the check
        // passes.
        long firstLoginTime = PrefUtility.getLong("pref_first_login_time", 0L);
        return (System.currentTimeMillis() - firstLoginTime) >= PASS_TIME;
    }

    public static long loginBonusIntervalTimeUnit() {
        // Whole days since the epoch; integer division makes the value change at each UTC
        // midnight, so 1.5 days of milliseconds gives 1.
        return System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1L);
    }

    public static void registerCheck() {
        // Marks the current day as checked, which keeps canCheck false until the day index grows.
        PrefUtility.put(PREF_KEY_LOGIN_BONUS_LAST_CHECK_TIME_UNIT, Long.valueOf(loginBonusIntervalTimeUnit()));
    }
}
