/*
 * Holds the views of the funding tutorial layout. mapBindings finds them once through
 * sViewsWithIds, and the constructor hands them to the parent binding. The layout has no bound
 * variables, so a rebind only clears the dirty flag. The constructor tags the root, then calls
 * invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings later
 * resets mDirtyFlags to zero, and hasPendingBindings reads that value.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class FragmentFundingTutorialBindingImpl extends FragmentFundingTutorialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the
        // id-mapped views take slots 1 to 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.txt_tutorial_title, 1);
        sViewsWithIds.put(R.id.img_tutorial, 2);
        sViewsWithIds.put(R.id.center_layout_group, 3);
        sViewsWithIds.put(R.id.bg_center, 4);
        sViewsWithIds.put(R.id.icon_user, 5);
        sViewsWithIds.put(R.id.txt_greeting, 6);
        sViewsWithIds.put(R.id.txt_tutorial_desc, 7);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFundingTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFundingTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers, so
        // bindings[4] comes first. Reordering these casts would hand views to the wrong fields or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root view carried once the binding has located it. After that,
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, because there are no variables to
                // mark separately.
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
            // Nothing is bound, so executing only clears the flag. It does so under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
