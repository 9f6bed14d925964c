/*
 * Binds the discover card item overlay layout so that a tap anywhere on its root ConstraintLayout
 * calls finish() on the OverlayTutorialActivity held by the binding, if one is set. The
 * constructor maps the inflated views into an array, passes the image and text views to the parent
 * class, builds the click listener and calls invalidateAll, which schedules executeBindings.
 * executeBindings attaches the listener only when bit 0x2 is set. Setting the activity sets only
 * bit 0x1, so the listener is attached once and reads whatever activity is current at tap time.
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
public class ActivityOverlayTutorialDiscoverCardItemBindingImpl extends ActivityOverlayTutorialDiscoverCardItemBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array built by mapBindings, and slot 0 holds the root, so
        // the view count of 3 in the constructor covers slots 0 to 2.
        sViewsWithIds.put(R.id.img_card, 1);
        sViewsWithIds.put(R.id.txt_primary, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    public ActivityOverlayTutorialDiscoverCardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityOverlayTutorialDiscoverCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound, which matches
        // onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // This runs after the mDirtyFlags field initializer, so it replaces the all-ones start
        // value with 0x2, and the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 from setOverlayTutorialActivity;
                // executeBindings never reads that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 on its own, even though that bit alone makes
            // executeBindings do nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false and changes nothing. A value
        // that is not an OverlayTutorialActivity throws ClassCastException at the cast.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // overlayTutorialActivity != null
        boolean overlayTutorialActivityJavaLangObjectNull = false;
        // overlayTutorialActivity
        OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



        // Because the field is read once into a local, the null check and the call use the same
        // reference. With no activity set, a tap does nothing.
        overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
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
