/*
 * Concrete binding for the gift supporter row: it maps six views into the base class fields and
 * performs no data binding of its own. With no variables or observed fields declared, setVariable
 * returns true for any id and onFieldChange returns false. executeBindings only clears the dirty
 * flags under the object's lock.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class ItemCfGiftSupporterUserBindingImpl extends ItemCfGiftSupporterUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root card, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_rank, 1);
        sViewsWithIds.put(R.id.img_user_icon, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_supporter_gift_amount_title, 4);
        sViewsWithIds.put(R.id.txt_supporter_gift_amount, 5);
    }

    public ItemCfGiftSupporterUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCfGiftSupporterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[2], mapped from img_user_icon, becomes imgUserIcon, and bindings[1],
        // from txt_rank, becomes txtRank.
        super(bindingComponent, root, 0
            , (UserIconView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CardView) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.viewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 keeps hasPendingBindings true until the next executeBindings.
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
