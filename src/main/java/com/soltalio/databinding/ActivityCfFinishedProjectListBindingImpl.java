/*
 * Fills in the finished-project-list binding. A static id-to-slot table lets mapBindings collect
 * the six views with ids, plus the root, into a seven-entry array, and the constructor passes
 * these to the parent. Because the layout binds no variables and no expressions, the dirty-flag
 * methods only record that a rebind was asked for, and executeBindings just clears that record.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class ActivityCfFinishedProjectListBindingImpl extends ActivityCfFinishedProjectListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root at 0; six ids plus the root gives the
        // 7 passed below.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.container_loading, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.container_network_error, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityCfFinishedProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCfFinishedProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, e.g. refresh_layout went to slot 1, so bindings[1] becomes the
        // SwipeRefreshLayout argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (NetworkErrorRetryView) bindings[5]
            , (ListView) bindings[2]
            , (ProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as needing a rebind; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id while storing nothing, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
