/*
 * Holds the users grouped under one notification id and day, with the day kept as a "yyyy-MM-dd"
 * string and parsed only when it is read.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FriendNotifications extends Data {

    public static final String STAMPTIME_FORMAT = "yyyy-MM-dd";

    @SerializedName("date")
    public String date;

    @SerializedName("id")
    public int id;

    @SerializedName("friend_users")
    public List<User> friendUsers;

    /**
     * Builds a new formatter on each call and parses with it, giving midnight in the device's
     * default time zone. A string in another shape is logged and gives null.
     */
    private Date convertToDate(String date) {
        Date result = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(STAMPTIME_FORMAT);
        try {
            result = dateFormat.parse(date);
        } catch (ParseException e) {
            Log.e("Localize date", e.getMessage());
        }
        return result;
    }

    /**
     * The result is not cached, so each call parses the raw string again and returns a new Date.
     */
    public Date getDate() {
        return convertToDate(date);
    }

    public int getId() {
        return id;
    }

    public List<User> getUserFriends() {
        return friendUsers;
    }
}
