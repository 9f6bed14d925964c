/*
 * Shows a one-time selfie tutorial dialog with a single OK button that just dismisses it. show
 * reads a stored flag and sets it right after requesting the dialog, so later calls skip it
 * however the first one was closed. onCreateDialog wraps the inflated layout in an untitled dialog
 * with a transparent window background.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.soltalio.util.PrefUtility;
import com.soltalio.R;

public class SelfieTutorialDialogFragment extends DialogFragment {

    public static final String TAG = SelfieTutorialDialogFragment.class.getSimpleName();

    public static void show(FragmentManager manager) {
        if (!PrefUtility.getBoolean("slefie_send_tutorial_done", false)) {
            new SelfieTutorialDialogFragment().show(manager, TAG);
            PrefUtility.put("slefie_send_tutorial_done", true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_selfie_tutorial, null);
        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        // Has to precede setContentView, because Android rejects feature requests once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SelfieTutorialDialogFragment_ViewBinding.reset(this);
    }

    void onClickButtonOk() {
        dismiss();
    }
}
