/*
 * Fills in the my-projects binding. A static table maps nine view ids to slots 1 to 9, mapBindings
 * walks the root to fill a ten-entry array with slot 0 as the root, and the constructor passes the
 * slots to the parent in parameter order. The layout has no variables or expressions, so
 * mDirtyFlags, read and written under synchronized(this), only records whether a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class ActivityCfMyProjectsBindingImpl extends ActivityCfMyProjectsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9; with the root at 0 this gives the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.listview_feed, 3);
        sViewsWithIds.put(R.id.container_post_create, 4);
        sViewsWithIds.put(R.id.btn_cf_create_new_post_update, 5);
        sViewsWithIds.put(R.id.txt_cf_new_project, 6);
        sViewsWithIds.put(R.id.container_loading, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.container_network_error, 9);
    }
    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent class has no field for
     * it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityCfMyProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCfMyProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order rather than slot order. For example, the first
        // argument is bindings[5] because btn_cf_create_new_post_update was put at 5, and a wrong
        // index would throw ClassCastException or pass the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (FrameLayout) bindings[7]
            , (NetworkErrorRetryView) bindings[9]
            , (FrameLayout) bindings[4]
            , (ListView) bindings[3]
            , (ProgressBar) bindings[8]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as needed, and requestRebind schedules
                // executeBindings.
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
        // Returns true for every id while storing nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
