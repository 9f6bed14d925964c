/*
 * Concrete binding for the supporter row. It maps the root and five id-only views into the base
 * class fields and stores the supporter variable. No expression in the layout uses that variable,
 * so executeBindings only clears the dirty flags.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiProjectSupporterBindingImpl extends UiProjectSupporterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All five child views are reached through their ids at slots 1 to 5; slot 0 is the root,
        // which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.user_name_container, 2);
        sViewsWithIds.put(R.id.img_country_flag, 3);
        sViewsWithIds.put(R.id.txt_user_name, 4);
        sViewsWithIds.put(R.id.txt_user_support_amount, 5);
    }

    public UiProjectSupporterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UiProjectSupporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.soltalio.ui.UserIconView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the root carried a binding tag; the other views were found by id and have none to
        // clear.
        this.projectSupporter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single 0x2L bit, so
                // hasPendingBindings reports true until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable this layout declares; any other id returns false without
        // touching state.
        if (45 == variableId) {
            setProjectSupporterView((com.soltalio.ui.ProjectSupporter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectSupporterView(@Nullable com.soltalio.ui.ProjectSupporter ProjectSupporterView) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind, so
        // nothing in the layout refreshes when it changes.
        this.mProjectSupporterView = ProjectSupporterView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass just zeroes the flags; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectSupporterView
        flag 1 (0x2L): null
    flag mapping end*/
}
