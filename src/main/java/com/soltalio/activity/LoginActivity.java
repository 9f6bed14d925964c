/*
 * Signs a user in from an email and password form, then loads that user's profile before opening
 * the home screen. Each text change in either field shows or hides a clear icon, and tapping an
 * icon empties its field. The login tap runs checkAppAuth, which sends the trimmed credentials
 * through MainApplication.API.session; only a successful result leads to loadUser, which fetches
 * the current user, stores it, applies its locale, opens home and finishes. The dialog field is
 * shared by loadUser's callbacks and onDestroy, so a loading dialog still showing at destruction
 * is dismissed. Touching the root view or pressing Enter in the password field hides the keyboard.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Result;
import com.soltalio.data.User;
import com.soltalio.event.LoginSucceededEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LocaleUtility;
import com.soltalio.util.RateUtility;
import com.soltalio.util.TextUtility;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity implements View.OnKeyListener, View.OnTouchListener {

	final static String TAG = LoginActivity.class.getSimpleName();
	
	/**
	 * Loading dialog made by loadUser; it stays null until a session succeeds, and both the
	 * user-request callbacks and onDestroy check it before dismissing.
	 */
	private Dialog dialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edit_email)
	EditText editEmail;

    @BindView(R.id.edit_password)
    EditText editPassword;

    @BindView(R.id.btn_edit_email_drawable)
    View btnEditEmail;

    @BindView(R.id.btn_edit_password_drawable)
    View btnEditPassword;

	/**
	 * Set in onCreate; closeIme uses it, so closeIme must not run earlier.
	 */
	InputMethodManager imm;

	public static void start(Context context) {
        Intent login = new Intent(context, LoginActivity.class);
        context.startActivity(login);
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_login);

		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Keeps the keyboard closed when the screen opens, even if a field takes focus at start.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The typeface is reset before the transformation is applied, so the password shows as
        // dots in the default font rather than the monospace one a password input type tends to
        // pick.
        editPassword.setTypeface(Typeface.DEFAULT);
		editPassword.setTransformationMethod(new PasswordTransformationMethod());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismissing here keeps a dialog from staying attached to a destroyed activity's window.
		if (null != dialog && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

    /**
     * Gives each field its own watcher with its own flag; only onTextChanged does any work, and
     * both watchers follow the same steps.
     */
    private void initializeKeyListeners() {
        editEmail.addTextChangedListener(new TextWatcher() {
            boolean preventDuplicateOnTextChanged = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "editEmail onTextChanged s:" + s);
                // When trimText rewrites the text, its nested onTextChanged call has already
                // updated the clear icon and login button, so this call stops there.
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }
                // trimText gets the field and its new text; when it returns true, this call stops
                // before the icon and button are updated.
                if (TextUtility.trimText(editEmail, s.toString())) {
                    return;
                }

                // Runs after each accepted change, so the clear icon always matches whether the
                // field now holds text.
                updateEditTextDrawable(editEmail);
                updateLoginButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editPassword.addTextChangedListener(new TextWatcher() {
            boolean preventDuplicateOnTextChanged = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }
                if (TextUtility.trimText(editPassword, s.toString())) {
                    return;
                }

                updateEditTextDrawable(editPassword);
                updateLoginButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

	@Override
	public void initView() {
        initActionBar();
		updateLoginButton();
		editPassword.setOnKeyListener(this);
		// Touches on the root view close the keyboard; onTouch returns false, so the touch is
		// still delivered normally.
		findViewById(R.id.activity_root).setOnTouchListener(this);
        initializeKeyListeners();
        // Both clear icons share one listener, which tells them apart by comparing the clicked
        // view.
        btnEditEmail.setOnClickListener(onClickListener);
        btnEditPassword.setOnClickListener(onClickListener);
	}

    private void initActionBar() {
        setSupportActionBar(toolbar);
        initHomeDisabledActionBar(getResources().getString(R.string.login));
    }

	@OnClick(R.id.txt_reset_password)
    public void OnClickResetPassword() {
        startActivity(new Intent(this, PasswordResetActivity.class));
    }

	@OnClick(R.id.txt_btn_login)
	public void OnClickBtnLogin() {
		checkAppAuth();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.activity_root) {
			closeIme();
		}
		return false;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Checking ACTION_DOWN makes one Enter press act once rather than on both down and up;
		// returning false lets the field still handle the key.
		if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
			closeIme();
		}
		return false;
	}

	private void checkAppAuth() {
		String email = editEmail.getText().toString().trim();
		String password = editPassword.getText().toString().trim();
		MainApplication.API.session(email, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {

			@Override
			public void onNext(Result result) {

				if (result.isSuccess()) {
					loadUser();
					// The rate dialog is turned off once a session has succeeded, before the user
					// has even loaded.
					RateUtility.setRateDialogEnable(false);

				} else {
					showError();
				}

			}

			@Override
			public void onError(Throwable error) {
				// Joining with "" turns a null message into the text "null".
				Log.e(TAG, "" + error.getMessage());
				AppUtility.showToast(LoginActivity.this, "login error!");

			}
			@Override public void onComplete() {}
		});

	}

	private void loadUser() {

		// A new dialog is made on each call; it is shown only while the activity is not finishing.
		dialog = AppUtility.makeLoadingDialog(this);
		if(!isFinishing()) {
			dialog.show();
		}

		MainApplication.API.currentUserShow().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<User>() {

			@Override
			public void onNext(User user) {

				if (null != dialog && dialog.isShowing()) {
					dialog.dismiss();
				}
				AppUtility.showToast(R.string.login_succeeded, LoginActivity.this);

				// ログイン状態を記録する
				AppUtility.setUser(user);

				// アプリの言語状態を変更する(from WebAPI)
				LocaleUtility.changeLocale(LoginActivity.this, user);

                // Home starts before finish, so this screen leaves the back stack only once the
                // next screen is on its way.
                AppUtility.startHomeActivityForExistingUser(LoginActivity.this);

                LoginSucceededEvent.trigger();

                finish();
			}

			@Override
			public void onError(Throwable error) {
				Log.e(TAG, "" + error.getMessage());
				if (null != dialog && dialog.isShowing()) {
					dialog.dismiss();
				}
				// The screen stays open after a failed user load, so the user can tap login again
				// and repeat both requests.
				AppUtility.showToast(R.string.login_failed, LoginActivity.this);
			}
			@Override public void onComplete() {}
		});

	}

    private void updateLoginButton() {
		String email = editEmail.getText().toString().trim();
		String passWord = editPassword.getText().toString().trim();
		if (TextUtility.isTextEmpty(email) || TextUtility.isTextEmpty(passWord)
				|| passWord.length() < 1) {
		}
	}

	/**
	 * ソフトキーボードを閉じる
	 */
	private void closeIme() {
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open with SHOW_FORCED showing.
        imm.hideSoftInputFromWindow(editEmail.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(editPassword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

	/**
	 * 入力したユーザー情報が間違っている場合、エラーが表示される
	 */
	private void showError() {
		AppUtility.showToast(R.string.login_error, this);
	}

    /**
     * An empty field gets resource 0, which removes the right drawable, and a right padding of 0;
     * a non-empty field gets ic_clear and a right padding converted from 18 dp.
     */
    private void updateEditTextDrawable(EditText editText) {
        final int drawableRes, rightPadding;
        if (TextUtils.isEmpty(editText.getText().toString())) {
            drawableRes = 0;
            rightPadding = 0;
        } else {
            drawableRes = R.drawable.ic_clear;
            rightPadding = (int) AppUtility.dipToPixels(this, 18);
        }

        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(),
                rightPadding, editText.getPaddingBottom());
    }

    /**
     * setText(null) empties the field, which fires that field's watcher and so hides the clear
     * icon again; requestFocus keeps the cursor in the emptied field.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v != null) {
                if (v.equals(btnEditEmail)) {
                    editEmail.setText(null);
                    editEmail.requestFocus();
                } else if (v.equals(btnEditPassword)) {
                    editPassword.setText(null);
                    editPassword.requestFocus();
                }
            }
        }
    };
}
