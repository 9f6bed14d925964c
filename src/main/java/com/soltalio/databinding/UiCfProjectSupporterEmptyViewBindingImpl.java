/*
 * Concrete binding for the empty-view layout. mapBindings collects the root and five child views
 * into a six-slot array; slots 1 to 5 go to the parent constructor and slot 0 is kept as
 * mboundView0. mDirtyFlags is locked by synchronizing on this; invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it. The setter only stores the variable
 * and executeBindings writes nothing to the views, so no view depends on the variable.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfProjectSupporterEmptyViewBindingImpl extends UiCfProjectSupporterEmptyViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots. For example, R.id.btn_cf_create_new_post_update maps to 3,
        // and bindings[3] reaches the parent as btnCfCreateNewPostUpdate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_payment_empty_title, 1);
        sViewsWithIds.put(R.id.txt_payment_empty_explanation, 2);
        sViewsWithIds.put(R.id.btn_cf_create_new_post_update, 3);
        sViewsWithIds.put(R.id.txt_cf_new_project, 4);
        sViewsWithIds.put(R.id.txt_payment_empty_explanation_detail, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiCfProjectSupporterEmptyViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UiCfProjectSupporterEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a view of another type at that
        // slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after super(...). invalidateAll then
        // replaces it with 0x2 and requests a rebind, so a fresh binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted and forwarded to the setter, whose cast throws for an object of
        // another type; any other id returns false.
        if (15 == variableId) {
            setCfProjectSupporterEmptyView((com.soltalio.ui.CfProjectSupporterEmptyView) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCfProjectSupporterEmptyView(@Nullable com.soltalio.ui.CfProjectSupporterEmptyView CfProjectSupporterEmptyView) {
        this.mCfProjectSupporterEmptyView = CfProjectSupporterEmptyView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfProjectSupporterEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
