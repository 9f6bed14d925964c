/*
 * Concrete binding for the funding-project card. It makes the whole root ConstraintLayout
 * clickable and forwards each click to onClickProjectDetail on whatever CfFundingProjectView is
 * bound at that moment. A static table maps seven view ids to slots 1–7 of the array filled by
 * mapBindings, and slot 0 is the root. The constructor casts those slots into the base class's
 * parameter order and creates mCallback50. invalidateAll sets bit 0x2, which makes the next
 * executeBindings attach that listener to the root. Setting the variable sets only bit 0x1.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class UiCfFundingProjectViewBindingImpl extends UiCfFundingProjectViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the three-argument constructor. For example,
        // img_category_flag maps to 6, so bindings[6] becomes imgCategoryFlag.
        sViewsWithIds.put(R.id.img_project, 1);
        sViewsWithIds.put(R.id.txt_project_title, 2);
        sViewsWithIds.put(R.id.img_country_flag, 3);
        sViewsWithIds.put(R.id.txt_collected_amount, 4);
        sViewsWithIds.put(R.id.txt_category_name, 5);
        sViewsWithIds.put(R.id.img_category_flag, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    /**
     * All bits start set, so the binding counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback50;

    public UiCfFundingProjectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UiCfFundingProjectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: slots 6, 3,
        // 1, 7, 5, 4 and 2 in turn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.soltalio.ui.PhotoView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId. With a single listener, the handler ignores it.
        mCallback50 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so after every invalidateAll the next pass
                // attaches the click listener again.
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
        // Only id 11 is stored. Any other id leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setCfFundingProjectView((com.soltalio.ui.CfFundingProjectView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfFundingProjectView(@Nullable com.soltalio.ui.CfFundingProjectView CfFundingProjectView) {
        this.mCfFundingProjectView = CfFundingProjectView;
        synchronized(this) {
            // OR-ing keeps an unprocessed 0x2 from invalidateAll, so a setter call before the
            // first pass cannot drop the listener attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Taking and clearing the flags under the lock means a setter running during the pass
            // adds new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener goes on the root, so a tap anywhere on the card that child views do not
        // consume reaches it. After a setter call the flags are 0x1, and 0x1 & 0x2 is 0, so
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback50);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean cfFundingProjectViewJavaLangObjectNull = false;
        // Reads the field once, so the null check and the call act on the same object.
        com.soltalio.ui.CfFundingProjectView cfFundingProjectView = mCfFundingProjectView;

        cfFundingProjectViewJavaLangObjectNull = (cfFundingProjectView) != (null);
        // A tap before any view is bound, or after null was set, does nothing.
        if (cfFundingProjectViewJavaLangObjectNull) {
            cfFundingProjectView.onClickProjectDetail();
        }
    }
}
