/*
 * Non-cancelable dialog asking whether to equip an extra item, with an after-purchase variant
 * chosen by a Bundle argument. show and showAfterPurchase set the listener and show the fragment;
 * onCreateDialog builds a plain Dialog, binds views with ButterKnife, reads the argument and calls
 * bindData. OK calls the listener and then dismisses; Cancel and back only dismiss.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;

public class EquipExtraItemDialogFragment extends BaseDialogFragment {
    public static final String ARG_IS_AFTER_PURCHASE = "is_after_purchase";
    public static final String TAG = EquipExtraItemDialogFragment.class.getSimpleName();
    @BindView(R.id.txt_cancel)
    public TextView mTxtCancel;
    @BindView(R.id.txt_details)
    public TextView mTxtDetails;
    @BindView(R.id.txt_ok)
    public TextView mTxtOk;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    /**
     * Defaults to false and is set only in onCreateDialog from the arguments, which survive
     * fragment recreation.
     */
    public boolean isAfterPurchase;
    /**
     * Not stored in the arguments, so it is null after recreation and OK then only dismisses.
     */
    public EquipListener listener;

    public interface EquipListener {
        void onShouldEquip();
    }

    private void bindData() {
        // GONE rather than INVISIBLE, so the details take no space outside the after-purchase
        // case.
        this.mTxtTitle.setText(this.isAfterPurchase ? R.string.extra_item_ask_purchase_successful : R.string.extra_item_confirm);
        this.mTxtDetails.setVisibility(this.isAfterPurchase ? View.VISIBLE : View.GONE);
    }

    public static void show(FragmentManager fragmentManager, EquipListener listener) {
        EquipExtraItemDialogFragment dialogAskEquip = new EquipExtraItemDialogFragment();
        dialogAskEquip.setListener(listener);
        // The tag is UserFriendDeleteConfirmDialogFragment's class name, not this class's TAG.
        dialogAskEquip.show(fragmentManager, UserFriendDeleteConfirmDialogFragment.class.getName());
    }

    public static void showAfterPurchase(FragmentManager fragmentManager, EquipListener listener) {
        EquipExtraItemDialogFragment dialogAskEquip = new EquipExtraItemDialogFragment();
        Bundle args = new Bundle();
        // The literal key equals ARG_IS_AFTER_PURCHASE, which onCreateDialog reads.
        args.putBoolean("is_after_purchase", true);
        dialogAskEquip.setArguments(args);
        dialogAskEquip.setListener(listener);
        dialogAskEquip.show(fragmentManager, UserFriendDeleteConfirmDialogFragment.class.getName());
    }

    @OnClick(R.id.txt_cancel)
    public void onClickBtnCancel() {
        dismiss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        if (this.listener != null) {
            this.listener.onShouldEquip();
        }
        dismiss();
    }

    public EquipExtraItemDialogFragment() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_extra_item_equip_confirm, null);
        // Views must be bound here, before bindData writes to mTxtTitle and mTxtDetails.
        this.unbinder = ButterKnife.bind(this, view);
        final Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Because the dialog is non-cancelable, the super call does not cancel it, so back
                // dismisses only through onClickBtnCancel.
                super.onBackPressed();
                EquipExtraItemDialogFragment.this.onClickBtnCancel();
            }
        };
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With no arguments, as from plain show(), isAfterPurchase stays false, giving the confirm
        // title and hidden details.
        Bundle args = getArguments();
        if (args != null) {
            this.isAfterPurchase = args.getBoolean(ARG_IS_AFTER_PURCHASE, false);
        }
        bindData();
        return dialog;
    }

    public void setListener(EquipListener listener) {
        this.listener = listener;
    }
}
