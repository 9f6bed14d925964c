/*
 * Makes a tap anywhere on this overlay tutorial layout finish the bound OverlayTutorialActivity.
 * The constructor collects the views into a bindings array by slot, creates one click callback
 * with source id 1, and marks the binding dirty. executeBindings then attaches that callback to
 * the root ConstraintLayout. Setting the activity only stores it and raises a dirty bit, because
 * the click handler reads the field when the tap happens rather than when binding runs.
 * mDirtyFlags is the state shared by the setters and executeBindings, and every access to it
 * synchronizes on the binding.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class ActivityOverlayTutorialPostGalleryBindingImpl extends ActivityOverlayTutorialPostGalleryBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each layout id maps to its slot in the bindings array, and slot 0 is kept for the root.
        // These four slots plus the root give the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.view_hole, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.txt_primary, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback39;

    public ActivityOverlayTutorialPostGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 5-element array using sViewsWithIds; the
        // second constructor then reads each view out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOverlayTutorialPostGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange simply
        // returns false. Views are passed in the superclass parameter order (arrow, text, hole,
        // top), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after the callback exists, since the rebind it requests attaches
        // mCallback39 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set because executeBindings never tests bit 0x1.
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
        // 40 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (40 == variableId) {
            setOverlayTutorialActivity((com.soltalio.activity.OverlayTutorialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayTutorialActivity(@Nullable com.soltalio.activity.OverlayTutorialActivity OverlayTutorialActivity) {
        this.mOverlayTutorialActivity = OverlayTutorialActivity;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings attach nothing, but the stored reference is what
            // the next tap reads.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and cleared under one lock, so a setter that runs meanwhile
            // re-marks the binding for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
            // listener is set. After only setOverlayTutorialActivity the flags are 0x1, 0x1 & 0x2
            // is 0, and nothing is touched.
            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // overlayTutorialActivity != null
        boolean overlayTutorialActivityJavaLangObjectNull = false;
        // overlayTutorialActivity
        com.soltalio.activity.OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



        overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
        // A tap that arrives before any activity is set, or after it is set to null, does nothing.
        if (overlayTutorialActivityJavaLangObjectNull) {




            overlayTutorialActivity.finish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayTutorialActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
