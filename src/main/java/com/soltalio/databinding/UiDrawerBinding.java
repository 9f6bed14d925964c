/*
 * Gives typed access to the views of the ui_drawer layout plus one bindable DrawerView variable.
 * Instances are built either by inflating R.layout.ui_drawer or by binding a view already inflated
 * from it. The plain inflate and bind overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A concrete subclass must supply setDrawerView and pass
 * every view into the constructor; the view fields are final, so they stay fixed for the binding's
 * lifetime.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.DrawerView;
import com.soltalio.ui.UserIconView;

public abstract class UiDrawerBinding extends ViewDataBinding {
    @NonNull
    public final View borderSettings;

    @NonNull
    public final View borderTop;

    @NonNull
    public final TextView btnEditProfile;

    @NonNull
    public final View btnGemView;

    @NonNull
    public final FrameLayout btnPoint;

    @NonNull
    public final FrameLayout containerNativeAd;

    @NonNull
    public final View containerPointMenu;

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references
     * rather than to a single view.
     */
    @NonNull
    public final Group containerProgress;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final UserIconView iconUser;

    @NonNull
    public final View iconUserCover;

    @NonNull
    public final ProgressBar profileProgressBar;

    @NonNull
    public final TextView txtCampaign;

    @NonNull
    public final TextView txtExtraItemStore;

    @NonNull
    public final TextView txtGem;

    @NonNull
    public final TextView txtGemSymbol;

    @NonNull
    public final TextView txtGiftBank;

    @NonNull
    public final TextView txtHelp;

    @NonNull
    public final TextView txtOneTimeDeal;

    @NonNull
    public final TextView txtPoint;

    @NonNull
    public final TextView txtPointMenu;

    @NonNull
    public final TextView txtPremium;

    @NonNull
    public final TextView txtProgress;

    @NonNull
    public final TextView txtProgressMessage;

    @NonNull
    public final TextView txtProgressPercent;

    @NonNull
    public final TextView txtSettings;

    @NonNull
    public final CountryTextView txtUserName;

    @NonNull
    public final View viewCanRedeemBadge;

    /**
     * Written by the subclass's setDrawerView; getDrawerView returns it unchanged, so it stays
     * null until a DrawerView is set.
     */
    @Bindable
    public DrawerView mDrawerView;

    /**
     * Each view argument is stored into the field of the same name, so callers must pass them in
     * exactly this order; _localFieldCount is handed to ViewDataBinding and is 0 when called from
     * UiDrawerBindingImpl.
     */
    public UiDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View borderSettings, View borderTop, TextView btnEditProfile, View btnGemView,
        FrameLayout btnPoint, FrameLayout containerNativeAd, View containerPointMenu,
        Group containerProgress, ImageView cover, UserIconView iconUser, View iconUserCover,
        ProgressBar profileProgressBar, TextView txtCampaign, TextView txtExtraItemStore,
        TextView txtGem, TextView txtGemSymbol, TextView txtGiftBank, TextView txtHelp,
        TextView txtOneTimeDeal, TextView txtPoint, TextView txtPointMenu, TextView txtPremium,
        TextView txtProgress, TextView txtProgressMessage, TextView txtProgressPercent,
        TextView txtSettings, CountryTextView txtUserName, View viewCanRedeemBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderSettings = borderSettings;
        this.borderTop = borderTop;
        this.btnEditProfile = btnEditProfile;
        this.btnGemView = btnGemView;
        this.btnPoint = btnPoint;
        this.containerNativeAd = containerNativeAd;
        this.containerPointMenu = containerPointMenu;
        this.containerProgress = containerProgress;
        this.cover = cover;
        this.iconUser = iconUser;
        this.iconUserCover = iconUserCover;
        this.profileProgressBar = profileProgressBar;
        this.txtCampaign = txtCampaign;
        this.txtExtraItemStore = txtExtraItemStore;
        this.txtGem = txtGem;
        this.txtGemSymbol = txtGemSymbol;
        this.txtGiftBank = txtGiftBank;
        this.txtHelp = txtHelp;
        this.txtOneTimeDeal = txtOneTimeDeal;
        this.txtPoint = txtPoint;
        this.txtPointMenu = txtPointMenu;
        this.txtPremium = txtPremium;
        this.txtProgress = txtProgress;
        this.txtProgressMessage = txtProgressMessage;
        this.txtProgressPercent = txtProgressPercent;
        this.txtSettings = txtSettings;
        this.txtUserName = txtUserName;
        this.viewCanRedeemBadge = viewCanRedeemBadge;
    }

    /**
     * Implementations store the value in mDrawerView; null is accepted.
     */
    public abstract void setDrawerView(@Nullable DrawerView drawerView);

    @Nullable
    public DrawerView getDrawerView() {
        return mDrawerView;
    }

    @NonNull
    public static UiDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
     * against any container and the caller must add the root view itself.
     */
    @NonNull
    public static UiDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated hierarchy is added to root; the
     * component is passed through unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static UiDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiDrawerBinding>inflateInternal(inflater, R.layout.ui_drawer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UiDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiDrawerBinding>inflateInternal(inflater, R.layout.ui_drawer, null, false, component);
    }

    /**
     * The view must be the root of a ui_drawer hierarchy, since the binding is looked up by
     * R.layout.ui_drawer.
     */
    public static UiDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
        return (UiDrawerBinding)bind(component, view, R.layout.ui_drawer);
    }
}
