/*
 * Implements the post-create-category binding: it collects four named views and the root into an
 * array, attaches one click listener to the root, and sends taps to the stored
 * OverlayTutorialActivity. mDirtyFlags is shared under the object's lock. Setting the activity
 * sets 0x1, and invalidateAll sets 0x2. executeBindings attaches the listener only when 0x2 is
 * present. A tap calls finish on the activity read at that moment, and it does nothing while no
 * activity is set.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.soltalio.R;

public class ActivityOverlayTutorialPostCreateCategoryBindingImpl extends ActivityOverlayTutorialPostCreateCategoryBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Fills slots 1 to 4 by view id. Slot 0, the root, is absent and is found through its tag
	 * instead.
	 */
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.view_top, 1);
		sViewsWithIds.put(R.id.view_hole, 2);
		sViewsWithIds.put(R.id.img_arrow, 3);
		sViewsWithIds.put(R.id.txt_primary, 4);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	public final android.view.View.OnClickListener mCallback15;

	public ActivityOverlayTutorialPostCreateCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at index 0 plus the four views mapped above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public ActivityOverlayTutorialPostCreateCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed local fields, so nothing is tracked and onFieldChange has no work to do.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.view.View) bindings[2]
			, (android.view.View) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag mapBindings used to find the root as slot 0.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback15 = new com.soltalio.generated.callback.OnClickListener(this, 1);
		// Runs after the listener is created, so the scheduled rebind can attach it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning instead of ORing drops a pending 0x1. That is harmless, because
				// executeBindings tests only 0x2.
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 40 is recognised. Other ids return false and leave the binding untouched.
		if (40 == variableId) {
			setOverlayTutorialActivity((com.soltalio.activity.OverlayTutorialActivity) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setOverlayTutorialActivity(com.soltalio.activity.OverlayTutorialActivity overlayTutorialActivity) {
		this.mOverlayTutorialActivity = overlayTutorialActivity;
		synchronized(this) {
			// Keeps hasPendingBindings true until executeBindings next clears the flags, even
			// though no binding step reads this bit.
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
			// Snapshot and reset share one lock, so a flag set meanwhile is handled now or on the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: straight after construction the flags are 0x2, so the root gets its listener. A
		// later activity change alone gives 0x1 and skips this.
		if ((dirtyFlags & 0x2L) != 0) {

			this.mboundView0.setOnClickListener(mCallback15);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// overlayTutorialActivity
		com.soltalio.activity.OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;
		// overlayTutorialActivity != null
		boolean overlayTutorialActivityJavaLangObjectNull = false;


		// overlayTutorialActivity != null
		overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
		// overlayTutorialActivity != null
		if (overlayTutorialActivityJavaLangObjectNull) {










			// overlayTutorialActivity.finish()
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
