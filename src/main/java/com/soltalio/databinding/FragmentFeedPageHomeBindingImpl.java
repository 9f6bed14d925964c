/*
 * Concrete binding for fragment_feed_page_home. mapBindings fills a seven-slot array and the
 * constructor casts each slot into a parent field; slot 0 is the root layout itself, stored as
 * containerRoot. No variables are declared, so the dirty flag only marks a pending pass.
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the flag without
 * touching views, and hasPendingBindings reads it under the same lock.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedPageHomeBindingImpl extends FragmentFeedPageHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltalio.R.id.refresh, 1);
        sViewsWithIds.put(com.soltalio.R.id.listview_feed, 2);
        sViewsWithIds.put(com.soltalio.R.id.loading_view, 3);
        sViewsWithIds.put(com.soltalio.R.id.txt_feed_empty, 4);
        sViewsWithIds.put(com.soltalio.R.id.container_network_error, 5);
        // Slots 1 to 6 come from this table and slot 0 is the root, which gives the size 7 passed
        // to mapBindings. For example, view_feed_send_gift lands in bindings[6] and becomes
        // viewFeedSendGift.
        sViewsWithIds.put(com.soltalio.R.id.view_feed_send_gift, 6);
    }

    public FragmentFeedPageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFeedPageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.soltalio.ui.NetworkErrorRetryView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ListView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.soltalio.ui.FeedSendGiftView) bindings[6]
            );
        // containerRoot is bindings[0], the root, so its tag is cleared here, and setRootTag then
        // ties this binding to root.
        this.containerRoot.setTag(null);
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
