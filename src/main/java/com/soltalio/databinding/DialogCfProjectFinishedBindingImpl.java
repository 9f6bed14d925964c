/*
 * Binds the finished-project dialog layout to a CfProjectFinishedDialogFragment. The thank-you
 * button calls onClickNext on it and the cancel button calls dismiss. The id table fills slots 3
 * to 8 of the bindings array, and the constructor casts all nine slots, keeping the root
 * ConstraintLayout in mboundView0. Pending work lives in mDirtyFlags under a lock on this:
 * invalidateAll sets 0x2, which attaches both listeners, and the dialog setter sets 0x1. Taps read
 * the dialog field when they happen, so a null dialog makes them no-ops.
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
import com.soltalio.dialog.CfProjectFinishedDialogFragment;
import com.soltalio.generated.callback.OnClickListener;

public class DialogCfProjectFinishedBindingImpl extends DialogCfProjectFinishedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without click handling are listed; slots 0 to 2 hold the root, the thank-you
     * button and the cancel button, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_view, 3);
        sViewsWithIds.put(R.id.txt_amount_receieve_title, 4);
        sViewsWithIds.put(R.id.txt_payment_amount, 5);
        sViewsWithIds.put(R.id.txt_payment_amount_local_currency, 6);
        sViewsWithIds.put(R.id.txt_finished, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Source id 2 routes cancel-button taps to the dismiss case; mCallback51 carries source id 1
     * for the thank-you button.
     */
    public final View.OnClickListener mCallback52;
    public final View.OnClickListener mCallback51;

    public DialogCfProjectFinishedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the array as slots 0 to 8, one past the highest index (8, txt_title)
        // in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogCfProjectFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnCancel and slot 1 becomes btnThankYou, so the two buttons appear in
        // reverse slot order to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.btnCancel.setTag(null);
        this.btnThankYou.setTag(null);
        // The root is kept as a field of its own because the base type has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 1);
        // Runs after both listeners exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending 0x1 bit; executeBindings
                // ignores 0x1, so nothing is lost.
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
        // Only variable id 41 is accepted. Any other id returns false, and a wrong object type
        // makes the cast throw ClassCastException.
        if (41 == variableId) {
            setProjectFinishedDialog((CfProjectFinishedDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectFinishedDialog(CfProjectFinishedDialogFragment ProjectFinishedDialog) {
        // Sets bit 0x1, notifies property 41 and requests a rebind. No view work depends on that
        // bit, so the visible effect is which dialog later taps reach.
        this.mProjectFinishedDialog = ProjectFinishedDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Copies and clears the bits under the lock, so bits set during the view updates wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll's 0x2 bit attaches the listeners; a setter call alone leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback52);
            this.btnThankYou.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CfProjectFinishedDialogFragment mProjectFinishedDialog = this.mProjectFinishedDialog;
                // projectFinishedDialog != null
                boolean mProjectFinishedDialogJavaLangObjectNull = false;



                // When no dialog has been set, a tap on the thank-you button does nothing.
                mProjectFinishedDialogJavaLangObjectNull = (mProjectFinishedDialog) != (null);
                if (mProjectFinishedDialogJavaLangObjectNull) {




                    mProjectFinishedDialog.onClickNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CfProjectFinishedDialogFragment mProjectFinishedDialog = this.mProjectFinishedDialog;
                // projectFinishedDialog != null
                boolean mProjectFinishedDialogJavaLangObjectNull = false;



                // Same guard for the cancel button: dismiss is only called when a dialog has been
                // set.
                mProjectFinishedDialogJavaLangObjectNull = (mProjectFinishedDialog) != (null);
                if (mProjectFinishedDialogJavaLangObjectNull) {




                    mProjectFinishedDialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectFinishedDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
