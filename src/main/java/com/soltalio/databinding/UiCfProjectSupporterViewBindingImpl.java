/*
 * Concrete binding for the supporter layout that wires one click listener. btnSeeAll receives
 * mCallback20, whose clicks come back through _internalCallbackOnClick and call onClickSeeAll on
 * whichever CfProjectSupporterView is stored at that moment. mDirtyFlags is locked by
 * synchronizing on this; it gains 0x1 when the variable is set and is reset to 0x2 by
 * invalidateAll. executeBindings takes and clears the flags and attaches the listener only when
 * 0x2 is present.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfProjectSupporterViewBindingImpl extends UiCfProjectSupporterViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from this map. Slot 1 has no entry here, yet the constructor reads
        // btnSeeAll from bindings[1] and clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_ongoing_project, 2);
        sViewsWithIds.put(R.id.cf_supporter_first_user, 3);
        sViewsWithIds.put(R.id.cf_supporter_second_user, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public UiCfProjectSupporterViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UiCfProjectSupporterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.soltalio.ui.CfSupporterUserItem) bindings[3]
            , (com.soltalio.ui.CfSupporterUserItem) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSeeAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback20 is assigned, so the 0x2 bind it requests hands btnSeeAll a
        // non-null listener.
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
        if (16 == variableId) {
            setCfProjectSupporterView((com.soltalio.ui.CfProjectSupporterView) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCfProjectSupporterView(@Nullable com.soltalio.ui.CfProjectSupporterView CfProjectSupporterView) {
        this.mCfProjectSupporterView = CfProjectSupporterView;
        synchronized(this) {
            // For example, with 0x2 still pending the flags become 0x3, and the next pass still
            // attaches the listener. Starting from 0 they become 0x1, and the pass leaves every
            // view as it is.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 that setVariable accepts.
        notifyPropertyChanged(16);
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
            // Copying and clearing under one lock means a setter call during the pass sets a fresh
            // bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener needs no rebinding when the variable changes, since the click handler reads
        // mCfProjectSupporterView only when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSeeAll.setOnClickListener(mCallback20);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cfProjectSupporterView
        com.soltalio.ui.CfProjectSupporterView cfProjectSupporterView = mCfProjectSupporterView;
        // cfProjectSupporterView != null
        boolean cfProjectSupporterViewJavaLangObjectNull = false;



        // With no variable set, or one set to null, a click on btnSeeAll does nothing.
        cfProjectSupporterViewJavaLangObjectNull = (cfProjectSupporterView) != (null);
        if (cfProjectSupporterViewJavaLangObjectNull) {




            cfProjectSupporterView.onClickSeeAll();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfProjectSupporterView
        flag 1 (0x2L): null
    flag mapping end*/
}
