/*
 * Concrete create-new-project binding that routes a click on the button view to the bound item.
 * The constructor maps four views, builds one click listener with source id 1 and calls
 * invalidateAll, which sets bit 0x2. The first executeBindings then installs that listener on
 * btnCfCreateNewProject. Setting the item sets bit 0x1, notifies property 7 and requests a rebind,
 * but only bit 0x2 installs anything, because the item is read when the click happens. When the
 * listener fires, _internalCallbackOnClick calls onClickCreateNewProject on the item if it is not
 * null.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class ItemCfCreateNewProjectViewBindingImpl extends ItemCfCreateNewProjectViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two text views are looked up by id here. The container (slot 0) and the button
        // (slot 1) fill the other slots of the 4 mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_ongoing_project_empty, 2);
        sViewsWithIds.put(R.id.txt_cf_new_project, 3);
    }
    /**
     * Bit 0x1 marks an item change and bit 0x2 a full invalidation. The starting value -1 has both
     * bits set until the constructor narrows it.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemCfCreateNewProjectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCfCreateNewProjectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCfCreateNewProject.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // mCallback6 is created before this call, so the rebind it schedules installs a listener
        // that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit. Bit 0x1 stays clear because no item has been set
                // yet.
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
        // 7 is the id of cfCreateNewProjectItem. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the value was not accepted.
        if (7 == variableId) {
            setCfCreateNewProjectItem((com.soltalio.ui.CfCreateNewProjectItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfCreateNewProjectItem(@Nullable com.soltalio.ui.CfCreateNewProjectItemView CfCreateNewProjectItem) {
        // The item is stored before the flag is set and the rebind is requested, so a click that
        // arrives afterwards already sees the new item.
        this.mCfCreateNewProjectItem = CfCreateNewProjectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while the views update marks
            // the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2, so the listener is set. A later
        // setCfCreateNewProjectItem leaves only 0x1, which fails this test and leaves the listener
        // as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCfCreateNewProject.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cfCreateNewProjectItem
        com.soltalio.ui.CfCreateNewProjectItemView cfCreateNewProjectItem = mCfCreateNewProjectItem;
        // cfCreateNewProjectItem != null
        boolean cfCreateNewProjectItemJavaLangObjectNull = false;



        // If the item is null, the click is dropped without effect. sourceId is not checked
        // because this binding creates only one listener.
        cfCreateNewProjectItemJavaLangObjectNull = (cfCreateNewProjectItem) != (null);
        if (cfCreateNewProjectItemJavaLangObjectNull) {


            cfCreateNewProjectItem.onClickCreateNewProject();
        }
    }
}
