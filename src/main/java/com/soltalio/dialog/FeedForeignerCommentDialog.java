/*
 * Shows a popup for one timeline comment: the commenter's avatar, country and name, then either a
 * sticker image or the comment's photo and translated text, plus three buttons that share the
 * thread. The static show puts the comment and the thread into the fragment's arguments and adds
 * the fragment with commitAllowingStateLoss. onCreate sets up the Facebook helper and loads the
 * share message. onCreateDialog then inflates the layout, binds the views with ButterKnife, reads
 * both arguments and fills the views. The share handlers read timelineThread, which is only set in
 * onCreateDialog, and onActivityResult passes every result on to the Facebook helper.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.Glide;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ShareUtility;

public class FeedForeignerCommentDialog extends BaseDialogFragment {
    public static String TAG = FeedForeignerCommentDialog.class.getSimpleName();

    /**
     * Argument keys that show writes and onCreateDialog reads back, so both sides must use the
     * same constants.
     */
    public static final String ARG_TIMELINE_COMMENT = "TimelineComment";
    public static final String ARG_TIMELINE_THREAD = "TimelineThread";

    /**
     * Thread passed to show; the three share handlers read its public URL, and the Facebook
     * handler also reads its text and first photo URL.
     */
    public TimelineThread timelineThread;

    /**
     * Loaded once in onCreate and passed as the message text to every share call.
     */
    public String textForeignerCommentedForFirstTime;

    @BindView(R.id.img_user_avatar)
    public UserIconView mImgUserAvatar;
    @BindView(R.id.txt_user_name)
    public CountryTextView mTxtUserName;

    @BindView(R.id.img_stamp)
    public ImageView mImgStamp;
    @BindView(R.id.img_message_photo)
    public ImageView mImgMessagePhoto;
    @BindView(R.id.txt_message)
    public TextView mTxtMessage;

    /**
     * Created in onCreate and used by both the Facebook share handler and onActivityResult.
     */
    public FacebookUtility facebookUtility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view exists, so the helper is ready before any share button can be
        // clicked or any activity result can arrive.
        initFacebook();
        textForeignerCommentedForFirstTime = getActivity().getString(R.string.feed_foreigner_commented_share);
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflater gets a null parent because the view becomes the content of a newly created
        // Dialog, not a child of an existing layout.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_foreigner_comment, null);
        // Binding must happen before bindView, which writes to the @BindView fields; the Unbinder
        // is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        // show always supplies both arguments; if one were missing, the cast would give null and
        // bindView would fail on getUser.
        TimelineComment timelineComment = (TimelineComment) getArguments().getSerializable(ARG_TIMELINE_COMMENT);
        timelineThread = (TimelineThread) getArguments().getSerializable(ARG_TIMELINE_THREAD);
        Dialog dialog = new Dialog(getActivity());
        // No title bar, closes on a touch outside, and a transparent window background so only the
        // inflated layout's own shape is drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindView(timelineComment);
        return dialog;
    }

    /**
     * Fills the header (avatar, country, name) and then takes exactly one body branch: sticker, or
     * photo and/or text.
     */
    private void bindView(TimelineComment timelineComment) {
        User user = timelineComment.getUser();
        mImgUserAvatar.setUser(user);
        mTxtUserName.setCountry(user.residence_country_id, false);
        mTxtUserName.setText(user.name);
        if (timelineComment.isSticker()) {
            bindSticker(timelineComment);
        } else {
            bindComment(timelineComment);
        }
    }

    private void bindComment(TimelineComment timelineComment) {
        // The photo view is made visible only when there is an image; otherwise it keeps whatever
        // visibility the layout gives it.
        if (timelineComment.getImage() != null) {
            mImgMessagePhoto.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(timelineComment.getImage().url)
                    .into(mImgMessagePhoto);
        }
        // Padding is cleared unless both image and text are non-null. A text-only comment
        // therefore gets zero padding, and a comment with both keeps the layout's spacing between
        // the photo and the text.
        if (timelineComment.getImage() == null || timelineComment.getText() == null) {
            mTxtMessage.setPadding(0, 0, 0, 0);
        }
        // The check uses getText, but the view shows getTranslatedText. A null or empty text
        // leaves the view at its layout default.
        if (timelineComment.getText() != null && !timelineComment.getText().isEmpty()) {
            mTxtMessage.setVisibility(View.VISIBLE);
            mTxtMessage.setText(timelineComment.getTranslatedText());
        }
    }

    private void bindSticker(TimelineComment timelineComment) {
        // The sticker branch always hides the text view; the photo view is left untouched.
        mImgStamp.setVisibility(View.VISIBLE);
        mTxtMessage.setVisibility(View.GONE);
        Glide.with(getActivity())
                .load(timelineComment.getSticker().getImageUrl())
                .into(mImgStamp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after super, whatever the request code.
        facebookUtility.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.img_share)
    public void onClickImgShare() {
        ShareUtility.shareOther(getActivity(), timelineThread.public_url, textForeignerCommentedForFirstTime);
    }

    @OnClick(R.id.img_share_twitter)
    public void onClickImgShareTwitter() {
        ShareUtility.shareTwitter(getActivity(), timelineThread.public_url, textForeignerCommentedForFirstTime);
    }

    @OnClick(R.id.img_share_facebook)
    public void onClickImgShareFacebook() {
        // Facebook share receives the thread URL, the thread text, the share message and the
        // thread's first photo URL.
        ShareUtility.showFacebookShareDialog(getActivity(), facebookUtility,
                timelineThread.public_url, timelineThread.text, textForeignerCommentedForFirstTime,
                timelineThread.getFirstPhotoUrl());
    }

    /**
     * commitAllowingStateLoss lets show run after the activity has saved its state without
     * throwing, at the cost that the dialog may not be restored.
     */
    public static void show(BaseActivity activity, TimelineComment timelineComment,
                            TimelineThread thread) {
        FeedForeignerCommentDialog dialog = new FeedForeignerCommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TIMELINE_COMMENT, timelineComment);
        bundle.putSerializable(ARG_TIMELINE_THREAD, thread);
        dialog.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, TAG);
        transaction.commitAllowingStateLoss();
    }

}
