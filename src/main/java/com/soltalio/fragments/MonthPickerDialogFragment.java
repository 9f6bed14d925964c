/*
 * Month-and-year picker built on DatePickerDialogFragment. show stores the dates, request code and
 * title under the arg_ keys. initDatePicker moves the minimum, maximum and initial dates to the
 * first day of their month and hides the day field before the parent sets up the picker. The day
 * field is found by the platform id "day" on Lollipop and later, and through reflection on older
 * versions.
 */
package com.soltalio.fragments;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.soltalio.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class MonthPickerDialogFragment extends DatePickerDialogFragment {

    public static void show(BaseActivity activity, Date initialDate, Date minDate, Date maxDate) {
        // Defaults to request code 0 and no title.
        show(activity, initialDate, minDate, maxDate, 0, null);
    }

    public static void show(BaseActivity activity, Date initialDate, Date minDate, Date maxDate, int requestCode, String title) {
        MonthPickerDialogFragment dialog = new MonthPickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg_initial_date", initialDate);
        args.putSerializable("arg_max_date", maxDate);
        args.putSerializable("arg_min_date", minDate);
        args.putInt("arg_req_code", requestCode);
        args.putString("arg_title", title);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), MonthPickerDialogFragment.class
                .getName());
    }

    @Override
    public void initDatePicker() {
        // Each bound is moved to day 1 of its month and keeps its time of day. For example, a
        // minimum of 17 March becomes 1 March, so all of March stays selectable.
        if (minDate != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(minDate);
            c.set(Calendar.DAY_OF_MONTH, 1);

            minDate = c.getTime();
        }
        if (maxDate != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(maxDate);
            c.set(Calendar.DAY_OF_MONTH, 1);

            maxDate = c.getTime();
        }
        Calendar c = Calendar.getInstance();
        // Without an initial date the picker opens on the current month.
        c.setTime(initialDate == null ? new Date() : initialDate);
        c.set(Calendar.DAY_OF_MONTH, 1);
        initialDate = c.getTime();

        hideDateView();

        super.initDatePicker();
    }

    /**
     * Method for Hiding Date Field
     */
    private void hideDateView() {
        // Lollipop and later look up the platform's "day" id; getIdentifier returns 0 when no such
        // id exists, and then nothing is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                View daySpinner = datePicker.findViewById(
                        daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }

        } else {
            // Older versions search the picker's runtime class for a field named mDayPicker or
            // mDaySpinner. getDeclaredFields does not include fields inherited from superclasses.
            Field[] sDateTimePickerFields = datePicker.getClass()
                    .getDeclaredFields();
            for (Field field : sDateTimePickerFields) {
                if (field.getName().equals("mDayPicker") || field.getName().equals("mDaySpinner")) {
                    field.setAccessible(true);
                    Object dayPicker = null;
                    try {
                        // If access fails, the stack trace is printed and the day field stays
                        // visible.
                        dayPicker = field.get(datePicker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    if (dayPicker != null) {
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
