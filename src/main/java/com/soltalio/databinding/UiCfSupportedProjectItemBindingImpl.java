/*
 * Concrete binding for the supported-project item layout. It resolves six views into slots, passes
 * them to the superclass constructor in parameter order, and keeps a dirty-flag word under the
 * instance lock. Since nothing is bound by expression, a rebind only clears the flags.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupportedProjectItem;
import com.soltalio.ui.PhotoView;

public class UiCfSupportedProjectItemBindingImpl extends UiCfSupportedProjectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers from 1 to 5 for the named views; slot 0 stays reserved for the root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_project, 1);
        sViewsWithIds.put(R.id.txt_project_title, 2);
        sViewsWithIds.put(R.id.txt_amount_title, 3);
        sViewsWithIds.put(R.id.txt_amount, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public UiCfSupportedProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the highest slot, 5, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UiCfSupportedProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is not the slot order: progressBar takes slot 5, txtAmount slot 4,
        // txtAmountTitle slot 3 and txtProjectTitle slot 2, so any change to the map must keep
        // these casts aligned.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (PhotoView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's layout tag after mapBindings has used it, before setRootTag records
        // this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; because the constructor calls this method, a new
                // binding always starts with a pending bind.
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
        // Only variable id 49 is handled; any other id returns false without touching the state.
        if (49 == variableId) {
            setSupportedProjectItem((CfSupportedProjectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSupportedProjectItem(@Nullable CfSupportedProjectItem SupportedProjectItem) {
        // Only assigns the reference for the getter; no flag changes and no rebind follows.
        this.mSupportedProjectItem = SupportedProjectItem;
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
