/*
 * Shows a notice whose title and message depend on the rewarded-video-ad display stage, and closes
 * it on OK or back. show() puts the stage into the fragment arguments and commits the fragment.
 * onCreate reads the stage back before onCreateDialog runs. onCreateDialog inflates the layout,
 * binds the views through ButterKnife and calls initView, which fills the texts for that stage.
 * The dialog cannot be cancelled by touching outside it.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.AdMobUtility;

public class RewardedVideoAdDroppedOutConfirmDialogFragment extends BaseDialogFragment {
    public static final String ARG_DISPLAY_STAGE = "display_stage";
    public final static String TAG = RewardedVideoAdDroppedOutConfirmDialogFragment.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;

    private AdMobUtility.RewardedVideoAdDisplayStage displayStage;

    /**
     * The stage is stored in the arguments bundle rather than in a field, so it is restored if the
     * system recreates the fragment. commitAllowingStateLoss lets the dialog be added even after
     * the activity has saved its state, but then the dialog may be dropped on restore.
     */
    public static void show(BaseActivity activity, AdMobUtility.RewardedVideoAdDisplayStage displayStage) {
        RewardedVideoAdDroppedOutConfirmDialogFragment fragment = new RewardedVideoAdDroppedOutConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DISPLAY_STAGE, displayStage);
        fragment.setArguments(args);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateDialog, so displayStage is set by the time initView switches on
        // it.
        displayStage = (AdMobUtility.RewardedVideoAdDisplayStage) getArguments().getSerializable(ARG_DISPLAY_STAGE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_rewarded_video_ad_dropped_out, null);
        unbinder = ButterKnife.bind(this, view);
        // The dialog is made non-cancelable below, so super.onBackPressed does not close it; the
        // dismissAllowingStateLoss call is what makes the back key close the dialog.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismissAllowingStateLoss();
            }
        };
        setCancelable(false);
        // The no-title feature must be requested before setContentView; requesting it afterwards
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // initView writes into the TextViews, so it must run after ButterKnife.bind has filled
        // them.
        initView();
        return dialog;
    }

    private void initView() {
        // Only GIFT_PICKER sets texts here; any other stage keeps whatever text the layout
        // defines.
        switch (displayStage) {
            case GIFT_PICKER:
                txtTitle.setText(R.string.rewarded_video_ad_dropped_out_title);
                txtMessage.setText(R.string.rewarded_video_ad_dropped_out_message);
                break;
        }
    }
}
