/*
 * Place found by a search, adding JSON flags for current and future and a time range given either
 * as yyyy-MM-dd strings or as years. Unlike Place's primitives, the boxed Boolean and Integer
 * fields stay null when absent.
 */
package com.soltalio.data;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SearchedPlace extends Place {
    @SerializedName(value = "current")
    public Boolean current;

    @SerializedName(value = "future")
    public Boolean future;

    @SerializedName(value = "start_on")
    public String startOnString;

    @SerializedName(value = "end_on")
    public String endOnString;

    @SerializedName(value = "start_year")
    public Integer startYear;

    @SerializedName(value = "end_year")
    public Integer endYear;


    public Boolean getCurrent() {
        return current;
    }

    /**
     * Returns the boxed value, so unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean isFuture() {
        return future;
    }

    public String getEndOnString() {
        return endOnString;
    }

    public Integer getEndYear() {
        return endYear;
    }

    public String getStartOnString() {
        return startOnString;
    }

    public Integer getStartYear() {
        return startYear;
    }

    /**
     * Returns null for a null string, and also when parsing fails, after printing the stack trace.
     * A matching string becomes local midnight of that day in the default time zone. Parsing is
     * lenient by default, so an out-of-range month rolls over instead of failing.
     */
    @SuppressLint("SimpleDateFormat")
    public Date getStartOn() {
        if (startOnString == null) {
            return null;
        }
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(startOnString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same parsing rules as getStartOn, applied to endOnString.
     */
    @SuppressLint("SimpleDateFormat")
    public Date getEndOn() {
        if (endOnString == null) {
            return null;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(endOnString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
