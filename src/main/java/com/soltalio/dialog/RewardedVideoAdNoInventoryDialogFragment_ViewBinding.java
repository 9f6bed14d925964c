/*
 * Links the no-inventory dialog's OK view to its onClickBtnOk handler and removes that link on
 * unbind. There are no field bindings, only the one click target.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class RewardedVideoAdNoInventoryDialogFragment_ViewBinding implements Unbinder {
    private RewardedVideoAdNoInventoryDialogFragment target;

    private View txtOkView;

    @UiThread
    public RewardedVideoAdNoInventoryDialogFragment_ViewBinding(final RewardedVideoAdNoInventoryDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming onClickBtnOk if the layout has no txt_ok view.
        view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
        txtOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBtnOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardedVideoAdNoInventoryDialogFragment target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        txtOkView.setOnClickListener(null);
        txtOkView = null;
    }
}
