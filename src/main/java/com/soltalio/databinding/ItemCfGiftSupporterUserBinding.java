/*
 * Typed binding for the item_cf_gift_supporter_user layout with six final view fields, all set
 * once by the constructor: the root card, the rank and user name texts, the user icon, and the
 * gift amount title and value texts. Static inflate and bind helpers pass this layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public abstract class ItemCfGiftSupporterUserBinding extends ViewDataBinding {
    public final UserIconView imgUserIcon;
    public final TextView txtRank;
    public final TextView txtSupporterGiftAmount;
    public final TextView txtSupporterGiftAmountTitle;
    public final TextView txtUserName;
    /**
     * The root view; the Impl passes bindings[0] here.
     */
    public final CardView viewCard;

    /**
     * Parameters follow the field order, not the bindings array slots, so the Impl maps each slot
     * to its parameter explicitly.
     */
    public ItemCfGiftSupporterUserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, UserIconView imgUserIcon, TextView txtRank,
        TextView txtSupporterGiftAmount, TextView txtSupporterGiftAmountTitle,
        TextView txtUserName, CardView viewCard) {
        // The super call receives the local field count, 0 from the Impl, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserIcon = imgUserIcon;
        this.txtRank = txtRank;
        this.txtSupporterGiftAmount = txtSupporterGiftAmount;
        this.txtSupporterGiftAmountTitle = txtSupporterGiftAmountTitle;
        this.txtUserName = txtUserName;
        this.viewCard = viewCard;
    }
    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
     */
    public static ItemCfGiftSupporterUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCfGiftSupporterUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCfGiftSupporterUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ItemCfGiftSupporterUserBinding bind(View view, Object component) {
        // The cast assumes view is the root of this layout.
        return (ItemCfGiftSupporterUserBinding)bind(component, view, R.layout.item_cf_gift_supporter_user);
    }
    @Deprecated
    public static ItemCfGiftSupporterUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCfGiftSupporterUserBinding)inflateInternal(inflater, R.layout.item_cf_gift_supporter_user, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemCfGiftSupporterUserBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false leave the returned root unattached; the caller adds
        // it.
        return (ItemCfGiftSupporterUserBinding)inflateInternal(inflater, R.layout.item_cf_gift_supporter_user, null, false, component);
    }

}
