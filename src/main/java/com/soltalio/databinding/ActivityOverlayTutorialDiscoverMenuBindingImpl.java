/*
 * Implements the discover-menu binding: it collects the layout's views into an array, attaches two
 * click listeners and routes clicks back to the stored OverlayTutorialActivity. mDirtyFlags is the
 * shared state. Bit 0x1 is set when the activity changes, bit 0x2 by invalidateAll, and
 * executeBindings reads and clears them under the object's lock. Listeners are attached only when
 * 0x2 is set, which happens on construction and on invalidateAll. Changing the activity never
 * reattaches them, because each click reads mOverlayTutorialActivity at the moment it happens.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.soltalio.R;

public class ActivityOverlayTutorialDiscoverMenuBindingImpl extends ActivityOverlayTutorialDiscoverMenuBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the bottom center
	 * view, are not listed here, so mapBindings fills them from the views' tags.
	 */
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.txt_secondary, 2);
		sViewsWithIds.put(R.id.img_arrow, 3);
		sViewsWithIds.put(R.id.view_bottom_left, 4);
		sViewsWithIds.put(R.id.view_bottom_right, 5);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	public final android.view.View.OnClickListener mCallback17;
	/**
	 * This listener carries source id 2 and mCallback17 carries 1. _internalCallbackOnClick
	 * switches on that id to pick the action.
	 */
	public final android.view.View.OnClickListener mCallback18;

	public ActivityOverlayTutorialDiscoverMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: index 0 is the root, 1 is the bottom center view, and 2 to 5 are the views
		// listed in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public ActivityOverlayTutorialDiscoverMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passing zero observed local fields means no observable is tracked, which is why
		// onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[1]
			, (android.view.View) bindings[4]
			, (android.view.View) bindings[5]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Clears the tags that mapBindings used to find slots 0 and 1.
		this.viewBottomCenter.setTag(null);
		setRootTag(root);
		// listeners
		mCallback17 = new com.soltalio.generated.callback.OnClickListener(this, 1);
		mCallback18 = new com.soltalio.generated.callback.OnClickListener(this, 2);
		// Runs last, after both listeners exist, so the rebind it schedules has listeners to
		// attach.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of ORing, so a pending 0x1 is dropped. Nothing is lost, since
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
		// Only variable id 40 is accepted. Any other id returns false and changes nothing, and a
		// value of the wrong type throws ClassCastException at the cast.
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
			// Marks the change so that hasPendingBindings reports true until the next
			// executeBindings clears the flags.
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
			// Reading and resetting under one lock means a flag set by another thread is either
			// handled in this pass or left for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: after construction the flags are 0x2, so both listeners are attached. After
		// only setOverlayTutorialActivity the flags are 0x1, and this block is skipped.
		if ((dirtyFlags & 0x2L) != 0) {

			this.mboundView0.setOnClickListener(mCallback17);
			this.viewBottomCenter.setOnClickListener(mCallback18);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// overlayTutorialActivity
		com.soltalio.activity.OverlayTutorialActivity overlayTutorialActivity = mOverlayTutorialActivity;
		// overlayTutorialActivity != null
		boolean overlayTutorialActivityJavaLangObjectNull = false;

		// Reading the field into a local once keeps the null check and the call on the same
		// reference. If no activity is set, the click does nothing.
		switch(sourceId) {
			// A tap anywhere on the root fires mCallback17 and arrives here with sourceId 1, which
			// simply closes the activity.
			case 1: {
				// overlayTutorialActivity != null
				overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
				// overlayTutorialActivity != null
				if (overlayTutorialActivityJavaLangObjectNull) {










					// overlayTutorialActivity.finish()
					overlayTutorialActivity.finish();
				}
				break;
			}
			// Example: tapping viewBottomCenter fires mCallback18, which arrives here with
			// sourceId 2.
			case 2: {
				// overlayTutorialActivity != null
				overlayTutorialActivityJavaLangObjectNull = (overlayTutorialActivity) != (null);
				// overlayTutorialActivity != null
				if (overlayTutorialActivityJavaLangObjectNull) {










					// overlayTutorialActivity.finishAndActivateDiscoverMenu()
					overlayTutorialActivity.finishAndActivateDiscoverMenu();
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
