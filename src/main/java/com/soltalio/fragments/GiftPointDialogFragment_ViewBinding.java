/*
 * Connects GiftPointDialogFragment to its dialog view. The explanation text, the price text, the
 * point row and the pay button are looked up by id and stored on the fragment, and the pay
 * button's clicks call onClickBtnPayPoint. unbind nulls these fields, and the fragment's delayed
 * re-enable step allows for that.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserPointRowView;

public class GiftPointDialogFragment_ViewBinding implements Unbinder {
    public GiftPointDialogFragment target;

    public View view7f0900db;

    public GiftPointDialogFragment_ViewBinding(final GiftPointDialogFragment target, View source) {
        this.target = target;

        View view;
        target.txtPointDialogExplain = Utils
                .findRequiredViewAsType(source, R.id.txt_point_dialog_explain, "field 'txtPointDialogExplain'", TextView.class);
        target.txtPayPoint = Utils.findRequiredViewAsType(source, R.id.txt_pay_point, "field 'txtPayPoint'", TextView.class);
        target.userPointRowView = Utils
                .findRequiredViewAsType(source, R.id.user_point_row, "field 'userPointRowView'", UserPointRowView.class);
        // One required lookup serves both the btnPayPoint field and the click handler. castView
        // requires a FrameLayout.
        view = Utils.findRequiredView(source, R.id.btn_pay_point, "field 'btnPayPoint' and method 'onClickBtnPayPoint'");
        target.btnPayPoint = Utils.castView(view, R.id.btn_pay_point, "field 'btnPayPoint'", FrameLayout.class);
        // The button is also kept here so that unbind can remove its listener after the fragment's
        // field is cleared.
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnPayPoint();
            }
        });
    }

    @Override
    public void unbind() {
        GiftPointDialogFragment target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPointDialogExplain = null;
        target.txtPayPoint = null;
        target.userPointRowView = null;
        target.btnPayPoint = null;

        // Removing the listener stops the pay button from calling into the fragment once the
        // binding is released.
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
    }
}
