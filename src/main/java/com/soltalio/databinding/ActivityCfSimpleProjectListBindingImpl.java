/*
 * Binds the simple project list screen, which has no data-driven views. The constructor maps seven
 * slots, hands six named views to the parent constructor, keeps the root ConstraintLayout as
 * mboundView0 and calls invalidateAll. executeBindings only clears mDirtyFlags, so pending rebinds
 * finish without touching any view.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class ActivityCfSimpleProjectListBindingImpl extends ActivityCfSimpleProjectListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are found by id; slot 0 is the root and needs no entry.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.container_loading, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.container_network_error, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCfSimpleProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCfSimpleProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.soltalio.ui.NetworkErrorRetryView) bindings[5]
            , (android.widget.ListView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings report true until executeBindings runs, even
                // though that pass updates nothing.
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
        // 18 is the only variable id handled here; any other id returns false and leaves the
        // binding unchanged.
        if (18 == variableId) {
            setCfSimpleProjectList((com.soltalio.activity.CfSimpleProjectListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfSimpleProjectList(@Nullable com.soltalio.activity.CfSimpleProjectListActivity CfSimpleProjectList) {
        // No dirty bit or rebind follows, which fits an executeBindings that reads no variable.
        this.mCfSimpleProjectList = CfSimpleProjectList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does; hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfSimpleProjectList
        flag 1 (0x2L): null
    flag mapping end*/
}
