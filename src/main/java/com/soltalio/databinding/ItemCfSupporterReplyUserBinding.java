/*
 * Holds typed references to the user icon and reply text of the item_cf_supporter_reply_user
 * layout, along with one nullable bindable reply item. Callers get a binding by inflating the
 * layout or by wrapping an inflated root through the static methods. Both paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The root container
 * is not exposed here, and the subclass keeps it itself.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupporterReplyUserItem;
import com.soltalio.ui.UserIconView;

/**
 * Abstract so the subclass supplies the setter for the reply item; the root view is reachable
 * through ViewDataBinding rather than a field here.
 */
public abstract class ItemCfSupporterReplyUserBinding extends ViewDataBinding {
    @NonNull
    public final UserIconView imgReplyUserIcon;
    @NonNull
    public final TextView txtUserReply;
    /**
     * Public and directly writable; the getter returns the stored value, or null if none was set.
     */
    @Bindable
    public CfSupporterReplyUserItem mCfSupporterReplyUserItem;

    /**
     * Receives only the two id-mapped views; the subclass takes them from slots 1 and 2 of its
     * bindings array.
     */
    public ItemCfSupporterReplyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserIconView imgReplyUserIcon, TextView txtUserReply
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReplyUserIcon = imgReplyUserIcon;
        this.txtUserReply = txtUserReply;
    }
    public abstract void setCfSupporterReplyUserItem(@Nullable CfSupporterReplyUserItem cfSupporterReplyUserItem);
    @Nullable
    public CfSupporterReplyUserItem getCfSupporterReplyUserItem() {
        return mCfSupporterReplyUserItem;
    }
    @NonNull
    public static ItemCfSupporterReplyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() as the component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is not attached anywhere.
     */
    @NonNull
    public static ItemCfSupporterReplyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of this layout; the default component comes from
     * DataBindingUtil.
     */
    @NonNull
    public static ItemCfSupporterReplyUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCfSupporterReplyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSupporterReplyUserBinding>inflateInternal(inflater, R.layout.item_cf_supporter_reply_user, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemCfSupporterReplyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSupporterReplyUserBinding>inflateInternal(inflater, R.layout.item_cf_supporter_reply_user, null, false, component);
    }
    /**
     * The cast turns the base ViewDataBinding result into this type.
     */
    @NonNull
    @Deprecated
    public static ItemCfSupporterReplyUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCfSupporterReplyUserBinding)bind(component, view, R.layout.item_cf_supporter_reply_user);
    }
}
