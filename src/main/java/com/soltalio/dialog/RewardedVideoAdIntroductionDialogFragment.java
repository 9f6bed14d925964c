/*
 * Shows a cancelable dialog with no title that introduces rewarded video ads to a visitor, and
 * logs a screen view each time the dialog starts. The static entry point adds the fragment by tag
 * through a transaction that tolerates state loss. onCreateDialog inflates the layout and binds
 * its views with ButterKnife, then initView fills them with a fixed image and fixed visitor texts.
 * Pressing back and clicking the OK button both dismiss the fragment while allowing state loss.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.ui.PhotoView;
import com.soltalio.util.AnalyticsUtility;

public class RewardedVideoAdIntroductionDialogFragment extends DialogFragment {

    private static final String TAG = "RewardedVideoAdIntroductionDialogFragment";

    @BindView(R.id.img_header)
    PhotoView imgHeader;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_note)
    TextView txtNote;

    public static void showFromVisitor(BaseActivity activity) {
        show(activity);
    }

    /**
     * Commits with commitAllowingStateLoss, so a call made after the activity has saved its state
     * still adds the dialog. The arguments bundle stays empty.
     */
    private static void show(BaseActivity activity) {
        RewardedVideoAdIntroductionDialogFragment fragment = new RewardedVideoAdIntroductionDialogFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_rewarded_video_ad_introduction, null);
        // Binding has to happen before initView, which dereferences the bound views.
        ButterKnife.bind(this, root);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // After the default back handling, the fragment itself is also dismissed, ignoring
                // state loss.
                super.onBackPressed();
                dismissAllowingStateLoss();
            }
        };
        setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if(window != null) {
            // A transparent window background lets the inflated layout's own appearance show in
            // place of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        initView();

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsUtility.sendScreenView("204_RewardUnlockExplainDialog", getContext());
    }

    private void initView() {
        imgHeader.setBackgroundResource(R.drawable.img_rewarded_video_ad_visitor_unlock);
        txtTitle.setText(R.string.rewarded_video_ad_introduction_from_visitor_title);
        txtMessage.setText(R.string.rewarded_video_ad_introduction_from_visitor_message);
        txtNote.setText(R.string.rewarded_video_ad_introduction_from_visitor_note);
    }

    @OnClick(R.id.txt_ok)
    void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

}
