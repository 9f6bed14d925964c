/*
 * Concrete binding for the recommended-users section. It maps the root and four views, creates one
 * click callback, and attaches it to btnSeeMore on the first executeBindings pass after
 * invalidateAll. A click reaches _internalCallbackOnClick, which forwards to onClickSeeMore on the
 * current RecommendedUsersView variable, if one is set. The setter stores that variable and flags
 * a rebind through mDirtyFlags, which is locked on this.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;

public class UiRecommendedUsersBindingImpl extends UiRecommendedUsersBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids but no expressions, so they take slots 2 to 4; slot 0 is the
        // root and slot 1 the tagged btnSeeMore.
        sViewsWithIds.put(R.id.txt_recommended, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.container_loading, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // click callback for the "see more" button
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    public UiRecommendedUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, btnSeeMore, and the three id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UiRecommendedUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSeeMore.setTag(null);
        // The root is kept here because the base class declares no field for it; its tag and
        // btnSeeMore's tag are cleared once they are found.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Must follow the callback creation, since the scheduled pass passes mCallback53 to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value so that only the listener-attaching bit 0x2L
                // remains pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 matches the id used in notifyPropertyChanged below; other ids return false, and a
        // value of the wrong type fails at the cast.
        if (50 == variableId) {
            setViewRecommendedUser((com.soltalio.ui.RecommendedUsersView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewRecommendedUser(@Nullable com.soltalio.ui.RecommendedUsersView ViewRecommendedUser) {
        this.mViewRecommendedUser = ViewRecommendedUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1L is set, but executeBindings ignores it, so the rebind only clears flags; the
        // listener reads the new value at click time.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With only mCallback53 (id 1) in existence, sourceId is not checked and every click goes to
     * onClickSeeMore.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalio.ui.RecommendedUsersView viewRecommendedUser = mViewRecommendedUser;
        // The test uses the local copy, so a concurrent setter nulling the field cannot break the
        // call between check and use.
        boolean viewRecommendedUserJavaLangObjectNull = (viewRecommendedUser) != (null);
        if (viewRecommendedUserJavaLangObjectNull) {
            viewRecommendedUser.onClickSeeMore();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on the pass after invalidateAll; variable changes alone never
        // re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSeeMore.setOnClickListener(mCallback53);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRecommendedUser
        flag 1 (0x2L): null
    flag mapping end*/
}
