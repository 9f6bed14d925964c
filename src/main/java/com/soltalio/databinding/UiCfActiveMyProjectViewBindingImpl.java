/*
 * Fills the ui_cf_active_my_project_view binding and forwards clicks on btnSeeFinishedProjects to
 * the bound CfActiveMyProjectView. Unlike the feed category binding, the listener goes on a child
 * TextView rather than the root. The constructor sets flag 0x2, so the first executeBindings
 * installs mCallback79 on the button. The setter sets flag 0x1 and requests a rebind that changes
 * no view. Clicks read mCfActiveMyProjectView when they happen, so swapping the variable needs no
 * pass.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.CfActiveMyProjectView;

public class UiCfActiveMyProjectViewBindingImpl extends UiCfActiveMyProjectViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two ids fill slots 2 and 3. Slot 1, btnSeeFinishedProjects, is not listed here,
        // and it is the child view whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_ongoing_project, 2);
        sViewsWithIds.put(R.id.layout_project_item, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback79;

    public UiCfActiveMyProjectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the button in 1, and the two id-mapped views in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UiCfActiveMyProjectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so
        // bindings[3] becomes layoutProjectItem and bindings[2] becomes txtOngoingProject.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // The button's tag is cleared after mapping, as is the root's below, so neither view keeps
        // the tag the layout gave it.
        this.btnSeeFinishedProjects.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // This runs after mCallback79 is built, because the pass it schedules attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, which drops a pending 0x1 that no view
                // depends on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the variable as it was.
        if (3 == variableId) {
            setCfActiveMyProjectView((CfActiveMyProjectView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfActiveMyProjectView(@Nullable CfActiveMyProjectView CfActiveMyProjectView) {
        this.mCfActiveMyProjectView = CfActiveMyProjectView;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores, so this rebind leaves the button's
            // listener untouched.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property are notified before the rebind is requested.
        notifyPropertyChanged(3);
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
            // The flags are read and cleared under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSeeFinishedProjects.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    // 1 CfActiveMyProjectView.onClickSeeAllFinishedProjects()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cfActiveMyProjectView != null
        boolean cfActiveMyProjectViewJavaLangObjectNull = false;
        // cfActiveMyProjectView
        CfActiveMyProjectView cfActiveMyProjectView = mCfActiveMyProjectView;



        // The local copy taken above makes the null check and the call see the same object. With
        // no view bound, the tap is ignored.
        cfActiveMyProjectViewJavaLangObjectNull = (cfActiveMyProjectView) != (null);
        if (cfActiveMyProjectViewJavaLangObjectNull) {




            cfActiveMyProjectView.onClickSeeAllFinishedProjects();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfActiveMyProjectView
        flag 1 (0x2L): null
    flag mapping end*/
}
