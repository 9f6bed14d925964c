/*
 * Concrete binding for the supported-projects header. It maps five views, keeps the root view
 * itself, and sends clicks on txtMore to the bound header object. Two dirty bits are used: 0x2 for
 * a full rebind, which is the only case where executeBindings attaches the click listener, and 0x1
 * for a changed header object. The click handler reads the current field when the click happens,
 * so a later setter call takes effect without reattaching the listener.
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
import com.soltalio.ui.CfSupportedProjectsHeaderView;

public class UiCfSupportedProjectsHeaderViewBindingImpl extends UiCfSupportedProjectsHeaderViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without binding expressions appear here; txtMore, in slot 1, has a
        // binding and is found by mapBindings through its tag.
        sViewsWithIds.put(R.id.txt_project, 2);
        sViewsWithIds.put(R.id.layout_supported_project_item, 3);
        sViewsWithIds.put(R.id.txt_activity, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback43;

    public UiCfSupportedProjectsHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UiCfSupportedProjectsHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the item container, 4 txtActivity, 1 txtMore and 2 txtProject; slot 0, the
        // root, is kept separately below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is stored in its own field because the base class has no parameter for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtMore carries a tag that mapBindings used to find it, so it is cleared here just like
        // the root's tag.
        this.txtMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Runs after the click callback exists, so the first bind can attach a listener that is
        // not null.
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
        if (21 == variableId) {
            setCfSupportedHeaderView((CfSupportedProjectsHeaderView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCfSupportedHeaderView(@Nullable CfSupportedProjectsHeaderView CfSupportedHeaderView) {
        this.mCfSupportedHeaderView = CfSupportedHeaderView;
        synchronized(this) {
            // Sets bit 0x1 alongside any pending 0x2; executeBindings acts only on 0x2, so this
            // change does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding for id 21 before scheduling the
        // rebind.
        notifyPropertyChanged(21);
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
            // Reads and clears the flags in one locked step, so a setter running meanwhile either
            // gets into this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x2 after construction attach the listener, while flags 0x1 after a
        // later setter call skip this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtMore.setOnClickListener(mCallback43);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // cfSupportedHeaderView != null
        boolean cfSupportedHeaderViewJavaLangObjectNull = false;
        // cfSupportedHeaderView
        CfSupportedProjectsHeaderView cfSupportedHeaderView = mCfSupportedHeaderView;



        // Reads the field once into a local; the source id and the clicked view are ignored.
        cfSupportedHeaderViewJavaLangObjectNull = (cfSupportedHeaderView) != (null);
        if (cfSupportedHeaderViewJavaLangObjectNull) {



            // When no header object is bound, the click does nothing.
            cfSupportedHeaderView.onClickSeeAllProjectList();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
