/*
 * Confirmation dialog for buying a sticker package that shows its price in a message and, on OK,
 * tells the caller through StickerShopDialogCallable before closing. onCreateDialog builds a
 * title-less dialog with a transparent window background from the inflated layout. Cancel only
 * closes it.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.StickerPackage;

public class StickerShopDialogFragment extends DialogFragment {

    private final StickerShopDialogCallable stickerShopDialogCallable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initializeView();
    }

    private final StickerPackage stickerPackage;
    TextView mTxtMessage;


    public StickerShopDialogFragment(StickerShopDialogCallable callable, StickerPackage stickerPackage) {
        this.stickerShopDialogCallable = callable;
        this.stickerPackage = stickerPackage;
    }

    public void onOkClick() {
        // The callback runs before dismiss, so the caller can open its own loading dialog while
        // this one closes.
        stickerShopDialogCallable.onDialogOkButtonClick();
        dismiss();
    }

    public void onCancelClick() {
        dismiss();
    }

    private Dialog initializeView() {
        final View view = this.getActivity().getLayoutInflater().inflate(R.layout.fragment_sticker_shop_detail_dialog, null);
        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        bindPointsToMessage();

        return dialog;
    }

    private void bindPointsToMessage() {
        // The package price fills the format argument of the purchase message string.
        mTxtMessage.setText(getResources().getString(R.string.purchase_sticker_x_point, stickerPackage.getPrice()));
    }

    public interface StickerShopDialogCallable {
        void onDialogOkButtonClick();
    }
}
