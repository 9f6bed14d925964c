/*
 * Introduces message templates by showing example texts in a balloon view, then hands off to the
 * step-by-step screen. show() first records in preferences that the introduction was shown, then
 * adds the fragment with a commit that tolerates state loss. onCreate restores the step list from
 * the arguments, and onCreateDialog renders each step's example text. The OK button dismisses the
 * dialog and starts MessageIntroStepsActivity with the same list.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.MessageIntroStepsActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.MessageIntroStep;
import com.soltalio.ui.MessageTemplateBalloonView;
import com.soltalio.util.PrefUtility;

import java.util.ArrayList;
import java.util.List;

public class MessageTemplateIntroductionDialogFragment extends BaseDialogFragment {

    public static final String ARG_MESSAGE_INTRO_STEPS = "arg_message_intro_steps";
    public static final String TAG = MessageTemplateIntroductionDialogFragment.class.getSimpleName();

    public static void show(BaseActivity activity, ArrayList<MessageIntroStep> messageIntroSteps) {
        // The flag is written before the dialog is committed, so it is set even if that commit is
        // later lost.
        PrefUtility.put("pref_key_message_template_introduction_shown", Boolean.TRUE);
        Fragment dialogFragment = new MessageTemplateIntroductionDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_MESSAGE_INTRO_STEPS, messageIntroSteps);
        dialogFragment.setArguments(arguments);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        // The fragment is added through a transaction rather than show(), and committed with
        // commitAllowingStateLoss, so calling this after the activity has saved its state does not
        // throw.
        ft.add(dialogFragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @BindView(R.id.balloon_view)
    public MessageTemplateBalloonView balloonView;

    public List<MessageIntroStep> messageIntroSteps;

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        // Dismissal also tolerates state loss, matching how the dialog was added.
        dismissAllowingStateLoss();
        // The cast holds because show() stores an ArrayList and deserialization restores that
        // type.
        MessageIntroStepsActivity.start(getContext(), (ArrayList<MessageIntroStep>) messageIntroSteps);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Left null when there are no arguments; onCreateDialog streams this list, so the
            // fragment depends on being created through show().
            messageIntroSteps = (List<MessageIntroStep>) getArguments().getSerializable(ARG_MESSAGE_INTRO_STEPS);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message_template_introduction, null);
        unbinder = ButterKnife.bind(this, view);
        // A back press runs the default dialog behaviour and then also dismisses the fragment
        // through dismissAllowingStateLoss.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismissAllowingStateLoss();
            }
        };
        setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Produces one example text per step, in list order; for example, three steps give the
        // balloon three strings.
        List<String> exampleTexts = Stream.of(messageIntroSteps)
                .map(MessageIntroStep::getExampleText)
                .collect(Collectors.toList());
        balloonView.bindData(R.drawable.bg_white_radius_16dp, R.drawable.bg_white_triangle, exampleTexts, null);

        return dialog;
    }

}
