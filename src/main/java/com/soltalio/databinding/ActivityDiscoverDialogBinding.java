/*
 * Declares the typed views of the discover dialog layout, including photo, video, action buttons,
 * user and country views, plus one bindable DiscoverLongPressDialogActivity variable. The static
 * inflate and bind overloads load R.layout.activity_discover_dialog through ViewDataBinding and
 * use DataBindingUtil.getDefaultComponent() when no component is given. The variable is set
 * through the abstract setter, which a concrete subclass implements, and read back through the
 * getter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.DiscoverLongPressDialogActivity;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;

public abstract class ActivityDiscoverDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCommentButton;
    @NonNull
    public final PhotoView imgFeedPhoto;
    @NonNull
    public final ImageView imgFollowButton;
    @NonNull
    public final ImageView imgGiftButton;
    @NonNull
    public final ImageView imgLikeButton;
    @NonNull
    public final ImageView imgPlayButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CountryTextView txtCountry;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final UserIconView userIcon;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final CardView viewCard;
    @Bindable
    public DiscoverLongPressDialogActivity mDiscoverLongPressDialogActivity;

    /**
     * Each argument is kept in the matching final field; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ActivityDiscoverDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCommentButton, PhotoView imgFeedPhoto, ImageView imgFollowButton, ImageView imgGiftButton, ImageView imgLikeButton, ImageView imgPlayButton, ProgressBar progressBar, CountryTextView txtCountry, TextView txtUserName, UserIconView userIcon, VideoView videoView, CardView viewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCommentButton = imgCommentButton;
        this.imgFeedPhoto = imgFeedPhoto;
        this.imgFollowButton = imgFollowButton;
        this.imgGiftButton = imgGiftButton;
        this.imgLikeButton = imgLikeButton;
        this.imgPlayButton = imgPlayButton;
        this.progressBar = progressBar;
        this.txtCountry = txtCountry;
        this.txtUserName = txtUserName;
        this.userIcon = userIcon;
        this.videoView = videoView;
        this.viewCard = viewCard;
    }

    @NonNull
    public static ActivityDiscoverDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout and returns its binding, adding it to root
        // when attachToRoot is true.
        return (ActivityDiscoverDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDiscoverDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_dialog, null, false, component);
    }

    public static ActivityDiscoverDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiscoverDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library returns for view; the cast assumes it is
        // this type.
        return (ActivityDiscoverDialogBinding)bind(component, view, R.layout.activity_discover_dialog);
    }

    /**
     * Implemented by the concrete binding; null is accepted, per the annotation, to clear the
     * variable.
     */
    public abstract void setDiscoverLongPressDialogActivity(@Nullable DiscoverLongPressDialogActivity discoverLongPressDialogActivity);

    @Nullable
    public DiscoverLongPressDialogActivity getDiscoverLongPressDialogActivity() {
        // Returns whatever was last stored, or null if nothing was.
        return mDiscoverLongPressDialogActivity;
    }
}
