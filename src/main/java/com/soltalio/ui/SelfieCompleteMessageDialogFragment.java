/*
 * Dialog that previews a local image file and lets the user either post it, which opens the feed
 * creation screen with the same file, or close it. show passes the path through fragment
 * arguments. onCreateDialog builds a title-less, transparent dialog from a custom layout and loads
 * the image, and onDestroyView clears the view bindings.
 */
package com.soltalio.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.FeedCreateActivity;
import com.soltalio.base.BaseActivity;

public class SelfieCompleteMessageDialogFragment extends DialogFragment {
    private static final String TAG = SelfieCompleteMessageDialogFragment.class.getSimpleName();

    public static final String KEY_IMAGE_URI = "key_image_uri";

    public static void show(BaseActivity activity, String imageUri) {
        SelfieCompleteMessageDialogFragment dialogFragment = new SelfieCompleteMessageDialogFragment();

        Bundle args = new Bundle();
        // Fragment arguments are kept by the fragment manager, so the path is still there if the
        // dialog is recreated.
        args.putString(KEY_IMAGE_URI, imageUri);
        dialogFragment.setArguments(args);

        dialogFragment.show(activity.getSupportFragmentManager(), TAG);
    }

    PhotoView imgFeedPhoto;

    private String imageUri;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.selfie_complete_message_dialog_fragment, null);
        ButterKnife.bind(this, view);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background lets only the layout's own shapes show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0));

        this.imageUri = getArguments().getString(KEY_IMAGE_URI);
        bindData(imageUri);

        return dialog;
    }

    private void bindData(final String imageUri) {
        Picasso.with(getActivity()).load("file://" + imageUri).noFade().into(imgFeedPhoto);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SelfieCompleteMessageDialogFragment_ViewBinding.reset(this);
    }

    void onClickNotPost() {
        dismiss();
    }

    void onClickPost() {
        FeedCreateActivity.startForResult(getActivity(), android.net.Uri.parse("file://" + imageUri));
        dismiss();
    }
}
