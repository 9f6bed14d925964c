/*
 * Holds typed references to the fourteen views of the item_cf_supporter_user layout, along with
 * one nullable bindable supporter item. Instances come from inflating that layout through
 * ViewDataBinding.inflateInternal or from wrapping an inflated root through ViewDataBinding.bind.
 * Either way, the concrete subclass casts each mapped view into the matching constructor
 * parameter. The bindable item is written through the abstract setter and read back unchanged
 * through the getter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupporterReplyUserItem;
import com.soltalio.ui.CfSupporterUserItem;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;

/**
 * Abstract so the subclass supplies the setter for the supporter item; every view field is final
 * and set once in the constructor.
 */
public abstract class ItemCfSupporterUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGiftProviders;
    @NonNull
    public final TranslationToggleButtonView btnToggleTranslationComment;
    @NonNull
    public final TextView btnUserSupporterReply;
    /**
     * Holds a view from the layout, of type CfSupporterReplyUserItem, that the subclass takes from
     * slot 13; it is separate from the bindable mCfSupporterUserItem.
     */
    @NonNull
    public final CfSupporterReplyUserItem cfSupporterReplyUserItem;
    @NonNull
    public final ImageView imgAnonymous;
    @NonNull
    public final UserIconView imgUserIcon;
    @NonNull
    public final ConstraintLayout layoutSupporterOfficial;
    /**
     * supportedAmount and txtSupportedAmount are two separate TextViews, filled from slots 8 and 7
     * respectively.
     */
    @NonNull
    public final TextView supportedAmount;
    @NonNull
    public final TextView txtAnonymous;
    @NonNull
    public final TextView txtSupportedAmount;
    @NonNull
    public final TranslationToggleTextView txtSupportedContent;
    @NonNull
    public final TextView txtUserName;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View userIconCoverView;
    /**
     * The layout's root, which the subclass fills from slot 0.
     */
    @NonNull
    public final CardView viewCard;
    /**
     * Public and directly writable; null until set, and the getter returns it as stored.
     */
    @Bindable
    public CfSupporterUserItem mCfSupporterUserItem;

    /**
     * Parameters follow field-name order, not slot order, and the subclass matches each slot to
     * its parameter by type and position.
     */
    public ItemCfSupporterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGiftProviders, TranslationToggleButtonView btnToggleTranslationComment,
      TextView btnUserSupporterReply, CfSupporterReplyUserItem cfSupporterReplyUserItem,
      ImageView imgAnonymous, UserIconView imgUserIcon, ConstraintLayout layoutSupporterOfficial,
      TextView supportedAmount, TextView txtAnonymous, TextView txtSupportedAmount,
      TranslationToggleTextView txtSupportedContent, TextView txtUserName, View userIconCoverView,
      CardView viewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGiftProviders = btnGiftProviders;
        this.btnToggleTranslationComment = btnToggleTranslationComment;
        this.btnUserSupporterReply = btnUserSupporterReply;
        this.cfSupporterReplyUserItem = cfSupporterReplyUserItem;
        this.imgAnonymous = imgAnonymous;
        this.imgUserIcon = imgUserIcon;
        this.layoutSupporterOfficial = layoutSupporterOfficial;
        this.supportedAmount = supportedAmount;
        this.txtAnonymous = txtAnonymous;
        this.txtSupportedAmount = txtSupportedAmount;
        this.txtSupportedContent = txtSupportedContent;
        this.txtUserName = txtUserName;
        this.userIconCoverView = userIconCoverView;
        this.viewCard = viewCard;
    }
    public abstract void setCfSupporterUserItem(@Nullable CfSupporterUserItem cfSupporterUserItem);
    @Nullable
    public CfSupporterUserItem getCfSupporterUserItem() {
        return mCfSupporterUserItem;
    }
    @NonNull
    public static ItemCfSupporterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component. Every public overload forwards to a deprecated
        // four-argument or two-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving the root unattached.
     */
    @NonNull
    public static ItemCfSupporterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCfSupporterUserBinding bind(@NonNull View view) {
        // Binds an existing view using the default component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null, in which case attachToRoot has no effect, as with LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static ItemCfSupporterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSupporterUserBinding>inflateInternal(inflater, R.layout.item_cf_supporter_user, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null root and no attachment.
     */
    @NonNull
    @Deprecated
    public static ItemCfSupporterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSupporterUserBinding>inflateInternal(inflater, R.layout.item_cf_supporter_user, null, false, component);
    }
    /**
     * The layout id tells the library which binding to create, and the cast narrows its result to
     * this type.
     */
    @NonNull
    @Deprecated
    public static ItemCfSupporterUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCfSupporterUserBinding)bind(component, view, R.layout.item_cf_supporter_user);
    }
}
