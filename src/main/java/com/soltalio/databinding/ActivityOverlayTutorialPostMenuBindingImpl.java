/*
 * Wires the post-menu overlay tutorial layout to an OverlayTutorialActivity with two tap targets.
 * Tapping the root finishes the activity, and tapping the bottom-center view calls
 * finishAndActivatePostMenu on it. The constructor resolves the views into a six-slot array,
 * creates callbacks with source ids 1 and 2, and invalidates, so the first executeBindings
 * attaches both. Both listeners route into _internalCallbackOnClick, which switches on the source
 * id to pick the action and reads the current activity at tap time. mDirtyFlags, shared by the
 * setters and executeBindings, is guarded by synchronizing on the binding.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class ActivityOverlayTutorialPostMenuBindingImpl extends ActivityOverlayTutorialPostMenuBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 (view_bottom_center) is not listed because mapBindings fills it from the view's
        // own tag, which is why the constructor clears that tag as it does the root's.
        sViewsWithIds.put(R.id.txt_secondary, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.view_bottom_left, 4);
        sViewsWithIds.put(R.id.view_bottom_right, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback48;

    public ActivityOverlayTutorialPostMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, view_bottom_center at 1, and the four ids above at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityOverlayTutorialPostMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (arrow, secondary text, bottom center, left,
        // right), so slot 1 becomes viewBottomCenter and slots 4 and 5 become the side views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBottomCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the root and 2 for the bottom-center view. Swapping them would swap finish and
        // finishAndActivatePostMenu.
        mCallback48 = new com.soltalio.generated.callback.OnClickListener(this, 2);
        // Runs last so that the requested rebind finds both callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which has no effect because
                // executeBindings never reads that bit.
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
        // A value of another type under id 40 fails the cast with a ClassCastException.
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
            // A new activity does not re-attach listeners, since only 0x2 triggers that; the
            // existing callbacks use the new reference on the next tap.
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
            // Copying and clearing under the same lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
            // Both targets become live in the same pass, and later passes raised only by 0x1 skip
            // this block.
            this.viewBottomCenter.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // overlayTutorialActivity != null
                boolean overlayTutorialActivityJavaLangObjectNull = false;
                // overlayTutorialActivity
                com.soltalio.activity.OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



                overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
                // A tap that arrives before an activity is set is ignored.
                if (overlayTutorialActivityJavaLangObjectNull) {




                    overlayTutorialActivity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // overlayTutorialActivity != null
                boolean overlayTutorialActivityJavaLangObjectNull = false;
                // overlayTutorialActivity
                com.soltalio.activity.OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



                overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
                if (overlayTutorialActivityJavaLangObjectNull) {




                    // Same null guard as case 1; only the method called on the activity differs.
                    overlayTutorialActivity.finishAndActivatePostMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayTutorialActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
