/*
 * Binds the views of the supported-projects layout and routes taps on btnFindProjects to a
 * CfSupportedProjectsActivity. The constructor maps the inflated tree into a 13-slot array, hands
 * the typed views to the superclass, creates one click callback and marks the bindings dirty.
 * executeBindings later drains mDirtyFlags under the instance lock and attaches that callback to
 * the button. The activity, set through setVariable or its setter, is read only when a click
 * arrives, so it may be set or replaced at any time after construction.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.activity.CfSupportedProjectsActivity;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.NetworkErrorRetryView;

public class ActivityCfSupportedProjectsBindingImpl extends ActivityCfSupportedProjectsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 12 of the bindings array; slot 0 is the root, and slot 1,
        // which is passed first to the superclass, has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.container_loading, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.container_network_error, 6);
        sViewsWithIds.put(R.id.container_supported_project_empty, 7);
        sViewsWithIds.put(R.id.text_supported_project_empty, 8);
        sViewsWithIds.put(R.id.img_cf_support, 9);
        sViewsWithIds.put(R.id.text_empty_info, 10);
        sViewsWithIds.put(R.id.txt_find_projects, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback80;

    public ActivityCfSupportedProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCfSupportedProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (NetworkErrorRetryView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[9]
            , (ListView) bindings[3]
            , (ProgressBar) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (Toolbar) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the tags of the mapped button and root, then setRootTag ties this binding to
        // root.
        this.btnFindProjects.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        // mCallback80, with source id 1, is created before invalidateAll, so it exists when
        // executeBindings attaches it; invalidateAll replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, which covers the listener binding, is set; executeBindings never
                // reads the activity, so bit 0x1 is not needed here.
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
        // Accepts only id 23; a value of the wrong type fails the cast, and any other id returns
        // false.
        if (23 == variableId) {
            setCfSupportedProjectsAcitivity((CfSupportedProjectsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfSupportedProjectsAcitivity(@Nullable CfSupportedProjectsActivity CfSupportedProjectsAcitivity) {
        this.mCfSupportedProjectsAcitivity = CfSupportedProjectsAcitivity;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings acts only on 0x2, so the button's
            // listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set by another thread during the work
            // below wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2 and the listener is attached; after
        // only the activity setter it is 0x1 and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFindProjects.setOnClickListener(mCallback80);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cfSupportedProjectsAcitivity
        CfSupportedProjectsActivity cfSupportedProjectsAcitivity = mCfSupportedProjectsAcitivity;
        // cfSupportedProjectsAcitivity != null
        boolean cfSupportedProjectsAcitivityJavaLangObjectNull = false;



        // The field is copied once, so the null check and the call see the same activity; sourceId
        // is ignored because mCallback80 is the only callback, and with no activity set a tap does
        // nothing.
        cfSupportedProjectsAcitivityJavaLangObjectNull = (cfSupportedProjectsAcitivity) != (null);
        if (cfSupportedProjectsAcitivityJavaLangObjectNull) {




            cfSupportedProjectsAcitivity.onClickFindCfProjects();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfSupportedProjectsAcitivity
        flag 1 (0x2L): null
    flag mapping end*/
}
