/*
 * Fills the ui_cf_category_header_view binding, which maps the flag image and the name text but
 * binds no expression or listener to them. The dirty flags only record that a pass is due.
 * invalidateAll sets them and executeBindings clears them without touching any view. The bound
 * CfCategoryHeaderView is stored but never read here.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfCategoryHeaderView;

public class UiCfCategoryHeaderViewBindingImpl extends UiCfCategoryHeaderViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With the root in slot 0, these two ids fill slots 1 and 2 of the three-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_category_flag, 1);
        sViewsWithIds.put(R.id.txt_category_name, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public UiCfCategoryHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiCfCategoryHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules a pass even though executeBindings does no view work; the pass only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed; 0x2 is the only bit this class ever
                // sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings,
            // because the setter never sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setCfCategoryHeaderView((CfCategoryHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfCategoryHeaderView(@Nullable CfCategoryHeaderView CfCategoryHeaderView) {
        // Stores the view without setting a flag, notifying observers or requesting a rebind,
        // since nothing in this binding reads it.
        this.mCfCategoryHeaderView = CfCategoryHeaderView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, including the initial all-ones value, and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
