/*
 * Lets the user pick several spoken languages from a sorted list and save them with an action-bar
 * button. The adapter starts with the user's stored speaking languages as its initial selection
 * and the main language as its disabled list. Saving maps the adapter's current selection to ids
 * and sends them to the server. It then stores the returned user and closes with RESULT_OK. On
 * failure a toast appears and the screen stays open.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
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
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

import java.util.Arrays;
import java.util.List;

/**
 * 会話可能な言語選択Activity
 */
public class ProfileEditSpeakingLanguageActivity extends BaseActivity {
    public final static String TAG = ProfileEditSpeakingLanguageActivity.class.getSimpleName();

    @BindView(R.id.language_listview)
    public ListView languageListview;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public User user;
    public LanguageAdapter adapter;

    public static void start(final Activity activity, final int requestCode) {
        Intent intent = new Intent(activity, ProfileEditSpeakingLanguageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first because getInitialSelectedLanguages reads the user's stored speaking
        // languages.
        user = AppUtility.getUser();
        setContentView(R.layout.activity_profile_edit_speaking_language);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // Saving happens only through this action-bar button, unlike the main-language screen
        // where a tap saves. inject is called once the builder is fully configured.
        final RightBtnActionBar actionBar = new RightBtnActionBar(this)
                .setTitleResId(R.string.settings_speaking_lang_title)
                .setBtnTextResId(R.string.save)
                .setBtnDrawableResId(R.drawable.ic_done_grey600_24dp)
                .setOnBtnClickListener(view -> save())
                .setBackEnabled(true);
        actionBar.inject();
        initListView();
    }

    private void initListView() {
        adapter = new LanguageAdapter(this, getInitialSelectedLanguages(), getDisabledLanguages());
        languageListview.setAdapter(adapter);
        final List<Language> languages = LanguageUtility.getSortedLanguageList(this);
        adapter.addAll(languages);
        adapter.notifyDataSetChanged();
    }

    /**
     * @return ユーザーの母国語
     */
    public List<Language> getDisabledLanguages() {
        // Wraps the single main language in a fixed-size list; Arrays.asList does not allow adding
        // or removing entries.
        final Language userMainLanguage = LanguageUtility.getUserMainLanguage(this);
        return Arrays.<Language>asList(userMainLanguage);
    }

    /**
     * @return 初期表示状態の言語一覧
     */
    public List<Language> getInitialSelectedLanguages() {
        // Resolves each stored language id to its Language object, keeping the order; for example,
        // two stored ids give two entries in the same sequence.
        return Stream.of(user.getSpeakingLanguages())
                .map(languageId -> LanguageUtility.getLanguage(this, languageId))
                .collect(Collectors.toList());
    }

    /**
     * @return 選択された言語IDのリスト
     */
    public List<String> getLanguageIds() {
        // Converts whatever the adapter has selected at this moment into ids; an empty selection
        // yields an empty list, which save still sends.
        return Stream.of(adapter.getSelectedLanguages())
                .map(language -> language.getId())
                .collect(Collectors.toList());
    }

    // ユーザーの会話可能な言語更新
    private void save() {
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // The ids are read when save is pressed, after the sending dialog is already showing.
        final List<String> languageIds = getLanguageIds();
        // The dialog is dismissed when the request terminates either way. The stored user is
        // replaced only on success, so a failure leaves the local profile unchanged.
        final Disposable subscription = MainApplication.API
                .currentUserOtherLanguagesUpdate(languageIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dialog::dismiss)
                .subscribe(user -> {
                    AppUtility.setUser(user);
                    AppUtility.showToast(R.string.profile_self_introduction_saved, getApplicationContext());
                    setResult(RESULT_OK);
                    finish();
                }, err -> {
                    Log.e(TAG, "Error in currentUserOtherLanguagesUpdate", err);
                    AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getApplicationContext());
                });
        compositeDisposable.add(subscription);
    }
}
