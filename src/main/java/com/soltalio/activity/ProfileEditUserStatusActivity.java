/*
 * Keeps a live character counter under the text box and saves through the API in one of two ways:
 * non-empty text within the limit goes straight to saveUserStatus, and empty text first needs the
 * clear confirmation dialog, whose answer comes back as an EventBus event. Both paths end in the
 * same request, which shows a sending dialog until it ends.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.event.DialogProfileSelfIntroductionClearConfirmedEvent;
import com.soltalio.fragments.ProfileSelfIntroductionClearConfirmDialogFragment;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the login user's self introduction (user status). Saving an empty text clears it after a
 * confirmation. The saved status goes into the stored user and the screen closes with RESULT_OK.
 */
public class ProfileEditUserStatusActivity extends BaseActivity {

    public static final String TAG = ProfileEditUserStatusActivity.class.getSimpleName();

    /**
     * The counter turns red above this limit and save ignores longer trimmed text: 500 characters
     * save, 501 do not.
     */
    public static final int MAX_LENGTH = 500;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.txt_character_num)
    public TextView txtCharacterNum;

    public static void start(Activity parent, int requestCode) {
        parent.startActivityForResult(new Intent(parent, ProfileEditUserStatusActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_user_status);
        // Registration lasts until onDestroy, so the confirmation event only reaches a live
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.profile_edit_user_status);
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // afterTextChanged fires both for typing and for the setText below, keeping the
            // counter current.
            @Override public void afterTextChanged(Editable s) {
                updateCounter(s.length());
            }
        });
        User user = AppUtility.getUser();
        if (user != null && user.getUserStatus() != null && user.getUserStatus().original != null) {
            editText.setText(user.getUserStatus().original.text);
        }
        // Also called directly because, with no stored status, setText never runs and no change
        // event would set the counter.
        updateCounter(editText.length());
    }

    private void updateCounter(int textLength) {
        txtCharacterNum.setText(String.valueOf(textLength));
        txtCharacterNum.setTextColor(getResources().getColor(textLength > MAX_LENGTH ? R.color.red500 : R.color.grey600));
    }

    @OnClick(R.id.save_button)
    public void onClickSaveButton() {
        // Checked after trim, so whitespace-only text counts as empty and asks to clear; the
        // counter, by contrast, shows the untrimmed length.
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            ProfileSelfIntroductionClearConfirmDialogFragment.show(this);
        } else if (text.length() <= MAX_LENGTH) {
            saveUserStatus(text);
        }
    }

    @Subscribe
    public void onEvent(DialogProfileSelfIntroductionClearConfirmedEvent event) {
        // A confirmed clear sends an empty status through the same save path.
        saveUserStatus("");
    }

    private void saveUserStatus(String text) {
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        // doOnTerminate dismisses the sending dialog on both success and error. On success the
        // returned status replaces the one in the stored user and RESULT_OK goes back to the
        // activity that called start; on failure a toast is shown and the screen stays open so the
        // text can be saved again.
        compositeDisposable.add(MainApplication.API.currentUserStatusCreate(text, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(dialog::dismiss)
            .subscribe((userStatus) -> {
                User user = AppUtility.getUser();
                user.setUserStatus(userStatus);
                AppUtility.setUser(user);
                AppUtility.showToast(R.string.profile_self_introduction_saved, getApplicationContext());
                setResult(RESULT_OK);
                finish();
            }, (throwable) -> {
                Log.e(TAG, "Error in currentUserStatusCreate", throwable);
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getApplicationContext());
            }));
    }
}
