/*
 * Concrete binding for the finished-projects header. It turns clicks on btnSeeFinishedProjects
 * into calls to onClickSeeMoreProjects on whatever CfFinishedProjectHeaderView is bound at the
 * moment of the click. The constructor creates one listener, mCallback9, which routes back into
 * _internalCallbackOnClick with source id 1. executeBindings attaches that listener only when bit
 * 0x2, set by invalidateAll, is pending. The setter sets bit 0x1, notifies property 10 and
 * requests a rebind, but that bit alone attaches nothing.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfFinishedProjectHeaderViewBindingImpl extends UiCfFinishedProjectHeaderViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title text is in this table. The button reaches slot 1 of the bindings array
        // without an entry here.
        sViewsWithIds.put(R.id.txt_finished_project, 2);
    }
    /**
     * All bits start set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public UiCfFinishedProjectHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the button at 1 and the title text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiCfFinishedProjectHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the button's layout tag once mapBindings has found it in slot 1.
        this.btnSeeFinishedProjects.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId. With only one listener, _internalCallbackOnClick
        // does not check it.
        mCallback9 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so every invalidateAll reattaches the
                // click listener on the next pass.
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
        if (10 == variableId) {
            setCfFinishedProjectHeaderView((com.soltalio.ui.CfFinishedProjectHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfFinishedProjectHeaderView(@Nullable com.soltalio.ui.CfFinishedProjectHeaderView CfFinishedProjectHeaderView) {
        this.mCfFinishedProjectHeaderView = CfFinishedProjectHeaderView;
        synchronized(this) {
            // Bit 0x1 marks the variable change. executeBindings tests only 0x2, so the rebind
            // this triggers does not touch the button.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable accepts, so observers and setVariable refer to the
        // same property.
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass sees 0x2 from the constructor and attaches the listener. After a later
        // setter call the flags are 0x1, and 0x1 & 0x2 is 0, so the listener is not attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSeeFinishedProjects.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean cfFinishedProjectHeaderViewJavaLangObjectNull = false;
        // Reads the field once, so the null check and the call use the same object even if the
        // setter runs in between.
        com.soltalio.ui.CfFinishedProjectHeaderView cfFinishedProjectHeaderView = mCfFinishedProjectHeaderView;

        cfFinishedProjectHeaderViewJavaLangObjectNull = (cfFinishedProjectHeaderView) != (null);
        // A click before any view is bound, or after null was set, does nothing.
        if (cfFinishedProjectHeaderViewJavaLangObjectNull) {
            cfFinishedProjectHeaderView.onClickSeeMoreProjects();
        }
    }
}
