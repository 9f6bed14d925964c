/*
 * Binds the start-suggestion dialog layout to a CfProjectStartSuggestDialogFragment so that
 * tapping the start button calls onClickStartProject on it. The id table fills slots 2 to 4, and
 * the constructor casts those slots plus slot 1, the button, into the base fields, keeping the
 * root ConstraintLayout in mboundView0. Pending work lives in mDirtyFlags under a lock on this.
 * invalidateAll sets 0x2, which attaches the single listener, and the dialog setter sets 0x1,
 * which causes no view work.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.dialog.CfProjectStartSuggestDialogFragment;
import com.soltalio.generated.callback.OnClickListener;

public class DialogCfProjectStartSuggestBindingImpl extends DialogCfProjectStartSuggestBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1, the root and the start button, are not listed; the constructor clears their
     * tags after mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_main, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_desc, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The single listener is built once with source id 1 and reused by every rebind.
     */
    public final View.OnClickListener mCallback42;

    public DialogCfProjectStartSuggestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array as slots 0 to 4, one past the highest index (4, txt_desc) in
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCfProjectStartSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.btnStartProject.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first executeBindings attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending 0x1 bit, which executeBindings
                // would ignore anyway.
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
        // Only variable id 47 is accepted. Other ids return false, and a wrong object type makes
        // the cast throw ClassCastException.
        if (47 == variableId) {
            setStartSuggestDialog((CfProjectStartSuggestDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartSuggestDialog(CfProjectStartSuggestDialogFragment StartSuggestDialog) {
        // Sets bit 0x1, notifies property 47 and requests a rebind; the visible effect is only
        // which dialog later taps reach.
        this.mStartSuggestDialog = StartSuggestDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Copies and clears the bits under the lock, so bits set meanwhile are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll's 0x2 bit attaches the listener; a setter call alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnStartProject.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CfProjectStartSuggestDialogFragment mStartSuggestDialog = this.mStartSuggestDialog;
        // startSuggestDialog != null
        boolean mStartSuggestDialogJavaLangObjectNull = false;



        // There is only one listener, so sourceId is not checked. A tap when no dialog has been
        // set does nothing.
        mStartSuggestDialogJavaLangObjectNull = (mStartSuggestDialog) != (null);
        if (mStartSuggestDialogJavaLangObjectNull) {




            mStartSuggestDialog.onClickStartProject();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startSuggestDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
