/*
 * Connects the discover long-press dialog layout to a DiscoverLongPressDialogActivity by sending
 * taps on eleven views to methods on that activity. The constructor gathers the views into a
 * 13-slot array and passes them to the superclass. It then builds one
 * com.soltalio.generated.callback.OnClickListener per tappable view, with source ids 1 to 11, and
 * calls invalidateAll, which sets dirty bit 0x2 so the next executeBindings attaches the
 * listeners. Each tap comes back through _internalCallbackOnClick, which switches on the source id
 * and reads mDiscoverLongPressDialogActivity at that moment, so replacing the activity needs no
 * rewiring of listeners.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class ActivityDiscoverDialogBindingImpl extends ActivityDiscoverDialogBinding  implements com.soltalio.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no listeners to their slots in the bindings array: guideline23 goes
     * to slot 11 and progress_bar to slot 12, and the constructor casts those slots and passes
     * them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline23, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback59;
    /**
     * Each listener field gets its source id in the constructor, and the number in the field name
     * is not that id: mCallback59 carries id 5 and mCallback55 carries id 1.
     */
    public final View.OnClickListener mCallback57;
    public final View.OnClickListener mCallback65;
    public final View.OnClickListener mCallback55;
    public final View.OnClickListener mCallback64;
    public final View.OnClickListener mCallback62;
    public final View.OnClickListener mCallback60;
    public final View.OnClickListener mCallback58;
    public final View.OnClickListener mCallback56;
    public final View.OnClickListener mCallback63;
    public final View.OnClickListener mCallback61;

    public ActivityDiscoverDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, so slots 0 to 12 exist; mapBindings fills them from the root using
        // sIncludes (null, meaning no included layouts) and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityDiscoverDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.soltalio.ui.PhotoView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (com.soltalio.ui.CountryTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.soltalio.ui.UserIconView) bindings[1]
            , (android.widget.VideoView) bindings[5]
            , (CardView) bindings[11]
            );
        // Only the eleven views that later get click listeners have their tags reset to null; the
        // views in slots 11 and 12 are left as found.
        this.imgCommentButton.setTag(null);
        this.imgFeedPhoto.setTag(null);
        this.imgFollowButton.setTag(null);
        this.imgGiftButton.setTag(null);
        this.imgLikeButton.setTag(null);
        this.imgPlayButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCountry.setTag(null);
        this.txtUserName.setTag(null);
        this.userIcon.setTag(null);
        this.videoView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.soltalio.generated.callback.OnClickListener(this, 5);
        mCallback57 = new com.soltalio.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.soltalio.generated.callback.OnClickListener(this, 11);
        mCallback55 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.soltalio.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.soltalio.generated.callback.OnClickListener(this, 8);
        mCallback60 = new com.soltalio.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.soltalio.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.soltalio.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.soltalio.generated.callback.OnClickListener(this, 9);
        mCallback61 = new com.soltalio.generated.callback.OnClickListener(this, 7);
        // This call must follow the listener assignments, because the rebind it schedules attaches
        // those fields. It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit; executeBindings does
                // nothing for that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from
            // setDiscoverLongPressDialogActivity, even though a pass with only that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the only one accepted; any other id leaves the state unchanged and
        // returns false. A value of the wrong type throws ClassCastException at the cast in the
        // call.
        if (27 == variableId) {
            setDiscoverLongPressDialogActivity((com.soltalio.activity.DiscoverLongPressDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscoverLongPressDialogActivity(com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity) {
        // The click handlers read this field at tap time, so a new activity takes effect on the
        // next tap. Storing null makes every tap a no-op.
        this.mDiscoverLongPressDialogActivity = DiscoverLongPressDialogActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that variable 27 changed,
        // then schedules a rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change made while
            // bindings run sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, that is, after construction or
        // invalidateAll. A pass caused only by bit 0x1 leaves every view untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgCommentButton.setOnClickListener(mCallback65);
            this.imgFeedPhoto.setOnClickListener(mCallback59);
            this.imgFollowButton.setOnClickListener(mCallback64);
            this.imgGiftButton.setOnClickListener(mCallback63);
            this.imgLikeButton.setOnClickListener(mCallback62);
            this.imgPlayButton.setOnClickListener(mCallback61);
            this.mboundView0.setOnClickListener(mCallback55);
            this.txtCountry.setOnClickListener(mCallback57);
            this.txtUserName.setOnClickListener(mCallback58);
            this.userIcon.setOnClickListener(mCallback56);
            this.videoView.setOnClickListener(mCallback60);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on source id. Id 1 (root layout) calls finish. Ids 2 to 4 (userIcon,
        // txtCountry, txtUserName) call tappedUserProfile. Ids 5 and 7 (imgFeedPhoto,
        // imgPlayButton) call tappedPlayVideo, and id 6 (videoView) calls tappedVideoView. Ids 8
        // to 11 call the like, gift, follow and comment handlers. With no default branch, any
        // other id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            // Copying the field into a local first means the null check and the call use the same
            // reference, even if the setter runs in between. With no activity set, the tap is
            // ignored.
            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.finish();
            }
        }
        break;
        case 2: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedUserProfile();
            }
        }
        break;
        case 3: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedUserProfile();
            }
        }
        break;
        case 4: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedUserProfile();
            }
        }
        break;
        // A tap on the feed photo shares tappedPlayVideo with the play button (id 7); it does not
        // call tappedVideoView.
        case 5: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedPlayVideo();
            }
        }
        break;
        case 6: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedVideoView();
            }
        }
        break;
        case 7: {
            // localize variables for thread safety
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedPlayVideo();
            }
        }
        break;
        case 8: {
            // localize variables for thread safety
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedLikeButton();
            }
        }
        break;
        case 9: {
            // localize variables for thread safety
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedGiftButton();
            }
        }
        break;
        case 10: {
            // localize variables for thread safety
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedFollowButton();
            }
        }
        break;
        case 11: {
            // localize variables for thread safety
            // DiscoverLongPressDialogActivity != null
            boolean DiscoverLongPressDialogActivityJavaLangObjectNull = false;
            com.soltalio.activity.DiscoverLongPressDialogActivity DiscoverLongPressDialogActivity = mDiscoverLongPressDialogActivity;

            DiscoverLongPressDialogActivityJavaLangObjectNull = (DiscoverLongPressDialogActivity) != (null);
            if (DiscoverLongPressDialogActivityJavaLangObjectNull) {

                DiscoverLongPressDialogActivity.tappedCommentButton();
            }
        }
        break;
    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
