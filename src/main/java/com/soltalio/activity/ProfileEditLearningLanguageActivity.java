/*
 * Provides the screen where the user picks the languages they are learning, using a selectable
 * list built from every known language. The adapter starts with the user's current learning
 * languages selected and the main language disabled. The save button in the action bar sends the
 * selected language ids and, on success, stores the returned user and finishes with RESULT_OK.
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
import butterknife.ButterKnife;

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

public class ProfileEditLearningLanguageActivity extends BaseActivity {
    public static final String TAG = ProfileEditLearningLanguageActivity.class.getSimpleName();

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.language_listview) public ListView languageListview;

    public User user;
    /**
     * Holds the selection state; save reads its selected languages to build the ids.
     */
    public LanguageAdapter adapter;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ProfileEditLearningLanguageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = AppUtility.getUser();
        setContentView(R.layout.activity_profile_edit_learning_language);
        // Binding here fills toolbar and languageListview, which initView uses.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // The action bar's right button is the only path to save.
        new RightBtnActionBar(this).setTitleResId(R.string.settings_learning_lang_title)
                .setBtnTextResId(R.string.save)
                .setBtnDrawableResId(R.drawable.ic_done_grey600_24dp)
                .setOnBtnClickListener(view -> save())
                .setBackEnabled(true)
                .inject();
        initListView();
    }

    private void initListView() {
        // The selected and disabled lists are passed in before any items are added, and then the
        // sorted list is added and the change announced.
        adapter = new LanguageAdapter(this, getInitialSelectedLanguages(), getDisabledLanguages());
        languageListview.setAdapter(adapter);

        List<Language> languages = LanguageUtility.getSortedLanguageList(this);
        adapter.addAll(languages);
        adapter.notifyDataSetChanged();
    }

    public List<Language> getDisabledLanguages() {
        // A list of exactly one entry, the user's main language, so that language cannot be picked
        // for learning.
        return Arrays.asList(LanguageUtility.getUserMainLanguage(this));
    }

    public List<Language> getInitialSelectedLanguages() {
        // Maps each stored language id to its Language object, keeping the user's order.
        return Stream.of(user.getLearningLanguages())
                .map(id -> LanguageUtility.getLanguage(this, id))
                .collect(Collectors.toList());
    }

    public List<String> getLanguageIds() {
        // The reverse of getInitialSelectedLanguages: it turns the adapter's selection back into
        // ids for the request.
        return Stream.of(adapter.getSelectedLanguages())
                .map(Language::getId)
                .collect(Collectors.toList());
    }


    /**
     * Shows the sending dialog before the request; doOnTerminate dismisses it on both outcomes,
     * and on error the screen stays open.
     */
    private void save() {
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        List<String> languageIds = getLanguageIds();
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the toast and finish can run there.
        Disposable subscription = MainApplication.API.currentUserLearningLanguagesUpdate(languageIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dialog::dismiss)
                .subscribe((updatedUser) -> {
                    AppUtility.setUser(updatedUser);
                    AppUtility.showToast(R.string.profile_self_introduction_saved, getApplicationContext());
                    setResult(RESULT_OK);
                    finish();
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserLearningLanguagesUpdate", throwable);
                    AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getApplicationContext());
                });

        compositeDisposable.add(subscription);
    }

}
