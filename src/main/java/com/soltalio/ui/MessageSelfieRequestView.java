/*
 * Shows one chat row for a multi-selfie request: either a right balloon with the draft image and
 * an optional caption, or a left balloon with the requester's icon, name, flag, draft image and a
 * caption that can be translated. bindItem sets message and multiSelfie, then bindMultiSelfie
 * picks the side from message.isRightMessage(). Only the left side translates. translate() passes
 * a listener and the shared CompositeDisposable to MultiSelfie.translate, and the listener ignores
 * results once multiSelfie has been replaced. Work registered in the disposable is cleared when
 * the view leaves the window.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.Message;
import com.soltalio.data.MultiSelfie;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

public class MessageSelfieRequestView extends RelativeLayout {
    @BindView(R.id.container_balloon_left) public RelativeLayout containerBalloonLeft;
    @BindView(R.id.user_photo) public UserIconView mUserPhoto;
    @BindView(R.id.txt_user_name) public TextView mTxtUserName;
    @BindView(R.id.img_country_flag) public ImageView imgCountryFlag;
    @BindView(R.id.txt_picture_description) public TextView mTxtPictureDescription;
    @BindView(R.id.img_final) public ImageView mImgFinal;
    @BindView(R.id.btn_toggle_translation) public TranslationToggleButtonView mBtnToggleTranslation;
    @BindView(R.id.txt_caption) public TranslationToggleTextView mTxtCaption;
    @BindView(R.id.timestamp) public TextView mTimestamp;
    @BindView(R.id.request_container) public View mRequestContainer;

    @BindView(R.id.container_balloon_right) public RelativeLayout containerBalloonRight;
    @BindView(R.id.txt_caption_right) public TranslationToggleTextView txtCaptionRight;
    @BindView(R.id.img_final_right) public PhotoView imgFinalRight;
    @BindView(R.id.txt_picture_description_right) public TextView txtPictureDescriptionRight;
    @BindView(R.id.request_container_right) public RelativeLayout requestContainerRight;
    @BindView(R.id.timestamp_right) public TextView timestampRight;

    /**
     * Holds subscriptions that translate() registers. It is cleared rather than disposed on
     * detach, so the same container can take new work after the view is attached again.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * message and multiSelfie are assigned together by bindItem; the staleness check in translate
     * compares multiSelfie by identity.
     */
    public Message message;
    public MultiSelfie multiSelfie;

    public MessageSelfieRequestView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    /**
     * The parameter is the same object as the multiSelfie field. The branch reads message, so
     * bindItem must have set both first, and comment.getDraftImage() must be non-null on either
     * side.
     */
    private void bindMultiSelfie(MultiSelfie comment) {
        if(message.isRightMessage()){
            containerBalloonLeft.setVisibility(GONE);
            containerBalloonRight.setVisibility(VISIBLE);

            // On every bind the draft thumbnail width is set to 40dp, converted to pixels by
            // AppUtility.dipToPixels.
            ViewGroup.LayoutParams layoutParams = imgFinalRight.getLayoutParams();
            layoutParams.width = (int) AppUtility.dipToPixels(getContext(), 40F);
            imgFinalRight.setLayoutParams(layoutParams);

            txtPictureDescriptionRight.setText(getContext().getString(R.string.selfie_message_user_request_sent));
            Glide.with(getContext()).load(comment.getDraftImage().getSquareImageUrl()).into(imgFinalRight);

            timestampRight.setText(TimeUtility.getDisplayDate(message.created_at, getContext()));
            // The caption is shown only for non-null text that TextUtility does not treat as
            // empty; otherwise it is hidden, so text from an earlier bind does not stay visible.
            if(comment.getText() != null && !TextUtility.isTextEmpty(comment.getText())){
                txtCaptionRight.setVisibility(View.VISIBLE);
                txtCaptionRight.setText(comment.getText());
            }else{
                txtCaptionRight.setVisibility(View.GONE);
            }

        }else{
            containerBalloonLeft.setVisibility(VISIBLE);
            containerBalloonRight.setVisibility(GONE);

            // The left side dereferences message.user directly, so a message without a user throws
            // here.
            mUserPhoto.setUser(message.user);
            mTxtUserName.setText(message.user.name);
            if (message.user.residence_country_id != null) {
                imgCountryFlag.setImageResource(CountryUtility.getFlagResourceId(message.user.residence_country_id, getContext()));
            }

            mTimestamp.setText(TimeUtility.getDisplayDate(message.created_at, getContext()));


            mBtnToggleTranslation.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = mImgFinal.getLayoutParams();
            layoutParams.width = (int) AppUtility.dipToPixels(getContext(), 40F);

            mImgFinal.setLayoutParams(layoutParams);

            // The left request container gets the grey background with rounded bottom corners, and
            // the description is tinted grey600.
            AppUtility.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_grey50_radius_bottom_2dp), mRequestContainer);

            mTxtPictureDescription.setTextColor(getResources().getColor(R.color.grey600));
            mTxtPictureDescription.setText(getContext().getString(R.string.selfie_message_user_request));

            mBtnToggleTranslation.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(comment.getDraftImage().getSquareImageUrl()).into(mImgFinal);
            // With a caption, the toggle button receives the caption's language, and the caption
            // view is wired to call translate again when the toggle is used. translate then runs
            // once right away. Without a caption, the button becomes INVISIBLE, so it still takes
            // up its space in the layout.
            if (comment.getText() != null && !TextUtility.isTextEmpty(comment.getText())) {
                mBtnToggleTranslation.setVisibility(View.VISIBLE);
                mTxtCaption.setVisibility(View.VISIBLE);
                mBtnToggleTranslation.setLanguageId(comment.getLanguageId());
                mTxtCaption.setButton(mBtnToggleTranslation, () -> MessageSelfieRequestView.this.translate());
                translate();//for left message
            } else {
                mTxtCaption.setVisibility(View.GONE);
                mBtnToggleTranslation.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_selfie_message_request, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Builds a listener that writes into mTxtCaption and starts the translation. before sets the
     * original text with no staleness check, while success and failure return early when
     * multiSelfie is no longer the captured selfie.
     */
    private void translate() {
        // A late answer is dropped once the view is bound to another selfie.
        final MultiSelfie selfie = multiSelfie;
        MultiSelfie.OnTranslateListener onTranslateListener = new MultiSelfie.OnTranslateListener() {
            @Override
            public void before(String text) {
                mTxtCaption.setOriginalText(text);
            }
            @Override
            public void success(String text) {
                if (multiSelfie != selfie) return;
                mTxtCaption.setTranslatedText(text);
                // After the translation is stored, languages that LanguageUtility reports as
                // manually translatable switch the caption back to the original text.
                if (LanguageUtility.isManualTranslatableLanguageId(multiSelfie.getLanguageId())) {
                    mTxtCaption.original();
                }
            }
            @Override
            public void failure(Throwable e) {
                if (multiSelfie != selfie) return;
                mTxtCaption.error();
            }
        };

        // multiSelfie must be non-null; the only calls come from the left branch after bindItem,
        // or from the caption toggle wired there.
        multiSelfie.translate(onTranslateListener, compositeDisposable);
    }

    /**
     * Entry point for each bind; the fields are set before any view is touched, because both
     * bindMultiSelfie and translate read them.
     */
    public void bindItem(Message comment) {
        message = comment;
        multiSelfie = comment.getMultiSelfie();
        bindMultiSelfie(multiSelfie);
    }

    @OnClick({R.id.cover_img_final, R.id.cover_img_final_right})
    public void onClickCoverImg() {
        // The preview shows the draft's square image, and the view handed over is the one on the
        // visible side. getContext() must be an Activity for the cast.
        String imgUrl = message.isRightMessage()?
            message.getMultiSelfie().getDraftImage().getSquareImageUrl():
            message.getMultiSelfie().getDraftImage().getSquareImageUrl();

        PhotoPreviewActivity.start((Activity) getContext(), imgUrl, message.isRightMessage() ? imgFinalRight : mImgFinal);
    }

    @OnClick(R.id.user_photo_clicker)
    public void onClickUserPhoto() {
        // The profile opens only when the message has a user; message must already be bound.
        if (message.user != null) {
            ProfileActivity.start(getContext(), message.user);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }
}
