/*
 * Offers to exchange the user's dream for rewards, with a back button to close. show passes the
 * User through arguments, and onCreate restores it before onCreateDialog runs. When the user has a
 * dream, onCreateDialog fills the explanation with the dream country's translated name. Tapping
 * get-rewards sends the exchange request behind a progress dialog; on success it fires
 * UserDreamExchangedEvent and dismisses, and otherwise it shows a failure toast and stays open.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.event.UserDreamExchangedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

/**
 * 目標金額達成確認&報酬受け取りダイアログ
 */
public class UserDreamExchangeDialogFragment extends BaseDialogFragment {
    /**
     * Restored from arguments in onCreate; onCreateDialog and the click handler dereference it
     * without a null check.
     */
    public User user;

    @BindView(R.id.txt_dream_exchange_explain)
    public TextView txtDreamExchangeExplain;

    public static final String TAG = UserDreamExchangeDialogFragment.class.getSimpleName();
    public static final String ARG_USER = "user";

    public static void show(BaseActivity activity, @NonNull User user) {
        final Fragment dialog = new UserDreamExchangeDialogFragment();
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putSerializable(ARG_USER, user);
        dialog.setArguments(args);
        transaction.add(dialog, TAG);
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_get_rewards)
    public void onClickBtnGetRewards() {
        final Dialog dialog = AppUtility.makeSendingDialog(getContext());
        dialog.show();

        // The progress dialog is dismissed before either outcome is handled.
        user.exchangeUserDream((success) -> {
            if (dialog != null) {
                dialog.dismiss();
            }

            // Any failure, including a null user, falls through to the toast and leaves this
            // dialog open for another try.
            if (success && user != null) {
                UserDreamExchangedEvent.trigger(user.getUserDream());
                dismissAllowingStateLoss();
                return;
            }
            AppUtility.showToast(R.string.dream_exchange_failure_message, getContext());
        }, compositeDisposable);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_back_btn)
    public void onClickBtnBack() {
        dismissAllowingStateLoss();
    }

    private void initView() {
        // The country is resolved asynchronously, and the explanation is set only when a country
        // is found; otherwise the view keeps its current text.
        CountryUtility.getCountry(user.getUserDream().getCountryId(), getContext(), compositeDisposable, country -> {
            if (country != null) {
                txtDreamExchangeExplain.setText(getString(R.string.dream_exchange_explain, country.getTranslatedName(getContext())));
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_user_dream_exchange, null, false);
        unbinder = ButterKnife.bind(this, rootView);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Not cancelable, so only the back button or a successful exchange closes it.
        setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // initView reads getUserDream().getCountryId(), so it is skipped when the user has no
        // dream.
        if (user.getUserDream() != null) {
            initView();
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = (User) getArguments().getSerializable(ARG_USER);
    }
}
