/*
 * Concrete binding for the success story layout that puts mCallback35 on the root
 * ConstraintLayout. Clicks return through _internalCallbackOnClick and call onClickProjectDetail
 * on whichever CfSuccessStoryView is stored at that moment. mDirtyFlags is locked by synchronizing
 * on this; it gains 0x1 when the variable is set and is reset to 0x2 by invalidateAll.
 * executeBindings takes and clears the flags and sets the listener only when 0x2 is present.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfSuccessStoryViewBindingImpl extends UiCfSuccessStoryViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 3; slot 0 is the root, so mapBindings below uses four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_project, 2);
        sViewsWithIds.put(R.id.txt_project_title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback35;

    public UiCfSuccessStoryViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UiCfSuccessStoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback35 is assigned, so the 0x2 bind it requests gives the root a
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
        if (19 == variableId) {
            setCfSuccessStoryView((com.soltalio.ui.CfSuccessStoryView) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCfSuccessStoryView(@Nullable com.soltalio.ui.CfSuccessStoryView CfSuccessStoryView) {
        this.mCfSuccessStoryView = CfSuccessStoryView;
        synchronized(this) {
            // With 0x2 still pending the flags become 0x3, and the next pass still sets the
            // listener. From 0 they become 0x1, and the pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 19, the same id setVariable accepts, then schedules the pass.
        notifyPropertyChanged(19);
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
            // Copying and clearing under one lock keeps a setter call during the pass from being
            // wiped; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener goes on mboundView0, not on cardView. It never changes with the
            // variable, because the handler reads mCfSuccessStoryView only when a click arrives.
            this.mboundView0.setOnClickListener(mCallback35);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cfSuccessStoryView
        com.soltalio.ui.CfSuccessStoryView cfSuccessStoryView = mCfSuccessStoryView;
        // cfSuccessStoryView != null
        boolean cfSuccessStoryViewJavaLangObjectNull = false;



        // With no variable set, or one set to null, a click on the root does nothing.
        cfSuccessStoryViewJavaLangObjectNull = (cfSuccessStoryView) != (null);
        if (cfSuccessStoryViewJavaLangObjectNull) {




            cfSuccessStoryView.onClickProjectDetail();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfSuccessStoryView
        flag 1 (0x2L): null
    flag mapping end*/
}
