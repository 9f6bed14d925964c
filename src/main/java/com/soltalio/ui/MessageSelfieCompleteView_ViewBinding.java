/*
 * Connects a MessageSelfieCompleteView to its inflated children under ButterKnife's Unbinder
 * contract. The constructor looks up each required child by id, assigns it to the matching public
 * field of the target, and attaches debounced click listeners that call onClickCoverPhoto or
 * onClickUserPhoto. The three views that receive listeners are also kept in fields so that unbind
 * can detach them. unbind nulls every field the constructor set, and a second call throws.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageSelfieCompleteView_ViewBinding implements Unbinder {
    /**
     * View being bound; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    public MessageSelfieCompleteView target;

    /**
     * The comment_photo_right view, kept only so unbind can remove its click listener.
     */
    public View view7f090193;
    /**
     * The cover_photo view, kept only so unbind can remove its click listener.
     */
    public View view7f090271;
    /**
     * The user_photo_clicker view, kept only so unbind can remove its click listener.
     */
    public View view7f0907d6;

    public MessageSelfieCompleteView_ViewBinding(MessageSelfieCompleteView target) {
        // The one-argument form searches the target itself for the child ids.
        this(target, target);
    }

    public MessageSelfieCompleteView_ViewBinding(MessageSelfieCompleteView target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception whose text includes the quoted field description if
        // the id is missing from source or the view has another type.
        target.containerBalloonLeft = Utils.findRequiredViewAsType(source, R.id.container_balloon_left, "field 'containerBalloonLeft'", RelativeLayout.class);
        target.mTlUserFlag = Utils.findRequiredViewAsType(source, R.id.tl_user_flag, "field 'mTlUserFlag'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'mUserPhoto'", ImageView.class);
        target.mTxtPictureDescription = Utils.findRequiredViewAsType(source, R.id.txt_picture_description, "field 'mTxtPictureDescription'", TextView.class);
        target.mCommentPhoto = Utils.findRequiredViewAsType(source, R.id.comment_photo, "field 'mCommentPhoto'", PhotoView.class);
        target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'mTimestamp'", TextView.class);
        target.containerBalloonRight = Utils.findRequiredViewAsType(source, R.id.container_balloon_right, "field 'containerBalloonRight'", RelativeLayout.class);
        target.txtPictureDescriptionRight = Utils.findRequiredViewAsType(source, R.id.txt_picture_description_right, "field 'txtPictureDescriptionRight'", TextView.class);
        // comment_photo_right is both a field and a click source. It is found once as a plain
        // View, cast to PhotoView for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.comment_photo_right, "field 'commentPhotoRight' and method 'onClickCoverPhoto'");
        target.commentPhotoRight = Utils.castView(view, R.id.comment_photo_right, "field 'commentPhotoRight'", PhotoView.class);
        view7f090193 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives while an earlier click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCoverPhoto();
            }
        });
        target.timestampRight = Utils.findRequiredViewAsType(source, R.id.timestamp_right, "field 'timestampRight'", TextView.class);

        // cover_photo has no field on the target; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.cover_photo, "method 'onClickCoverPhoto'");
        view7f090271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCoverPhoto();
            }
        });

        view = Utils.findRequiredView(source, R.id.user_photo_clicker, "method 'onClickUserPhoto'");
        view7f0907d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserPhoto();
            }
        });
    }

    @Override
    public void unbind() {
        MessageSelfieCompleteView target = this.target;
        // Bindings can be cleared only once, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to its child views.
        target.containerBalloonLeft = null;
        target.mTlUserFlag = null;
        target.mUserName = null;
        target.mUserPhoto = null;
        target.mTxtPictureDescription = null;
        target.mCommentPhoto = null;
        target.mTimestamp = null;
        target.containerBalloonRight = null;
        target.txtPictureDescriptionRight = null;
        target.commentPhotoRight = null;
        target.timestampRight = null;

        // Listeners are removed before the references are dropped, so the child views no longer
        // hold callbacks into the target.
        view7f090193.setOnClickListener(null);
        view7f090193 = null;
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
        view7f0907d6.setOnClickListener(null);
        view7f0907d6 = null;
    }
}
