/*
 * Shows a non-cancelable tutorial dialog for one of four steps (welcome, point, gift, gem), and
 * only while the user is logged in. show() puts the step into the arguments and hands the listener
 * over directly; onCreate reads the step back, and onCreateDialog inflates and binds the layout
 * before initView fills the image and texts for that step. The single action button reports the
 * step to the listener and dismisses the dialog. The gem step also stores a completion flag and
 * posts a completion event. The listener lives only in a field, so a recreated instance has none,
 * and every callback is null-checked.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.event.GiftTourGuideCompletedEvent;
import com.soltalio.ui.PhotoView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class GiftTourGuideDialogFragment extends DialogFragment {

    /**
     * Bundle key that show() writes the DisplayType under and onCreate reads it back from.
     */
    private static final String ARG_DISPLAY_TYPE = "display_type";

    /**
     * Set only through setListener and not kept in the arguments, so it can be null; every call on
     * it is guarded.
     */
    private GiftTourGuideListener listener;

    /**
     * Drives both initView and onClickTxtAction, so onCreate must read it before onCreateDialog
     * runs.
     */
    private DisplayType displayType;

    @BindView(R.id.image) PhotoView image;
    @BindView(R.id.txt_main_title) TextView txtMainTitle;
    @BindView(R.id.txt_sub_title) TextView txtSubTitle;
    @BindView(R.id.txt_description) TextView txtDescription;
    @BindView(R.id.txt_action) TextView txtAction;

    public enum DisplayType {
        WELCOME,
        POINT,
        GIFT,
        GEM
    }

    public interface GiftTourGuideListener {
        void onClickNextAction();
        void onClickReceivePointAction();
        void onClickSentGiftAction();
        void onClickCompleteAction();
    }

    /**
     * Does nothing when not logged in. The fragment is added with no container and no tag, and
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state,
     * at the cost that the add may not survive a restore.
     */
    public static void show(FragmentActivity activity, DisplayType type, GiftTourGuideListener listener) {
        if (AppUtility.isLogin()) {
            GiftTourGuideDialogFragment dialogFragment = new GiftTourGuideDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_DISPLAY_TYPE, type);
            dialogFragment.setListener(listener);
            dialogFragment.setArguments(bundle);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(dialogFragment, null);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayType = (DisplayType) getArguments().getSerializable(ARG_DISPLAY_TYPE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the Dialog supplies the parent through
        // setContentView below.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_gift_tour_guide, null);
        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // Back presses and outside taps no longer close the dialog, so the action button is the
        // only way out.
        setCancelable(false);
        // Must run after ButterKnife.bind, because initView writes to the bound views.
        initView();
        return dialog;
    }

    public void setListener(GiftTourGuideListener listener) {
        this.listener = listener;
    }

    /**
     * WELCOME hides the description and uses its own action label; the other three steps fill the
     * description and share the plain ok label.
     */
    private void initView() {
        switch (displayType) {
            case WELCOME:
                Picasso.with(getContext()).load(R.drawable.img_tutorial_welcome).noFade().into(image);
                txtMainTitle.setText(R.string.gift_tour_guide_welcome_main_title);
                txtSubTitle.setText(R.string.gift_tour_guide_welcome_sub_title);
                txtAction.setText(R.string.gift_tour_guide_welcome_action);
                txtDescription.setVisibility(View.GONE);
                break;
            case POINT:
                Picasso.with(getContext()).load(R.drawable.img_tutorial_point).noFade().into(image);
                txtMainTitle.setText(R.string.gift_tour_guide_point_main_title);
                txtSubTitle.setText(R.string.gift_tour_guide_point_sub_title);
                txtDescription.setText(R.string.gift_tour_guide_point_description);
                txtAction.setText(R.string.ok);
                break;
            case GIFT:
                Picasso.with(getContext()).load(R.drawable.img_tutorial_communication).noFade().into(image);
                txtMainTitle.setText(R.string.gift_tour_guide_gift_main_title);
                txtSubTitle.setText(R.string.gift_tour_guide_gift_sub_title);
                txtDescription.setText(R.string.gift_tour_guide_gift_description);
                txtAction.setText(R.string.ok);
                break;
            case GEM:
                Picasso.with(getContext()).load(R.drawable.img_tutorial_gem).noFade().into(image);
                txtMainTitle.setText(R.string.gift_tour_guide_gem_main_title);
                txtSubTitle.setText(R.string.gift_tour_guide_gem_sub_title);
                txtDescription.setText(R.string.gift_tour_guide_gem_description);
                txtAction.setText(R.string.ok);
                break;
        }
    }

    @OnClick(R.id.txt_action)
    void onClickTxtAction() {
        // For GEM the dialog is dismissed before the listener is told; for the other steps the
        // listener is called first and the dialog dismissed after.
        switch (displayType) {
            case WELCOME:
                if (listener != null) listener.onClickNextAction();
                dismiss();
                break;
            case POINT:
                if (listener != null) listener.onClickReceivePointAction();
                dismiss();
                break;
            case GIFT:
                if (listener != null) listener.onClickSentGiftAction();
                dismiss();
                break;
            case GEM:
                // Only the last step records completion, in preferences and through
                // GiftTourGuideCompletedEvent; the earlier steps just hand control to the
                // listener.
                PrefUtility.put("pref_key_gift_tour_guide_gem_done", true);
                GiftTourGuideCompletedEvent.trigger();
                dismiss();
                if (listener != null) listener.onClickCompleteAction();
                break;
        }
    }
}
