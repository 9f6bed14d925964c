/*
 * Base type for the layout of the dialog shown when a project is finished. It holds final
 * references to two buttons, an image and five text views, plus a mutable mProjectFinishedDialog
 * variable. The subclass's setter fills that variable and getProjectFinishedDialog returns it.
 * Static factories load dialog_cf_project_finished; the non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which cast what ViewDataBinding
 * returns.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.dialog.CfProjectFinishedDialogFragment;

public abstract class DialogCfProjectFinishedBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnThankYou;
    public final ImageView imgView;
    public final TextView txtAmountReceieveTitle;
    public final TextView txtFinished;
    public final TextView txtPaymentAmount;
    public final TextView txtPaymentAmountLocalCurrency;
    public final TextView txtTitle;
    /**
     * Null until the setter runs. The concrete subclass's click handlers read this field at tap
     * time, so writing it directly still changes their target but skips the dirty bit and the
     * property-change notification the setter sends.
     */
    public CfProjectFinishedDialogFragment mProjectFinishedDialog;

    public DialogCfProjectFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnThankYou
        , ImageView imgView
        , TextView txtAmountReceieveTitle
        , TextView txtFinished
        , TextView txtPaymentAmount
        , TextView txtPaymentAmountLocalCurrency
        , TextView txtTitle
    ) {
        // The eight views are stored exactly as passed; the subclass decides which bindings slot
        // supplies each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnThankYou = btnThankYou;
        this.imgView = imgView;
        this.txtAmountReceieveTitle = txtAmountReceieveTitle;
        this.txtFinished = txtFinished;
        this.txtPaymentAmount = txtPaymentAmount;
        this.txtPaymentAmountLocalCurrency = txtPaymentAmountLocalCurrency;
        this.txtTitle = txtTitle;
    }
    //getters and abstract setters
    public abstract void setProjectFinishedDialog(CfProjectFinishedDialogFragment ProjectFinishedDialog);
    /**
     * Returns the field as is, which is null if no dialog has been set.
     */
    public CfProjectFinishedDialogFragment getProjectFinishedDialog() {
        return mProjectFinishedDialog;
    }

    public static DialogCfProjectFinishedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take it from the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCfProjectFinishedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated dialog layout is added to root; the cast assumes
        // the result is a binding for dialog_cf_project_finished.
        return (DialogCfProjectFinishedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cf_project_finished, root, attachToRoot, bindingComponent);
    }
    public static DialogCfProjectFinishedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCfProjectFinishedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is unattached and the
        // caller must place it.
        return (DialogCfProjectFinishedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cf_project_finished, null, false, bindingComponent);
    }
    public static DialogCfProjectFinishedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCfProjectFinishedBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated; the cast expects that view to be the root of
        // dialog_cf_project_finished.
        return (DialogCfProjectFinishedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_cf_project_finished);
    }
}
