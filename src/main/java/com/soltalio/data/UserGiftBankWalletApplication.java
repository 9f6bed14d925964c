/*
 * Holds one gift-bank wallet application as Gson reads it: gems applied, points requested and a
 * status kept as the lowercase text of an AppStatus constant. The status checks compare that raw
 * string with the enum's lowercase names, and the date string is parsed only when it is asked for.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserGiftBankWalletApplication extends Data{
    @SerializedName("id")public int id;
    /** Application date */
    @SerializedName("app_date") public String appDate;
    @SerializedName("app_gems") public int appGems;
    @SerializedName("to_points") public int toPoints;
    /** Application status */
    @SerializedName("app_status") public String appStatus;

    /**
     * toString lowercases the constant name, so AUTO_APPROVED becomes "auto_approved", the form
     * compared with appStatus.
     */
    public enum AppStatus {
        PROCESSING, AUTO_APPROVED, APPROVED, REJECTED, CANCELLED;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ROOT);
        }
    }

    public enum SubmitType {
        MANUAL, FROM_NOTIFICATION, FROM_POINT_SHORTAGE_SUGGESTION;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Parses appDate as yyyy-MM-dd with a new formatter on each call; text that fails to parse
     * gives null instead of an exception.
     */
    public Date getAppDate() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = dateFormatter.parse(this.appDate);
        } catch (ParseException e) {
            date = null;
        }
        return date;
    }

    public int getAppGems() {
        return appGems;
    }

    public int getToPoints() {
        return toPoints;
    }

    /**
     * Either "approved" or "auto_approved" counts as approved, and a null appStatus gives false.
     */
    public boolean isApproved() {
        return AppStatus.APPROVED.toString().equals(appStatus)
                || AppStatus.AUTO_APPROVED.toString().equals(appStatus);
    }

    public boolean isProcessing() {
        return AppStatus.PROCESSING.toString().equals(appStatus);
    }
}
