/*
 * Implements the project card binding. A static table assigns view ids to slots in the array that
 * mapBindings fills, and the constructor hands those views to the parent and builds one click
 * listener. executeBindings then attaches that listener to viewBackground. Pending work is a long
 * of dirty bits guarded by the object's lock: invalidateAll and the setter set bits and call
 * requestRebind, and executeBindings takes and clears them. Clicks go through
 * _internalCallbackOnClick, which reads the current model when the tap happens.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;

public class UiCfOthersProfileProjectViewBindingImpl extends UiCfOthersProfileProjectViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed; slot 0 (root) and slot 1 (viewBackground) come from
        // layout tags, which is why the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_background, 2);
        sViewsWithIds.put(R.id.img_title, 3);
        sViewsWithIds.put(R.id.txt_top_title, 4);
        sViewsWithIds.put(R.id.img_project, 5);
        sViewsWithIds.put(R.id.txt_project_title, 6);
        sViewsWithIds.put(R.id.txt_amount_title, 7);
        sViewsWithIds.put(R.id.txt_amount, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback78;

    public UiCfOthersProfileProjectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[9] indexed by slot; for example, the view
        // with id img_project lands in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UiCfOthersProfileProjectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: imgProject takes
        // bindings[5], and viewBackground takes bindings[1].
        super(bindingComponent, root, 0
            , (com.soltalio.ui.PhotoView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags by which mapBindings found these views, so the markers do not
        // stay on them.
        this.mboundView0.setTag(null);
        this.viewBackground.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return it.
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // Runs after the listener is built, so the first executeBindings has it to attach; it
        // marks the static bindings dirty and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just flag 1, the bit that attaches
                // the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false and changes nothing, and a
        // wrong type for 13 fails at the cast.
        if (13 == variableId) {
            setCfOthersProfileProjectView((com.soltalio.ui.CfOthersProfileProjectView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfOthersProfileProjectView(@Nullable com.soltalio.ui.CfOthersProfileProjectView CfOthersProfileProjectView) {
        this.mCfOthersProfileProjectView = CfOthersProfileProjectView;
        synchronized(this) {
            // Sets flag 0, but executeBindings acts only on flag 1, so the rebind requested here
            // updates no view; clicks still pick up the new model from the field.
            mDirtyFlags |= 0x1L;
        }
        // Must be the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 from the setter alone skip this block; 0x2 from invalidateAll enters it.
        if ((dirtyFlags & 0x2L) != 0) {

                // mCallback78 was built with source 1; as the only listener, its clicks reach
                // _internalCallbackOnClick, which does not check sourceId.
                this.viewBackground.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cfOthersProfileProjectView != null
        boolean cfOthersProfileProjectViewJavaLangObjectNull = false;
        // cfOthersProfileProjectView
        com.soltalio.ui.CfOthersProfileProjectView CfOthersProfileProjectView = mCfOthersProfileProjectView;



        // A null model turns the tap into a no-op, for example when the card is tapped before
        // setCfOthersProfileProjectView is called.
        cfOthersProfileProjectViewJavaLangObjectNull = (CfOthersProfileProjectView) != (null);
        if (cfOthersProfileProjectViewJavaLangObjectNull) {




            CfOthersProfileProjectView.onClickCfProjectDetail();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfOthersProfileProjectView
        flag 1 (0x2L): null
    flag mapping end*/
}
