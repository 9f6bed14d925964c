/*
 * Concrete binding for the header-item layout. It collects the three views into an array, hands
 * them to the superclass constructor, and tracks pending work in a dirty-flag word that it reads
 * and writes under the instance lock. No expression is bound, so executeBindings only clears the
 * flags.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupportedProjectHeaderItem;
import com.soltalio.ui.CfSupportedProjectItem;

public class UiCfSupportedProjectHeaderItemBindingImpl extends UiCfSupportedProjectHeaderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, starting at 1 because slot 0 holds the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.cf_supported_project_item, 2);
    }

    public UiCfSupportedProjectHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots by walking root; the size must be the highest
        // slot index plus one, so here 2 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiCfSupportedProjectHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the card and slot 2 the nested item view, as
        // mapped above; zero local fields means no observable is watched.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CfSupportedProjectItem) bindings[2]
            );
        // The order matters: the root's layout tag is cleared once mapping has used it, the
        // binding is then recorded on the root, and only then is a first bind scheduled.
        this.cfSupportedProject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and replaces the all-ones starting value, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Only variable id 48 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (48 == variableId) {
            setSupportedProjectHeaderItem((CfSupportedProjectHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSupportedProjectHeaderItem(@Nullable CfSupportedProjectHeaderItem SupportedProjectHeaderItem) {
        // Only stores the reference the getter returns; no dirty bit is set and no rebind is
        // requested.
        this.mSupportedProjectHeaderItem = SupportedProjectHeaderItem;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
