package com.soltalio.base;

import android.app.Dialog;
import android.support.v7.ct1;
import android.support.v7.hx1;
import android.support.v7.jv1;
import android.support.v7.ow1;
import android.support.v7.vw1;

/**
 * Wraps Dialog.dismiss as a no-argument function. getName and getSignature describe dismiss() with
 * no arguments and a void return.
 */
final class DismissDialogFunction extends ow1 implements jv1<ct1> {
    DismissDialogFunction(Dialog dialog) {
        super(0, dialog);
    }

    public final void dismiss() {
        ((Dialog) this.receiver).dismiss();
    }

    @Override
    public final String getName() {
        return "dismiss";
    }

    @Override
    public final hx1 getOwner() {
        return vw1.b(Dialog.class);
    }

    @Override
    public final String getSignature() {
        return "dismiss()V";
    }

    @Override
    public final ct1 invoke() {
        // Dismisses the dialog given to the constructor, then returns ct1.a as the function's
        // result.
        dismiss();
        return ct1.a;
    }
}
