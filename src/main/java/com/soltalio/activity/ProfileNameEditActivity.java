/*
 * Lets the user edit their display name with a live character counter, and on save sends the
 * trimmed name to the server, stores the returned user and closes with RESULT_OK. initView fills
 * the field from the stored user and adds a text watcher that keeps the counter in step with the
 * text. onClickSaveButton checks the length before any network call and shows a sending dialog
 * while the request runs. The subscription is added to the inherited compositeDisposable. Callers
 * open the screen with start and read the result under their own request code.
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
import com.soltalio.util.AppUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the login user's name. A saved name replaces the stored user and closes with RESULT_OK.
 */
public class ProfileNameEditActivity extends BaseActivity {

    public static final String TAG = ProfileNameEditActivity.class.getSimpleName();

    /**
     * Upper bound on the name length: the counter turns red above it, and save refuses trimmed
     * names longer than it.
     */
    public static final int MAX_LENGTH = 20;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.txt_character_num)
    public TextView txtCharacterNum;

    public static void start(Activity parent, int requestCode) {
        parent.startActivityForResult(new Intent(parent, ProfileNameEditActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_name_edit);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.label_name);
        // afterTextChanged also fires for the setText below, so the counter follows every change,
        // typed or programmatic.
        editName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                updateCounter(s.length());
            }
        });
        User user = AppUtility.getUser();
        if (user != null && user.name != null) editName.setText(user.name);
        // Also called directly so the counter is right when no stored name was set and the watcher
        // never fired, e.g. an empty field shows 0 in grey.
        updateCounter(editName.length());
    }

    private void updateCounter(int textLength) {
        txtCharacterNum.setText(String.valueOf(textLength));
        // Red only strictly above MAX_LENGTH, so 20 characters stay grey and 21 turn red; this
        // count is untrimmed, unlike the save check.
        txtCharacterNum.setTextColor(getResources().getColor(textLength > MAX_LENGTH ? R.color.red500 : R.color.grey600));
    }

    @OnClick(R.id.save_button)
    public void onClickSaveButton() {
        // Trimmed, so "  Ann  " is saved as "Ann" and a name made only of spaces is rejected as
        // empty.
        String name = editName.getText().toString().trim();
        if (name.isEmpty() || name.length() > MAX_LENGTH) {
            AppUtility.showToast(this, getString(R.string.profile_edit_user_sns_input_limit, MAX_LENGTH));
            return;
        }
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        // The request runs on the io scheduler and its result arrives on the main thread;
        // doOnTerminate dismisses the dialog whether the call succeeds or fails.
        compositeDisposable.add(MainApplication.API.currentUserName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(dialog::dismiss)
            .subscribe((updatedUser) -> {
                // The returned user replaces the stored one, so later AppUtility.getUser() calls
                // see the new name.
                AppUtility.setUser(updatedUser);
                setResult(RESULT_OK);
                finish();
            }, (throwable) -> {
                Log.e(TAG, "Error in currentUserName", throwable);
                AppUtility.showToast(R.string.message_error, getApplicationContext());
            }));
    }
}
