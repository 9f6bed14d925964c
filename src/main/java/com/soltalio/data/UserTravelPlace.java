/*
 * Extends Place with a user's travel dates, stored as yyyy-MM-dd strings that match the JSON
 * fields start_on and end_on. The constructor formats Date values into those strings and the
 * getters parse them back. Time of day is therefore dropped on the way in, and parsing uses the
 * device's default time zone.
 */
package com.soltalio.data;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserTravelPlace extends Place {

    public static final long serialVersionUID = 5712803057494365220L;

    @SerializedName("id") public int id;
    @SerializedName("created_at") public Date createdAt;
    @SerializedName("start_on") public String startOnString;
    @SerializedName("end_on") public String endOnString;

    @SuppressLint("SimpleDateFormat")
    public UserTravelPlace(String countryId, Date startOn, Date endOn) {
        this.countryId = countryId;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if(startOn != null) {
            this.startOnString = sdf.format(startOn);
        }
        if(endOn != null) {
            this.endOnString = sdf.format(endOn);
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    @SuppressLint("SimpleDateFormat")
    public Date getEndOn() {
        if(endOnString == null) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
             return sdf.parse(endOnString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getId() {
        return id;
    }

    @SuppressLint("SimpleDateFormat")
    public Date getStartOn() {
        if(startOnString == null) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(startOnString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

}
