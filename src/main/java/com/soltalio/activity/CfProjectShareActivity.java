/*
 * Lets the user write a comment and post it as a share of a project, reading the project and the
 * route taken to this screen from the starting intent. initView sets up the toolbar, fills the
 * title, comment and buttons according to the transition type, and wires the comment box to the
 * length limiter. Posting first checks the length and rejects URLs or email addresses. It then
 * shows a progress dialog, calls the share API on an IO thread, handles the reply on the main
 * thread and keeps the subscription in compositeDisposable. When the screen finishes after a
 * payment, it first opens CfProjectAppShareActivity.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.ui.CommentFooterTextLimiterView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.TextUtility;

public class CfProjectShareActivity extends BaseActivity implements TextWatcher {

    /**
     * Chosen by the caller of start and read back in onCreate; it decides the title, the default
     * comment and whether skipping is offered.
     */
    public enum TransitionType {
        CF_PROJECT_DETAIL,
        /** CF支援完了後から遷移 */
        CF_PAYMENT;
    }

    public static final String TAG = CfProjectShareActivity.class.getSimpleName();

    /** cfProjectオブジェクトを定数に */
    public static final String EXTRA_CF_PROJECT = "extra_cf_project";

    /** 遷移経路を定数に */
    public static final String EXTRA_TRANSITION_TYPE = "extra_transition_type";

    /**
     * Maximum comment length handed to the limiter; validComment rejects longer text and shows
     * this number in the message.
     */
    public static final int COMMENT_LIMIT = 400;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.eyecatch_view) public CfEyecatchView eyecatchView;
    @BindView(R.id.edit_comment) public EditText editComment;
    @BindView(R.id.limiter) public CommentFooterTextLimiterView limiter;
    @BindView(R.id.btn_post_share) public TextView btnPostShare;
    @BindView(R.id.btn_skip) public TextView btnSkip;

    public CfProjectShareActivity.TransitionType transitionType;
    public CfProject project;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start always puts both extras; bindData switches on transitionType, so it must not be
        // null.
        project = (CfProject) getIntent().getSerializableExtra(EXTRA_CF_PROJECT);
        transitionType = (CfProjectShareActivity.TransitionType) getIntent().getSerializableExtra(EXTRA_TRANSITION_TYPE);
        setContentView(R.layout.activity_cf_project_share);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        bindData();
        initEditText();
    }

    @Override
    public void finish() {
        // Skip and a successful post both end in finish, so after a payment
        // CfProjectAppShareActivity is started before this screen closes.
        if (transitionType == TransitionType.CF_PAYMENT) {
            CfProjectAppShareActivity.start(this, project);
        }
        super.finish();
    }

    @OnClick(R.id.btn_post_share)
    public void onClickBtnShare() {
        share();
    }

    @OnClick(R.id.btn_skip)
    public void onClickSkip() {
        finish();
    }

    private void bindData() {
        int stringId;
        switch (transitionType) {
            // The default comment is set before initEditText adds the text watcher, so
            // afterTextChanged does not run for it; the post button is therefore enabled by hand.
            // The skip button is shown only on this path.
            case CF_PAYMENT:
                stringId = R.string.cf_payment_share_title;
                // 決済完了からのみ定型文をセット
                editComment.setText(getString(R.string.cf_payment_share_default_comment));
                // スキップボタン表示
                btnSkip.setVisibility(View.VISIBLE);
                // 投稿ボタン有効化
                btnPostShare.setEnabled(true);
                break;
            default:
                // CF_PROJECT_DETAIL starts with an empty comment and hides skip; the post button
                // then follows afterTextChanged as the user types.
                stringId = R.string.cf_share_title;
                // スキップボタン非表示
                btnSkip.setVisibility(View.GONE);
                break;
        }
        initCloseActionBar(stringId);
        eyecatchView.bindData(project, CfProject.DisplayType.SHARE);
    }

    private void initEditText() {
        editComment.requestFocus();
        // Together with the focus request above, this keeps the soft keyboard up when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editComment.addTextChangedListener(this);

        limiter.setLimit(COMMENT_LIMIT);
        // When the comment box loses focus, the keyboard is hidden through KeyBoardUtility.
        editComment.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                editComment.clearFocus();
                KeyBoardUtility.hideKeyBoard(CfProjectShareActivity.this, editComment);
            }
        });
    }

    private void share() {
        // The comment is trimmed before it is sent; validComment checks the text in the edit box
        // itself, not this trimmed copy.
        String comment = editComment.getText().toString().trim();
        if (!validComment())
            return;

        final Dialog dialog = AppUtility.makeProgressDialog(this, getString(R.string.processing));
        dialog.show();
        // doOnError and doOnTerminate both dismiss the dialog, so it closes on success and on
        // error alike.
        Disposable subscription = MainApplication.API.cfProjectShare(project.getId(), comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError( e -> dialog.dismiss() )
                .doOnTerminate( () -> dialog.dismiss() )
                .subscribe(
                        result -> {
                            // A null result counts as a failure and takes the same path as an
                            // error, with no throwable to log.
                            if (result != null) {
                                AppUtility.showToast(CfProjectShareActivity.this, getString(R.string.cf_share_post_success_message));
                                finish();
                            } else {
                                failedToShare(null);
                            }
                        },
                        this::failedToShare
                );

        // Kept in compositeDisposable so the request can be disposed along with the other
        // subscriptions held there.
        compositeDisposable.add(subscription);
    }

    /**
     * Shared by the error path and the null-result path; only the log line differs, and the user
     * sees the same toast in both cases.
     */
    private void failedToShare(Throwable throwable) {
        if(throwable != null) {
            Log.e(TAG, "Failed to share project", throwable);
        } else {
            Log.e(TAG, "Failed to share project");
        }
        AppUtility.showToast(CfProjectShareActivity.this, getString(R.string.fail_to_save));
    }

    private boolean validComment() {
        // Each check is skipped when its view is null; a failed check shows a toast and stops the
        // post. The limit message shows the limiter's limit, which initEditText sets to
        // COMMENT_LIMIT.
        if (limiter != null && !limiter.validate(editComment.getText())) {
            AppUtility.showToast(CfProjectShareActivity.this, getString(R.string.comment_footer_text_limit_error, String.valueOf(limiter.getLimit())));
            return false;
        }

        // Text containing a URL or email address is refused with a toast, and 5000 is passed as
        // its duration.
        if (editComment != null && TextUtility.containsUrlOrEmail(editComment.getText().toString())) {
            AppUtility.showToast(getString(R.string.unable_to_share_with_url_or_email), this, 5000);
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        limiter.notifyTextChanged(s);
        // Whitespace-only text counts as empty, so posting stays disabled until a non-blank
        // character is typed.
        if (editComment.getText().toString().trim().length() > 0) {
            btnPostShare.setEnabled(true);
        } else {
            btnPostShare.setEnabled(false);
        }
    }

    /**
     * 実行エントリーポイント
     * @param callerActivity Activityから実行する場合はActivityを与える
     * @param cfProject プロジェクトモデル
     */
    public static void start(BaseActivity callerActivity, CfProject cfProject, CfProjectShareActivity.TransitionType transitionType) {
        // Both extras are put into the intent here, and onCreate reads them back; the project
        // travels as a serializable extra.
        Intent intent = new Intent(callerActivity, CfProjectShareActivity.class);
        intent.putExtra(CfProjectShareActivity.EXTRA_CF_PROJECT, cfProject);
        intent.putExtra(CfProjectShareActivity.EXTRA_TRANSITION_TYPE, transitionType);
        callerActivity.startActivity(intent);
    }

}
