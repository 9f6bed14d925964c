/*
 * Binds a funding-project section layout and routes two taps to a CfFundingProjectViewItem. The
 * constructor casts twelve mapped views into the base class fields and builds two click callbacks.
 * invalidateAll marks flag 0x2, and executeBindings takes and clears the flags under the object's
 * lock, attaching the callbacks only when that flag is set. setCfFundingProjectViewItem marks 0x1,
 * which no view update reads, because the item is looked up only when a tap arrives.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.CfFundingProjectView;
import com.soltalio.ui.CfFundingProjectViewItem;

public class ItemCfFundingProjectViewBindingImpl extends ItemCfFundingProjectViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 of the bindings array come from these ids; slots 0, 1 and 2 hold the root,
     * txtSeeMore and btnSeeAllCategories.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_category_flag, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.container_projects, 5);
        sViewsWithIds.put(R.id.card_view_top, 6);
        sViewsWithIds.put(R.id.cf_project_item_top, 7);
        sViewsWithIds.put(R.id.card_view_center, 8);
        sViewsWithIds.put(R.id.cf_project_item_center, 9);
        sViewsWithIds.put(R.id.card_view_bottom, 10);
        sViewsWithIds.put(R.id.cf_project_item_bottom, 11);
    }
    // listeners
    public final View.OnClickListener mCallback45;
    /**
     * mCallback44 (source id 1) goes on txtSeeMore and mCallback45 (source id 2) on
     * btnSeeAllCategories; both forward to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback44;

    public ItemCfFundingProjectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 through 11, the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemCfFundingProjectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CardView) bindings[10]
            , (CardView) bindings[8]
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (CfFundingProjectView) bindings[11]
            , (CfFundingProjectView) bindings[9]
            , (CfFundingProjectView) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags of the three views not listed in sViewsWithIds before setRootTag
        // attaches this binding to the root.
        this.btnSeeAllCategories.setTag(null);
        this.cfFundingProjectItem.setTag(null);
        this.txtSeeMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 1);
        // Flags 0x2 so the next executeBindings attaches both callbacks, which are assigned just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value and any pending 0x1;
                // nothing is lost because executeBindings acts only on 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled; a value of another type throws ClassCastException, and any other
        // id returns false.
        if (12 == variableId) {
            setCfFundingProjectViewItem((CfFundingProjectViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCfFundingProjectViewItem(CfFundingProjectViewItem CfFundingProjectViewItem) {
        this.mCfFundingProjectViewItem = CfFundingProjectViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a flag set by another thread during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnSeeAllCategories.setOnClickListener(mCallback45);
                this.txtSeeMore.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CfFundingProjectViewItem cfFundingProjectViewItem = mCfFundingProjectViewItem;
        // cfFundingProjectViewItem != null
        boolean cfFundingProjectViewItemJavaLangObjectNull = false;

        cfFundingProjectViewItemJavaLangObjectNull = (cfFundingProjectViewItem) != (null);
        // With no item set, a tap on either view does nothing.
        if (cfFundingProjectViewItemJavaLangObjectNull) {

            switch(sourceId) {
                // Example: a tap on txtSeeMore arrives as sourceId 1 and calls
                // onClickSeeAllCfProjects; sourceId 2 from btnSeeAllCategories calls
                // onClickSeeAllCategoriesProjects.
                case 1: {
                    cfFundingProjectViewItem.onClickSeeAllCfProjects();
                    break;
                }
                case 2: {
                    cfFundingProjectViewItem.onClickSeeAllCategoriesProjects();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfFundingProjectViewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
