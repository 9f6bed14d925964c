/*
 * Asks the user to confirm a change to a user dream by showing its state before and after side by
 * side, and reports acceptance to the hosting activity. show packs the original and changed
 * UserDream and a flag into arguments, and onCreate reads them back. That happens before
 * onCreateDialog chooses the layout from the flag and bindData fills the views. onAttach uses the
 * host as the OnConfirmListener when it implements it; OK calls the listener and dismisses, while
 * Cancel only dismisses.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.UserDream;
import com.soltalio.ui.CountryTextView;
import com.soltalio.util.TextUtility;

/**
 * 達成完了/目標金額変更確認ダイアログ
 */
public class UserDreamConfirmationDialog extends BaseDialogFragment {
    /**
     * Both dreams are read from arguments in onCreate, and bindData dereferences them without null
     * checks.
     */
    public UserDream userDreamOriginal;
    public UserDream userDreamChanged;
    public OnConfirmListener listener;
    /**
     * Chooses both the layout and the wording: true for a residence-country change, false for a
     * dream-country change.
     */
    public boolean isForResidenceCountryChange = false;

    @BindView(R.id.txt_description)
    public TextView txtDescription;
    @BindView(R.id.txt_notice1)
    public TextView txtNotice1;

    @BindView(R.id.country_before)
    public CountryTextView countryBefore;
    @BindView(R.id.txt_current_point_before)
    public TextView txtCurrentPointBefore;
    @BindView(R.id.progress_bar_before)
    public ProgressBar progressBarBefore;
    @BindView(R.id.txt_percent_before)
    public TextView txtPercentBefore;
    @BindView(R.id.txt_target_score_before)
    public TextView txtTargetScoreBefore;

    @BindView(R.id.country_after)
    public CountryTextView countryAfter;
    @BindView(R.id.txt_current_point_after)
    public TextView txtCurrentPointAfter;
    @BindView(R.id.progress_bar_after)
    public ProgressBar progressBarAfter;
    @BindView(R.id.txt_percent_after)
    public TextView txtPercentAfter;
    @BindView(R.id.txt_target_score_after)
    public TextView txtTargetScoreAfter;

    public static final String TAG = UserDreamConfirmationDialog.class.getSimpleName();
    public static final String ARG_USER_DREAM_ORIGINAL = "user_dream_original";
    public static final String ARG_USER_DREAM_CHANGED = "user_dream_changed";
    public static final String ARG_IS_FOR_RESIDENCE_COUNTRY_CHANGE = "is_for_residence_country_change";

    /**
     * Implemented by the host activity; onConfirm is called only when the user taps OK.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The flag must already be read from arguments, which onCreate does before the dialog is
        // created.
        @LayoutRes int layoutResource = getLayoutResource();
        View rootView = inflater.inflate(layoutResource, null, false);
        unbinder = ButterKnife.bind(this, rootView);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindData();

        return dialog;
    }

    @LayoutRes
    private int getLayoutResource() {
        // countryBefore and countryAfter are bound as optional views, so either layout may omit
        // them.
        if (isForResidenceCountryChange) {
            return R.layout.dialog_user_dream_confirmation_for_residence_country;
        }
        return R.layout.dialog_user_dream_confirmation_for_country_change;
    }

    private void bindData() {
        // Country views are filled only for a dream-country change, and only when both were found
        // in the inflated layout.
        if (!isForResidenceCountryChange) {
            if (countryBefore != null && countryAfter != null) {
                countryBefore.setCountry(userDreamOriginal.getCountryId());
                countryAfter.setCountry(userDreamChanged.getCountryId());
            }
        }

        // The cases are checked in order: completed to in progress, in progress to completed,
        // unchanged target, changed target. A flip in completion wins even when the target also
        // changed, and only the in-progress-to-completed case shows txtNotice1.
        if (userDreamOriginal.isCompleted() && !userDreamChanged.isCompleted()) {
            if (isForResidenceCountryChange) {
                txtDescription.setText(R.string.dream_confirmation_for_changing_completed_to_in_progress_by_living_change);
            } else {
                txtDescription.setText(R.string.dream_confirmation_for_changing_completed_to_in_progress);
            }
            txtNotice1.setVisibility(View.GONE);
        } else if (!userDreamOriginal.isCompleted() && userDreamChanged.isCompleted()) {
            if (isForResidenceCountryChange) {
                txtDescription.setText(R.string.dream_confirmation_for_changing_in_progress_to_completed_by_living_change);
            } else {
                txtDescription.setText(R.string.dream_confirmation_for_changing_in_progress_to_completed);
            }
            txtNotice1.setVisibility(View.VISIBLE);
        } else if (userDreamOriginal.getTargetPoints() == userDreamChanged.getTargetPoints()) {
            txtDescription.setText(R.string.dream_confirmation_for_target_point_not_change);
            txtNotice1.setVisibility(View.GONE);
        } else {
            if (isForResidenceCountryChange) {
                txtDescription.setText(R.string.dream_confirmation_for_target_point_change_by_living_change);
            } else {
                txtDescription.setText(R.string.dream_confirmation_for_target_point_change);
            }
            txtNotice1.setVisibility(View.GONE);
        }

        // If the percentage is fractional, the cast drops the fraction (67.9 shows as 67), and
        // that same value drives both the progress bar and the percent text.
        int oldPercentage = (int) userDreamOriginal.getPercentageAchievement();
        txtCurrentPointBefore.setText(TextUtility.getFormattedNumber(userDreamOriginal.getSumOfPoints()));
        txtTargetScoreBefore.setText(TextUtility.getFormattedNumber(userDreamOriginal.getRemainingPoints()));
        progressBarBefore.setProgress(oldPercentage);
        txtPercentBefore.setText(getString(R.string.percent_display, oldPercentage));

        int newPercentage = (int) userDreamChanged.getPercentageAchievement();
        txtCurrentPointAfter.setText(TextUtility.getFormattedNumber(userDreamChanged.getSumOfPoints()));
        txtTargetScoreAfter.setText(TextUtility.getFormattedNumber(userDreamChanged.getRemainingPoints()));
        progressBarAfter.setProgress(newPercentage);
        txtPercentAfter.setText(getString(R.string.percent_display, newPercentage));
    }

    /**
     * Arguments survive fragment recreation, which is why the dreams go into a Bundle and are read
     * back in onCreate; UserDream must be Serializable for putSerializable.
     */
    public static void show(BaseActivity activity, @NonNull UserDream userDreamOriginal, @NonNull UserDream userDreamChanged, boolean isForResidenceCountryChange) {
        final Fragment dialog = new UserDreamConfirmationDialog();
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        Bundle args = new Bundle();
        args.putSerializable(ARG_USER_DREAM_ORIGINAL, userDreamOriginal);
        args.putSerializable(ARG_USER_DREAM_CHANGED, userDreamChanged);
        args.putBoolean(ARG_IS_FOR_RESIDENCE_COUNTRY_CHANGE, isForResidenceCountryChange);
        dialog.setArguments(args);

        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OnConfirmListener, listener stays null and the error
            // is only logged, so OK then just dismisses.
            listener = (OnConfirmListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.txt_ok, R.id.txt_cancel})
    public void onClick(View v) {
        // The binding routes both ids here, and any other id is ignored.
        switch (v.getId()) {
            case R.id.txt_ok:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.txt_cancel:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDreamOriginal = (UserDream) getArguments().getSerializable(ARG_USER_DREAM_ORIGINAL);
        userDreamChanged = (UserDream) getArguments().getSerializable(ARG_USER_DREAM_CHANGED);
        // Defaults to false when the key is absent.
        isForResidenceCountryChange = getArguments().getBoolean(ARG_IS_FOR_RESIDENCE_COUNTRY_CHANGE, false);
    }
}
