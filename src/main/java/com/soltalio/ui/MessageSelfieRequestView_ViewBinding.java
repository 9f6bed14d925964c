/*
 * Connects a MessageSelfieRequestView to its inflated children under ButterKnife's Unbinder
 * contract. The constructor fills all sixteen public view fields of the target by id, with type
 * checks, and attaches debounced click listeners to three views: two that call onClickCoverImg and
 * one that calls onClickUserPhoto. Those three views are kept in fields so unbind can detach their
 * listeners. unbind nulls every field the constructor set and throws if called a second time.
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

public class MessageSelfieRequestView_ViewBinding implements Unbinder {
    /**
     * View being bound; unbind nulls it, which makes a second unbind fail.
     */
    public MessageSelfieRequestView target;

    /**
     * The cover_img_final view, kept only so unbind can remove its click listener.
     */
    public View view7f09026e;
    /**
     * The cover_img_final_right view, kept only so unbind can remove its click listener.
     */
    public View view7f09026f;
    /**
     * The user_photo_clicker view, kept only so unbind can remove its click listener.
     */
    public View view7f0907d6;

    public MessageSelfieRequestView_ViewBinding(MessageSelfieRequestView target) {
        // The one-argument form searches the target itself for the child ids.
        this(target, target);
    }

    public MessageSelfieRequestView_ViewBinding(MessageSelfieRequestView target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception whose text includes the quoted field description if
        // the id is missing from source or the view has another type.
        target.containerBalloonLeft = Utils.findRequiredViewAsType(source, R.id.container_balloon_left, "field 'containerBalloonLeft'", RelativeLayout.class);
        // user_photo must be a UserIconView, and the caption and toggle views must be the custom
        // translation views, or the type check fails at bind time.
        target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'mUserPhoto'", UserIconView.class);
        target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
        target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.img_country_flag, "field 'imgCountryFlag'", ImageView.class);
        target.mTxtPictureDescription = Utils.findRequiredViewAsType(source, R.id.txt_picture_description, "field 'mTxtPictureDescription'", TextView.class);
        target.mImgFinal = Utils.findRequiredViewAsType(source, R.id.img_final, "field 'mImgFinal'", ImageView.class);
        target.mBtnToggleTranslation = Utils.findRequiredViewAsType(source, R.id.btn_toggle_translation, "field 'mBtnToggleTranslation'", TranslationToggleButtonView.class);
        target.mTxtCaption = Utils.findRequiredViewAsType(source, R.id.txt_caption, "field 'mTxtCaption'", TranslationToggleTextView.class);
        target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'mTimestamp'", TextView.class);
        // mRequestContainer is declared as a plain View, so it is found without a type check.
        target.mRequestContainer = Utils.findRequiredView(source, R.id.request_container, "field 'mRequestContainer'");
        target.containerBalloonRight = Utils.findRequiredViewAsType(source, R.id.container_balloon_right, "field 'containerBalloonRight'", RelativeLayout.class);
        target.txtCaptionRight = Utils.findRequiredViewAsType(source, R.id.txt_caption_right, "field 'txtCaptionRight'", TranslationToggleTextView.class);
        target.imgFinalRight = Utils.findRequiredViewAsType(source, R.id.img_final_right, "field 'imgFinalRight'", PhotoView.class);
        target.txtPictureDescriptionRight = Utils.findRequiredViewAsType(source, R.id.txt_picture_description_right, "field 'txtPictureDescriptionRight'", TextView.class);
        target.requestContainerRight = Utils.findRequiredViewAsType(source, R.id.request_container_right, "field 'requestContainerRight'", RelativeLayout.class);
        target.timestampRight = Utils.findRequiredViewAsType(source, R.id.timestamp_right, "field 'timestampRight'", TextView.class);

        // cover_img_final and cover_img_final_right both call onClickCoverImg, which chooses the
        // side from the bound message rather than from the view that was clicked.
        view = Utils.findRequiredView(source, R.id.cover_img_final, "method 'onClickCoverImg'");
        view7f09026e = view;
        // DebouncingOnClickListener ignores a repeat click that arrives while an earlier click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCoverImg();
            }
        });

        view = Utils.findRequiredView(source, R.id.cover_img_final_right, "method 'onClickCoverImg'");
        view7f09026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCoverImg();
            }
        });

        // user_photo_clicker has no field on the target; it is looked up only to attach the
        // profile click.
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
        MessageSelfieRequestView target = this.target;
        // Bindings can be cleared only once, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All sixteen fields assigned in the constructor are nulled, which drops the target's
        // references to its child views.
        target.containerBalloonLeft = null;
        target.mUserPhoto = null;
        target.mTxtUserName = null;
        target.imgCountryFlag = null;
        target.mTxtPictureDescription = null;
        target.mImgFinal = null;
        target.mBtnToggleTranslation = null;
        target.mTxtCaption = null;
        target.mTimestamp = null;
        target.mRequestContainer = null;
        target.containerBalloonRight = null;
        target.txtCaptionRight = null;
        target.imgFinalRight = null;
        target.txtPictureDescriptionRight = null;
        target.requestContainerRight = null;
        target.timestampRight = null;

        // Listeners are detached so the three clickable views no longer call into the target.
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f0907d6.setOnClickListener(null);
        view7f0907d6 = null;
    }
}
