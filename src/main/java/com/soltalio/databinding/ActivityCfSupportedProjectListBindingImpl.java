/*
 * Binds the supported-list screen. The constructor maps three slots, passes the FrameLayout and
 * the toolbar to the parent, keeps the root ConstraintLayout and calls invalidateAll. No view
 * depends on the activity variable, so executeBindings just clears mDirtyFlags.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class ActivityCfSupportedProjectListBindingImpl extends ActivityCfSupportedProjectListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are looked up by id; slot 0 is the root.
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCfSupportedProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCfSupportedProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings true until the next executeBindings, which
                // only resets the flags.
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
        // Variable id 22 is the only one accepted; any other id returns false.
        if (22 == variableId) {
            setCfSupportedProjectList((com.soltalio.activity.CfSupportedProjectListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfSupportedProjectList(@Nullable com.soltalio.activity.CfSupportedProjectListActivity CfSupportedProjectList) {
        // Stores the reference only; no flag or rebind follows.
        this.mCfSupportedProjectList = CfSupportedProjectList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfSupportedProjectList
        flag 1 (0x2L): null
    flag mapping end*/
}
