/*
 * Concrete binding for the simple project item. It maps the inflated tree into a three-slot array,
 * hands the typed views to the parent and tracks pending work in one dirty-flag word. The item
 * setter only stores the reference and executeBindings only clears the flags, so no view is
 * written from the item here. For example, the field initializer sets every bit, the constructor's
 * invalidateAll narrows that to 0x2, and hasPendingBindings returns true until the first
 * executeBindings resets it to 0.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfActiveMyProjectItemView;
import com.soltalio.ui.CfSimpleProjectItem;

public class ItemCfSimpleProjectViewBindingImpl extends ItemCfSimpleProjectViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry, so three slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.cf_simple_project_item, 2);
    }

    public ItemCfSimpleProjectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-element array using sViewsWithIds; that array feeds
        // the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the card view and slot 2 the item view; the
     * indices must match the id map or a cast throws ClassCastException.
     */
    public ItemCfSimpleProjectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CfSimpleProjectItem) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root view, then setRootTag links this binding to root.
        this.cfSupportedProject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by the single 0x2
                // bit.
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
    public void setCfActiveMyProjectItemView(@Nullable CfActiveMyProjectItemView cfActiveMyProjectItemView) {
        this.mCfActiveMyProjectItemView = cfActiveMyProjectItemView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setCfActiveMyProjectItemView((CfActiveMyProjectItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
