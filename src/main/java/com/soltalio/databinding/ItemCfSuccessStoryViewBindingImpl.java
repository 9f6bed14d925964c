/*
 * Concrete binding for the success story item. It fills a three-slot array from the inflated tree,
 * passes the typed views to the parent and uses one dirty-flag word to report pending bindings.
 * Storing the item neither sets a flag nor requests a rebind, and executeBindings only clears the
 * flags, so the views are not written from the item here.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSuccessStoryView;
import com.soltalio.ui.CfSuccessStoryViewItem;

public class ItemCfSuccessStoryViewBindingImpl extends ItemCfSuccessStoryViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title text goes to slot 1 and story view to slot 2; slot 0 is reserved for the root
        // container, which needs no id entry.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.success_story_view, 2);
    }

    public ItemCfSuccessStoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array as the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 feeds successStoryView and slot 1 feeds txtTitle, following the id map rather than
     * parameter order.
     */
    public ItemCfSuccessStoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CfSuccessStoryView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the root view's tag before setRootTag ties this binding to root.
        this.successStoryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked through: the initializer leaves all bits set, this call leaves only 0x2,
                // and hasPendingBindings stays true until executeBindings zeroes the word.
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
    public void setCfSuccessStoryViewItem(@Nullable CfSuccessStoryViewItem cfSuccessStoryViewItem) {
        // Stores the reference only; no dirty bit is raised and no rebind is requested.
        this.mCfSuccessStoryViewItem = cfSuccessStoryViewItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled; others return false, and a wrongly typed value throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setCfSuccessStoryViewItem((CfSuccessStoryViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks all work as done; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
