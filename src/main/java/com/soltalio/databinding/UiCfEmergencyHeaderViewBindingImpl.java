/*
 * Concrete binding for the emergency header. A static table maps five view ids to slots 1–5 of the
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The second constructor
 * passes those slots to the base class in its parameter order. Pending work is tracked in
 * mDirtyFlags under the instance lock: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it. No view property here depends on the bound variable, so a binding
 * pass writes nothing to the views.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfEmergencyHeaderViewBindingImpl extends UiCfEmergencyHeaderViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the three-argument constructor. For example,
        // img_background maps to 3, which is cast from bindings[3] into imgBackground.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_project, 1);
        sViewsWithIds.put(R.id.view_support, 2);
        sViewsWithIds.put(R.id.img_background, 3);
        sViewsWithIds.put(R.id.img_support, 4);
        sViewsWithIds.put(R.id.txt_project_detail, 5);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiCfEmergencyHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UiCfEmergencyHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.soltalio.ui.PhotoView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the layout put on the root. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits rather than OR-ing them. executeBindings here does
                // not look at which bits are set.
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
        // Only id 9 is accepted. For any other id nothing is stored, and false tells the caller
        // that the variable does not belong to this layout.
        if (9 == variableId) {
            setCfEmergencyHeaderView((com.soltalio.ui.CfEmergencyHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfEmergencyHeaderView(@Nullable com.soltalio.ui.CfEmergencyHeaderView CfEmergencyHeaderView) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mCfEmergencyHeaderView = CfEmergencyHeaderView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings uses means it returns false
            // once this pass has run.
            mDirtyFlags = 0;
        }
    }
}
