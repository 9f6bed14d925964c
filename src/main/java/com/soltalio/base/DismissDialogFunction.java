/*
 * Wraps a Dialog as a no-argument function whose invoke dismisses it and returns Unit.INSTANCE;
 * BaseActivity.loadUser calls it from doFinally. getName, getOwner and getSignature describe the
 * wrapped method as Dialog.dismiss for reflection.
 */
package com.soltalio.base;

import android.app.Dialog;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

final class DismissDialogFunction extends FunctionReference implements Function0 {
    DismissDialogFunction(Dialog dialog) {
        // Arity 0; the dialog is stored as the receiver, which dismiss casts back to Dialog.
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
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Dialog.class);
    }

    @Override
    public final String getSignature() {
        return "dismiss()V";
    }

    @Override
    public final Unit invoke() {
        // Dismisses the dialog given to the constructor, then returns Unit.INSTANCE as the function's
        // result.
        dismiss();
        return Unit.INSTANCE;
    }
}
