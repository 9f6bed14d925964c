/*
 * Binds the long press overlay layout so that a tap on its root ConstraintLayout calls
 * finishAndShowDiscoverCardItemTutorial on the stored OverlayTutorialActivity. The constructor
 * maps three views, hands the card image and text to the parent, creates one click listener and
 * calls invalidateAll. executeBindings attaches that listener only when bit 0x2 is set. Setting
 * the activity marks bit 0x1, which executeBindings ignores, so the attached listener is never
 * replaced and it reads the activity at each tap.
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
public class ActivityOverlayTutorialDiscoverLongPressBindingImpl extends ActivityOverlayTutorialDiscoverLongPressBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_card, 1);
        // Slot 0 is the root and slots 1 and 2 are these views, which is why the count passed to
        // mapBindings is 3.
        sViewsWithIds.put(R.id.txt_primary, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback46;

    public ActivityOverlayTutorialDiscoverLongPressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityOverlayTutorialDiscoverLongPressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgCard comes from slot 1 and txtPrimary from slot 2; a view of another class in either
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback46 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener exists before the first executeBindings, and replaces the
        // all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding any 0x1 already set; only 0x2 matters to
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any bit, so after setting the activity alone it reports pending
            // work that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is recognised; other ids return false and the binding is left untouched.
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
        // No observable fields are registered (the local field count is 0), so every change notice
        // is ignored.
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

            // The listener object is the same on every pass, so running this again just attaches
            // the same listener again.
            this.mboundView0.setOnClickListener(mCallback46);
        }
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // overlayTutorialActivity != null
        boolean overlayTutorialActivityJavaLangObjectNull = false;
        // overlayTutorialActivity
        OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



        // Uses the snapshot taken above, so the test and the call see the same activity; when it
        // is null, the tap has no effect.
        overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
        if (overlayTutorialActivityJavaLangObjectNull) {



            overlayTutorialActivity.finishAndShowDiscoverCardItemTutorial();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayTutorialActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
