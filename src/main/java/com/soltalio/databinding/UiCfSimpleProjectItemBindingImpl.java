/*
 * Concrete binding for the simple project item layout. mapBindings gathers the root and five child
 * views into a six-slot array; slots 1 to 5 go to the parent constructor out of order, and slot 0
 * stays as mboundView0. mDirtyFlags is locked by synchronizing on this; invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it. The setter only stores the variable,
 * and executeBindings updates no view.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfSimpleProjectItemBindingImpl extends UiCfSimpleProjectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.txt_collected_amount_doller maps to 3, and the constructor passes
        // bindings[3] as txtCollectedAmountDoller, while bindings[2] becomes
        // txtCollectedAmountTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_project, 1);
        sViewsWithIds.put(R.id.txt_collected_amount_title, 2);
        sViewsWithIds.put(R.id.txt_collected_amount_doller, 3);
        sViewsWithIds.put(R.id.txt_collected_amount_local_currency, 4);
        sViewsWithIds.put(R.id.txt_project_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiCfSimpleProjectItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UiCfSimpleProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a view of another type at that
        // slot.
        super(bindingComponent, root, 0
            , (com.soltalio.ui.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run after super(...). invalidateAll
        // narrows it to 0x2 and requests a rebind.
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
        // Only id 17 is accepted and forwarded to the setter; any other id returns false and
        // stores nothing.
        if (17 == variableId) {
            setCfSimpleProjectItem((com.soltalio.ui.CfSimpleProjectItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCfSimpleProjectItem(@Nullable com.soltalio.ui.CfSimpleProjectItem CfSimpleProjectItem) {
        this.mCfSimpleProjectItem = CfSimpleProjectItem;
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
        flag 0 (0x1L): cfSimpleProjectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
