/*
 * Concrete emergency header binding that turns taps on two cards into calls on the bound
 * CfEmergencyHeaderViewItem. The constructor maps seven views and creates a click listener for
 * each card, with source id 1 for the top card and 2 for the bottom. It then calls invalidateAll,
 * which sets bit 0x2. The first executeBindings sees that bit and installs both listeners, while
 * later item changes set only bit 0x1 and leave the listeners alone. A click reaches
 * _internalCallbackOnClick, which picks the handler by source id and calls it on the current item
 * if one is set.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class ItemCfEmergencyHeaderViewBindingImpl extends ItemCfEmergencyHeaderViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id. Slots 0 to 2 are the container and the two cards, filled
        // without an id entry, for 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_detail, 4);
        sViewsWithIds.put(R.id.emergency_project_top, 5);
        sViewsWithIds.put(R.id.emergency_project_bottom, 6);
    }
    /**
     * Bit 0x1 marks an item change and bit 0x2 a full invalidation. The starting value -1 has both
     * bits set.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    /**
     * Listener for the bottom card, with source id 2. mCallback32 above serves the top card with
     * id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback33;

    public ItemCfEmergencyHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCfEmergencyHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order differ here. bindings[2] is the bottom card but is
        // passed first, bindings[1] is the top card, and the header views likewise come as 6 then
        // 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.soltalio.ui.CfEmergencyHeaderView) bindings[6]
            , (com.soltalio.ui.CfEmergencyHeaderView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardViewBottom.setTag(null);
        this.cardViewTop.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // The switch in _internalCallbackOnClick dispatches on these source ids, so 1 must stay
        // with the top card and 2 with the bottom.
        mCallback33 = new com.soltalio.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before this call, so the rebind it schedules installs listeners
        // that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the id of cfEmergencyHeaderItem, and an object of the wrong type for that id fails
        // at this cast with ClassCastException. Any other id returns false.
        if (8 == variableId) {
            setCfEmergencyHeaderItem((com.soltalio.ui.CfEmergencyHeaderViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfEmergencyHeaderItem(@Nullable com.soltalio.ui.CfEmergencyHeaderViewItem CfEmergencyHeaderItem) {
        this.mCfEmergencyHeaderItem = CfEmergencyHeaderItem;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings skips listener setup. The handlers
            // read the item when a card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The flags are taken and cleared under the lock, so a change made during the update
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the flags are 0x2 after construction, so both listeners are installed. They
        // are 0x1 after a setter call, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // The bottom card gets mCallback33 (id 2) and the top card gets mCallback32 (id 1),
            // matching the switch cases below.
            this.cardViewBottom.setOnClickListener(mCallback33);
            this.cardViewTop.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cfEmergencyHeaderItem
                com.soltalio.ui.CfEmergencyHeaderViewItem cfEmergencyHeaderItem = mCfEmergencyHeaderItem;
                // cfEmergencyHeaderItem != null
                boolean cfEmergencyHeaderItemJavaLangObjectNull = false;



                // With no item set, a tap on the top card is ignored.
                cfEmergencyHeaderItemJavaLangObjectNull = (cfEmergencyHeaderItem) != (null);
                if (cfEmergencyHeaderItemJavaLangObjectNull) {


                    cfEmergencyHeaderItem.onClickTopEmergencyProject();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cfEmergencyHeaderItem
                com.soltalio.ui.CfEmergencyHeaderViewItem cfEmergencyHeaderItem = mCfEmergencyHeaderItem;
                // cfEmergencyHeaderItem != null
                boolean cfEmergencyHeaderItemJavaLangObjectNull = false;



                // The same null check applies to the bottom card.
                cfEmergencyHeaderItemJavaLangObjectNull = (cfEmergencyHeaderItem) != (null);
                if (cfEmergencyHeaderItemJavaLangObjectNull) {


                    cfEmergencyHeaderItem.onClickBottomEmergencyProject();
                }
                break;
            }
        }
    }
}
