/*
 * Runs a multi-step message composer. Each MessageTemplateStepView in stepViews is one step, and
 * its index in that list is the position that showStep uses, so views must be added in step order.
 * Right buttons move one position forward and left buttons one back. The shared photo field
 * carries the chosen picture from a photo step to later photo-explanation steps and to the
 * confirmation. The gallery result returns through onActivityResult to photoStepView, the view
 * that last asked for it.
 */
package com.soltalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.MessageStep;
import com.soltalio.dialog.MessageTemplateAnswerDiscardConfirmDialogFragment;
import com.soltalio.event.MessageTemplateSendEvent;
import com.soltalio.ui.MessageTemplateStepConfirmationView;
import com.soltalio.ui.MessageTemplateStepView;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FileUtility;
import com.soltalio.util.ImageUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the step-by-step message screens. Subclasses create one template view per step in
 * initView. The steps show one at a time, then a confirmation of all answers; sending posts a
 * MessageTemplateSendEvent for the open message screen and closes this one. Changed answers to a
 * question's steps are also stored for next time.
 */
public abstract class AbstractMessageStepsActivity extends BaseActivity implements MessageTemplateAnswerDiscardConfirmDialogFragment.OnConfirmListener {
    public static final String TAG = AbstractMessageStepsActivity.class.getSimpleName();
    public static final int REQUEST_CODE_PHOTO = 1;

    public enum StepsType {
        INTRO,
        ANSWER
    }

    /**
     * The order of this list defines the step positions; showStep makes exactly one of them
     * visible.
     */
    public final List<MessageTemplateStepView> stepViews = new ArrayList<>();
    /**
     * Created on the first confirmation and reused afterwards; it is null until then.
     */
    public MessageTemplateStepConfirmationView confirmationView;
    /**
     * The step view that last requested a photo, so onActivityResult knows where to put the picked
     * file.
     */
    public MessageTemplateStepView photoStepView;
    /**
     * Shared by all steps; null when no photo was picked or when the photo step was skipped.
     */
    public File photo;

    public abstract StepsType getStepsType();

    public abstract int getQuestionMessageId();

    public abstract int getStepSize();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_steps);
        showStep(0);
    }

    public void createMessageTemplateView(MessageStep messageStep) {
        MessageTemplateStepView view = new MessageTemplateStepView(this);
        view.bindData(messageStep, new MessageTemplateStepView.OnClickBtnListener() {
            @Override
            public void onClickLeftBtnListener() {
                // On the first step indexOf gives 0, so this calls showStep(-1), which goes
                // through onBackPressed.
                showStep(stepViews.indexOf(view) - 1);
            }

            @Override
            public void onClickRightBtnListener(boolean skipped, boolean modified, File stepPhoto) {
                if (messageStep.isTypePhoto()) {
                    // Skipping clears any photo chosen earlier instead of keeping it.
                    photo = skipped ? null : stepPhoto;
                }
                // Only answer flows are stored, and only when the step's input was changed.
                if (modified && getStepsType() == StepsType.ANSWER) {
                    saveAnswer(messageStep, view.getInputContents(), stepPhoto);
                }
                // On the last step the position equals the step count, so the confirmation shows
                // instead.
                showStep(stepViews.indexOf(view) + 1);
            }

            @Override
            public void onClickAttachPhotoListener() {
                photoStepView = view;
                startActivityForResult(CameraUtility.createPhotoGalleryIntent(), REQUEST_CODE_PHOTO);
            }
        });
        // New views start hidden; showStep decides which one is visible.
        view.setVisibility(View.GONE);
        stepViews.add(view);
        ((ViewGroup) findViewById(R.id.container_steps)).addView(view);
    }

    /**
     * Before the first step the screen closes (asking first if text was typed); after the last one
     * the confirmation shows.
     */
    public void showStep(int position) {
        if (position < 0) {
            onBackPressed();
            return;
        }
        // Positions below getStepSize() are used as indexes into stepViews, so getStepSize must
        // not exceed the number of views created.
        if (position >= getStepSize()) {
            showConfirmation();
            return;
        }
        for (int i = 0; i < stepViews.size(); i++) {
            stepViews.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        if (confirmationView != null) {
            confirmationView.setVisibility(View.GONE);
        }
        MessageTemplateStepView view = stepViews.get(position);
        // A photo-explanation step shows the picture chosen in an earlier photo step.
        if (view.getMessageStep().isTypePhotoExplanation() && photo != null) {
            view.setPhotoExplanation(photo);
        }
        view.showKeyBoardIfNeeded();
    }

    @Override
    public void onBackPressed() {
        for (MessageTemplateStepView view : stepViews) {
            // Typed text in any step opens the discard dialog; confirming it calls onClickConfirm,
            // which finishes the screen.
            if (view.txtEdit.length() > 0) {
                MessageTemplateAnswerDiscardConfirmDialogFragment.show(this);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClickConfirm() {
        finish();
    }

    private void showConfirmation() {
        List<String> textList = new ArrayList<>();
        for (MessageTemplateStepView view : stepViews) {
            view.setVisibility(View.GONE);
            // Photo steps add no text, and steps with null input are skipped.
            if (!view.getMessageStep().isTypePhoto() && view.getInputContents() != null) {
                textList.add(view.getInputContents());
            }
        }
        if (confirmationView == null) {
            confirmationView = new MessageTemplateStepConfirmationView(this);
            ((ViewGroup) findViewById(R.id.container_steps)).addView(confirmationView);
        }
        confirmationView.setVisibility(View.VISIBLE);
        confirmationView.bindData(textList, photo, new MessageTemplateStepConfirmationView.OnClickBtnListener() {
            @Override
            public void onClickBackBtnListener() {
                // Goes back to the last step, not to the first.
                showStep(getStepSize() - 1);
            }

            @Override
            public void onClickSendBtnListener() {
                send(textList);
            }
        });
    }

    private void send(List<String> textList) {
        Map<String, String> params = new HashMap<>();
        // Answers are joined by newlines; for example, "a" and "b" become "a\nb".
        params.put("text", TextUtils.join("\n", textList));
        if (photo != null) {
            params.put("path", photo.getAbsolutePath());
        }
        if (getStepsType() == StepsType.ANSWER) {
            // Only the answer flow names the question being answered.
            params.put("question_message_id", String.valueOf(getQuestionMessageId()));
        }
        // The open message screen handles the actual sending; this screen only posts the event and
        // closes.
        MessageTemplateSendEvent.trigger(params);
        finish();
    }

    private void saveAnswer(MessageStep messageStep, String text, File stepPhoto) {
        // The result is not used, and a failure is only logged, so moving between steps never
        // waits for this upload.
        compositeDisposable.add(MainApplication.API.userMessageAnswerStepsCreateOrUpdate(messageStep.getId(), text,
                stepPhoto != null ? ImageUtility.buildPart(stepPhoto) : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, e -> Log.e(TAG, "Failed to save the answer", e)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks, a missing intent, and the case where no
        // step asked for a photo.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK && data != null && photoStepView != null) {
            File file = FileUtility.getFile(this, data.getData());
            if (file != null) {
                // The file is null when the URI cannot be resolved to a file; the step then keeps
                // its previous photo.
                photoStepView.resetPhoto(file, true);
            }
        }
    }
}
