/*
 * Binds the category scroll overlay layout and turns a tap on its root ConstraintLayout into a
 * call to finishAndShowDiscoverItemScrollTutorial on the stored OverlayTutorialActivity. The
 * constructor collects the views through mapBindings, passes four of them to the parent class,
 * creates one click listener and calls invalidateAll. executeBindings then attaches that listener
 * when bit 0x2 is set. Setting the activity only sets bit 0x1, which executeBindings ignores, so
 * the attached listener is not replaced and looks up the activity at each tap.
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
public class ActivityOverlayTutorialDiscoverCategoryScrollBindingImpl extends ActivityOverlayTutorialDiscoverCategoryScrollBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.view_category, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        // The numbers are array slots, not view ids; the constructor reads slots 1 to 4 from them,
        // and slot 0 is the root, so the count passed to mapBindings is 5.
        sViewsWithIds.put(R.id.txt_primary, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback34;

    public ActivityOverlayTutorialDiscoverCategoryScrollBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOverlayTutorialDiscoverCategoryScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: imgArrow
        // comes from slot 3, txtPrimary from 4, viewCategory from 2 and viewTop from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback34 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Called last so the listener already exists when executeBindings uses it. This also
        // overwrites the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the value outright, so any earlier 0x1 is cleared along with it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag, even a lone 0x1 that leads to no view
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable this binding handles; other ids return false. The cast throws
        // ClassCastException for a value of any other type.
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
            // Setting bit 0x1 plus the rebind request makes hasPendingBindings true, but
            // executeBindings only checks 0x2, so no view is updated by this call.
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
            // Flags are copied and cleared under the lock, so a setter that runs during the view
            // work marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // overlayTutorialActivity != null
        boolean overlayTutorialActivityJavaLangObjectNull = false;
        // overlayTutorialActivity
        OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;



        // The check uses the local copy, so a concurrent change to mOverlayTutorialActivity cannot
        // slip in between the test and the call. A null activity turns the tap into a no-op.
        overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
        if (overlayTutorialActivityJavaLangObjectNull) {



            overlayTutorialActivity.finishAndShowDiscoverItemScrollTutorial();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayTutorialActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
