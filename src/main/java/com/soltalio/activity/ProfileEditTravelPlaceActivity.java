/*
 * Lets the user add one travel place to their profile, either a planned trip or a visited one, as
 * chosen by the boolean passed to start and read in onCreate. The country comes back from
 * CountrySearchActivity through onActivityResult. The start and end of the term come back from
 * picker dialogs through onDateSelectedListener, and both land in the two custom views. The isPlan
 * flag shapes the screen: day pickers, a required term and the optional city and message fields
 * for plans, and month pickers otherwise. Save validates both views, then sends a UserTravelPlace
 * and finishes with RESULT_OK only when the call succeeds.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.data.UserTravelPlace;
import com.soltalio.fragments.DatePickerDialogFragment;
import com.soltalio.fragments.MonthPickerDialogFragment;
import com.soltalio.ui.ProfileEditPlaceView;
import com.soltalio.ui.ProfileEditTermView;
import com.soltalio.util.AppUtility;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ProfileEditTravelPlaceActivity extends BaseActivity implements DatePickerDialogFragment.OnDateDialogSubmitListener {

    /**
     * Request codes: REQ_SELECT_PLACE is used for the country search screen. The two term codes
     * are handed to the picker dialogs and come back in onDateSelectedListener to tell the start
     * date from the end date.
     */
    public static final int REQ_SELECT_PLACE = 0x01;
    public static final String EXTRA_IS_PLAN = "extra_is_plan";
    public static final int REQ_TERM_START = 0x02;
    public static final int REQ_TERM_END = 0x03;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edit_place)
    public ProfileEditPlaceView editPlaceView;
    @BindView(R.id.edit_term)
    public ProfileEditTermView editTermView;
    @BindView(R.id.txt_travel_city)
    public TextView txtTravelCity;
    @BindView(R.id.edit_travel_city)
    public EditText editTravelCity;
    @BindView(R.id.txt_travel_message)
    public TextView txtTravelMessage;
    @BindView(R.id.edit_travel_message)
    public EditText editTravelMessage;

    /**
     * Current user, read once in onCreate; its birth date bounds the pickers, and it performs the
     * save.
     */
    public User user;
    /**
     * True for a planned trip and false for a visited place; fixed for the activity's life once
     * read from the intent.
     */
    public boolean isPlan;

    /**
     * Opens the screen for a result, so the caller learns through requestCode whether a place was
     * saved.
     */
    public static void start(Activity parent, boolean isPlan, int requestCode) {
        Intent startIntent = new Intent(parent, ProfileEditTravelPlaceActivity.class);
        startIntent.putExtra(EXTRA_IS_PLAN, isPlan);

        parent.startActivityForResult(startIntent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = AppUtility.getUser();

        Intent intent = getIntent();
        // Defaults to false, so an intent without the extra opens the visited-place form.
        isPlan = intent.getBooleanExtra(EXTRA_IS_PLAN, false);

        setContentView(R.layout.activity_profile_edit_travel_place);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(isPlan ? R.string.profile_travel_planned : R.string.profile_travel_visited);

        initEditPlaceView();
        initEditTermView();
        initOptionalView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed country search is handled; a cancelled search leaves the current
        // country in place.
        if (requestCode == REQ_SELECT_PLACE && resultCode == RESULT_OK) {
            // The country is stored in the result under its class's simple name as the key.
            Serializable serializable = data.getSerializableExtra(Country.class.getSimpleName());

            Country country = (Country) serializable;
            editPlaceView.setCountry(country);
        }
    }

    @OnClick(R.id.txt_save)
    public void onClickSave() {
        // The place is checked before the term, and the first failing view stops the save.
        if (!editPlaceView.validate()) {
            return;
        }
        if (!editTermView.validate()) {
            return;
        }

        save();
    }

    @Override
    public void onDateSelectedListener(Date date, int requestCode) {
        // Request codes other than the two term codes are ignored.
        switch (requestCode) {
            case REQ_TERM_START:
                editTermView.setTermStart(date, isPlan);
                break;
            case REQ_TERM_END:
                editTermView.setTermEnd(date, isPlan);
                break;
        }
    }

    private void initEditPlaceView() {
        // Tapping the place view opens the country search, whose result arrives in
        // onActivityResult.
        editPlaceView.setOnClickListener(v -> CountrySearchActivity.start(this, REQ_SELECT_PLACE));

        if (isPlan) {
            // Only plans track the country name, because only plans show the message field whose
            // hint and label include it.
            editPlaceView.setOnChangeListener(this::changeCountry);
        }
    }

    private void initEditTermView() {
        // The term is made required only for plans.
        editTermView.setRequirable(isPlan);

        // Earliest pickable date is the user's birth date, or 150 years before today when the
        // birth date is unknown.
        Calendar start = Calendar.getInstance();
        if (user.getBirthDate() != null) {
            start.setTime(user.getBirthDate());
        } else {
            start.add(Calendar.YEAR, -150);
        }

        // Latest pickable date is ten years from today; both bounds are fixed when the screen is
        // built, not when a picker opens.
        Calendar afterYear = Calendar.getInstance();
        afterYear.add(Calendar.YEAR, 10);
        Date minDate = start.getTime();
        Date maxDate = afterYear.getTime();

        editTermView.setOnClickListener(new ProfileEditTermView.OnClickListener() {
            @Override
            public void onClickTermStart() {
                Date selectedDate = editTermView.getTermStartDate();
                // With no date chosen yet, the picker opens on today.
                if (selectedDate == null) { selectedDate = new Date(); }

                // Plans choose an exact day and visited places only a month; both pass the same
                // bounds and REQ_TERM_START so the answer can be routed back.
                if (isPlan) {
                    DatePickerDialogFragment.show(ProfileEditTravelPlaceActivity.this,
                            selectedDate, minDate, maxDate,
                            REQ_TERM_START, getResources().getString(R.string.profile_edit_date_picker_title_start_day));
                } else {
                    MonthPickerDialogFragment.show(ProfileEditTravelPlaceActivity.this,
                            selectedDate, minDate, maxDate,
                            REQ_TERM_START, getResources().getString(R.string.profile_edit_date_picker_title_start_month));
                }
            }

            @Override
            public void onClickTermEnd() {
                Date selectedDate = editTermView.getTermEndDate();
                if (selectedDate == null) { selectedDate = new Date(); }

                if (isPlan) {
                    DatePickerDialogFragment.show(ProfileEditTravelPlaceActivity.this,
                            selectedDate, minDate, maxDate,
                            REQ_TERM_END, getResources().getString(R.string.profile_edit_date_picker_title_end_day));
                } else {
                    MonthPickerDialogFragment.show(ProfileEditTravelPlaceActivity.this,
                            selectedDate, minDate, maxDate,
                            REQ_TERM_END, getResources().getString(R.string.profile_edit_date_picker_title_end_month));
                }
            }
        });
    }

    private void initOptionalView() {
        // The city and message fields are shown only for plans; for visited places they keep their
        // layout visibility.
        if (!isPlan) {
            return;
        }

        txtTravelCity.setVisibility(View.VISIBLE);
        txtTravelMessage.setVisibility(View.VISIBLE);
        editTravelCity.setVisibility(View.VISIBLE);
        editTravelMessage.setVisibility(View.VISIBLE);

        // The city label gets the same optional-marker suffix that setMessageLabel adds to the
        // message label.
        String label = getString(R.string.profile_edit_travel_city_label) +
                getString(R.string.profile_edit_option);
        txtTravelCity.setText(label);

        // Starts with a generic message label, which changeCountry replaces once a country is
        // picked.
        setMessageLabel(getString(R.string.profile_edit_travel_message_label));
    }

    private void changeCountry(String countryName) {
        // Called by the place view's change listener with the new country name, which is formatted
        // into both the message hint and its label.
        String hint = getString(R.string.profile_edit_travel_message_hint, countryName);
        editTravelMessage.setHint(hint);

        String label = getString(R.string.profile_edit_travel_message_label_country, countryName);
        setMessageLabel(label);
    }

    private void setMessageLabel(String message) {
        String label = message + getString(R.string.profile_edit_option);
        txtTravelMessage.setText(label);
    }

    private void save() {
        // A sending dialog is shown for the length of the request.
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        // Built from the values that passed validation in onClickSave.
        UserTravelPlace travelPlace = new UserTravelPlace(
                editPlaceView.getCountryId(),
                editTermView.getTermStartDate(),
                editTermView.getTermEndDate());

        // City and message stay null for visited places and for empty fields; otherwise they are
        // sent trimmed.
        String city = null;
        String message = null;
        if (isPlan) {
            city = !TextUtils.isEmpty(editTravelCity.getText()) ? editTravelCity.getText().toString().trim() : null;
            message = !TextUtils.isEmpty(editTravelMessage.getText()) ? editTravelMessage.getText().toString().trim() : null;
        }
        user.createUserTravelPlace(travelPlace, city, message, success -> {
            // The dialog is closed in both outcomes; success returns RESULT_OK and closes the
            // screen, while failure shows a toast and keeps the entered data for another try.
            dialog.dismiss();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, ProfileEditTravelPlaceActivity.this);
            }
        }, compositeDisposable);
    }
}
