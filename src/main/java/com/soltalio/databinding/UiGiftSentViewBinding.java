/*
 * Gives typed access to the views of the ui_gift_sent_view layout and holds three bindable
 * variables: currentPoint and giftPoint as strings, and a GiftSentView. The getters return the
 * stored fields directly, while the setters are abstract, so a subclass decides how a new value
 * reaches the views. Instances come from the static factories. The plain inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.ui_gift_sent_view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.GiftSentView;
import com.soltalio.ui.UserIconView;

public abstract class UiGiftSentViewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier, which positions itself at the outer edge of the views it
     * references.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imgSupport;

    @NonNull
    public final TextView txtActiveProject;

    @NonNull
    public final TextView txtAddingPoints;

    @NonNull
    public final TextView txtCurrent;

    @NonNull
    public final TextView txtPoint;

    @NonNull
    public final TextView txtPointEnd;

    @NonNull
    public final UserIconView userIcon;

    /**
     * These three fields start null; the getters below return them unchanged, including null.
     */
    @Bindable
    public String mCurrentPoint;

    @Bindable
    public String mGiftPoint;

    @Bindable
    public GiftSentView mGiftSentView;

    /**
     * Each view argument goes into the same-named field, so callers must keep this order.
     */
    public UiGiftSentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, ConstraintLayout container, ImageView imgSupport,
        TextView txtActiveProject, TextView txtAddingPoints, TextView txtCurrent, TextView txtPoint,
        TextView txtPointEnd, UserIconView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.container = container;
        this.imgSupport = imgSupport;
        this.txtActiveProject = txtActiveProject;
        this.txtAddingPoints = txtAddingPoints;
        this.txtCurrent = txtCurrent;
        this.txtPoint = txtPoint;
        this.txtPointEnd = txtPointEnd;
        this.userIcon = userIcon;
    }

    public abstract void setCurrentPoint(@Nullable String currentPoint);

    @Nullable
    public String getCurrentPoint() {
        return mCurrentPoint;
    }

    public abstract void setGiftPoint(@Nullable String giftPoint);

    @Nullable
    public String getGiftPoint() {
        return mGiftPoint;
    }

    public abstract void setGiftSentView(@Nullable GiftSentView giftSentView);

    @Nullable
    public GiftSentView getGiftSentView() {
        return mGiftSentView;
    }

    @NonNull
    public static UiGiftSentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static UiGiftSentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiGiftSentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiGiftSentViewBinding>inflateInternal(inflater, R.layout.ui_gift_sent_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UiGiftSentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiGiftSentViewBinding>inflateInternal(inflater, R.layout.ui_gift_sent_view, null, false, component);
    }

    /**
     * The view must be the root of a ui_gift_sent_view hierarchy.
     */
    public static UiGiftSentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGiftSentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this type.
        return (UiGiftSentViewBinding)bind(component, view, R.layout.ui_gift_sent_view);
    }
}
