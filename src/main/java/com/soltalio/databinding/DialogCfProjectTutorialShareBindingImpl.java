/*
 * Concrete binding for the tutorial share dialog. It looks up the layout's views once, wires the
 * Start button to the share-dialog fragment, and records pending work as bits in mDirtyFlags. Per
 * the flag mapping below, bit 0x1 marks a new shareDialog and 0x2 marks a full refresh. Setters
 * and invalidateAll set bits and call requestRebind; executeBindings later takes and clears the
 * bits under the object lock. The click listener is installed on a full refresh and reads
 * mShareDialog when a click happens, so changing the fragment never requires swapping the
 * listener.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

/**
 * Implements the callback Listener so that the shared OnClickListener object can send clicks back
 * here together with a source id.
 */
public class DialogCfProjectTutorialShareBindingImpl extends DialogCfProjectTutorialShareBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 and 1 (the
        // root layout and btnStart) are not listed; their tags are cleared in the constructor
        // after they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_description, 3);
        sViewsWithIds.put(R.id.container_photo, 4);
        sViewsWithIds.put(R.id.img_cover, 5);
        sViewsWithIds.put(R.id.img_project, 6);
        sViewsWithIds.put(R.id.txt_project_title, 7);
        sViewsWithIds.put(R.id.container_footer, 8);
        sViewsWithIds.put(R.id.tutorial_share_check_box, 9);
    }
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback66;

    public DialogCfProjectTutorialShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: one slot for each index from 0 to 9 that the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCfProjectTutorialShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.soltalio.ui.PhotoView) bindings[5]
            , (com.soltalio.ui.PhotoView) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags by which btnStart and the root layout were located, since neither
        // appears in sViewsWithIds.
        this.btnStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback66 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full refresh also covers the shareDialog
                // bit.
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

    /**
     * Returns false for any id other than 46, which lets callers that set variables by id learn
     * what this layout accepts. A value that is neither null nor the fragment type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setShareDialog((com.soltalio.dialog.CfProjectTutorialShareDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareDialog(@Nullable com.soltalio.dialog.CfProjectTutorialShareDialogFragment ShareDialog) {
        // executeBindings has no work for bit 0x1 alone. The click handler reads this field
        // directly when the button is pressed.
        this.mShareDialog = ShareDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 46, the same id that setVariable accepts.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs meanwhile sets bits
        // for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listener is attached. A
        // later setShareDialog leaves only 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStart.setOnClickListener(mCallback66);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field into a local so that the null check and the call use the same
        // reference. With no fragment set, the click does nothing.
        com.soltalio.dialog.CfProjectTutorialShareDialogFragment shareDialog = mShareDialog;
        // shareDialog != null
        boolean shareDialogJavaLangObjectNull = false;

        shareDialogJavaLangObjectNull = (shareDialog) != (null);
        if (shareDialogJavaLangObjectNull) {

            shareDialog.onClickStart();
        }
    }

    /* flag mapping
        flag 0 (0x1L): shareDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
