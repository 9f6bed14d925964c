/*
 * Shows a modal date picker dialog and reports the chosen date back to the host activity. A caller
 * uses the static show method, which packs the initial, minimum and maximum dates, a request code
 * and an optional title into the fragment arguments. onCreate reads these back, and onCreateDialog
 * inflates and binds the layout, then applies the limits and the initial date. Pressing OK hands
 * the picked date and request code to the host through OnDateDialogSubmitListener, which the host
 * must implement because onAttach casts to it; cancel and back only dismiss.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends BaseDialogFragment {
    public static final String ARG_INITIAL_DATE = "arg_initial_date";
    public static final String ARG_MAX_DATE = "arg_max_date";
    public static final String ARG_MIN_DATE = "arg_min_date";
    public static final String ARG_REQ_CODE = "arg_req_code";
    public static final String ARG_TITLE = "arg_title";
    @BindView(R.id.date_picker)
    public DatePicker datePicker;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    public Date initialDate;
    public Date maxDate;
    public Date minDate;
    /**
     * Echoed back with the chosen date so one host can tell several pickers apart; it is 0 when
     * the short show overload is used.
     */
    public int requestCode;
    public String title;

    /**
     * Set in onAttach to the host activity and called from onClickBtnOk.
     */
    public OnDateDialogSubmitListener listener;

    public static void show(BaseActivity activity, Date initialDate, Date minDate, Date maxDate) {
        // Delegates with request code 0 and no title, so onCreate falls back to the default title
        // string.
        show(activity, initialDate, minDate, maxDate, 0, null);
    }

    public static void show(BaseActivity activity,
                            Date initialDate, Date minDate, Date maxDate, int requestCode,
                            String title) {
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        // A null date is stored as null and comes back null in onCreate, which makes
        // initDatePicker skip that limit or start on today.
        args.putSerializable(ARG_INITIAL_DATE, initialDate);
        args.putSerializable(ARG_MAX_DATE, maxDate);
        args.putSerializable(ARG_MIN_DATE, minDate);
        args.putInt(ARG_REQ_CODE, requestCode);
        // The title key is left out when null so the getString default in onCreate applies.
        if (title != null) {
            args.putString(ARG_TITLE, title);
        }
        dialogFragment.setArguments(args);
        // The class name serves as the fragment tag.
        dialogFragment.show(activity.getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
    }

    public Date getChoosenDate() {
        // Calendar.getInstance starts at the current moment and set only replaces year, month and
        // day, so the returned Date keeps the current time of day. DatePicker months and
        // Calendar.MONTH are both zero-based, so picking 5 March 2021 passes month 2 straight
        // through.
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }

    public void initDatePicker() {
        // The limits are applied before the picker is moved to the initial date.
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
        // With no initial date the calendar stays at now, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        if (initialDate != null) {
            calendar.setTime(initialDate);
        }
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.updateDate(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement the listener; a failed cast is rethrown with a message
            // naming the activity.
            listener = (OnDateDialogSubmitListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnDateDialogSubmitListener");
        }
    }

    @OnClick(R.id.txt_cancel)
    public void onClickBtnCancel() {
        dismiss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        // Reports the date read from the picker at this moment, then closes the dialog.
        listener.onDateSelectedListener(getChoosenDate(), requestCode);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so these fields are ready when the picker and title are set
        // up there.
        initialDate = (Date) getArguments().getSerializable(ARG_INITIAL_DATE);
        maxDate = (Date) getArguments().getSerializable(ARG_MAX_DATE);
        minDate = (Date) getArguments().getSerializable(ARG_MIN_DATE);
        requestCode = getArguments().getInt(ARG_REQ_CODE);
        // Falls back to the profile edit title string when no title was passed.
        title = getArguments().getString(ARG_TITLE, getString(R.string.profile_edit_date_picker_title));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflating through a ContextThemeWrapper applies the PopupDialog style to the layout's
        // views.
        Context dialogContext = new ContextThemeWrapper(getActivity(), R.style.PopupDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        inflater = inflater.cloneInContext(dialogContext);
        View view = inflater.inflate(R.layout.dialog_datepicker, null);
        // Binding has to happen here because txtTitle and datePicker are used further down.
        unbinder = ButterKnife.bind(this, view);

        // A back press runs the normal handling and then the cancel handler, so back still closes
        // the dialog through onClickBtnCancel without notifying the listener.
        final Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                onClickBtnCancel();
            }
        };

        // The layout supplies its own title view; the feature has to be requested before
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A non-cancelable dialog ignores outside touches, so only the cancel view, the OK view
        // and back close it.
        setCancelable(false);
        // A transparent window background means only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        txtTitle.setText(title);

        initDatePicker();

        return dialog;
    }

    /**
     * Implemented by the host activity; requestCode is the value that was passed to show.
     */
    public interface OnDateDialogSubmitListener {
        void onDateSelectedListener(Date newDate, int requestCode);
    }
}
