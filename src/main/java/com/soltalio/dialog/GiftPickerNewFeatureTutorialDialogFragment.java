/*
 * Shows a one-time tutorial for the gift picker, gated by a saved preference flag. show checks the
 * flag and that the context is a BaseActivity, records the flag, and then adds the fragment. The
 * dialog is not cancelable, so only the OK button or the overridden back handler closes it.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.soltalio.util.PrefUtility;

public class GiftPickerNewFeatureTutorialDialogFragment extends BaseDialogFragment {

    public static final String TAG = GiftPickerNewFeatureTutorialDialogFragment.class.getSimpleName();
    private static final String PREF_KEY_GIFT_PICKER_NEW_FEATURE_TUTORIAL_SHOWN = "pref_key_gift_picker_new_feature_tutorial_shown";

    public static boolean shouldShowDialog() {
        // Returns true until the flag has been written; false as the default means a fresh install
        // shows the tutorial.
        return !PrefUtility.getBoolean(PREF_KEY_GIFT_PICKER_NEW_FEATURE_TUTORIAL_SHOWN, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_gift_picker_new_feature_tutorial, null);
        unbinder = ButterKnife.bind(this, view);
        // Because the fragment is not cancelable, the default Back handling does not close the
        // dialog; dismissing the fragment here still lets Back close it, while touches outside do
        // not.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                GiftPickerNewFeatureTutorialDialogFragment.this.dismissAllowingStateLoss();
            }
        };
        setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow can return null, so the background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }


    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

    public static void show(Context context) {
        // A context that is not a BaseActivity shows nothing, and the flag stays unset so a later
        // call can still show it.
        if (shouldShowDialog() && context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // The flag is written before the transaction is committed, so the tutorial is marked
            // as shown even if it is never actually displayed.
            PrefUtility.put(PREF_KEY_GIFT_PICKER_NEW_FEATURE_TUTORIAL_SHOWN, Boolean.TRUE);
            GiftPickerNewFeatureTutorialDialogFragment fragment
                    = new GiftPickerNewFeatureTutorialDialogFragment();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, TAG);
            transaction.commitAllowingStateLoss();
        }
    }
}
