/*
 * Concrete binding for the discover-country layout. It maps the root and six id-tagged views into
 * a seven-slot array and passes them to the superclass in that class's parameter order. Having no
 * variables, it needs no per-view work: invalidateAll marks one bit and executeBindings just
 * clears it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.NetworkErrorRetryView;

public class ActivityDiscoverCountryBindingImpl extends ActivityDiscoverCountryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id entries fill slots 1 to 6 in this order, which differs from the superclass parameter
        // order; the constructor reorders them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_country_name, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.container_network_error, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityDiscoverCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDiscoverCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: border is the first parameter but comes from slot 4, and toolbar, the fifth
        // parameter, comes from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (NetworkErrorRetryView) bindings[6]
            , (ViewPager2) bindings[5]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (CountryTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags and schedules the first rebind.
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
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; every id yields true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change report gets false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
