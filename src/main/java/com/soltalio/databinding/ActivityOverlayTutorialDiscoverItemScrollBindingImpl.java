/*
 * Binds the item scroll overlay layout so that a tap on its root ConstraintLayout calls
 * finishAndShowDiscoverLongPressTutorial on the stored OverlayTutorialActivity. The constructor
 * gets the views from mapBindings, passes six of them to the parent, creates a single click
 * listener with source id 1 and calls invalidateAll. executeBindings attaches that listener when
 * bit 0x2 is set. The activity setter sets only bit 0x1, which executeBindings does not read, so
 * the activity is looked up when the tap happens rather than when the views are bound.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.OverlayTutorialActivity;

@SuppressWarnings("unchecked")
public class ActivityOverlayTutorialDiscoverItemScrollBindingImpl extends ActivityOverlayTutorialDiscoverItemScrollBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.view_category, 2);
        sViewsWithIds.put(R.id.view_hole, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        // Slots 1 to 6 go to the named views and slot 0 to the root, so mapBindings is given a
        // count of 7.
        sViewsWithIds.put(R.id.txt_primary, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback16;

    public ActivityOverlayTutorialDiscoverItemScrollBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityOverlayTutorialDiscoverItemScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter mapping, in parameter order: bottomView from 5, imgArrow from 4,
        // txtPrimary from 6, viewCategory from 2, viewHole from 3 and viewTop from 1. A slot
        // holding a view of the wrong class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback16 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Because it runs after field initialization, it replaces the all-ones start value of
        // mDirtyFlags with exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every flag, including a pending 0x1, with 0x2, which is the one bit
                // executeBindings acts on.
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
        // Handles only id 40; for any other id it returns false and stores nothing.
        if (40 == variableId) {
            setOverlayTutorialActivity((OverlayTutorialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayTutorialActivity(@Nullable OverlayTutorialActivity OverlayTutorialActivity) {
        this.mOverlayTutorialActivity = OverlayTutorialActivity;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so the update is not torn.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 40 before the rebind is requested; the rebind then finds only
        // bit 0x1 and leaves the listener as it is.
        notifyPropertyChanged(40);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a pass triggered only by the activity setter, dirtyFlags is 0x1, this test fails and
        // nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // overlayTutorialActivity != null
        boolean overlayTutorialActivityJavaLangObjectNull = false;
        // overlayTutorialActivity
        OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



        // Checks the local copy taken above; if no activity is set, the tap is ignored.
        overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
        if (overlayTutorialActivityJavaLangObjectNull) {



            overlayTutorialActivity.finishAndShowDiscoverLongPressTutorial();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayTutorialActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
