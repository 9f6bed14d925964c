/*
 * Shows one chat row announcing a finished multi-selfie, in either a left balloon (sender avatar,
 * flag and name) or a right balloon, chosen by Message.isRightMessage(). bindItem stores the
 * message in a shared field, then bindItemNormally fills the chosen side and starts an
 * asynchronous bitmap load of the completed image from the sender's part. When the bitmap arrives,
 * the callback compares the stored message with the one the load was started for, so a row bound
 * again in the meantime keeps its own picture. The click handlers read message and
 * multiSelfiePart, so they rely on bindItem having run first.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.GlideException;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.Message;
import com.soltalio.data.MultiSelfiePart;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.GlideApp;
import com.soltalio.util.TimeUtility;

public class MessageSelfieCompleteView extends RelativeLayout {

    /**
     * Message currently shown; assigned by bindItem before any view work and read by the bitmap
     * callback and both click handlers.
     */
    public Message message;
    /**
     * Part of the multi-selfie that belongs to the message's user, looked up again on every bind;
     * when no part matches it is null, and photo clicks are then ignored.
     */
    public MultiSelfiePart multiSelfiePart;
    @BindView(R.id.container_balloon_left)
    public RelativeLayout containerBalloonLeft;
    @BindView(R.id.tl_user_flag)
    public ImageView mTlUserFlag;
    @BindView(R.id.user_name)
    public TextView mUserName;
    @BindView(R.id.user_photo)
    public ImageView mUserPhoto;
    @BindView(R.id.txt_picture_description)
    public TextView mTxtPictureDescription;
    @BindView(R.id.comment_photo)
    public PhotoView mCommentPhoto;
    @BindView(R.id.timestamp)
    public TextView mTimestamp;
    @BindView(R.id.container_balloon_right)
    public RelativeLayout containerBalloonRight;
    @BindView(R.id.txt_picture_description_right)
    public TextView txtPictureDescriptionRight;
    @BindView(R.id.comment_photo_right)
    public PhotoView commentPhotoRight;
    @BindView(R.id.timestamp_right)
    public TextView timestampRight;

    /**
     * In the layout editor, inflation and binding are skipped, so every bound view field stays
     * null there.
     */
    public MessageSelfieCompleteView(Context context){
        super(context);
        if(!isInEditMode()) {
            initView(context);
        }
    }



    /**
     * Shows one balloon and hides the other, then loads the completed image into the photo view on
     * the shown side. comment.getMultiSelfie() and comment.user must be non-null, or the first
     * line throws.
     */
    private void bindItemNormally(Message comment, Context context){
        // The part is matched on the author's user id, so the completed image shown comes from the
        // part of the user who wrote this message.
        multiSelfiePart = comment.getMultiSelfie().getMultiSelfiePartByUserId(comment.user.id);
        if(comment.isRightMessage()) {
            containerBalloonLeft.setVisibility(GONE);
            containerBalloonRight.setVisibility(VISIBLE);

            timestampRight.setText(TimeUtility.getDisplayDate(comment.created_at, context));
            txtPictureDescriptionRight.setText(context.getString(R.string.selfie_message_complete_send));

        }else{

            containerBalloonLeft.setVisibility(VISIBLE);
            containerBalloonRight.setVisibility(GONE);

            mTimestamp.setText(TimeUtility.getDisplayDate(comment.created_at, context));

            // The avatar loads only when a non-empty square url exists; otherwise mUserPhoto keeps
            // whatever this bind found in it.
            if(comment.user.image != null && comment.user.image.square != null && !TextUtils.isEmpty(comment.user.image.square.url)){
                GlideApp.with(getContext()).load(comment.user.image.square.url).circleCrop().into(mUserPhoto);
            }

            // Without a residence country id the flag image is not touched.
            if (comment.user.residence_country_id != null) {
                mTlUserFlag.setImageResource(CountryUtility.getFlagResourceId(comment.user.residence_country_id, getContext()));
            }

            mUserName.setText(comment.user.name);

            mTxtPictureDescription.setText(context.getString(R.string.selfie_message_complete_receive));

        }
        // Both callbacks return false, so Glide still does its own handling; submit() has no view
        // target, so the bitmap reaches a view only through the posted block.
        if(multiSelfiePart != null && multiSelfiePart.getCompletedImage() != null){
            Glide.with(this).asBitmap().load(multiSelfiePart.getCompletedImage().url).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Set the bitmap on the main thread
                    new Handler(Looper.getMainLooper()).post(()->{
                        // The bitmap is dropped when the row has been rebound to another message
                        // since the request started.
                        if(message != comment){
                            return;
                        }
                        if(comment.isRightMessage()){
                            commentPhotoRight.setImageBitmap(resource);
                        }else{
                            mCommentPhoto.setImageBitmap(resource);
                        }
                    });
                    return false;
                }
            }).submit();
        }else{
            // Both photo views are cleared because this branch does not check the side, so no
            // earlier bitmap stays on either one.
            mCommentPhoto.setImageDrawable(null);
            commentPhotoRight.setImageDrawable(null);
        }
    }
    /**
     * Inflates the row layout into this view itself (attachToRoot true) and then fills the
     * annotated fields; it must run before any bind or click.
     */
    private void initView(Context context){
        LayoutInflater.from(context). inflate(R.layout.ui_selfie_message_complete, this, true);
        ButterKnife.bind(this);
    }
    /**
     * The message field is assigned before binding so the identity check in the bitmap callback
     * always compares against the most recent bind.
     */
    public void bindItem(Message comment, Context context){
        message = comment;
        bindItemNormally(comment, context);
    }
    @OnClick({R.id.comment_photo_right, R.id.cover_photo})
    public void onClickCoverPhoto() {
        // Clicks are ignored without a part with a completed image. The preview opens from the photo view of the
        // visible side, and getContext() must be an Activity for the cast.
        if(multiSelfiePart == null || multiSelfiePart.getCompletedImage() == null){
            return;
        }
        String completedImageUrl = multiSelfiePart.getCompletedImage().url;
        // The view passed is the one on the visible side, which is where bindItemNormally put the
        // bitmap.
        PhotoView contentImageView = message.isRightMessage()? commentPhotoRight : mCommentPhoto;
        PhotoPreviewActivity.start((Activity) getContext(), completedImageUrl, contentImageView);
    }
    @OnClick(R.id.user_photo_clicker)
    public void onClickUserPhoto(){
        if(message.user != null) {
            ProfileActivity.start(getContext(), message.user);
        }
    }

}
