/*
 * Confirmation dialog for clearing the profile self-introduction. show() creates the dialog and
 * adds it under its class name, getMsgResId gives the base dialog its message text, and confirming
 * fires DialogProfileSelfIntroductionClearConfirmedEvent.
 */
package com.soltalio.fragments;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogProfileSelfIntroductionClearConfirmedEvent;

public class ProfileSelfIntroductionClearConfirmDialogFragment extends BaseConfirmDialogFragment {

  public static void show(BaseActivity activity) {
    ProfileSelfIntroductionClearConfirmDialogFragment fragment
        = new ProfileSelfIntroductionClearConfirmDialogFragment();
    // Uses the class name as the fragment tag, so the dialog can be looked up by that name.
    fragment.show(activity.getSupportFragmentManager(),
        ProfileSelfIntroductionClearConfirmDialogFragment.class.getName());
  }

  @Override
  public int getMsgResId() {
    return R.string.profile_self_introduction_clear_confirm;
  }

  @Override
  public void onConfirm() {
    DialogProfileSelfIntroductionClearConfirmedEvent.trigger();
  }
}
