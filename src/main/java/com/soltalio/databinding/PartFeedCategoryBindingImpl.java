/*
 * Fills the part_feed_category binding by mapping the layout's views into array slots, tracking
 * pending work in mDirtyFlags, and forwarding clicks on the root ConstraintLayout to the bound
 * PartFeedCategoryView. The constructor sets flag 0x2, so the first executeBindings installs
 * mCallback14 on the root. Setting the variable sets flag 0x1, which schedules a rebind but
 * changes no view. Because the click handler reads mFeedCategoryPartView at click time, a later
 * setFeedCategoryPartView takes effect without a rebind.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.PartFeedCategoryView;

public class PartFeedCategoryBindingImpl extends PartFeedCategoryBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root sits in slot 0, so these two ids fill slots 1 and 2 of the three-entry array
        // that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_category, 1);
        sViewsWithIds.put(R.id.txt_category_name, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback14;

    public PartFeedCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PartFeedCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then links the root view back to this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // This runs after mCallback14 exists, because the pass it schedules installs that listener
        // on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, so a pending 0x1 is dropped; no view depends
                // on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted. For example, setVariable(7, x) returns false and leaves
        // mFeedCategoryPartView untouched, and a value of the wrong type fails at the cast.
        if (31 == variableId) {
            setFeedCategoryPartView((PartFeedCategoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedCategoryPartView(@Nullable PartFeedCategoryView FeedCategoryPartView) {
        this.mFeedCategoryPartView = FeedCategoryPartView;
        synchronized(this) {
            // Sets only bit 0x1, and executeBindings acts on 0x2, so the rebind requested below
            // leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter running during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, installs the listener; a pass with just 0x1 does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    // 1 PartFeedCategoryView.onFeedCategoryClicked()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // feedCategoryPartView
        PartFeedCategoryView feedCategoryPartView = mFeedCategoryPartView;
        // feedCategoryPartView != null
        boolean feedCategoryPartViewJavaLangObjectNull = false;



        // The field was copied into a local first, so a concurrent setter cannot null it between
        // this check and the call. With no view bound, the click is ignored.
        feedCategoryPartViewJavaLangObjectNull = (feedCategoryPartView) != (null);
        if (feedCategoryPartViewJavaLangObjectNull) {



            feedCategoryPartView.onFeedCategoryClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedCategoryPartView
        flag 1 (0x2L): null
    flag mapping end*/
}
