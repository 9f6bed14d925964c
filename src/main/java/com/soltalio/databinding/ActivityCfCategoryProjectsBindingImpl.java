/*
 * Fills in the abstract binding for activity_cf_category_projects. The static table gives each
 * view that has an id a slot, mapBindings walks the root to fill a six-slot array, and the
 * constructor hands those slots to the parent's fields. The only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.ui.NetworkErrorRetryView;

public class ActivityCfCategoryProjectsBindingImpl extends ActivityCfCategoryProjectsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5; slot 0 is left for the root view, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.border, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.container_network_error, 5);
    }
    /**
     * Starts at -1, so every bit is set and the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCfCategoryProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCfCategoryProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the table above. For example, toolbar was put at 1, so bindings[1]
        // is cast to Toolbar, and a mismatch would throw ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (NetworkErrorRetryView) bindings[5]
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[4]
            );
        // Clears the root view's tag, then setRootTag ties this binding to the root view.
        this.cfFundingProjectItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
            // 6 is the id of the cfCategoryProjectsActivity variable. Any other id returns false,
            // telling the caller that nothing was set.
            if (6 == variableId) {
                setCfCategoryProjectsActivity((CfCategoryProjectsActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCfCategoryProjectsActivity(@Nullable CfCategoryProjectsActivity cfCategoryProjectsActivity) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mCfCategoryProjectsActivity = cfCategoryProjectsActivity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
