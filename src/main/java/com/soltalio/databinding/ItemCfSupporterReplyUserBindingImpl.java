/*
 * Concrete binding for the reply-user item. It maps the inflated tree into three slots, passes the
 * icon and text views to the parent and keeps the root layout in its own field. One dirty-flag
 * word drives hasPendingBindings. Setting the reply item only stores it, and executeBindings only
 * clears the flags, so no view is written from the item here.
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
import com.soltalio.ui.CfSupporterReplyUserItem;
import com.soltalio.ui.UserIconView;

public class ItemCfSupporterReplyUserBindingImpl extends ItemCfSupporterReplyUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and reply text map to slots 1 and 2; slot 0 is the root, which has no id entry.
        sViewsWithIds.put(R.id.img_reply_user_icon, 1);
        sViewsWithIds.put(R.id.txt_user_reply, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCfSupporterReplyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array, made up of the root and the two ids, from root
        // using sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the id map: slot 1 is the icon, slot 2 the text and slot 0 the root.
     */
    public ItemCfSupporterReplyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UserIconView) bindings[1]
            , (TextView) bindings[2]
            );
        // The parent class has no field for the root layout, so it is held here from slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves just bit 0x2 set, replacing the all-ones value from the initializer, so
                // hasPendingBindings returns true.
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
    public void setCfSupporterReplyUserItem(@Nullable CfSupporterReplyUserItem cfSupporterReplyUserItem) {
        // Stores the reference without raising a dirty bit or requesting a rebind.
        this.mCfSupporterReplyUserItem = cfSupporterReplyUserItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 24; other ids return false, and a mistyped value throws
        // ClassCastException.
        if (24 == variableId) {
            setCfSupporterReplyUserItem((CfSupporterReplyUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
