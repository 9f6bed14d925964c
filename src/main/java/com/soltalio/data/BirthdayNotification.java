/*
 * Carries a birthday notification from the server: its id, a date string and the users whose
 * birthday it is. getDate parses the string on each call, and logs and returns null when parsing
 * fails, so callers must handle a null Date.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The class to present birthday notification.
 */
public class BirthdayNotification extends Data {

    public static final long serialVersionUID = 1L;

    public static final String TAG = BirthdayNotification.class.getSimpleName();

    @SerializedName("id")
    public int id;

    @SerializedName("date")
    public String date;

    @SerializedName("birthday_users")
    public List<User> users;

    public Date getDate() {
        Date parsedDate = null;
        try {
            // A new formatter is built per call because SimpleDateFormat is not thread-safe; the
            // result is midnight of that day in the device's default time zone.
            parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(this.date);
        } catch (ParseException e) {
            Log.e(TAG, "Date: " + this.date + "can not be format.");
            parsedDate = null;
        }
        return parsedDate;
    }

    public int getId() {
        return id;
    }

    public List<User> getUsers() {
        return users;
    }

}
