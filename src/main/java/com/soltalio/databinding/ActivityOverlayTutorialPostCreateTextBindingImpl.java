/*
 * Implements the post-create-text binding. It gathers the root and seven named views into an
 * array, gives the root one click listener, and passes taps on to the stored
 * OverlayTutorialActivity. mDirtyFlags, guarded by the object's lock, records that the activity
 * changed (0x1) or that everything was invalidated (0x2). executeBindings consumes both bits but
 * acts only on 0x2, so the listener is attached at construction and on invalidateAll. A tap calls
 * finish on whatever activity is set at that moment, and does nothing if there is none.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.soltalio.R;

public class ActivityOverlayTutorialPostCreateTextBindingImpl extends ActivityOverlayTutorialPostCreateTextBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the seven named views to slots 1 to 7. The root in slot 0 is not listed and is matched
	 * by its tag.
	 */
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.view_top, 1);
		sViewsWithIds.put(R.id.view_top_second, 2);
		sViewsWithIds.put(R.id.view_hole, 3);
		sViewsWithIds.put(R.id.img_arrow, 4);
		sViewsWithIds.put(R.id.txt_notice, 5);
		sViewsWithIds.put(R.id.txt_primary, 6);
		sViewsWithIds.put(R.id.txt_primary_sub, 7);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	public final android.view.View.OnClickListener mCallback76;

	public ActivityOverlayTutorialPostCreateTextBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Eight slots: the root at index 0 and the seven views in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public ActivityOverlayTutorialPostCreateTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed local fields means no observable is tracked, so onFieldChange returns
		// false.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.view.View) bindings[3]
			, (android.view.View) bindings[1]
			, (android.view.View) bindings[2]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag that let mapBindings find the root for slot 0.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback76 = new com.soltalio.generated.callback.OnClickListener(this, 1);
		// Called once the listener exists, so the first scheduled rebind attaches it to the root.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning replaces any pending 0x1. That bit is never tested during binding, so
				// no work is lost.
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
		// Accepts only variable id 40. For any other id it returns false and changes nothing.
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
			// Makes hasPendingBindings report true until executeBindings next resets the flags.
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
			// Taking and clearing the flags under one lock ensures a bit set concurrently is seen
			// now or kept for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: the flags are 0x2 after construction, so the listener is set. A later
		// setOverlayTutorialActivity alone leaves 0x1 and does not enter here.
		if ((dirtyFlags & 0x2L) != 0) {

			this.mboundView0.setOnClickListener(mCallback76);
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
