/*
 * Lets the user write a thanks reply to a payment's comment, showing the payment above a text
 * field. No control on the payment view is clickable. The custom action bar's done button starts
 * disabled and is enabled by the text watcher only while the field has text. Clicking it runs
 * saveReplyComment, which checks the trimmed text against COMMENT_LIMIT and then sends it. On
 * success it posts CfRepliedPaymentCommentEvent with the parent comment and the new reply, then
 * finishes. The detail screen listens for that event.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.User;
import com.soltalio.event.CfRepliedPaymentCommentEvent;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.CommentFooterTextLimiterView;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.util.AppUtility;

public class CfPaymentWriteReplyCommentActivity extends BaseActivity {
    public static final String TAG = CfPaymentWriteReplyCommentActivity.class.getSimpleName();
    public static final String EXTRA_CF_PAYMENT = "cf_payment";
    public static final String EXTRA_CF_PROJECT_USER = "cf_project_user";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_payment)
    public CFPaymentView paymentView;
    @BindView(R.id.text_comment)
    public EditText textComment;
    @BindView(R.id.limiter)
    public CommentFooterTextLimiterView limiter;
    /**
     * Shared by the on-screen limiter and by validate, so both count against the same 200.
     */
    public static final int COMMENT_LIMIT = 200;
    /**
     * Created in initView; the text watcher and the save flow toggle its button.
     */
    public RightBtnActionBar rightBtnActionBar;
    public CfPayment payment;
    public User projectUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment = (CfPayment) getIntent().getSerializableExtra(EXTRA_CF_PAYMENT);
        projectUser = (User) getIntent().getSerializableExtra(EXTRA_CF_PROJECT_USER);
        setContentView(R.layout.activity_cf_payment_write_reply_comment);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        rightBtnActionBar = new RightBtnActionBar(this);
        // Disabled until the text watcher sees at least one character.
        rightBtnActionBar.setBtnEnabled(false);
        // The settings are chained and take effect through the final inject call.
        rightBtnActionBar.setTitleResId(R.string.cf_payment_thanks_message)
                .setBtnDrawableResId(R.drawable.ic_done_grey600_24dp)
                .setBtnTextResId(R.string.done)
                .setOnBtnClickListener(view -> saveReplyComment())
                .setBackEnabled(true)
                .inject();
        // Display only: CLICKABLE_NONE with a null listener.
        paymentView.bindData(compositeDisposable, payment, projectUser, CFPaymentView.ClickableMode.CLICKABLE_NONE, null);
        initEditText();
    }

    private void initEditText() {
        limiter.setLimit(COMMENT_LIMIT);

        // キーボードを常に表示する
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Focus goes to the comment field so the forced keyboard types into it.
        textComment.requestFocus();

        textComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Raw length, before trimming. Three spaces enable the button, but
                // saveReplyComment trims them to "" and validate shows the empty message.
                if (editable.length() > 0) {
                    rightBtnActionBar.setBtnEnabled(true);
                } else {
                    rightBtnActionBar.setBtnEnabled(false);
                }
                // The limiter is told about every change so its count follows the field.
                limiter.notifyTextChanged(editable);
            }
        });
    }

    private void saveReplyComment() {
        // Leading and trailing whitespace is removed before validation and sending.
        String message = textComment.getText().toString().trim();

        // validate
        boolean isValid = validate(message);
        if (!isValid) {
            return;
        }

        // Disabled while the request runs so a second tap cannot send the reply twice.
        rightBtnActionBar.setBtnEnabled(false);
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // The reply is attached to the payment's comment by its id. doFinally closes the dialog
        // and re-enables the button whether the call succeeds or fails.
        Disposable disposable = MainApplication.API.replyCfPaymentComment(payment.getComment().getId(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                    rightBtnActionBar.setBtnEnabled(true);
                }).subscribe(comment -> {
                    // The event carries both the parent comment and the server's reply; the detail
                    // screen matches on the parent's id.
                    CfRepliedPaymentCommentEvent.trigger(payment.getComment(), comment);
                    finish();
                }, throwable -> {
                    Log.e(TAG, "Error save payment reply comment", throwable);
                    AppUtility.showToast(this, getString(R.string.cf_payment_thanks_message_save_error));
                    dialog.dismiss();
                    rightBtnActionBar.setBtnEnabled(true);
                });

        compositeDisposable.add(disposable);

    }

    private boolean validate(String message) {
        // Worked cases: length 0 shows the empty message; 201 shows the limit message with 200
        // filled in; 1 to 200 passes.
        int length = message.length();
        if (length == 0) {
            // 空の場合
            AppUtility.showToast(this,
                    getResources().getString(R.string.cf_payment_thanks_message_empty));
            return false;
        } else if (length > COMMENT_LIMIT) {
            AppUtility.showToast(this,
                    getResources().getString(R.string.cf_payment_thanks_message_limit, COMMENT_LIMIT));
            return false;
        } else {
            return true;
        }
    }

    public static void start(Context context, CfPayment payment, User projectUser) {
        Intent intent = new Intent(context, CfPaymentWriteReplyCommentActivity.class);
        intent.putExtra(EXTRA_CF_PAYMENT, payment);
        intent.putExtra(EXTRA_CF_PROJECT_USER, projectUser);
        context.startActivity(intent);
    }
}
