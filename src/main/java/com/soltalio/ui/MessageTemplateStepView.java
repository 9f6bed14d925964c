/*
 * Shows one step of a message template and collects its answer: a photo, a text with a photo, or
 * plain text. bindData stores the step, its stored answer and the listener, then sets up one of
 * three layouts. Each layout wires the left and right buttons to the listener. Text input goes
 * through a limiter and validation before it is reported. Photos load through Glide and are
 * resized by getPhotoPath, which records the result in the shared photo field that resetPhoto's
 * handler and getPhoto read later.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soltalio.R;
import com.soltalio.data.MessageStep;
import com.soltalio.data.UserMessageAnswerStep;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.TextUtility;

import java.io.File;

public class MessageTemplateStepView extends RelativeLayout implements TextWatcher {

    public interface OnClickBtnListener {
        void onClickLeftBtnListener();
        void onClickRightBtnListener(boolean skipped, boolean modified, File photo);
        void onClickAttachPhotoListener();
    }

    /**
     * Maximum comment length given to the limiter; the value 100 also shows up in the error toast
     * through limiterView.getLimit().
     */
    public static final int COMMENT_LIMIT = 100;

    @BindView(R.id.container_txt_edit)
    public RelativeLayout containerTxtEdit;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_edit)
    public EditText txtEdit;
    @BindView(R.id.txt_left_btn)
    public TextView txtLeftBtn;
    @BindView(R.id.txt_right_btn)
    public TextView txtRightBtn;
    @BindView(R.id.limiter)
    public CommentFooterTextLimiterView limiterView;
    @BindView(R.id.container_photo)
    public RelativeLayout containerPhoto;
    @BindView(R.id.photo_view)
    public PhotoView photoView;
    @BindView(R.id.txt_add_photo)
    public TextView txtAddPhoto;
    @BindView(R.id.container_photo_icon)
    public LinearLayout containerPhotoIcon;
    @BindView(R.id.txt_change_photo)
    public TextView txtChangePhoto;
    @BindView(R.id.container_photo_explanation)
    public RelativeLayout containerPhotoExplanation;
    @BindView(R.id.explanation_photo_view)
    public PhotoView explanationPhotoView;
    @BindView(R.id.txt_explanation_title)
    public TextView txtExplanationTitle;

    public MessageStep messageStep;
    public UserMessageAnswerStep userMessageAnswerStep;
    public OnClickBtnListener listener;
    /**
     * Holds the latest resized photo from getPhotoPath; it stays null until a photo has been
     * loaded.
     */
    public File photo = null;
    /**
     * Trimmed text saved only after validation passes; isChangedInputContents compares against it.
     */
    public String inputContents;

    public MessageTemplateStepView(Context context) {
        this(context, null);
    }

    public MessageTemplateStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTemplateStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_message_template_step_view, this, true);
        ButterKnife.bind(this);

        // Every keystroke goes to afterTextChanged, which keeps the limiter footer up to date.
        txtEdit.requestFocus();
        txtEdit.addTextChangedListener(this);
        limiterView.setLimit(COMMENT_LIMIT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        limiterView.notifyTextChanged(s);
    }

    /**
     * This must run before any other public method that reads messageStep or listener, such as
     * showKeyBoardIfNeeded. Photo type is checked first, then photo-explanation, and any other
     * step falls back to the text layout.
     */
    public void bindData(MessageStep messageStep, OnClickBtnListener listener) {
        this.messageStep = messageStep;
        this.userMessageAnswerStep = messageStep.getUserMessageAnswerStep();
        this.listener = listener;
        txtTitle.setText(messageStep.getTitle());

        if (messageStep.isTypePhoto()) {
            bindDataForPhotoType();
        } else if (messageStep.isTypePhotoExplanation()) {
            bindDataForPhotoExplanationType();
        } else {
            bindDataForTextType();
        }
    }

    /**
     * The text area is hidden and the photo area shown. The right button starts as "skip" and
     * reports skipped=true with the current photo, which is null until one is loaded.
     */
    private void bindDataForPhotoType() {
        txtLeftBtn.setText(getContext().getString(R.string.back));
        txtRightBtn.setText(getContext().getString(R.string.message_answer_skip));

        containerTxtEdit.setVisibility(GONE);
        containerPhoto.setVisibility(VISIBLE);

        // Add, change, and tapping the preview all ask the listener to pick a photo.
        txtAddPhoto.setOnClickListener(view -> {
            listener.onClickAttachPhotoListener();
        });

        txtChangePhoto.setOnClickListener(view -> {
            listener.onClickAttachPhotoListener();
        });

        photoView.setOnClickListener(view -> {
           listener.onClickAttachPhotoListener();
        });

        txtRightBtn.setOnClickListener(view -> {
            listener.onClickRightBtnListener(true, false, photo);
        });

        txtLeftBtn.setOnClickListener(view -> {
            listener.onClickLeftBtnListener();
        });

        // A stored image starts an asynchronous load. When it finishes, resetPhoto swaps the skip
        // button for "next".
        if (userMessageAnswerStep != null && userMessageAnswerStep.getImage() != null) {
            setUserMessageAnswerStepImage();
        }
    }

    /**
     * Stored text or the example hint is restored first. The main title is hidden and repeated
     * inside the explanation container, and the text field stays visible.
     */
    private void bindDataForPhotoExplanationType() {
        setUserMessageAnswerStepText();

        txtLeftBtn.setText(getContext().getString(R.string.back));
        txtRightBtn.setText(getContext().getString(R.string.next));

        txtTitle.setVisibility(GONE);

        containerPhotoExplanation.setVisibility(VISIBLE);
        txtExplanationTitle.setText(messageStep.getTitle());

        txtRightBtn.setOnClickListener(view -> {
            if (!isValidTextEdit()) {
                return;
            }
            inputContents = txtEdit.getText().toString().trim();
            // The photo argument is null here. A picture loaded by setPhotoExplanation can still
            // be read through getPhoto().
            listener.onClickRightBtnListener(false, isChangedInputContents(), null);
        });

        txtLeftBtn.setOnClickListener(view -> {
            listener.onClickLeftBtnListener();
        });
    }

    /**
     * Only the left label depends on position: "cancel" on the first step and "back" otherwise.
     * The right button always reads "next".
     */
    private void bindDataForTextType() {
        setUserMessageAnswerStepText();

        if (messageStep.isFirstPosition()) {
            txtLeftBtn.setText(getContext().getString(R.string.cancel));
            txtRightBtn.setText(getContext().getString(R.string.next));
        } else {
            txtLeftBtn.setText(getContext().getString(R.string.back));
            txtRightBtn.setText(getContext().getString(R.string.next));
        }

        // Nothing is reported while validation fails. Otherwise the trimmed text is stored and the
        // change flag is computed from it.
        txtRightBtn.setOnClickListener(view -> {
            if (!isValidTextEdit()) {
                return;
            }
            inputContents = txtEdit.getText().toString().trim();
            listener.onClickRightBtnListener(false, isChangedInputContents(), null);
        });

        txtLeftBtn.setOnClickListener(view -> {
            listener.onClickLeftBtnListener();
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
     * text, then the length limit, then any URL or email. For example, a 120-character entry fails
     * at the limit check and never reaches the URL scan.
     */
    private boolean isValidTextEdit() {
        // The emptiness check uses the untrimmed text.
        if (txtEdit.getText() == null || txtEdit.getText().toString().isEmpty()) {
            AppUtility.showToast(getContext(), getContext().getString(R.string.message_template_answer_empty));
            return false;
        } else if (!limiterView.validate(txtEdit.getText())) {
            String errorMsg = getContext()
                    .getString(R.string.comment_footer_text_limit_error, String.valueOf(limiterView.getLimit()));
            AppUtility.showToast(getContext(), errorMsg);
            return false;
        } else if (TextUtility.containsUrlOrEmail(txtEdit.getText().toString())) {
            // This check uses a different showToast overload, passing the message, the context and
            // 5000.
            AppUtility.showToast(
                    getContext().getString(R.string.unable_to_answer_message_step_with_url_or_email),
                    getContext(), 5000);
            return false;
        } else {
            return true;
        }
    }

    /**
     * With no stored answer, any input counts as changed. A stored answer with null text counts as
     * changed. For example, stored "Hi" with input "Hi" gives false, and input "Hello" gives
     * true.
     */
    private boolean isChangedInputContents() {
        if (userMessageAnswerStep == null) {
            return true;
        }

        String previousTxt = userMessageAnswerStep.getText();
        return previousTxt == null || !previousTxt.equals(inputContents);
    }

    /**
     * Reads messageStep, so it needs a prior bindData. Photo steps have no text field to focus, so
     * the keyboard is skipped for them.
     */
    public void showKeyBoardIfNeeded() {
        if (!messageStep.isTypePhoto()) {
            KeyBoardUtility.showKeyBoard(getContext(), txtEdit, 0);
        }
    }

    /**
     * With no stored answer or stored text, the hint is the example prefix, a space and the step's
     * example text. Otherwise the stored text is put back into the field.
     */
    private void setUserMessageAnswerStepText() {
        if (userMessageAnswerStep == null || userMessageAnswerStep.getText() == null) {
            txtEdit.setHint(new StringBuilder()
                    .append(getContext().getString(R.string.message_answer_example_prefix))
                    .append(" ")
                    .append(messageStep.getExampleText()));
        } else {
            txtEdit.setText(userMessageAnswerStep.getText());
        }
    }

    /**
     * The stored image URL is loaded as a bitmap without a target view. The bitmap is then cached
     * to a file and shown through resetPhoto.
     */
    private void setUserMessageAnswerStepImage() {
        Glide.with(getContext())
                .asBitmap()
                .load(userMessageAnswerStep.getImage().url)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Posting to the main looper makes the cache save and resetPhoto's view
                        // changes run on the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            File resource  = ImageUtility.saveBitmapInCache(bitmap);

                            resetPhoto(resource, false);
                        });
                        // Returning false leaves Glide's normal result handling in place.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .submit();
    }

    private String getPhotoPath(File file) {
        photo = ImageUtility.resizeByPixel(file.getAbsolutePath(), false);
        String filePath  = Uri.fromFile(photo).getPath();
        return "file://" + filePath;
    }

    /**
     * Replaces the right button's handler, so it now reports skipped=false with the given modified
     * flag and the resized photo. The stored-image path passes modified=false.
     */
    public void resetPhoto(File file, boolean modified) {
        Glide.with(getContext()).load(getPhotoPath(file)).into(photoView);
        txtRightBtn.setText(getContext().getString(R.string.next));
        txtRightBtn.setOnClickListener(view -> {
            listener.onClickRightBtnListener(false, modified, photo);
        });
        containerPhotoIcon.setVisibility(GONE);
        txtChangePhoto.setVisibility(VISIBLE);
    }

    /**
     * Also updates photo through getPhotoPath, but leaves the buttons unchanged.
     */
    public void setPhotoExplanation(File file) {
        Glide.with(getContext()).load(getPhotoPath(file)).into(explanationPhotoView);
    }

    public MessageStep getMessageStep() {
        return messageStep;
    }

    public File getPhoto() {
        return photo;
    }

    public String getInputContents() {
        return inputContents;
    }
}
