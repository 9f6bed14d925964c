/*
 * Lets the signed-in user add one living place: a country chosen on a search screen, start and end
 * years chosen in year dialogs, and a flag marking it as the current home. The user loaded in
 * onCreate supplies the year limits: the birth year and the first stored living place. Saving
 * first validates both editors. A current place whose user has a dream goes through a server
 * check, and a confirmation dialog appears only when the dream's target points differ. Then save
 * posts the place and finishes with RESULT_OK.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserLivingPlace;
import com.soltalio.dialog.UserDreamConfirmationDialog;
import com.soltalio.fragments.YearPickerDialogFragment;
import com.soltalio.ui.ProfileEditPlaceView;
import com.soltalio.ui.ProfileEditTermView;
import com.soltalio.util.AppUtility;

import java.util.Calendar;

/**
 * 居住地編集Activity
 */
public class ProfileEditLivingPlaceActivity extends BaseActivity
        implements YearPickerDialogFragment.OnDateDialogSubmitListener,
        UserDreamConfirmationDialog.OnConfirmListener {

    /**
     * Intent extra read in initEditPlaceView; when true, the current checkbox is forced on and
     * disabled, so the new place has to be the current one.
     */
    public final static String EXTRA_CURRENT_REQUIRED = "extra_current_required";

    public final static String TAG = ProfileEditLivingPlaceActivity.class.getSimpleName();

    /**
     * REQ_SELECT_PLACE comes back through onActivityResult. The two term codes are passed to
     * YearPickerDialogFragment and return through onNumberSelectedListener, where they tell a
     * start year from an end year.
     */
    public final static int REQ_SELECT_PLACE = 1;
    public final static int REQ_TERM_START = 2;
    public final static int REQ_TERM_END = 3;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.edit_place)
    public ProfileEditPlaceView editPlaceView;

    @BindView(R.id.edit_term)
    public ProfileEditTermView editTermView;

    @BindView(R.id.check_current)
    public CheckedTextView checkCurrentView;

    /**
     * Snapshot of the user taken in onCreate; it supplies the birth date, existing living places
     * and dream, and createUserLivingPlace is called on it.
     */
    public User user;

    /**
     * Opens this screen for a result; the caller receives RESULT_OK only after a successful save.
     */
    public static void start(final Activity activity,
                             final int requestCode, boolean isCurrentRequired) {
        Intent intent = new Intent(activity, ProfileEditLivingPlaceActivity.class);
        intent.putExtra(EXTRA_CURRENT_REQUIRED, isCurrentRequired);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first because initEditTermView, getMinStartNum and the save path all dereference
        // user.
        user = AppUtility.getUser();
        setContentView(R.layout.activity_profile_edit_living_place);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.profile_living_places);
        initEditPlaceView();
        initEditTermView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country search result is handled here; year picks arrive through
        // onNumberSelectedListener. A cancelled search leaves the current country unchanged.
        switch (requestCode) {
            case REQ_SELECT_PLACE:
                if (resultCode == RESULT_OK) {
                    // The country comes back as a Serializable extra keyed by the Country class's
                    // simple name.
                    final Country country
                            = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                    editPlaceView.setCountry(country);
                }
                break;
        }
    }

    private void initEditPlaceView() {
        editPlaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountrySearchActivity.start(ProfileEditLivingPlaceActivity.this, REQ_SELECT_PLACE);
            }
        });
        // The box is checked and disabled before its click listener is set, so a forced current
        // place cannot be unticked.
        if (getIntent().getBooleanExtra(EXTRA_CURRENT_REQUIRED, false)) {
            checkCurrentView.setChecked(true);
            checkCurrentView.setEnabled(false);
        }
        checkCurrentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckedTextView does not flip its own state on click, so the listener toggles it
                // and then refreshes the end-year field to match.
                checkCurrentView.toggle();
                editTermEndAvailability();
            }
        });
    }

    private void initEditTermView() {
        final Resources res = getResources();
        // The calendar fixes the lowest year offered, either the birth year or 150 years before
        // now when no birth date is stored. For example, if the current year is 2000 and there is
        // no birth date, the bound is 1850.
        final Calendar calendar = Calendar.getInstance();
        if (user.getBirthDate() != null) {
            calendar.setTime(user.getBirthDate());
        } else {
            calendar.add(Calendar.YEAR, -150);
        }

        // The current year is the upper bound for both pickers and the value shown when no year
        // has been picked yet.
        final int maxNum = Calendar.getInstance().get(Calendar.YEAR);
        final int minEndNum = calendar.get(Calendar.YEAR);
        // Start years may be narrowed further by the current place's start year, while end years
        // keep the birth-year bound.
        final int minStartNum = getMinStartNum(minEndNum);

        // Applies the checkbox state, which EXTRA_CURRENT_REQUIRED may have forced, to the
        // end-year field before any interaction.
        editTermEndAvailability();
        editTermView.setOnClickListener(new ProfileEditTermView.OnClickListener() {
            @Override
            public void onClickTermStart() {
                Integer current = editTermView.getTermStartYear();
                if (current == null) {
                    current = maxNum;
                }
                YearPickerDialogFragment.show(ProfileEditLivingPlaceActivity.this,
                        current, minStartNum, maxNum, REQ_TERM_START,
                        res.getString(R.string.profile_edit_date_picker_title_start_year));
            }

            @Override
            public void onClickTermEnd() {
                Integer current = editTermView.getTermEndYear();
                if (current == null) {
                    current = maxNum;
                }
                YearPickerDialogFragment.show(ProfileEditLivingPlaceActivity.this,
                        current, minEndNum, maxNum, REQ_TERM_END,
                        res.getString(R.string.profile_edit_date_picker_title_end_year));
            }
        });
    }

    /**
     * Returns the first stored living place's start year when that place is flagged current and
     * has a start year; otherwise it returns def. For example, birth year 1990 and a current first
     * place starting in 2015 give 2015. Only index 0 is examined.
     */
    private int getMinStartNum(int def) {
        if (!user.getUserLivingPlaces().isEmpty()) {
            UserLivingPlace current = user.getUserLivingPlaces().get(0);
            if (current.isCurrent() && current.getStartYear() != null) {
                def = current.getStartYear();
            }
        }
        return def;
    }

    /**
     * Keeps the end-year field in step with the checkbox. A current place shows the "living now"
     * text and marks the end year unavailable. A past place makes the field available again and
     * clears any end year.
     */
    private void editTermEndAvailability() {
        if (checkCurrentView.isChecked()) {
            editTermView.setTermEndNullText(
                    getResources().getString(R.string.profile_living_now));
            editTermView.setTermEndAvailability(false);
        } else {
            editTermView.setTermEndAvailability(true);
            editTermView.clearTermEnd();
        }
    }

    /**
     * Bound to the save text through the view binding. The || short-circuits, so the term editor
     * is validated only when the place editor passes, and nothing happens if either fails.
     */
    @OnClick(R.id.txt_save)
    public void onClickSave() {
        if (!editPlaceView.validate() || !editTermView.validate()) {
            return;
        }
        // Only a current place goes through the dream check before saving; a past place is saved
        // directly.
        if (checkCurrentView.isChecked()) {
            confirmUserDreamChanges();
        } else {
            save();
        }
    }

    private void save() {
        // The sending dialog stays up until the save callback, which dismisses it whether or not
        // the save succeeded.
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // Built from the selected country id, the checkbox state and the two years; the years are
        // Integers and are null when not picked.
        UserLivingPlace livingPlace = new UserLivingPlace(
                editPlaceView.getCountryId(), checkCurrentView.isChecked(),
                editTermView.getTermStartYear(), editTermView.getTermEndYear()
        );
        // On success the caller gets RESULT_OK and the screen closes; on failure a toast appears
        // and the screen stays open for another try. compositeDisposable is handed to the call.
        user.createUserLivingPlace(livingPlace, success -> {
            dialog.dismiss();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save,
                        ProfileEditLivingPlaceActivity.this);
            }
        }, compositeDisposable);
    }

    @Override
    public void onNumberSelectedListener(final int number, final int reqCode) {
        switch (reqCode) {
            case REQ_TERM_START:
                editTermView.setTermStart(number);
                break;
            case REQ_TERM_END:
                editTermView.setTermEnd(number);
                break;
        }
    }

    /**
     * 夢の情報更新確認
     */
    private void confirmUserDreamChanges() {
        // With no dream there is nothing to compare, so it goes straight to saving.
        if (user.getUserDream() == null) {
            onConfirm();
            return;
        }
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // Asks the server for the dream as it would be with the selected country, passing null as
        // the last argument. doFinally dismisses the dialog after success, error or disposal, and
        // the result is judged in onSuccessUserDreamConfirmation.
        final Disposable subscription = MainApplication.API
                .userDreamConfirmChanges(user.getUserDream().getId(), editPlaceView.getCountryId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .doOnError(err -> dialog.dismiss())
                .subscribe(userDream -> onSuccessUserDreamConfirmation(userDream),
                        err -> onFailureUserDreamConfirmation(err));
        compositeDisposable.add(subscription);
    }

    private void onSuccessUserDreamConfirmation(UserDream userDream) {
        // When the target points match, the place is saved without asking. Otherwise the dialog is
        // shown with the old and new dream, and saving waits for onConfirm.
        if (user.getUserDream().getTargetPoints() == userDream.getTargetPoints()) {
            onConfirm();
        } else {
            UserDreamConfirmationDialog.show(this, user.getUserDream(), userDream, true);
        }
    }

    /**
     * After a failed check nothing is saved, and the user stays on the screen and can press save
     * again.
     */
    private void onFailureUserDreamConfirmation(Throwable e) {
        Log.e(TAG, "Fail to load", e);
        AppUtility.showToast(R.string.failure_to_load, this);
    }

    @Override
    public void onConfirm() {
        save();
    }
}
