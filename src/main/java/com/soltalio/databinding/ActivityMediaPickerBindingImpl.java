/*
 * Binds the media picker layout and wires its two camera buttons to the bound MediaPickerActivity.
 * The constructor creates two click listeners tagged with source ids 1 and 2, and a full rebind
 * started by invalidateAll attaches them in executeBindings. Each click comes back to
 * _internalCallbackOnClick, which picks the activity method by source id. Setting the activity
 * marks bit 0x1 and requests a rebind, but the listeners read the activity field only at click
 * time, so swapping it needs no reattachment.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class ActivityMediaPickerBindingImpl extends ActivityMediaPickerBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no entry here; they hold the photo and video camera buttons, the two
        // views whose tags the constructor clears along with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.preview_layout, 4);
        sViewsWithIds.put(R.id.txt_library, 5);
        sViewsWithIds.put(R.id.card_preview, 6);
        sViewsWithIds.put(R.id.img_media, 7);
        sViewsWithIds.put(R.id.player_view, 8);
        sViewsWithIds.put(R.id.bottom_sheet, 9);
        sViewsWithIds.put(R.id.border_top, 10);
        sViewsWithIds.put(R.id.dropdown_menu, 11);
        sViewsWithIds.put(R.id.filled_exposed_dropdown, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.container_loading, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }
    /**
     * Built once in the constructor and kept final, so every full rebind attaches the same
     * listener objects.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ActivityMediaPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityMediaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.soltalio.ui.PhotoView) bindings[7]
            , (com.soltalio.ui.AdaptiveExoPlayerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnPhotoCamera.setTag(null);
        this.btnVideoCamera.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to showVideoCamera and id 1 on the line above to showPhotoCamera;
        // these ids must match the cases in _internalCallbackOnClick.
        mCallback8 = new com.soltalio.generated.callback.OnClickListener(this, 2);
        // Must run after both listeners exist, because the rebind it schedules attaches them
        // through the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (38 == variableId) {
            setMediaPickerActivity((com.soltalio.activity.MediaPickerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaPickerActivity(@Nullable com.soltalio.activity.MediaPickerActivity MediaPickerActivity) {
        // Unlike invalidateAll this sets only bit 0x1, so the rebind it requests does not reattach
        // the click listeners; they keep working because they read mMediaPickerActivity when
        // clicked.
        this.mMediaPickerActivity = MediaPickerActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 38 that setVariable accepts.
        notifyPropertyChanged(38);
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
            // Copies and clears the flags under the lock, so a setter called during the rebind
            // sets a fresh bit for the next pass. For example, after the constructor dirtyFlags is
            // 0x2 and both listeners are attached; after only setMediaPickerActivity it is 0x1 and
            // nothing is attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPhotoCamera.setOnClickListener(mCallback7);
            this.btnVideoCamera.setOnClickListener(mCallback8);
        }
    }

    /**
     * Called by either listener with the source id given at construction and the clicked view,
     * which this method does not use.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaPickerActivity != null
        boolean mediaPickerActivityJavaLangObjectNull = false;
        // mediaPickerActivity
        com.soltalio.activity.MediaPickerActivity mediaPickerActivity = mMediaPickerActivity;



        // With no activity bound, every click is ignored.
        mediaPickerActivityJavaLangObjectNull = (mediaPickerActivity) != (null);
        if (mediaPickerActivityJavaLangObjectNull) {
            // A source id other than 1 or 2 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    mediaPickerActivity.showPhotoCamera();
                    break;
                }
                case 2: {
                    mediaPickerActivity.showVideoCamera();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaPickerActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
