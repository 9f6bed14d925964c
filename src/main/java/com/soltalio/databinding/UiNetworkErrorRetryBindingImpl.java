/*
 * Wires the network error retry layout to a NetworkErrorRetryView. The constructor creates two
 * click callbacks, executeBindings attaches them to the two buttons on a full refresh, and each
 * click comes back to _internalCallbackOnClick with its source id. The view variable is only
 * stored by the setter and read when a click arrives, so changing it never rewrites a view.
 * mDirtyFlags, guarded by the binding's lock, links the setter and invalidateAll to
 * executeBindings.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.NetworkErrorRetryView;

public class UiNetworkErrorRetryBindingImpl extends UiNetworkErrorRetryBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the message text is found by ID (slot 3); the two buttons and the root are found by
        // tag in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 (source id 2) goes on btnCfRetry and mCallback1 (source id 1) on btnRetry, as
     * attached in executeBindings.
     */
    public final android.view.View.OnClickListener mCallback1;

    public UiNetworkErrorRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UiNetworkErrorRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: btnCfRetry, btnRetry,
        // containerRoot, text.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.btnCfRetry.setTag(null);
        this.btnRetry.setTag(null);
        this.containerRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the full-refresh bit 0x2 so the first pass attaches both listeners.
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
        // Id 39 is the only variable accepted; other ids return false and leave the binding
        // unchanged.
        if (39 == variableId) {
            setNetworkErrorRetryView((NetworkErrorRetryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkErrorRetryView(@Nullable NetworkErrorRetryView NetworkErrorRetryView) {
        this.mNetworkErrorRetryView = NetworkErrorRetryView;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this only schedules a pass that changes
            // no view; the new view takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Flags are read and cleared together under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full refresh only, and need no re-attachment when the
        // variable changes because the callbacks read the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCfRetry.setOnClickListener(mCallback2);
            this.btnRetry.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids, 2 from btnCfRetry and 1 from btnRetry, end in onClickBtnRetry on the
        // current view; a null view makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // networkErrorRetryView.onClickBtnRetry()
                NetworkErrorRetryView networkErrorRetryView = mNetworkErrorRetryView;
                // networkErrorRetryView != null
                boolean networkErrorRetryViewJavaLangObjectNull = false;
                // networkErrorRetryView != null
                networkErrorRetryViewJavaLangObjectNull = (networkErrorRetryView) != (null);
                if (networkErrorRetryViewJavaLangObjectNull) {


                    networkErrorRetryView.onClickBtnRetry();
                }
                break;
            }
            case 1: {
                // networkErrorRetryView.onClickBtnRetry()
                NetworkErrorRetryView networkErrorRetryView = mNetworkErrorRetryView;
                // networkErrorRetryView != null
                boolean networkErrorRetryViewJavaLangObjectNull = false;
                // networkErrorRetryView != null
                networkErrorRetryViewJavaLangObjectNull = (networkErrorRetryView) != (null);
                if (networkErrorRetryViewJavaLangObjectNull) {


                    networkErrorRetryView.onClickBtnRetry();
                }
                break;
            }
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkErrorRetryView
        flag 1 (0x2L): null
    flag mapping end*/
}
