/*
 * Runs the comment input bar: an EditText, an optional attached photo and an optional reply
 * target, with send, camera/gallery and gift actions. Every change to text, photo, reply target or
 * gift mode goes through refreshButtons. That method enables the send button and picks the border,
 * then calls switchButtons to animate between a waiting layout (right buttons hidden, gift button
 * shown) and an input layout. Sends, gift clicks, focus changes and emptiness are reported through
 * FooterListener, set with setFooterListener. Photo picking runs through
 * CommentFooterFragmentPermissionsDispatcher, then onActivityResult, then handleImage and finally
 * attachPhoto.
 */
package com.soltalio.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.bumptech.glide.Glide;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;
import com.soltalio.ui.CommentFooterTextLimiterView;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FileUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RegistDialogFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CommentFooterFragment extends BaseFragment implements TextWatcher {

    /**
     * Callbacks to the host; every call site checks for null, so without a listener nothing is
     * sent. When onClickCameraButton returns false, the photo chooser is not opened.
     */
    public interface FooterListener {
        void onClickBtnSend(Map<String, String> data);

        boolean onClickCameraButton();

        void onFocusChangeEditComment(boolean isFocused);

        void onTextEmpty(boolean empty);

        void onClickBtnGift(int replyId, User user);

        void switchGiftButtonVisibility(boolean toBeVisible);
    }

    /**
     * Decides when the gift button may take the place of the right-hand buttons; read by
     * isGiftAvailable and switchButtons.
     */
    public enum GiftMode {
        ENABLE_ALL,
        ENABLE_ONLY_REPLY,
        DISABLE_ALL,
    }

    public static final String TAG = CommentFooterFragment.class.getSimpleName();

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot; results
     * with any other code are ignored.
     */
    private static final int RC_SELECT_PHOTO = 10001;
    private static final int RC_CAMERA = 10002;

    /**
     * Filled by CommentFooterFragment_ViewBinding in onCreateView and set back to null by its
     * unbind, so a method running outside that span meets null views.
     */
    @BindView(R.id.btn_switch) public ImageButton btnSwitch;
    @BindView(R.id.btn_send_comment) public TextView btnSend;
    @BindView(R.id.text_comment) public EditText textComment;
    @BindView(R.id.img_comment_photo) public ImageView imgCommentPhoto;
    @BindView(R.id.comment_photo_wrapper) public RelativeLayout commentPhotoWrapper;
    @BindView(R.id.separator) public View separator;
    @BindView(R.id.reply_user) public View replyUser;
    @BindView(R.id.reply_user_icon) public UserIconView replyUserIcon;
    @BindView(R.id.reply_user_languages) public UserLanguagesView replyUserLanguages;
    @BindView(R.id.comment_wrapper) public LinearLayout commentWrapper;
    @BindView(R.id.limiter) public CommentFooterTextLimiterView limiterView;
    @BindView(R.id.left_buttons_wrapper) public LinearLayout leftButtonsWrapper;
    @BindView(R.id.right_buttons_wrapper) public View rightButtonsWrapper;
    @BindView(R.id.adjuster) public View adjusterView;

    public FooterListener footerListener;

    /**
     * Resized photo to send; while non-null it alone enables send and rules out gifts.
     */
    public File photo;
    /**
     * Id of the comment being replied to, with -1 for none; every check is replyId > 0, so 0 also
     * counts as no reply.
     */
    public int replyId = -1;
    public String path;
    /**
     * True once the input-mode animation has run, so later keystrokes do not replay it;
     * switchButtons resets it when the waiting layout is shown.
     */
    public boolean isSwitched;
    /**
     * When false, onClickSendComment leaves the text and photo in the bar after sending, and the
     * host can call doneInput itself.
     */
    public boolean shouldClearAfterSendButtonClicked = true;
    public User user;

    public GiftMode giftAvailability = GiftMode.ENABLE_ALL;

    /**
     * Accepts only an existing file of at least 10 bytes, swaps it for the copy returned by
     * ImageUtility.resizeByPixel and shows the preview. A null, missing or shorter file only
     * raises the error toast and keeps any earlier photo.
     */
    private void attachPhoto(File file) {
        if (file != null && file.exists() && file.length() >= 10) {
            btnSend.setEnabled(false);
            clear();
            photo = ImageUtility.resizeByPixel(file.getAbsolutePath(), false);
            path = "file://" + Uri.fromFile(photo).getPath();
            Glide.with(getActivity()).load(path).into(imgCommentPhoto);
            btnSend.setEnabled(true);
            commentPhotoWrapper.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            // Recomputes send and gift state now that photo is set.
            refreshButtons(textComment.getText());
        } else {
            showImageErrorToast();
        }
    }

    /**
     * Input layout: the host is told to hide the gift button, the right buttons run the extend
     * animator and the adjuster runs the contract animator, ending GONE. Both animators start
     * together.
     */
    private void changeToInputModeWithAnim() {
        if (footerListener != null) {
            footerListener.switchGiftButtonVisibility(false);
        }
        if (rightButtonsWrapper != null) {
            // Pivot on the right edge, so any scaling in the animator is anchored to that side.
            rightButtonsWrapper.setPivotX(rightButtonsWrapper.getMeasuredWidth());
            Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.view_footer_comment_extend);
            animator.setTarget(rightButtonsWrapper);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (rightButtonsWrapper != null) {
                        rightButtonsWrapper.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (rightButtonsWrapper != null) {
                        rightButtonsWrapper.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
        if (adjusterView != null) {
            // Pivot on the left edge for the adjuster's animation.
            adjusterView.setPivotX(0);
            Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.view_footer_comment_contract);
            animator.setTarget(adjusterView);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (adjusterView != null) {
                        adjusterView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (adjusterView != null) {
                        // The adjuster is taken out of the layout once its contract animation
                        // ends.
                        adjusterView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * Reverse of changeToInputModeWithAnim: the host shows the gift button, the right buttons
     * contract and end GONE, and the adjuster extends and stays VISIBLE.
     */
    private void changeToWaitingModeWithAnim() {
        if (footerListener != null) {
            footerListener.switchGiftButtonVisibility(true);
        }
        if (rightButtonsWrapper != null) {
            rightButtonsWrapper.setPivotX(rightButtonsWrapper.getMeasuredWidth());
            Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.view_footer_comment_contract);
            animator.setTarget(rightButtonsWrapper);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (rightButtonsWrapper != null) {
                        rightButtonsWrapper.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (rightButtonsWrapper != null) {
                        rightButtonsWrapper.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
        if (adjusterView != null) {
            adjusterView.setPivotX(0);
            Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.view_footer_comment_extend);
            animator.setTarget(adjusterView);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (adjusterView != null) {
                        adjusterView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (adjusterView != null) {
                        adjusterView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * Drops only the photo reference; callers hide the preview views themselves.
     */
    private void clear() {
        photo = null;
    }

    /**
     * Targets a reply: stores id and user, shows them in the reply chip and focuses the input. The
     * refresh lets ENABLE_ONLY_REPLY offer gifts now that replyId is set.
     */
    public void attachReply(int replyId, User u) {
        this.replyId = replyId;
        this.user = u;
        replyUserIcon.setUser(u);
        replyUserLanguages.setUser(u);
        replyUser.setVisibility(View.VISIBLE);
        textComment.requestFocus();
        refreshButtons(textComment.getText());
    }

    /**
     * Resets the bar after a send. setText("") fires afterTextChanged while photo is still set, so
     * that refresh still sees a photo; onClickSendComment refreshes again afterwards to correct
     * this.
     */
    public void doneInput() {
        textComment.setText("");
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(textComment.getWindowToken(), 0);
        commentPhotoWrapper.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
        clear();
    }

    public void hideCameraButton() {
        leftButtonsWrapper.setVisibility(View.GONE);
    }

    /**
     * Returns early when textComment is null, as it is after unbind.
     */
    public void hideKeyBoard() {
        if (textComment == null) {
            return;
        }

        textComment.clearFocus();
        KeyBoardUtility.hideKeyBoard(getActivity(), textComment);
    }

    /**
     * Hides the keyboard but keeps focus on the input; used while a login or country dialog is
     * shown.
     */
    public void hideKeyboardWithoutLoosingFocus() {
        KeyBoardUtility.hideKeyBoard(getActivity(), textComment);
    }

    /**
     * Gallery results are read from the returned Intent. Camera results are not: the file is
     * rebuilt by CameraUtility.makePhotoFile from the name stored under preference key
     * uploadPhotoFileName. Cancelled results are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SELECT_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                handleImage(data);
            } else {
                AppUtility.logError(TAG, "Internal Gallery error");
            }
        } else if (requestCode == RC_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                String fileName = PrefUtility.get("uploadPhotoFileName", "");
                File file = CameraUtility.makePhotoFile(fileName);
                if (file != null && file.exists()) {
                    handleImage(Uri.fromFile(file));
                } else {
                    showImageErrorToast();
                }
            } else {
                AppUtility.logError(TAG, "Internal Camera error");
            }
        }
    }

    /**
     * Removes the attached photo and its preview; text and reply target stay.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.btn_close_photo)
    public void onClickBtnClosePhoto() {
        clear();
        commentPhotoWrapper.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);

        refreshButtons(textComment.getText());
    }

    /**
     * Tapping the reply chip cancels the reply, restoring the -1 sentinel and clearing user.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.reply_user)
    public void onClickBtnCloseReply() {
        replyId = -1;
        user = null;
        replyUser.setVisibility(View.GONE);

        refreshButtons(textComment.getText());
    }

    /**
     * Proceeds only when showLoginDialog returns false and then showCountryDialog returns false.
     * It hides the keyboard and hands the host the reply id and user, which are -1 and null when
     * there is no reply.
     */
    public void onClickBtnGift() {
        RegistDialogFactory factory = new RegistDialogFactory(getActivity());
        if (!factory.showLoginDialog()
            && !factory.showCountryDialog()) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(textComment.getWindowToken(), 0);
            if (footerListener != null) {
                footerListener.onClickBtnGift(replyId,user);
            }
        }
    }

    // For permissionCheck
    @SuppressWarnings("unused")
    @OnClick(R.id.btn_switch)
    public void onClickBtnSwitch() {
        // Opens the chooser at once when camera and storage permissions are held; otherwise it
        // requests them and resumes in onRequestPermissionsResult.
        CommentFooterFragmentPermissionsDispatcher.showChooserDialogWithPermissionCheck(this);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_send_comment)
    public void onClickSendComment() {
        // Same login and country gate as the gift button; when either dialog is shown, nothing is
        // sent.
        RegistDialogFactory factory = new RegistDialogFactory(getActivity());
        if (!factory.showLoginDialog()
            && !factory.showCountryDialog()) {
            // When limiterView.validate rejects the text, a toast naming limiterView.getLimit()
            // appears and nothing is sent or cleared.
            if (!limiterView.validate(textComment.getText())) {
                String message = getString(R.string.comment_footer_text_limit_error,
                        String.valueOf(limiterView.getLimit()));
                AppUtility.showToast(getContext(), message);
                return;
            }
            // The text key is always present and may be empty when only a photo is sent. path is
            // added only with a photo, and parent_comment_id only for a reply; for example replyId
            // 42 becomes "42".
            Map<String, String> map = new HashMap<>();
            map.put("text", textComment.getText().toString());
            if (photo != null) {
                map.put("path", photo.getAbsolutePath());
            }
            if (replyId > 0) {
                Log.d(TAG, "onClickSendComment put reply_id:" + replyId);
                map.put("parent_comment_id", replyId + "");
                // Reply state is cleared before the host callback; the id is already in the map.
                onClickBtnCloseReply();
            }

            if (footerListener != null) {
                footerListener.onClickBtnSend(map);
            }

            if (shouldClearAfterSendButtonClicked) {
                doneInput();
            }

            // Needed after doneInput, whose setText refreshed while photo was still set; this pass
            // sees the cleared photo.
            refreshButtons(textComment.getText());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_footer, container, false);
        // The Unbinder is kept in the field inherited from BaseFragment.
        unbinder = ButterKnife.bind(this, view);

        // Registers this fragment as the TextWatcher, so every edit reaches afterTextChanged.
        textComment.addTextChangedListener(this);

        // On gaining focus, runs the login gate and highlights the border. On losing focus, greys
        // the border, tells the host and hides the keyboard. Border changes are skipped when no
        // activity is attached.
        textComment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onFocusEditComment();
                if (getActivity() != null) {
                    setActiveBackground(true);
                }
            } else {
                if (getActivity() != null) {
                    setActiveBackground(false);
                }

                if (footerListener != null) {
                    footerListener.onFocusChangeEditComment(false);
                }

                hideKeyBoard();
            }
        });
        return view;
    }

    /**
     * Wraps the camera intent in a system chooser; the result comes back under RC_CAMERA.
     */
    public void showCamera() {
        Intent intent = CameraUtility.createCameraIntent(getContext());
        intent = Intent.createChooser(intent, null);
        startActivityForResult(intent, RC_CAMERA);
    }

    /**
     * When a login or country dialog is shown, the keyboard is hidden but focus kept; the host is
     * told of focus either way. The activity is cast to BaseActivity here.
     */
    public void onFocusEditComment() {
        if (getActivity() != null) {
            RegistDialogFactory factory = new RegistDialogFactory((BaseActivity) getActivity());
            if (factory.showLoginDialog() || factory.showCountryDialog()) {
                // force hide keyboard
                hideKeyboardWithoutLoosingFocus();
            }

            if (footerListener != null) {
                footerListener.onFocusChangeEditComment(true);
            }
        }
    }

    /**
     * Runs when the permission request is refused; asks for both camera and storage.
     */
    public void onPermissionDeniedForChooserDialog() {
        PermissionRequestDialogFragment.show(getActivity(), PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    /**
     * Forwards results to the dispatcher, which opens the chooser or reports the denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CommentFooterFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void setCommentText(String s) {
        textComment.setText(s);
    }

    public void setFooterListener(FooterListener footerListener) {
        this.footerListener = footerListener;
    }

    /**
     * Applies the new gift mode at once by refreshing the buttons.
     */
    public void setGiftEnable(GiftMode availability) {
        this.giftAvailability = availability;
        refreshButtons(textComment.getText());
    }

    public void setHint(String hint) {
        textComment.setHint(hint);
    }

    /**
     * Only changes the limiter; text already over a lower limit is caught when sending.
     */
    public void setLimit(int limit) {
        limiterView.setLimit(limit);
    }

    public void setShouldClearAfterSendButtonClicked(boolean shouldClearAfterSendButtonClicked) {
        this.shouldClearAfterSendButtonClicked = shouldClearAfterSendButtonClicked;
    }

    /**
     * Reached once permissions are held. It applies the login gate, then the host's veto through
     * onClickCameraButton, then the chooser that calls showGallery or showCamera.
     */
    public void showChooserDialog() {
        RegistDialogFactory factory = new RegistDialogFactory(getActivity());
        if (!factory.showLoginDialog() && !factory.showCountryDialog()) {
            if (footerListener != null && footerListener.onClickCameraButton()) {
                CameraUtility.showPhotoChooserDialog(getActivity(), this::showGallery, this::showCamera);
            }
        }
    }

    public void showGallery() {
        startActivityForResult(CameraUtility.createPhotoGalleryIntent(), RC_SELECT_PHOTO);
    }

    public void showKeyBoard(int flagsForDialogFragment) {
        KeyBoardUtility.showKeyBoard(getActivity(), textComment, flagsForDialogFragment);
    }

    /**
     * A null URI, or one FileUtility.getFile cannot turn into a File, ends with the image error
     * toast.
     */
    private void handleImage(Uri uri) {
        if (uri == null) {
            showImageErrorToast();
            AppUtility.logError(TAG, "Unable to obtain media uri in 'handleImage'");
            return;
        }

        File file = FileUtility.getFile(getActivity(), uri);
        if (file != null) {
            attachPhoto(file);
        } else {
            showImageErrorToast();
        }
    }

    /**
     * Gallery path; takes the picked URI from the result Intent.
     */
    private void handleImage(Intent intent) {
        Uri uri = intent.getData();
        handleImage(uri);
    }

    /**
     * Gifts need empty text and no photo. ENABLE_ONLY_REPLY also needs a reply, so empty text, no
     * photo and replyId -1 give false. The trailing return exists because the switch has no
     * default.
     */
    private boolean isGiftAvailable(Editable text) {
        switch (giftAvailability) {
            case ENABLE_ALL:
                return TextUtils.isEmpty(text) && photo == null;
            case ENABLE_ONLY_REPLY:
                return TextUtils.isEmpty(text) && photo == null && replyId > 0;
            case DISABLE_ALL:
                return false;
        }
        return false;
    }

    /**
     * Send is enabled by a photo alone or by non-empty text; with text "" and no photo it is
     * disabled. The border is active whenever a photo is attached, otherwise it follows focus.
     * Always ends with switchButtons.
     */
    private void refreshButtons(Editable s) {
        if (photo != null) {
            btnSend.setEnabled(true);
            setActiveBackground(true);
        } else {
            btnSend.setEnabled(!TextUtils.isEmpty(s));
            setActiveBackground(textComment.hasFocus());
        }
        switchButtons(s);
    }

    /**
     * setBackground exists only from JELLY_BEAN, so older versions use setBackgroundDrawable. The
     * theme border marks the active state and the grey border the inactive one.
     */
    @SuppressLint("NewApi")
    private void setActiveBackground(boolean focused) {
        if (focused) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                commentWrapper.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_theme500_2dp));
            } else {
                commentWrapper.setBackground(getResources().getDrawable(R.drawable.border_theme500_2dp));
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                commentWrapper.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_grey300_2dp));
            } else {
                commentWrapper.setBackground(getResources().getDrawable(R.drawable.border_grey300_2dp));
            }
        }
    }

    private void showImageErrorToast() {
        AppUtility.showToast(R.string.comment_footer_image_error, getContext());
    }

    /**
     * Three cases. When gifts are available, the waiting animation plays on every call and
     * isSwitched resets. Otherwise the input animation plays only on the first change after
     * waiting. In the remaining cases, including DISABLE_ALL, the input layout is set without
     * animation. Typing "a" then "ab" under ENABLE_ALL animates once, then takes the third branch.
     */
    private void switchButtons(Editable editable) {
        if (isGiftAvailable(editable)) {
            changeToWaitingModeWithAnim();
            isSwitched = false;
        } else if (!isSwitched && giftAvailability != GiftMode.DISABLE_ALL) {
            changeToInputModeWithAnim();
            isSwitched = true;
        } else {
            if (rightButtonsWrapper != null) {
                rightButtonsWrapper.setVisibility(View.VISIBLE);
            }
            if (adjusterView != null) {
                adjusterView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after every edit, including setText from doneInput and setCommentText. It refreshes the
     * buttons, updates the limiter and tells the host whether the text is empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        refreshButtons(editable);
        limiterView.notifyTextChanged(editable);
        if (footerListener != null) {
            footerListener.onTextEmpty(TextUtils.isEmpty(editable));
        }
    }

    /**
     * TextWatcher callbacks with no work here; afterTextChanged does all of it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
