/*
 * Binds the post-creation screen's layout to a PostCreateActivity and routes two taps back to it:
 * the image card calls onClickPreview and the create-post button calls postButtonClicked. The id
 * table tells mapBindings which array slot each view goes into, and the constructor casts those
 * slots into the base type's view fields. All pending work is held as bits in mDirtyFlags, guarded
 * by synchronizing on this: invalidateAll and setActivityPostCreate set bits and request a rebind,
 * and executeBindings takes and clears them. The click handlers read the activity field at tap
 * time, so calling the setter again redirects later taps without reattaching any listener.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.soltalio.R;
import com.soltalio.activity.PostCreateActivity;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.PhotoView;

public class ActivityPostCreateBindingImpl extends ActivityPostCreateBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed layout id to its slot in the array that mapBindings fills. Slots 0 to 2 are
     * not listed here; they hold the root container, image card and create-post button, whose tags
     * the constructor clears afterward.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.root_scroll_container, 5);
        sViewsWithIds.put(R.id.root_layout_container, 6);
        sViewsWithIds.put(R.id.txt_picture_title, 7);
        sViewsWithIds.put(R.id.picker_section, 8);
        sViewsWithIds.put(R.id.txt_category_picker, 9);
        sViewsWithIds.put(R.id.filled_exposed_dropdown, 10);
        sViewsWithIds.put(R.id.img_preview, 11);
        sViewsWithIds.put(R.id.img_video_player, 12);
        sViewsWithIds.put(R.id.txt_description, 13);
        sViewsWithIds.put(R.id.txt_comments, 14);
        sViewsWithIds.put(R.id.counter_section_layout, 15);
        sViewsWithIds.put(R.id.txt_counter_limit, 16);
        sViewsWithIds.put(R.id.txt_counter, 17);
    }
    /**
     * Built once in the constructor and reused by every rebind. It carries source id 2, so its
     * taps reach the second case of _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback41;
    public final View.OnClickListener mCallback40;

    public ActivityPostCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 18 sizes the bindings array as slots 0 to 17, one past the highest index (17,
        // txt_counter) in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPostCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, while each array index
        // comes from the table; for example filled_exposed_dropdown is stored at 10 and becomes
        // the AutoCompleteTextView. The local field count is 0 because nothing observable is
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[15]
            , (AutoCompleteTextView) bindings[10]
            , (MaterialCardView) bindings[1]
            , (PhotoView) bindings[11]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (ScrollView) bindings[5]
            , (Toolbar) bindings[4]
            , (TextInputLayout) bindings[9]
            , (EditText) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Clears the tags on the three views in slots 0 to 2 once they have been matched into the
        // array.
        this.btnCreatePost.setTag(null);
        this.imageCard.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 2);
        // Source id 1 marks taps on the image card and source id 2 taps on the create-post button;
        // _internalCallbackOnClick switches on these numbers.
        mCallback40 = new OnClickListener(this, 1);
        // Runs only after both listeners exist, so the first executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit; nothing is lost
                // because executeBindings only acts on 0x2.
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
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing,
        // and an object that is not a PostCreateActivity makes the cast throw ClassCastException.
        if (1 == variableId) {
            setActivityPostCreate((PostCreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityPostCreate(PostCreateActivity ActivityPostCreate) {
        // The 0x1 bit it sets leads to no view work in executeBindings, so its real effect is
        // which activity later taps reach. Passing null turns both taps into no-ops.
        this.mActivityPostCreate = ActivityPostCreate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copies and clears under the same lock the setters use, so a bit set while views are
            // being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listeners. A setter call alone sets
        // just 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCreatePost.setOnClickListener(mCallback41);
            this.imageCard.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PostCreateActivity mActivityPostCreate = this.mActivityPostCreate;
                // activityPostCreate != null
                boolean mActivityPostCreateJavaLangObjectNull = false;



                // When no activity has been set, the tap does nothing instead of throwing.
                mActivityPostCreateJavaLangObjectNull = (mActivityPostCreate) != (null);
                if (mActivityPostCreateJavaLangObjectNull) {




                    mActivityPostCreate.onClickPreview();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PostCreateActivity mActivityPostCreate = this.mActivityPostCreate;
                // activityPostCreate != null
                boolean mActivityPostCreateJavaLangObjectNull = false;



                // Same null guard as case 1. A null activity, for example before
                // setActivityPostCreate is called, makes the button tap a no-op.
                mActivityPostCreateJavaLangObjectNull = (mActivityPostCreate) != (null);
                if (mActivityPostCreateJavaLangObjectNull) {




                    mActivityPostCreate.postButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityPostCreate
        flag 1 (0x2L): null
    flag mapping end*/
}
