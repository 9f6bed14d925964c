/*
 * Concrete binding for the feed category header layout. It locates the root and five child views
 * through sViewsWithIds and then clears its pending flags. setFeedCategoryHeaderView only stores
 * the reference, and executeBindings writes nothing to the views. mDirtyFlags therefore serves
 * only to answer hasPendingBindings, from construction until the first executeBindings clears it.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class FeedCategoryHeaderViewBindingImpl extends FeedCategoryHeaderViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to the slots the constructor reads. Slot 0, the root, is not listed and is
        // found by its tag.
        sViewsWithIds.put(R.id.txt_feed_category_title, 1);
        sViewsWithIds.put(R.id.container_item1, 2);
        sViewsWithIds.put(R.id.container_item2, 3);
        sViewsWithIds.put(R.id.container_item3, 4);
        sViewsWithIds.put(R.id.container_item4, 5);
    }
    /**
     * Starts at -1 (all bits set), so a binding counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FeedCategoryHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slot 0 for the root and slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FeedCategoryHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.soltalio.ui.PartFeedCategoryView) bindings[2]
            , (com.soltalio.ui.PartFeedCategoryView) bindings[3]
            , (com.soltalio.ui.PartFeedCategoryView) bindings[4]
            , (com.soltalio.ui.PartFeedCategoryView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Here the root layout is also the containerRoot field, so its tag is cleared through that
        // field.
        this.containerRoot.setTag(null);
        setRootTag(root);
        // Marks the binding pending and asks for a rebind. The rebind only resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, which replaces the initial all-ones value.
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
        // Only id 30 is accepted. Any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setFeedCategoryHeaderView((com.soltalio.ui.FeedCategoryHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedCategoryHeaderView(@Nullable com.soltalio.ui.FeedCategoryHeaderView FeedCategoryHeaderView) {
        // Stores the reference without touching mDirtyFlags or asking for a rebind.
        this.mFeedCategoryHeaderView = FeedCategoryHeaderView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is enough to make hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
