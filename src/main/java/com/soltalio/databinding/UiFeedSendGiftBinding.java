/*
 * Gives typed access to the root RelativeLayout of the ui_feed_send_gift layout and to its two
 * custom child views. Instances are built by inflating R.layout.ui_feed_send_gift or by binding an
 * existing view. The plain inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with the
 * layout id. It declares no bindable variables.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.FeedGiftPickerView;
import com.soltalio.ui.GiftSentView;

public abstract class UiFeedSendGiftBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerRoot;

    @NonNull
    public final FeedGiftPickerView viewFeedGiftPicker;

    @NonNull
    public final GiftSentView viewGiftSent;

    /**
     * Views are stored into the same-named fields in this parameter order;
     * UiFeedSendGiftBindingImpl passes bindings[0], the root, as containerRoot.
     */
    public UiFeedSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout containerRoot, FeedGiftPickerView viewFeedGiftPicker,
        GiftSentView viewGiftSent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRoot = containerRoot;
        this.viewFeedGiftPicker = viewFeedGiftPicker;
        this.viewGiftSent = viewGiftSent;
    }

    @NonNull
    public static UiFeedSendGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static UiFeedSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiFeedSendGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiFeedSendGiftBinding>inflateInternal(inflater, R.layout.ui_feed_send_gift, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UiFeedSendGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiFeedSendGiftBinding>inflateInternal(inflater, R.layout.ui_feed_send_gift, null, false, component);
    }

    /**
     * The view must be the root of a ui_feed_send_gift hierarchy.
     */
    public static UiFeedSendGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiFeedSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this type.
        return (UiFeedSendGiftBinding)bind(component, view, R.layout.ui_feed_send_gift);
    }
}
