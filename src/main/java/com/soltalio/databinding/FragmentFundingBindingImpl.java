/*
 * Concrete binding for fragment_funding. The static table places six views in slots 1 to 6 of the
 * array that mapBindings builds, slot 0 holds the root layout, and the constructor casts each slot
 * into the parent's fields. One variable, a FundingFragment, is accepted through setVariable or
 * its setter and is only stored, since executeBindings reads no variables and just clears the
 * dirty flag. invalidateAll marks a pass as pending with bit 0x2 and asks for a rebind, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.fragments.FundingFragment;

public class FragmentFundingBindingImpl extends FragmentFundingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltalio.R.id.refresh, 1);
        sViewsWithIds.put(com.soltalio.R.id.list_view, 2);
        sViewsWithIds.put(com.soltalio.R.id.txt_feed_empty, 3);
        sViewsWithIds.put(com.soltalio.R.id.container_loading, 4);
        sViewsWithIds.put(com.soltalio.R.id.progress_bar, 5);
        // Six ids plus the root give the size 7 passed to mapBindings. For example, progress_bar
        // lands in bindings[5] and becomes progressBar.
        sViewsWithIds.put(com.soltalio.R.id.container_network_error, 6);
    }

    public FragmentFundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFundingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.soltalio.ui.NetworkErrorRetryView) bindings[6]
            , (android.widget.ListView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the field filled from bindings[0], while the bare root on the next line is
        // the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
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
    public void setFragmentFundingView(@Nullable FundingFragment fragmentFundingView) {
        // Only stores the reference; no rebind is requested, and no view reads it during
        // executeBindings.
        this.mFragmentFundingView = fragmentFundingView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the binding variable id of fragmentFundingView
        if (34 == variableId) {
            setFragmentFundingView((com.soltalio.fragments.FundingFragment) variable);
        }
        else {
            // Any other id is reported as not handled, and the field is left unchanged.
            variableSet = false;
        }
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
