/*
 * Binds the tutorial screen. The constructor maps five view slots, creates one click callback and
 * marks the binding dirty, so the first executeBindings attaches that callback to the inner
 * RelativeLayout. A tap goes from the callback to _internalCallbackOnClick, which finishes the
 * stored activity. mDirtyFlags is guarded by synchronized(this): the setter and invalidateAll set
 * bits in it, and executeBindings takes the bits and clears them.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class ActivityCfProjectOwnerCommentTutorialBindingImpl extends ActivityCfProjectOwnerCommentTutorialBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id. Slot 0 is the root, and slot 1 is the bound inner
        // RelativeLayout, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 2);
        sViewsWithIds.put(R.id.detail_text_first, 3);
        sViewsWithIds.put(R.id.detail_text_last, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback49;

    public ActivityCfProjectOwnerCommentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCfProjectOwnerCommentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the bit that attaches the click listener, is set here. Bit 0x1 is
                // left clear because no view depends on the activity value.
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
        // Variable id 43 is the only one this binding accepts; any other id changes nothing and
        // returns false.
        if (43 == variableId) {
            setProjectOwnerCommentTutorial((com.soltalio.activity.CfProjectOwnerCommentTutorialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectOwnerCommentTutorial(@Nullable com.soltalio.activity.CfProjectOwnerCommentTutorialActivity ProjectOwnerCommentTutorial) {
        this.mProjectOwnerCommentTutorial = ProjectOwnerCommentTutorial;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so setting the activity
            // alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs concurrently
        // lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after the constructor the flags are 0x2 and the listener is attached.
        // After only setProjectOwnerCommentTutorial they are 0x1, and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // projectOwnerCommentTutorial != null
        boolean projectOwnerCommentTutorialJavaLangObjectNull = false;
        // projectOwnerCommentTutorial
        com.soltalio.activity.CfProjectOwnerCommentTutorialActivity projectOwnerCommentTutorial = mProjectOwnerCommentTutorial;



        // The activity is read at click time, so a tap before the setter ran, or after it was set
        // to null, does nothing.
        projectOwnerCommentTutorialJavaLangObjectNull = (projectOwnerCommentTutorial) != (null);
        if (projectOwnerCommentTutorialJavaLangObjectNull) {


            projectOwnerCommentTutorial.finish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectOwnerCommentTutorial
        flag 1 (0x2L): null
    flag mapping end*/
}
