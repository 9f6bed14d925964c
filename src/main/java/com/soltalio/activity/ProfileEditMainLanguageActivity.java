/*
 * Lists every language in sorted order in an adapter built with the user's current main language.
 * Tapping a row immediately saves that language as the new main language. The server's returned
 * user replaces the stored one, and the screen closes with RESULT_OK. On failure a toast is shown
 * and the list stays open.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.LanguageAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Language;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

import java.util.List;

/**
 * 母国語選択Activity
 */
public class ProfileEditMainLanguageActivity extends BaseActivity {
    public final static String TAG = ProfileEditMainLanguageActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.language_listview)
    public ListView languageListview;

    public User user;
    public LanguageAdapter adapter;

    public static void start(final Activity activity, final int requestCode) {
        Intent intent = new Intent(activity, ProfileEditMainLanguageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the list is built because initListView reads user.language_id.
        user = AppUtility.getUser();
        setContentView(R.layout.activity_profile_edit_main_language);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.settings_main_lang);
        initListView();
    }

    private void initListView() {
        // The adapter is created with the Language for the user's current id and then filled with
        // the sorted list; notifyDataSetChanged redraws the list after addAll.
        adapter = new LanguageAdapter(this, LanguageUtility.getLanguage(this, user.language_id));
        languageListview.setAdapter(adapter);
        final List<Language> languages = LanguageUtility.getSortedLanguageList(this);
        adapter.addAll(languages);
        adapter.notifyDataSetChanged();
        // There is no separate save button: each tap sends a request while the sending dialog is
        // shown.
        languageListview.setOnItemClickListener((parent, view, position, id) -> {
            final Language item = adapter.getItem(position);
            save(item);
        });
    }

    // ユーザーの母国語更新
    private void save(Language item) {
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        // doOnTerminate dismisses the dialog after either success or error; the subscription joins
        // compositeDisposable.
        final Disposable subscription = MainApplication.API
                .currentUserMainLanguageUpdate(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dialog::dismiss)
                .subscribe(user -> {
                    // The server's user replaces the stored one, so later reads of the stored user
                    // see the new main language. The toasts use the application context because
                    // the activity finishes right after.
                    AppUtility.setUser(user);
                    AppUtility.showToast(R.string.profile_edit_main_language_save_message, getApplicationContext());
                    setResult(RESULT_OK);
                    finish();
                }, err -> {
                    Log.e(TAG, "Error in currentUserMainLanguageUpdate", err);
                    AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getApplicationContext());
                });
        compositeDisposable.add(subscription);
    }
}
