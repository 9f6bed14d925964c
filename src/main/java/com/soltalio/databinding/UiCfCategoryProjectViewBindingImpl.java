/*
 * Fills the ui_cf_category_project_view binding, maps its twelve slots to the base class's view
 * fields, and forwards taps on btnSupport to the bound CfCategoryProjectView. The text, image and
 * progress views are only exposed and receive no values from this binding. Flag 0x2, set by
 * invalidateAll in the constructor, makes the first executeBindings attach mCallback54 to the
 * button. The setter sets 0x1 and requests a rebind that changes no view. Clicks read
 * mCfCategoryProjectView at the moment of the tap.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.CfCategoryProjectView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;

public class UiCfCategoryProjectViewBindingImpl extends UiCfCategoryProjectViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ten ids fill slots 2 through 11. Slot 1, btnSupport, is not listed here and is the
        // child view whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_project, 2);
        sViewsWithIds.put(R.id.txt_label, 3);
        sViewsWithIds.put(R.id.txt_project_title, 4);
        sViewsWithIds.put(R.id.txt_collected_amount, 5);
        sViewsWithIds.put(R.id.txt_remaining_days, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.border_1, 8);
        sViewsWithIds.put(R.id.user_icon, 9);
        sViewsWithIds.put(R.id.img_country_flag, 10);
        sViewsWithIds.put(R.id.txt_user_name, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback54;

    public UiCfCategoryProjectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the button, and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UiCfCategoryProjectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base constructor's alphabetical order. For example, border1
        // takes bindings[8] and userIcon takes bindings[9], each matching the slot its id got
        // above.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (ImageView) bindings[10]
            , (PhotoView) bindings[2]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (UserIconView) bindings[9]
            );
        // The button's tag is cleared after mapping, as is the root's below, so neither keeps the
        // tag the layout set.
        this.btnSupport.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // This runs after mCallback54 exists, because the pass it schedules attaches that listener
        // to btnSupport.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, dropping a pending 0x1 that no view
                // depends on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. For example, setVariable(3, x) returns false and leaves
        // mCfCategoryProjectView as it was.
        if (5 == variableId) {
            setCfCategoryProjectView((CfCategoryProjectView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfCategoryProjectView(@Nullable CfCategoryProjectView CfCategoryProjectView) {
        this.mCfCategoryProjectView = CfCategoryProjectView;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores, so the rebind below does not touch
            // btnSupport.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property hear of the change before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a bit set during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is reattached only when 0x2 is set, which happens at construction and on
        // each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSupport.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    // 1 CfCategoryProjectView.onClickSupport()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cfCategoryProjectView != null
        boolean cfCategoryProjectViewJavaLangObjectNull = false;
        // cfCategoryProjectView
        CfCategoryProjectView cfCategoryProjectView = mCfCategoryProjectView;



        // The field was copied into a local first, so the check and the call use the same object.
        // With no view bound, the tap on btnSupport is ignored.
        cfCategoryProjectViewJavaLangObjectNull = (cfCategoryProjectView) != (null);
        if (cfCategoryProjectViewJavaLangObjectNull) {




            cfCategoryProjectView.onClickSupport();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfCategoryProjectView
        flag 1 (0x2L): null
    flag mapping end*/
}
