/*
 * Binds a gift-sent row layout to two point strings and a GiftSentView. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies only the
 * changed strings into the two point text views. A click on the container goes through mCallback77
 * into _internalCallbackOnClick, which forwards it to whatever GiftSentView is set at that moment.
 * mDirtyFlags is the state the setters share with executeBindings, and each access to it inside
 * these methods holds the binding's own lock.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.GiftSentView;
import com.soltalio.ui.UserIconView;

public class UiGiftSentViewBindingImpl extends UiGiftSentViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are found by view ID. Slots 0 to 2 are not listed, so mapBindings finds
        // them by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.txt_active_project, 4);
        sViewsWithIds.put(R.id.img_support, 5);
        sViewsWithIds.put(R.id.txt_current, 6);
        sViewsWithIds.put(R.id.txt_point_end, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback77;

    public UiGiftSentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root container (0), the two bound text views (1, 2) and the six
        // ID-mapped views (3 to 8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slots from mapBindings and also creates mCallback77 with source id 1, through
     * which every container click reaches _internalCallbackOnClick.
     */
    public UiGiftSentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; swapping two TextView slots would
        // compile and run but bind the wrong view.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (UserIconView) bindings[3]
            );
        this.container.setTag(null);
        this.txtAddingPoints.setTag(null);
        this.txtPoint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings attaches the click listener and writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both text masks (0x9 and
                // 0xa) include it, and the 0x4 bit is not needed because the view variable is only
                // read on click.
                mDirtyFlags = 0x8L;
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
        // Variable ids 35, 26 and 36 select the setter. Any other id returns false, and a value of
        // the wrong type for a matched id throws ClassCastException from the cast.
        if (35 == variableId) {
            setGiftPoint((String) variable);
        }
        else if (26 == variableId) {
            setCurrentPoint((String) variable);
        }
        else if (36 == variableId) {
            setGiftSentView((GiftSentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 and schedules a rebind; the text is written later by
     * executeBindings, not here.
     */
    @Override
    public void setGiftPoint(@Nullable String GiftPoint) {
        this.mGiftPoint = GiftPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCurrentPoint(@Nullable String CurrentPoint) {
        this.mCurrentPoint = CurrentPoint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGiftSentView(@Nullable GiftSentView GiftSentView) {
        this.mGiftSentView = GiftSentView;
        synchronized(this) {
            // Marks bit 0x4, which no mask in executeBindings tests, so setting the view causes no
            // visual update; it matters only when the container is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
            // Snapshot then clear under the lock, so a setter that runs during the view updates
            // below sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftPoint = mGiftPoint;
        String currentPoint = mCurrentPoint;
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback77);
        }
        // 0x9 is giftPoint (0x1) or the full refresh (0x8). After setGiftPoint("120") alone the
        // flags are 0x1, this test passes and txtAddingPoints shows "120", while 0x1 & 0xa is 0,
        // so txtPoint keeps its text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.txtAddingPoints, giftPoint);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtPoint, currentPoint);
        }
    }

    /**
     * sourceId is not checked because only one callback (id 1) exists; with no GiftSentView set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // gitSentView.onClickRoot()
        GiftSentView gitSentView = mGiftSentView;
        // gitSentView != null
        boolean gitSentViewJavaLangObjectNull = false;
        // gitSentView != null
        gitSentViewJavaLangObjectNull = (gitSentView) != (null);
        if (gitSentViewJavaLangObjectNull) {


            gitSentView.onClickRoot();
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftPoint
        flag 1 (0x2L): currentPoint
        flag 2 (0x4L): giftSentView
        flag 3 (0x8L): null
    flag mapping end*/
}
