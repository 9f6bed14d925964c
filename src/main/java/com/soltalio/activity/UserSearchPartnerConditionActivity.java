/*
 * Edits the partner-search conditions: an age range on a 23-tick range bar, a gender, and a
 * country. initView loads saved values from preferences, or from intent extras when changing an
 * existing search, then sets up the views. A search click saves the conditions to preferences. In
 * the new-search state it then opens the result screen; in the change state it returns the values
 * to the caller and finishes. Ages map to bar indices by subtracting 18, and the top index means
 * no upper limit, stored as 200.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.edmodo.rangebar.RangeBar;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.OrangeIconLayoutButton;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class UserSearchPartnerConditionActivity extends BaseActivity {
    public static final String EXTRA_STATE = "extra_state";
    public static final String EXTRA_MIN_AGE = "extra_min_age";
    public static final String EXTRA_MAX_AGE = "extra_max_age";
    public static final String EXTRA_GENDER = "extra_gender";
    public static final String EXTRA_COUNTRY = "extra_country";
    public static final int REQ_SEARCH_USERS = 2;

    /**
     * The 23 ticks give indices 0 to 22, which map to ages 18 to 40. MAX_INDEX is the last index
     * and stands for "40 and over".
     */
    public static final int TICK_COUNT = 23;
    public static final int MIN_AGE_VAL = 18;
    public static final int MAX_AGE_VAL = 40;
    /**
     * Sentinel stored and passed on for an open upper age; any maximum at or above it is shown as
     * the max-age text instead of a number.
     */
    public static final int MAX_AGE_REALIZE_VAL = 200;
    public static final int MAX_INDEX = 22;
    public static final int REQ_SELECT_PLACE = 1;
    public static final int NEW_CONDITION_STATE = 1;
    public static final int CHANGE_CONDITION_STATE = 2;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.female_btn)
    public OrangeIconLayoutButton femaleBtn;

    @BindView(R.id.male_btn)
    public OrangeIconLayoutButton maleBtn;

    @BindView(R.id.txt_national_country)
    public CountryTextView txtNationalCountry;

    @BindView(R.id.txt_edit_country)
    public TextView txtEditCountry;

    @BindView(R.id.search_button)
    public TextView searchButton;

    @BindView(R.id.txt_age_range)
    public TextView txtAgeRange;

    @BindView(R.id.range_bar)
    public RangeBar rangeBar;

    @BindView(R.id.label_living_place)
    public TextView labelLivingPlace;

    @BindView(R.id.living_place)
    public RelativeLayout livingPlace;

    public int minAge;
    public int maxAge;

    /**
     * 1 is set by the male button and 2 by the female button; setGenderType treats any value other
     * than 1 as 2.
     */
    public int genderType = 2;

    public String countryId;

    /**
     * Set from EXTRA_STATE in initView; only NEW_CONDITION_STATE and CHANGE_CONDITION_STATE set up
     * the views.
     */
    public int state;

    public static void start(Context context, int targetState) {
        Intent intent = new Intent(context, UserSearchPartnerConditionActivity.class);
        intent.putExtra(EXTRA_STATE, targetState);
        context.startActivity(intent);
    }

    public static void start(Activity activity,
                             int requestCode,
                             int targetState,
                             int minAge,
                             int maxAge,
                             int genderType,
                             String country) {
        Intent intent = new Intent(activity, UserSearchPartnerConditionActivity.class);
        intent.putExtra(EXTRA_MIN_AGE, minAge);
        // The sentinel is reduced to 40 here so that initView, after subtracting 18, puts the
        // right thumb on index 22 instead of 182.
        intent.putExtra(EXTRA_MAX_AGE, (maxAge >= MAX_AGE_REALIZE_VAL) ? MAX_AGE_VAL : maxAge);
        intent.putExtra(EXTRA_GENDER, genderType);
        intent.putExtra(EXTRA_COUNTRY, country);
        intent.putExtra(EXTRA_STATE, targetState);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search_partner_condition);
    }

    @Override
    public void initView() {

        setSupportActionBar(toolbar);
        // Without the extra, state is 0, neither case below runs, and the listeners and range bar
        // are not set up.
        state = getIntent().getIntExtra(EXTRA_STATE, 0);
        // From here until the switch, minAge and maxAge hold bar indices, not ages; for example, a
        // saved min_age of 25 gives index 7.
        minAge = PrefUtility.getInt("min_age", MIN_AGE_VAL) - MIN_AGE_VAL;
        maxAge = PrefUtility.getInt("max_age", MAX_AGE_VAL);
        // A saved max_age of 200 gives index 22, and a saved 35 gives index 17.
        maxAge = (maxAge >= MAX_AGE_REALIZE_VAL) ? MAX_INDEX : maxAge - MIN_AGE_VAL; //最大値の場合
        genderType = PrefUtility.getInt("gender", 2);
        countryId = PrefUtility.get("country", null);
        switch (state) {
            //最初の入力
            case NEW_CONDITION_STATE: {
                initBackActionBar(getString(R.string.user_search_partner_title));
                initOnClickListener();
                initRangeBar(minAge, maxAge);
                changeTargetAgeTxt();
                setGenderType(genderType);
                setCountryId(countryId);
                break;
            }
            case CHANGE_CONDITION_STATE: {
                // The change state overrides the preference values with the caller's extras, so
                // the bar shows the search being edited, not the last saved one.
                minAge = getIntent().getIntExtra(EXTRA_MIN_AGE, MIN_AGE_VAL) - MIN_AGE_VAL;
                maxAge = getIntent().getIntExtra(EXTRA_MAX_AGE, MAX_AGE_VAL) - MIN_AGE_VAL;
                genderType = getIntent().getIntExtra(EXTRA_GENDER, 2);
                countryId = getIntent().getStringExtra(EXTRA_COUNTRY);
                initBackActionBar(getString(R.string.user_search_partner_change_title));
                initOnClickListener();
                initRangeBar(minAge, maxAge);
                changeTargetAgeTxt();
                setGenderType(genderType);
                setCountryId(countryId);
                searchButton.setText(getString(R.string.user_search_partner_change_button));
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the current conditions unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQ_SELECT_PLACE: {
                // The chosen Country comes back under its simple class name as the extra key.
                Country country = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                countryId = country.getId();
                txtNationalCountry.setCountry(countryId);
                break;
            }
            case REQ_SEARCH_USERS: {
                // After returning from a search, initView runs again, so the bar and buttons
                // reload from the preferences saved when that search started.
                initView();
                break;
            }
        }
    }

    private void changeTargetAgeTxt() {
        txtAgeRange.setText(getAgeRangeText(getMinAgeVal(), getMaxAgeVal(), this));
    }

    /**
     * Public and static so other screens can format a min and max age the same way. Any max at or
     * above 200 reads as the max-age text with 40, for example min 22 with max 200.
     */
    public static String getAgeRangeText(int minAge, int maxAge, Context context) {

        return context.getString(R.string.user_search_partner_age_range_val,
                                 String.valueOf(minAge),
                                 (maxAge >= 200)
                                         ? context.getString(R.string.user_search_partner_age_max, MAX_AGE_VAL)
                                         : String.valueOf(maxAge));

    }

    /**
     * Index 22 yields the sentinel 200, not 40; for example, index 10 yields 28.
     */
    private int getMaxAgeVal() {
        return (rangeBar.getRightIndex() >= MAX_INDEX) ? MAX_AGE_REALIZE_VAL
                                                       : rangeBar.getRightIndex() + MIN_AGE_VAL;
    }

    private int getMinAgeVal() {
        return rangeBar.getLeftIndex() + MIN_AGE_VAL;
    }

    private void initOnClickListener() {
        txtEditCountry.setOnClickListener(view -> CountrySearchActivity.start(UserSearchPartnerConditionActivity.this,
                                                                               REQ_SELECT_PLACE));
        livingPlace.setOnClickListener(view -> CountrySearchActivity.start(UserSearchPartnerConditionActivity.this,
                                                                           REQ_SELECT_PLACE));
    }

    /**
     * Thumb indices must fall within 0 to 22 of the 23 ticks, and the tick count is set before the
     * indices so that they are checked against it.
     */
    private void initRangeBar(int minAge, int maxAge) {
        rangeBar.setTickCount(TICK_COUNT);
        rangeBar.setThumbIndices(minAge, maxAge);
        rangeBar.setTickHeight(0f);
        rangeBar.setBarColor(ContextCompat.getColor(this, R.color.grey600));
        rangeBar.setConnectingLineColor(ContextCompat.getColor(this, R.color.accent500));
        rangeBar.setThumbColorNormal(ContextCompat.getColor(this, R.color.accent500));
        rangeBar.setThumbColorPressed(ContextCompat.getColor(this, R.color.accent500));
        // Every thumb move rewrites the age text from the bar's current indices, so the label and
        // the saved values always match.
        rangeBar.setOnRangeBarChangeListener((rangeBar, leftThumbIndex, rightThumbIndex) -> changeTargetAgeTxt());
    }

    @OnClick(R.id.female_btn)
    public void onClickFemaleBtn() {
        setGenderType(2);
    }

    @OnClick(R.id.male_btn)
    public void onClickMaleBtn() {
        setGenderType(1);
    }

    @OnClick(R.id.search_button)
    public void onClickSearchBtn() {
        // A country is required; the toast names the place label taken from the screen.
        if (countryId == null) {
            AppUtility.showToast(this, getString(R.string.user_search_partner_empty_country,
                                                 labelLivingPlace.getText()
                                                                 .toString()));
            return;
        }
        Intent myData = getIntent();
        // The state is read from the launching intent, not from the state field, so it still
        // matches how the screen was opened after initView runs again.
        int beforeState = myData.getIntExtra(EXTRA_STATE, 0);
        // Conditions are saved before branching, so the next new search starts from these values
        // in both states.
        PrefUtility.put("min_age", getMinAgeVal());
        PrefUtility.put("max_age", getMaxAgeVal());
        PrefUtility.put("gender", genderType);
        PrefUtility.put("country", countryId);
        // For any other state value, the preferences are saved but the screen stays open.
        switch (beforeState) {
            case NEW_CONDITION_STATE: {
                PartnerUserSearchResultActivity.start(this,
                                                      REQ_SEARCH_USERS,
                                                      getMinAgeVal(),
                                                      getMaxAgeVal(),
                                                      genderType,
                                                      countryId);
                break;
            }
            // The launching intent is reused as the result, so it carries both the new values and
            // the original state extra.
            case CHANGE_CONDITION_STATE: {
                myData.putExtra(EXTRA_MIN_AGE, getMinAgeVal());
                myData.putExtra(EXTRA_MAX_AGE, getMaxAgeVal());
                myData.putExtra(EXTRA_GENDER, genderType);
                myData.putExtra(EXTRA_COUNTRY, countryId);
                setResult(Activity.RESULT_OK, myData);
                finish();
                break;
            }
        }
    }

    /**
     * The selected value is stored in genderType here, so both click handlers and initView keep
     * the field and the button icons in step.
     */
    private void setGenderType(int gender) {
        if (gender == 1) {
            maleBtn.checkButton(R.drawable.ic_gender_female_orange_24dp);
            femaleBtn.uncheckButton(R.drawable.ic_gender_male_grey600_24dp);
            genderType = 1;
        } else {
            femaleBtn.checkButton(R.drawable.ic_gender_male_orange_24dp);
            maleBtn.uncheckButton(R.drawable.ic_gender_female_grey600_24dp);
            genderType = 2;
        }
    }


    /**
     * A null country leaves the country view as it is; the search button later blocks searching
     * until one is chosen.
     */
    private void setCountryId(String countryId) {
        if (countryId != null) {
            txtNationalCountry.setCountry(countryId);
        }
    }
}
