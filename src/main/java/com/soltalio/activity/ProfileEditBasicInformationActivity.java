/*
 * Provides the screen for editing the current user's gender, the gender they are interested in,
 * their birth date, and a public-or-private visibility flag for each of these. The fields start
 * from the user held by AppUtility and are then changed by click handlers and by the date picker
 * callback. Saving reads the widgets and fields, sends a single API request, and on success stores
 * the returned user and finishes with RESULT_OK. The visibility boxes use inverted logic: a
 * checked box means "only_me" and an unchecked box means "public".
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
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.fragments.DatePickerDialogFragment;
import com.soltalio.ui.OrangeIconLayoutButton;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements the date dialog listener so that DatePickerDialogFragment.show(this, ...) can report
 * the chosen date back to onDateSelectedListener.
 */
public class ProfileEditBasicInformationActivity extends BaseActivity implements DatePickerDialogFragment.OnDateDialogSubmitListener {
    public static final String TAG = ProfileEditBasicInformationActivity.class.getSimpleName();

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.check_select_gender) public CheckedTextView checkSelectGender;
    @BindView(R.id.check_select_love) public CheckedTextView checkSelectLove;
    @BindView(R.id.check_select_birthday) public CheckedTextView checkSelectBirthday;
    @BindView(R.id.txt_date) public TextView txtDate;

    @BindView(R.id.female_btn) public OrangeIconLayoutButton femaleBtn;
    @BindView(R.id.male_btn) public OrangeIconLayoutButton maleBtn;
    @BindView(R.id.target_female_btn) public OrangeIconLayoutButton targetFemaleBtn;
    @BindView(R.id.target_male_btn) public OrangeIconLayoutButton targetMaleBtn;
    @BindView(R.id.target_both_btn) public OrangeIconLayoutButton targetBothBtn;

    /**
     * Copy of the user taken once in onCreate; the init methods read it, and the save path never
     * writes to it.
     */
    public User user;
    /**
     * Birth date being edited; null means no date, and it is sent as is when saving.
     */
    public Date birthdate;
    /**
     * Target gender code: 1 male, 2 female, 3 both; it stays 0 until the stored value or a click
     * sets it.
     */
    public int interestedInGender;

    /**
     * The caller receives RESULT_OK under requestCode only after a successful save.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ProfileEditBasicInformationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user must be loaded before initView runs, because every init method reads it.
        user = AppUtility.getUser();
        setContentView(R.layout.activity_profile_edit_basic_information);
    }

    @Override
    public void initView() {
        initActionBar();
        initCheckGender();
        initCheckTargetGender();
        initBirthDay();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.profile_base_info);
    }

    private void initBirthDay() {
        Date dateBirth = user.getBirthDate();
        if (dateBirth != null) {
            birthdate = dateBirth;
            StringBuffer sb = new StringBuffer().append(TimeUtility.formatDateToLocalFormat(dateBirth));
            txtDate.setText(sb.toString());
        } else {
            txtDate.setText("");
            birthdate = null;
        }

        // CheckedTextView does not toggle itself on click, so this listener is what lets the user
        // flip the visibility flag.
        checkSelectBirthday.setOnClickListener((v) -> ((CheckedTextView) v).toggle());
        initialCheckedOrNot(checkSelectBirthday, user.isAgePublic());
    }

    private void initCheckGender() {
        String genderStr = user.getGenderString(this);
        // An empty string selects neither button; any non-empty value other than the male label is
        // treated as female.
        if (genderStr.equals("")) {
            // Nothing to check default grey state
            femaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
            maleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
        } else if (genderStr.equals(getString(R.string.profile_gender_male))) {
            maleBtn.checkButton(R.drawable.ic_gender_female_orange_24dp);
            femaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
        } else {
            femaleBtn.checkButton(R.drawable.ic_gender_male_orange_24dp);
            maleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
        }
        checkSelectGender.setOnClickListener((v) -> ((CheckedTextView) v).toggle());
        initialCheckedOrNot(checkSelectGender, user.isGenderPublic());
    }

    private void initCheckTargetGender() {
        // The stored value is parsed to an int, so the switch can branch on the 1/2/3 codes.
        int targetGender = Integer.valueOf(user.getInterestedInGender());
        switch(targetGender) {
            // 1: male, 2: female, 3: both
            case 1:
                targetMaleBtn.checkButton(R.drawable.ic_gender_female_orange_24dp);
                targetFemaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
                targetBothBtn.uncheckButton(R.drawable.ic_gender_both_grey600_24dp);
                interestedInGender = 1;
                break;
            case 2:
                targetMaleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
                targetFemaleBtn.checkButton(R.drawable.ic_gender_male_orange_24dp);
                targetBothBtn.uncheckButton(R.drawable.ic_gender_both_grey600_24dp);
                interestedInGender = 2;
                break;
            case 3:
                targetMaleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
                targetFemaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
                targetBothBtn.checkButton(R.drawable.ic_gender_both_orange_24dp);
                interestedInGender = 3;
                break;
            default:
                // For an unknown code all three buttons are greyed and interestedInGender keeps
                // its current value, 0 on first load.
                targetMaleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
                targetFemaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
                targetBothBtn.uncheckButton(R.drawable.ic_gender_both_grey600_24dp);
                break;
        }
        checkSelectLove.setOnClickListener((v) -> ((CheckedTextView) v).toggle());
        initialCheckedOrNot(checkSelectLove, user.isInterestedInPublic());
    }

    /**
     * Checked means hidden, so a public flag of true gives an unchecked box; this pairs with
     * getStringVisibility at save time.
     */
    private void initialCheckedOrNot(CheckedTextView checkedTextView, boolean selectPrivacy) {
        checkedTextView.setChecked(!selectPrivacy);
    }

    private void saveUserBasicInformation() {
        // Get gender data
        Integer gender = null;
        // Male is tested first; with neither button checked, gender stays null.
        if (maleBtn.isChecked()) {
            gender = 1; // male
        } else if (femaleBtn.isChecked()) {
            gender = 2; // female
        }

        // The sending dialog blocks the screen while the request runs; doOnTerminate dismisses it
        // on both success and error.
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views and finish the activity.
        Disposable subscription = MainApplication.API.currentUserBasicAttributes(
                gender,
                getStringVisibility(checkSelectGender.isChecked()),
                interestedInGender,
                getStringVisibility(checkSelectLove.isChecked()),
                birthdate,
                getStringVisibility(checkSelectBirthday.isChecked())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(dialog::dismiss)
            .subscribe((updatedUser) -> {
                // The server's version of the user replaces the stored copy, so other screens see
                // the saved values.
                AppUtility.setUser(updatedUser);
                AppUtility.showToast(R.string.profile_self_introduction_saved, getApplicationContext());
                setResult(RESULT_OK);
                finish();
            }, (throwable) -> {
                // On failure the activity stays open with the user's edits intact, so they can try
                // saving again.
                Log.e(TAG, "Error in currentUserBasicAttributes", throwable);
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getApplicationContext());
            });

        // The subscription is tracked in the inherited compositeDisposable rather than disposed
        // here.
        compositeDisposable.add(subscription);
    }

    @OnClick(R.id.link_choose)
    public void clickDateChooseLink() {
        // The selectable range runs from January 1 of the year 150 years back to December 31 of
        // the year 10 years back.
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.add(Calendar.YEAR, -150);
        beginCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        beginCalendar.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, -10);
        endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        endCalendar.set(Calendar.DAY_OF_MONTH, 31);

        Date begin = beginCalendar.getTime();
        Date end = endCalendar.getTime();

        Date current;
        // With no birth date yet, the picker opens on today's date 20 years ago.
        if (birthdate == null) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.add(Calendar.YEAR, -20);
            current = currentCalendar.getTime();
        } else {
            current = birthdate;
        }

        DatePickerDialogFragment.show(this, current, begin, end);
    }

    @Override
    public void onDateSelectedListener(Date date, int position) {
        if (date != null) {
            StringBuffer sb = new StringBuffer().append(TimeUtility.formatDateToLocalFormat(date));
            txtDate.setText(sb.toString());
            birthdate = date;
        } else {
            txtDate.setText("");
            birthdate = null;
        }
    }

    @OnClick(R.id.female_btn)
    public void onClickFemaleBtn() {
        femaleBtn.checkButton(R.drawable.ic_gender_male_orange_24dp);
        maleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
    }

    @OnClick(R.id.male_btn)
    public void onClickMaleBtn() {
        maleBtn.checkButton(R.drawable.ic_gender_female_orange_24dp);
        femaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
    }

    @OnClick(R.id.target_female_btn)
    public void onClickTargetFemaleBtn() {
        targetFemaleBtn.checkButton(R.drawable.ic_gender_male_orange_24dp);
        targetMaleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
        targetBothBtn.uncheckButton(R.drawable.ic_gender_both_grey600_24dp);
        interestedInGender = 2;
    }

    @OnClick(R.id.target_male_btn)
    public void onClickTargetMaleBtn() {
        targetMaleBtn.checkButton(R.drawable.ic_gender_female_orange_24dp);
        targetFemaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
        targetBothBtn.uncheckButton(R.drawable.ic_gender_both_grey600_24dp);
        interestedInGender = 1;
    }

    @OnClick(R.id.target_both_btn)
    public void onClickTargetBothBtn() {
        targetFemaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
        targetMaleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
        targetBothBtn.checkButton(R.drawable.ic_gender_both_orange_24dp);
        interestedInGender = 3;
    }

    @OnClick(R.id.save_button)
    public void saveBasicInformation() {
        saveUserBasicInformation();
    }

    /**
     * A checked box maps to "only_me" and an unchecked box to "public".
     */
    private String getStringVisibility(boolean checked) {
        return checked ?
            "only_me" : "public";
    }
}
