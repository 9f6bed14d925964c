/*
 * Asks for the user's account id on one messaging service, LINE or WhatsApp, given as a
 * UserSnsAccount.Type through start. A counter under the input shows the length and turns red past
 * MAX_LENGTH. Save trims and validates the text, then sends it through the user object while a
 * sending dialog is shown. The finish override makes every close report RESULT_OK.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserSnsAccount;
import com.soltalio.util.AppUtility;

public class ProfileEditUserSnsAccountInputActivity extends BaseActivity {

    public static final String TAG = ProfileEditUserSnsAccountInputActivity.class.getSimpleName();

    public static final String EXTRA_SNS_TYPE = "extra_sns_type";
    /**
     * Longest id accepted, counted after trimming; it is also the point where the counter turns
     * red, though that count includes spaces.
     */
    public static final int MAX_LENGTH = 20;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.txt_character_num)
    public TextView txtCharacterNum;
    @BindView(R.id.txt_description)
    public TextView txtDescription;

    /**
     * Read from the intent in onCreate; decides the title, the description and the empty-input
     * message.
     */
    public UserSnsAccount.Type snsType;
    public User user;

    public static void start(Activity parent, int requestCode, UserSnsAccount.Type snsType) {
        Intent startIntent = new Intent(parent, ProfileEditUserSnsAccountInputActivity.class);
        // The enum travels as a Serializable extra and is cast back in onCreate.
        startIntent.putExtra(EXTRA_SNS_TYPE, snsType);
        parent.startActivityForResult(startIntent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        snsType = (UserSnsAccount.Type) getIntent().getSerializableExtra(EXTRA_SNS_TYPE);
        user = AppUtility.getUser();

        setContentView(R.layout.activity_profile_edit_user_sns_account_input);
    }

    /**
     * Any call to finish, including the one after a successful save, reports RESULT_OK to the
     * caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void initView() {
        initTitleAndDescription();
        initListener();

        Window window = getWindow();
        // Keeps the keyboard open as soon as the screen appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick(R.id.btn_save)
    public void onClickBtnSave() {
        saveUserSnsAccount();
    }

    private void initTitleAndDescription() {
        setSupportActionBar(toolbar);
        // A type other than LINE or WhatsApp leaves the toolbar title and description unset.
        if (UserSnsAccount.Type.LINE.equals(snsType)) {
            initBackActionBar(R.string.profile_edit_user_sns_line);
            txtDescription.setText(R.string.profile_edit_user_sns_line_description);
        } else if (UserSnsAccount.Type.WHATSAPP.equals(snsType)) {
            initBackActionBar(R.string.profile_edit_user_sns_whatsapp);
            txtDescription.setText(R.string.profile_edit_user_sns_whatsapp_description);
        }

    }

    private void initListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter follows the current text.
                switchCounterColor(s.length());
            }
        });
    }

    /**
     * Shows the raw length with spaces included; for example, 21 characters show 21 in red and 20
     * show grey.
     */
    private void switchCounterColor(int textLength) {
        txtCharacterNum.setText(String.valueOf(textLength));
        if (textLength > MAX_LENGTH) {
            txtCharacterNum.setTextColor(getResources().getColor(R.color.red500));
        } else {
            txtCharacterNum.setTextColor(getResources().getColor(R.color.grey600));
        }
    }

    private void saveUserSnsAccount() {
        if (!validate()) {
            return;
        }

        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // Trimmed the same way validate measured it, so the sent id is within MAX_LENGTH.
        String userId = editText.getText().toString().trim();
        user.createUserSnsAccount(snsType, userId, null, success -> {
            // The dialog closes in both outcomes; failure keeps the typed id so the user can
            // retry.
            dialog.dismiss();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                AppUtility.showToast(R.string.profile_edit_user_sns_input_fail, getApplicationContext());
            }
        }, compositeDisposable);
    }

    private boolean validate() {
        // Length after trimming: " abc " counts 3, and text of only spaces counts 0, which is
        // treated as empty.
        int length = editText.getText().toString().trim().length();

        if (length == 0) {
            if (UserSnsAccount.Type.LINE.equals(snsType)) {
                AppUtility.showToast(this, getResources().getString(R.string.profile_edit_user_sns_line_input_empty));
            } else if (UserSnsAccount.Type.WHATSAPP.equals(snsType)) {
                AppUtility.showToast(this, getResources().getString(R.string.profile_edit_user_sns_whatsapp_input_empty));
            }
            return false;
        }

        // Example: 21 trimmed characters are refused with a message naming the limit of 20.
        if (length > MAX_LENGTH) {
            AppUtility.showToast(this, getResources().getString(R.string.profile_edit_user_sns_input_limit, MAX_LENGTH));
            return false;
        }

        return true;
    }
}
