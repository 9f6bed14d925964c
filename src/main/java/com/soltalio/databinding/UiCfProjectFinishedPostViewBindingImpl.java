/*
 * Implements the project-finished post binding. mapBindings locates eight views, the constructor
 * passes them to the parent and builds three click listeners, and executeBindings attaches them to
 * cameraClicker, galleryClicker and videoClicker. In _internalCallbackOnClick, each listener's
 * source number selects onClickCamera, onClickGallery or onClickVideo on the current
 * CfProjectFinishedPostView. Pending work is a long of dirty bits under the object's lock:
 * invalidateAll and the setter set bits and call requestRebind, and executeBindings reads and
 * clears them.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;

public class UiCfProjectFinishedPostViewBindingImpl extends UiCfProjectFinishedPostViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by id; slots 0 to 3 (root and the three clickers) come from
        // layout tags, so the array holds 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_post_update, 4);
        sViewsWithIds.put(R.id.img_gallery, 5);
        sViewsWithIds.put(R.id.img_video, 6);
        sViewsWithIds.put(R.id.img_camera, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback37;

    public UiCfProjectFinishedPostViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[8]; for example, the view with id img_video is stored at
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UiCfProjectFinishedPostViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots: cameraClicker is bindings[3],
        // galleryClicker is bindings[1] and videoClicker is bindings[2].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the marker tags on the views found by tag once mapping is done.
        this.cameraClicker.setTag(null);
        this.galleryClicker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoClicker.setTag(null);
        // Attaches this binding to root for later lookup from the view.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 3);
        // Source numbers: 3 for the camera listener, 1 for gallery and 2 for video; each must
        // match a case in _internalCallbackOnClick.
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        // Runs after all three listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; other ids return false without effect, and a wrong type
        // for 42 fails at the cast.
        if (42 == variableId) {
            setProjectFinishedPostView((com.soltalio.ui.CfProjectFinishedPostView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectFinishedPostView(@Nullable com.soltalio.ui.CfProjectFinishedPostView ProjectFinishedPostView) {
        this.mProjectFinishedPostView = ProjectFinishedPostView;
        synchronized(this) {
            // executeBindings never reads flag 0, so the requested rebind changes no view; clicks
            // read the new model directly from the field.
            mDirtyFlags |= 0x1L;
        }
        // Same id 42 that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping out the flags under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener attachment depends only on flag 1, which is set by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cameraClicker.setOnClickListener(mCallback38);
            // galleryClicker gets mCallback36, whose source 1 reaches case 1 and onClickGallery.
            this.galleryClicker.setOnClickListener(mCallback36);
            this.videoClicker.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unmatched source number falls through without calling anything.
        switch(sourceId) {
            // Source 3 comes from mCallback38 on cameraClicker.
            case 3: {
                // localize variables for thread safety
                // projectFinishedPostView != null
                boolean projectFinishedPostViewJavaLangObjectNull = false;
                // projectFinishedPostView
                com.soltalio.ui.CfProjectFinishedPostView projectFinishedPostView = mProjectFinishedPostView;



                // One read of the field into a local means the null test and the call see the same
                // model; a null model makes the camera tap do nothing.
                projectFinishedPostViewJavaLangObjectNull = (projectFinishedPostView) != (null);
                if (projectFinishedPostViewJavaLangObjectNull) {




                    projectFinishedPostView.onClickCamera();
                }
                break;
            }
            // Source 1 comes from mCallback36 on galleryClicker.
            case 1: {
                // localize variables for thread safety
                // projectFinishedPostView != null
                boolean projectFinishedPostViewJavaLangObjectNull1 = false;
                // projectFinishedPostView
                com.soltalio.ui.CfProjectFinishedPostView projectFinishedPostView1 = mProjectFinishedPostView;



                projectFinishedPostViewJavaLangObjectNull1 = (projectFinishedPostView1) != (null);
                if (projectFinishedPostViewJavaLangObjectNull1) {




                    projectFinishedPostView1.onClickGallery();
                }
                break;
            }
            // Source 2 comes from mCallback37 on videoClicker.
            case 2: {
                // localize variables for thread safety
                // projectFinishedPostView != null
                boolean projectFinishedPostViewJavaLangObjectNull2 = false;
                // projectFinishedPostView
                com.soltalio.ui.CfProjectFinishedPostView projectFinishedPostView2 = mProjectFinishedPostView;



                projectFinishedPostViewJavaLangObjectNull2 = (projectFinishedPostView2) != (null);
                if (projectFinishedPostViewJavaLangObjectNull2) {




                    projectFinishedPostView2.onClickVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectFinishedPostView
        flag 1 (0x2L): null
    flag mapping end*/
}
