/*
 * Binds the dream-status layout's twelve view slots to the typed fields of
 * UiUserDreamStatusViewBinding and tracks whether a rebind is pending. The static id table tells
 * ViewDataBinding.mapBindings which array index each found view goes into, and the second
 * constructor casts those slots to the parent's fields. A dirty-flag word is guarded by
 * synchronizing on the instance. invalidateAll sets it and executeBindings clears it, without
 * writing any view values.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class UiUserDreamStatusViewBindingImpl extends UiUserDreamStatusViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which the
     * second constructor reads as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_user, 1);
        sViewsWithIds.put(R.id.txt_point_animation, 2);
        sViewsWithIds.put(R.id.img_plane, 3);
        sViewsWithIds.put(R.id.img_country_flag, 4);
        sViewsWithIds.put(R.id.container_current_points, 5);
        sViewsWithIds.put(R.id.txt_current_points, 6);
        sViewsWithIds.put(R.id.txt_current_points_title, 7);
        sViewsWithIds.put(R.id.txt_completed, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.txt_progress_percent, 10);
        sViewsWithIds.put(R.id.clicker_user_dream_status, 11);
    }

    public UiUserDreamStatusViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root plus the eleven ids above, and the resulting array feeds the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UiUserDreamStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (Group) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (UserIconView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // Clears the root view's existing tag, then setRootTag marks the root with this binding.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks one pending pass. requestRebind then schedules executeBindings,
                // which resets the flags to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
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
