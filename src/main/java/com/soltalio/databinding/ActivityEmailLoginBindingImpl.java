/*
 * Connects the email login layout to an EmailLoginActivity: btnLoginAction calls loginAction and
 * btnOpenEmailApp calls openEmailApp. The constructor collects 17 views, stores them through the
 * superclass, builds listeners with source ids 1 and 2, and invalidates so the next
 * executeBindings attaches them. Clicks return through _internalCallbackOnClick, which reads the
 * activity set at that moment and skips the call if there is none.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding  implements com.soltalio.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 16 are located by id. Slots 0 to 2 (the root layout and the two buttons) are the
     * only views whose tags the constructor resets to null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container_email, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_email, 6);
        sViewsWithIds.put(R.id.edit_email, 7);
        sViewsWithIds.put(R.id.txt_password_title, 8);
        sViewsWithIds.put(R.id.txt_password, 9);
        sViewsWithIds.put(R.id.edit_password, 10);
        sViewsWithIds.put(R.id.txt_password_reset, 11);
        sViewsWithIds.put(R.id.container_email_sent, 12);
        sViewsWithIds.put(R.id.txt_email_sent, 13);
        sViewsWithIds.put(R.id.txt_check_inbox, 14);
        sViewsWithIds.put(R.id.img_email_sent, 15);
        sViewsWithIds.put(R.id.txt_resend_email, 16);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 for the login button, and mCallback5 carries id 2 for the
     * open-email button.
     */
    public final View.OnClickListener mCallback4;

    public ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array size, one slot each for indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, since nothing observable
        // is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (Toolbar) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        this.btnLoginAction.setTag(null);
        this.btnOpenEmailApp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.soltalio.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        // Runs after both listener fields exist; it overwrites the all-ones starting flags with
        // 0x2, and the rebind it requests attaches the listeners.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; any other id returns false and changes nothing.
        if (29 == variableId) {
            setEmailLoginActivity((com.soltalio.activity.EmailLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailLoginActivity(com.soltalio.activity.EmailLoginActivity EmailLoginActivity) {
        // Click handlers read this field when tapped, so swapping the activity, or clearing it to
        // null, takes effect at the next click without rebinding.
        this.mEmailLoginActivity = EmailLoginActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Snapshot and clear happen under one lock, so bits set during this pass stay set for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (bit 0x2). A pass with only bit 0x1,
        // from setEmailLoginActivity, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLoginAction.setOnClickListener(mCallback4);
            this.btnOpenEmailApp.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Id 1 calls loginAction and id 2 calls openEmailApp; with no default branch, any
            // other id is ignored.
            switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // EmailLoginActivity != null
            boolean EmailLoginActivityJavaLangObjectNull = false;
            // The local copy keeps the null check and the call on the same reference even if the
            // setter runs meanwhile.
            com.soltalio.activity.EmailLoginActivity EmailLoginActivity = mEmailLoginActivity;

            EmailLoginActivityJavaLangObjectNull = (EmailLoginActivity) != (null);
            if (EmailLoginActivityJavaLangObjectNull) {

                EmailLoginActivity.loginAction();
            }
        }
        break;
        case 2: {
            // localize variables for thread safety
            // EmailLoginActivity != null
            boolean EmailLoginActivityJavaLangObjectNull = false;
            com.soltalio.activity.EmailLoginActivity EmailLoginActivity = mEmailLoginActivity;

            EmailLoginActivityJavaLangObjectNull = (EmailLoginActivity) != (null);
            if (EmailLoginActivityJavaLangObjectNull) {

                EmailLoginActivity.openEmailApp();
            }
        }
        break;
    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
