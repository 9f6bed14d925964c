/*
 * Wires EquipExtraItemDialogFragment's four TextViews and two click handlers from an inflated
 * view, and undoes it in unbind. The constructor looks each view up by id, failing if one is
 * missing or of the wrong type, and routes OK and Cancel clicks to onClickBtnOk and
 * onClickBtnCancel.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class EquipExtraItemDialogFragment_ViewBinding implements Unbinder {
    public EquipExtraItemDialogFragment target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    public View view7f0906bd;
    public View view7f0905cb;

    public EquipExtraItemDialogFragment_ViewBinding(final EquipExtraItemDialogFragment target, View source) {
        this.target = target;
        // The title and details get fields only; they have no click handler.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'mTxtDetails'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.txt_ok, "field 'mTxtOk' and method 'onClickBtnOk'");
        target.mTxtOk = Utils.castView(view, R.id.txt_ok, "field 'mTxtOk'", TextView.class);
        this.view7f0906bd = view;
        // The debouncing listener ignores further clicks until the first has been handled, so a
        // double tap does not call onShouldEquip twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnOk();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.txt_cancel, "field 'mTxtCancel' and method 'onClickBtnCancel'");
        target.mTxtCancel = Utils.castView(view2, R.id.txt_cancel, "field 'mTxtCancel'", TextView.class);
        this.view7f0905cb = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCancel();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EquipExtraItemDialogFragment target = this.target;
        // Clearing target below makes a second unbind throw instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTxtTitle = null;
        target.mTxtDetails = null;
        target.mTxtOk = null;
        target.mTxtCancel = null;
        // Removing the listeners stops the views holding the fragment through the anonymous click
        // classes.
        this.view7f0906bd.setOnClickListener(null);
        this.view7f0906bd = null;
        this.view7f0905cb.setOnClickListener(null);
        this.view7f0905cb = null;
    }
}
