/*
 * Concrete binding for fragment_discover_page. mapBindings fills a six-slot array, with slot 0
 * holding the root ConstraintLayout and slots 1 to 5 holding the views listed in sViewsWithIds,
 * and the constructor casts each slot into the parent's fields. No variables are declared, so
 * mDirtyFlags only records whether a bind pass is pending. invalidateAll sets it and calls
 * requestRebind, and executeBindings resets it to zero without changing any view.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiscoverPageBindingImpl extends FragmentDiscoverPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltalio.R.id.refresh, 1);
        sViewsWithIds.put(com.soltalio.R.id.recycler_view, 2);
        sViewsWithIds.put(com.soltalio.R.id.container_loading, 3);
        sViewsWithIds.put(com.soltalio.R.id.network_error_view, 4);
        // Slot numbers must agree with the casts in the three-argument constructor; for example,
        // network_error_view goes to slot 4 and is read back as bindings[4] into networkErrorView.
        sViewsWithIds.put(com.soltalio.R.id.txt_empty, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiscoverPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.soltalio.ui.NetworkErrorRetryView) bindings[4]
            , (com.soltalio.ui.NestingFriendlyRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's tag is cleared so that the root view is tagged with this binding;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
