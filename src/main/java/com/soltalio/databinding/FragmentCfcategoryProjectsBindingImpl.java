/*
 * Concrete binding for the category projects fragment layout. The constructor finds five child
 * views through sViewsWithIds plus an untagged root ConstraintLayout, then marks the binding
 * pending. The fragment setter only records the reference, and executeBindings only clears
 * mDirtyFlags, so views are never written from here. hasPendingBindings is true from construction
 * until the first executeBindings.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class FragmentCfcategoryProjectsBindingImpl extends FragmentCfcategoryProjectsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to the bindings slot the constructor casts. Slot 0, the root, is
        // located by its tag instead.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.container_loading, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.container_network_error, 5);
    }
    /**
     * Starts with every bit set and is narrowed to 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCfcategoryProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCfcategoryProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.soltalio.ui.NetworkErrorRetryView) bindings[5]
            , (android.widget.ListView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root, since the root is not in sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules a rebind, which only resets the flags.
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
        // Accepts only id 33 and returns false for any other id. The cast throws if the value is
        // neither null nor the fragment type.
        if (33 == variableId) {
            setFragmentCfCategoryView((com.soltalio.fragments.CfCategoryProjectsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentCfCategoryView(@Nullable com.soltalio.fragments.CfCategoryProjectsFragment FragmentCfCategoryView) {
        // Stores the reference without setting a dirty bit or asking for a rebind.
        this.mFragmentCfCategoryView = FragmentCfCategoryView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the same lock that hasPendingBindings takes keeps the two
        // consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
