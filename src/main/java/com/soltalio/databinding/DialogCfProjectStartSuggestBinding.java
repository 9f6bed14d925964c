/*
 * Base type for the layout of the dialog that suggests starting a project. It holds final
 * references to a start button, a main image and two text views, plus a mutable
 * mStartSuggestDialog variable that the subclass setter fills and the getter returns. Every static
 * factory loads dialog_cf_project_start_suggest. The non-deprecated ones pass DataBindingUtil's
 * default component to the deprecated overloads, which cast what ViewDataBinding returns.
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
import com.soltalio.dialog.CfProjectStartSuggestDialogFragment;

public abstract class DialogCfProjectStartSuggestBinding extends ViewDataBinding {
    public final Button btnStartProject;
    public final ImageView imgMain;
    public final TextView txtDesc;
    public final TextView txtTitle;
    /**
     * Null until the setter runs. The subclass's click handler reads it at tap time, so a direct
     * write changes the handler's target but skips the dirty bit and the notification.
     */
    public CfProjectStartSuggestDialogFragment mStartSuggestDialog;

    public DialogCfProjectStartSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStartProject
        , ImageView imgMain
        , TextView txtDesc
        , TextView txtTitle
    ) {
        // The four views are stored as passed; the subclass picks which bindings slot supplies
        // each.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartProject = btnStartProject;
        this.imgMain = imgMain;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
    //getters and abstract setters
    public abstract void setStartSuggestDialog(CfProjectStartSuggestDialogFragment StartSuggestDialog);
    /**
     * Returns the field as is, or null if nothing has been set.
     */
    public CfProjectStartSuggestDialogFragment getStartSuggestDialog() {
        return mStartSuggestDialog;
    }

    public static DialogCfProjectStartSuggestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take it from the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCfProjectStartSuggestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the cast assumes the
        // binding is for dialog_cf_project_start_suggest.
        return (DialogCfProjectStartSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cf_project_start_suggest, root, attachToRoot, bindingComponent);
    }
    public static DialogCfProjectStartSuggestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCfProjectStartSuggestBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the caller must attach the returned binding's root
        // itself.
        return (DialogCfProjectStartSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cf_project_start_suggest, null, false, bindingComponent);
    }
    public static DialogCfProjectStartSuggestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCfProjectStartSuggestBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view, which the cast expects to be the root of
        // dialog_cf_project_start_suggest.
        return (DialogCfProjectStartSuggestBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_cf_project_start_suggest);
    }
}
