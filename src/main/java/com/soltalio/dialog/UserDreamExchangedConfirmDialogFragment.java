/*
 * Shows a confirmation dialog that the user can't cancel, whose only action, the OK view,
 * dismisses it. show adds the fragment to the activity's fragment manager under TAG.
 * onCreateDialog inflates the layout, binds it with Butter Knife into the inherited unbinder
 * field, and builds a dialog with no title and a transparent window background.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class UserDreamExchangedConfirmDialogFragment extends BaseDialogFragment {

    public static final String TAG = UserDreamExchangedConfirmDialogFragment.class.getSimpleName();

    public static void show(BaseActivity activity) {
        UserDreamExchangedConfirmDialogFragment fragment = new UserDreamExchangedConfirmDialogFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, TAG);
        // commitAllowingStateLoss lets this run even after the activity has saved its state; if
        // that state is later restored, the add is lost.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_user_dream_exchanged, null);
        // The unbinder is kept in the base class field, and txt_ok clicks reach onClickBtnOk only
        // after this bind.
        unbinder = ButterKnife.bind(this, v);
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                // The fragment is made non-cancelable below, so the super call does not close the
                // dialog; this explicit dismiss is what lets the back key close it.
                dismissAllowingStateLoss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Blocks default cancellation by back or an outside touch; back still dismisses through
        // the override above.
        setCancelable(false);
        // Without a transparent background, the window's default background would show around the
        // inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
