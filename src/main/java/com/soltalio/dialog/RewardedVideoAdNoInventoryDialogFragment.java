/*
 * Shows a fixed notice that has only an OK button and takes no arguments. show() adds the fragment
 * with commitAllowingStateLoss. onCreateDialog inflates the layout, binds the OK click through
 * ButterKnife and strips the title bar and frame. The OK button and the back key both dismiss the
 * dialog with state loss allowed.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class RewardedVideoAdNoInventoryDialogFragment extends BaseDialogFragment {
    public final static String TAG = RewardedVideoAdNoInventoryDialogFragment.class.getSimpleName();

    public static void show(BaseActivity activity) {
        RewardedVideoAdNoInventoryDialogFragment fragment = new RewardedVideoAdNoInventoryDialogFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // No arguments are set because the layout's own texts are all this dialog shows.
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_rewarded_video_ad_no_inventory, null);
        unbinder = ButterKnife.bind(this, view);
        // The fragment is marked non-cancelable, so super.onBackPressed does not close the dialog;
        // the explicit dismiss is what closes it on back.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismissAllowingStateLoss();
            }
        };
        setCancelable(false);
        // Must come before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
